/*
 * Builds a centered two-button dialog from values collected on the nested Builder. The setters
 * only store fields and return the builder. create() then inflates one of two layouts, depending
 * on which side the positive button goes, and fills or hides each view. It also wires click
 * handlers that forward to the stored listeners and sets the window to 280 dp wide. The handlers
 * read the builder's dialog field at click time, and each create() call overwrites that field with
 * the new dialog.
 */
package com.teltaria.framework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.teltaria.framework.R;
import com.teltaria.framework.common.ScreenUtil;

/**
 * <p>有两个按钮的对话框，样式：<font color='#bbbbbb'>
 * {@link R.layout#zq_alert_dialog_positive_right_view}
 * {@link R.layout#zq_alert_dialog_view}
 * </font>
 */
public class ZhanqiAlertDialog extends Dialog {

    /**
     * create() uses this constructor with the ZhanqiAlertDialog style, so dialogs built by the
     * Builder always get that theme.
     */
    public ZhanqiAlertDialog(Context context, int theme) {
        super(context, theme);
    }

    public ZhanqiAlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private SpannableStringBuilder titleBuilder;
        private SpannableStringBuilder messageBuilder;
        private String textPositionButton;
        private String textNegativeButton;
        private String hint;
        /**
         * Defaults to true, which selects the layout with the positive button on the right.
         */
        private boolean isPositiveButtonRight = true;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private ZhanqiAlertDialog dialog;
        /**
         * colorLeft styles the positive button and colorRight the negative one. Both are color
         * resource ids passed to getColor, not ARGB values, and 0 keeps the layout's own text
         * color.
         */
        private int colorLeft;
        private int colorRight;
        /**
         * Applied last in create(), so this flag decides the negative button's visibility over its
         * text.
         */
        private boolean showNegative = true;
        private boolean canceledOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The string resource is resolved at once with the builder's context, so it replaces any
         * earlier plain title.
         */
        public Builder setTitle(int title) {
            this.title = context.getString(title);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(int message) {
            this.message = context.getString(message);
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        /**
         * Both arguments are color resource ids. Pass 0 for a side to keep that button's default
         * color.
         */
        public Builder setTextColor(int colorLeft, int colorRight) {
            this.colorLeft = colorLeft;
            this.colorRight = colorRight;
            return this;
        }

        /**
         * Used only when the plain title is null or empty, because the plain string takes
         * precedence in create().
         */
        public Builder setTitleBuilder(SpannableStringBuilder titleBuilder) {
            this.titleBuilder = titleBuilder;
            return this;
        }

        /**
         * Used only when the plain message is empty. create() then also installs
         * LinkMovementMethod, so clickable spans in it respond to taps.
         */
        public Builder setMessageBuilder(SpannableStringBuilder messageBuilder) {
            this.messageBuilder = messageBuilder;
            return this;
        }

        /**
         * Null or empty text hides the positive button. A null listener leaves the button visible
         * but makes a click do nothing, not even dismiss.
         */
        public Builder setPositiveButton(String positionButton, DialogInterface.OnClickListener listener) {
            this.textPositionButton = positionButton;
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * With a null listener, a click on the negative button dismisses the dialog instead of
         * doing nothing.
         */
        public Builder setNegativeButton(String negativeButton, DialogInterface.OnClickListener listener) {
            this.textNegativeButton = negativeButton;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * The Boolean is unboxed on assignment, so the argument must not be null.
         */
        public Builder setIsPositiveButtonRight(Boolean isPositiveButtonRight) {
            this.isPositiveButtonRight = isPositiveButtonRight;
            return this;
        }

        public Builder showNegativeButton(boolean show) {
            this.showNegative = show;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /**
         * Builds a new dialog on each call and stores it in the dialog field that both click
         * handlers use.
         */
        public ZhanqiAlertDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new ZhanqiAlertDialog(context, R.style.ZhanqiAlertDialog);
            // 根据确定按钮是否在右侧选择不同的样式
            View layout;
            if (isPositiveButtonRight) {
                layout = inflater.inflate(R.layout.zq_alert_dialog_positive_right_view, null);
            } else {
                layout = inflater.inflate(R.layout.zq_alert_dialog_view, null);
            }

            TextView titleView = layout.findViewById(R.id.zq_alert_dialog_text);
            // Title precedence: a non-empty plain title wins, otherwise a non-empty spannable
            // title, otherwise the title view is hidden.
            if (TextUtils.isEmpty(title)) {
                if (!TextUtils.isEmpty(titleBuilder)) {
                    titleView.setText(titleBuilder);
                } else {
                    titleView.setVisibility(View.GONE);
                }
            } else {
                titleView.setText(title);
            }

            TextView messageView = layout.findViewById(R.id.zq_alert_dialog_message);
            // Same precedence as the title. Only the spannable path gets LinkMovementMethod, so
            // links in a plain String message are not clickable.
            if (TextUtils.isEmpty(message)) {
                if (!TextUtils.isEmpty(messageBuilder)) {
                    messageView.setText(messageBuilder);
                    messageView.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    messageView.setVisibility(View.GONE);
                }
            } else {
                messageView.setText(message);
            }

            TextView hintView = layout.findViewById(R.id.tv_hint);
            // With an empty hint the view keeps whatever visibility the layout gives it. It is
            // forced visible only when there is text.
            if (!TextUtils.isEmpty(hint)) {
                hintView.setText(hint);
                hintView.setVisibility(View.VISIBLE);
            }

            Button positiveButton = layout.findViewById(R.id.zq_alert_dialog_positive_btn);
            if (!TextUtils.isEmpty(textPositionButton)) {
                positiveButton.setText(textPositionButton);
            } else {
                positiveButton.setVisibility(View.GONE);
            }
            // Skipped when colorLeft is 0, its default, because 0 is not a usable resource id
            // here.
            if (colorLeft != 0) {
                positiveButton.setTextColor(context.getResources().getColor(colorLeft));
            }
            // With no listener a click is ignored, and the dialog stays open.
            positiveButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (positiveButtonClickListener != null) {
                        positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                }
            });

            Button negativeButton = layout.findViewById(R.id.zq_alert_dialog_negative_btn);
            if (!TextUtils.isEmpty(textNegativeButton)) {
                negativeButton.setText(textNegativeButton);
            } else {
                negativeButton.setVisibility(View.GONE);
            }
            if (colorRight != 0) {
                negativeButton.setTextColor(context.getResources().getColor(colorRight));
            }
            // The fallback to dismiss() lets the negative button close the dialog without any
            // listener set.
            negativeButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (negativeButtonClickListener != null) {
                        negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    } else if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
            // Overrides the GONE set above. For example, with no negative text and showNegative
            // left true, the button shows again with the layout's default text.
            negativeButton.setVisibility(showNegative ? View.VISIBLE : View.GONE);
            dialog.setContentView(layout);
            // The window attributes are changed after setContentView, with gravity centered and
            // width set on the same params object.
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            // 280 dp is converted to pixels by ScreenUtil.dip2px, and the height is left as the
            // window already had it.
            lp.width = ScreenUtil.dip2px(280);
            dialog.getWindow().setAttributes(lp);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            return dialog;
        }
    }

}
