/*
 * Sets its own input type, length filter and text watcher in the constructor, so the field accepts
 * at most six digits and checks its length after every edit.
 */
package com.obdano.ldsports.login.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Digit-only field for a 6-digit SMS code; once six digits are in, the listener gets the code.
 */
public class VerifyEditText extends AppCompatEditText {

    private static final int CODE_LENGTH = 6;
    private OnVerifyInputCompleteListener onVerifyInputCompleteListener;

    public VerifyEditText(Context context) {
        this(context, null);
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // setFilters replaces the whole filter array, so a maximum length set in the layout XML is
        // overridden by this cap of six.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check runs after every change, so the listener fires again each time the
                // text returns to six digits, for example after deleting one digit and typing
                // another; with no listener set, a full code is simply ignored.
                if (s.length() == CODE_LENGTH && onVerifyInputCompleteListener != null) {
                    onVerifyInputCompleteListener.onCompleteInput(s.toString());
                }
            }
        });
    }

    public void setOnVerifyInputCompleteListener(OnVerifyInputCompleteListener listener) {
        this.onVerifyInputCompleteListener = listener;
    }
}
