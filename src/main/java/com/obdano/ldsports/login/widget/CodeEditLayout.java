/*
 * A compound input row, inflated from code_edit_layout: a text field with an optional area-code
 * label, an optional send-code button and an optional show-password toggle. XML attributes set the
 * visibility, hint, size, input type, length limit, allowed chars, focus order and IME options
 * once, in init. The send-code button starts a 60-second countdown through startBtn, and the
 * countdown runnable reposts itself every second until resetBtn restores the button text. The
 * selected area is held both in the area field and in the label's tag, and getAreaCode reads it
 * back from the tag.
 */
package com.obdano.ldsports.login.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.NumberKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.obdano.ldsports.R;
import com.obdano.ldsports.login.SelectCountryCodeActivity;
import com.obdano.ldsports.login.entity.Area;
import com.obdano.ldsports.login.entity.Config;

/**
 * Handles clicks on the area label, the send-code button and the password toggle, and turns focus
 * on the text field into the underline's selected state.
 */
public class CodeEditLayout extends LinearLayout implements View.OnFocusChangeListener, View.OnClickListener {

    private EditText codeEdit;
    private TextView sendCodeBtn;
    private ToggleButton passwordSwitchBtn;
    private TextView areaSpinner;
    /**
     * Set only through setAreaCode, and passed to the area picker when the label is clicked.
     */
    private Area area;
    /**
     * Button caption that resetBtn puts back after a countdown, taken from the attribute or the
     * get_phone_code string.
     */
    private String btnText;
    private View underLine;
    private OnClickSendCodeBtnListener onClickSendCodeBtnListener;

    /**
     * Default size in sp; init replaces it with a pixel value.
     */
    private int editTextSize = 16;

    public CodeEditLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CodeEditLayout(Context context) {
        super(context);
        init(null);
    }

    public CodeEditLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public interface OnClickSendCodeBtnListener {
        void onClickSendCodeBtn(View view);
    }

    public void setOnClickSendCodeBtnListener(OnClickSendCodeBtnListener listener) {
        this.onClickSendCodeBtnListener = listener;
    }

    /**
     * Runs from every constructor; with a null attrs set, every attribute falls back to its
     * default below.
     */
    private void init(AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.code_edit_layout, this, true);
        codeEdit = findViewById(R.id.code_edit);
        sendCodeBtn = findViewById(R.id.send_code_btn);
        passwordSwitchBtn = findViewById(R.id.password_switch_btn);
        areaSpinner = findViewById(R.id.code_edit_area_label);
        areaSpinner.setOnClickListener(this);
        underLine = findViewById(R.id.code_underline);

        codeEdit.setOnFocusChangeListener(this);
        sendCodeBtn.setOnClickListener(this);
        passwordSwitchBtn.setOnClickListener(this);

        // The TypedArray is never recycled.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CodeEditLayout);
        btnText = a.getString(R.styleable.CodeEditLayout_cel_btnText);
        boolean showSendCodeBtn = a.getBoolean(R.styleable.CodeEditLayout_cel_showSendCodeBtn, false);
        sendCodeBtn.setVisibility(showSendCodeBtn ? VISIBLE : GONE);
        boolean showPasswordSwitchBtn = a.getBoolean(R.styleable.CodeEditLayout_cel_showPasswordSwitch, false);
        passwordSwitchBtn.setVisibility(showPasswordSwitchBtn ? VISIBLE : GONE);

        String hint = a.getString(R.styleable.CodeEditLayout_cel_hint);
        // Converts 16sp to pixels first, so the default and an attribute dimension are both in px.
        editTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, editTextSize, getResources().getDisplayMetrics());
        editTextSize = a.getDimensionPixelSize(R.styleable.CodeEditLayout_cel_textSize, editTextSize);
        codeEdit.setHint(TextUtils.isEmpty(hint) ? "输入" : hint);
        // COMPLEX_UNIT_PX because editTextSize already holds pixels; passing sp here would scale
        // it a second time.
        codeEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextSize);

        int inputType = a.getInt(R.styleable.CodeEditLayout_cel_inputType,
                InputType.TYPE_CLASS_TEXT);
        codeEdit.setInputType(inputType);

        // -1 means "no limit"; setFilters replaces any filters the field already had.
        int maxLength = a.getInt(R.styleable.CodeEditLayout_cel_maxLength, -1);
        if (maxLength >= 0) {
            codeEdit.setFilters(
                    new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }

        final String digits = a.getString(R.styleable.CodeEditLayout_cel_digits);
        // Restricts typing to the chars in cel_digits; getInputType returns the field's own type,
        // so the keyboard type from cel_inputType stays in effect.
        if (!TextUtils.isEmpty(digits)) {
            codeEdit.setKeyListener(
                    new NumberKeyListener() {
                        private char[] acceptedChars = digits.toCharArray();

                        @Override
                        protected char[] getAcceptedChars() {
                            return acceptedChars;
                        }

                        @Override
                        public int getInputType() {
                            return codeEdit.getInputType();
                        }
                    }
            );
        }

        int nextId = a.getResourceId(R.styleable.CodeEditLayout_cel_nextFocus, 0);
        if (nextId != 0) {
            codeEdit.setNextFocusForwardId(nextId);
        }

        // IME_NULL serves as the "not set" marker, so the field keeps its own IME options unless
        // the attribute is given.
        int imeOptions = a.getInt(R.styleable.CodeEditLayout_cel_imeOptions, EditorInfo.IME_NULL);
        if (imeOptions != EditorInfo.IME_NULL) {
            codeEdit.setImeOptions(imeOptions);
        }

        if (TextUtils.isEmpty(btnText)) {
            btnText = getResources().getString(R.string.get_phone_code);
        }
        sendCodeBtn.setText(btnText);

        boolean showArea = a.getBoolean(R.styleable.CodeEditLayout_cel_showArea, false);
        if (showArea) {
            areaSpinner.setVisibility(VISIBLE);
            // area starts as a copy of the first Config entry, shown on the label and kept in its
            // tag through setAreaCode.
            setAreaCode(new Area(Config.AREA_LIST[0]));
        } else {
            areaSpinner.setVisibility(GONE);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (underLine != null) {
            // Lets the underline's drawable switch state while the field has focus.
            underLine.setSelected(hasFocus);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
             case R.id.code_edit_area_label:
                 //打开国际区号选择页面
                 Activity activity =(Activity)v.getContext();
                 Intent intent=new Intent();
                 intent.setClass(activity,SelectCountryCodeActivity.class);
                 intent.putExtra("area",area);
                 activity.startActivityForResult(intent,1001);
                 break;
            case R.id.password_switch_btn:
                // A checked toggle shows the text in plain form, and an unchecked one masks it.
                if (passwordSwitchBtn.isChecked()) {
                    codeEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    codeEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.send_code_btn:
                if (onClickSendCodeBtnListener != null) {
                    onClickSendCodeBtnListener.onClickSendCodeBtn(v);
                }
                break;
        }
    }

    /**
     * Reads the number before the last "s" in the button text and counts it down by one per
     * second. From "60s", startBtn's first tick shows "59s", the text reaches "0s" after 60
     * seconds, and the next tick calls resetBtn, so the button text must stay in the "<n>s" form
     * while the countdown runs.
     */
    private Runnable countDown = new Runnable() {
        @Override
        public void run() {
            if (sendCodeBtn != null) {
                String btnText = sendCodeBtn.getText().toString();
                int value = Integer.parseInt(btnText.substring(0, btnText.lastIndexOf("s")));
                String showTime;
                if (value > 0) {
                    showTime = (--value) + "s";
                    sendCodeBtn.setText(showTime);
                    //一秒后再次回调
                    removeCallbacks(this);
                    postDelayed(this, 1000);
                } else {
                    //恢复至初始状态
                    resetBtn();
                }
            }
        }
    };

    public void resetBtn() {
        // Also stops a countdown that is still running, so resetBtn can end it early.
        removeCallbacks(countDown);
        sendCodeBtn.setText(btnText);
        sendCodeBtn.setEnabled(true);
        sendCodeBtn.setTextColor(getResources().getColor(R.color.base_white));
    }

    /**
     * Disables the button so it cannot be pressed while the countdown runs; the first decrement
     * comes one second later.
     */
    public void startBtn() {
        sendCodeBtn.setEnabled(false);
        sendCodeBtn.setText("60s");
        sendCodeBtn.setTextColor(getResources().getColor(R.color.base_white));
        postDelayed(countDown, 1000);

    }

    public void setHintText(String hintText) {
        codeEdit.setHint(hintText);
    }

    public void setEditText(String text) {
        codeEdit.setText(text);
    }

    public String getEditText() {
        return codeEdit == null ? null : codeEdit.getText().toString();
    }
    public String getAreaCode(){
        // Returns "" when no area was ever set, for example when cel_showArea is false.
        return areaSpinner!=null && areaSpinner.getTag() != null ?  ((Area)areaSpinner.getTag()).getType():"";
    }


    /**
     * 设置国际区域代码
     */
    public void setAreaCode(Area a) {
        area=a;
         areaSpinner.setTag(area);
         // The + "" turns the type into a String for the label.
         areaSpinner.setText(area.getType()+"");
    }


    public TextView getSendCodeBtn() {
        return sendCodeBtn;
    }

    public EditText getEditTextView() {
        return codeEdit == null ? null : codeEdit;
    }


}
