/*
 * Builds a confirm-style alert dialog from chained Builder settings: the setters only store
 * values, and create() turns them into views. create() inflates one of two layouts, fills the
 * title, message and two buttons or hides each one that has no text, and wires the button clicks
 * to the caller's listeners as BUTTON_POSITIVE or BUTTON_NEGATIVE. It then centres and sizes the
 * window. The Builder returns a ZhanqiAlertDialog, not an instance of the enclosing LaunchDialog,
 * whose two constructors only pass the context and optional theme to Dialog.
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

public class LaunchDialog extends Dialog {

	public LaunchDialog(Context context, int theme) {
		super(context, theme);
	}
	
	public LaunchDialog(Context context) {
		super(context);
	}

	public static class Builder {
		private Context context;
		private String title;
		private String message;
		private SpannableStringBuilder titleBuilder;
		private SpannableStringBuilder messageBuilder;
		private int colorLeft;
		private int colorRight;
		private String textPositionButton;
		private String textNegativeButton;
		private OnClickListener positiveButtonClickListener;
		private OnClickListener negativeButtonClickListener;
		/**
		 * Assigned in create() and read by the button click handlers when a click happens, so the
		 * caller's listeners receive this dialog as their DialogInterface.
		 */
		private ZhanqiAlertDialog dialog;
		/**
		 * Only chooses which layout create() inflates; both layouts are searched with the same
		 * view ids, so the button order comes from the layout files.
		 */
		private boolean isPositiveButtonRight = false;
		private boolean showNegative = true;
		private boolean canceledOnTouchOutside = true;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setTitle(int textId) {
			this.title = context.getString(textId);
			return this;
		}

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder setMessage(int textId) {
			this.message = context.getString(textId);
			return this;
		}

		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}
		
		/**
		 * 颜色值，传 R.color.xxx
		 * @param colorLeft
		 * @param colorRight
		 * @return
		 */
		public Builder setTextColor(int colorLeft, int colorRight) {
			// colorLeft always colours the positive button and colorRight the negative one,
			// whichever layout is used; the default 0 leaves the layout's text colour.
			this.colorLeft = colorLeft;
			this.colorRight = colorRight;
			return this;
		}
		
		public Builder setTitleBuilder(SpannableStringBuilder title) {
			this.titleBuilder = title;
			return this;
		}
		
		public Builder setMessageBuilder(SpannableStringBuilder message) {
			this.messageBuilder = message;
			return this;
		}
		
		public Builder setPositiveButton(String text,
				OnClickListener listener) {
			this.textPositionButton = text;
			this.positiveButtonClickListener = listener;
			return this;
		}

		public Builder setNegativeButton(String text,
				OnClickListener listener) {
			this.textNegativeButton = text;
			this.negativeButtonClickListener = listener;
			return this;
		}
		
		/**
		 * The Boolean is unboxed on assignment, so passing null throws a NullPointerException.
		 */
		public Builder setIsPositiveButtonRight(Boolean isPositiveButtonRight) {
			this.isPositiveButtonRight = isPositiveButtonRight;
			return this;
		}

		public Builder showNegativeButton(boolean showNegative) {
			this.showNegative = showNegative;
			return this;
		}

		public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
			this.canceledOnTouchOutside = canceledOnTouchOutside;
			return this;
		}

		public ZhanqiAlertDialog create() {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// instantiate the dialog with the custom Theme
			dialog = new ZhanqiAlertDialog(context, R.style.ZhanqiAlertDialog);
			View layout;
			// Each inflated layout must contain all four ids used below, because the findViewById
			// results are used without null checks.
			if (isPositiveButtonRight) {
				layout = inflater.inflate(R.layout.zq_alert_dialog_positive_right_view,null);
			} else {
				layout = inflater.inflate(R.layout.launch_dialog_layout, null);
			}
			TextView title_tv = layout.findViewById(R.id.zq_alert_dialog_text);
			// A plain String title takes precedence over the spannable one: with title "A" and a
			// titleBuilder both set, "A" is shown; with neither set the view is hidden.
			if (!TextUtils.isEmpty(title)) {
				title_tv.setText(title);
			} else {
				if (!TextUtils.isEmpty(titleBuilder)) {
					title_tv.setText(titleBuilder);
				} else {
					title_tv.setVisibility(View.GONE);
				}
			}
			
			TextView message_tv = layout.findViewById(R.id.zq_alert_dialog_message);
			if (!TextUtils.isEmpty(message)) {
				message_tv.setText(message);
			} else {
				if (!TextUtils.isEmpty(messageBuilder)) {
					message_tv.setText(messageBuilder);
					// Only the spannable message gets LinkMovementMethod, so ClickableSpans in it
					// respond to taps; a plain String message never gets link handling.
					message_tv.setMovementMethod(LinkMovementMethod.getInstance());
				} else {
					message_tv.setVisibility(View.GONE);
				}
			}
			
			Button positiveButton = layout.findViewById(R.id.zq_alert_dialog_positive_btn);
			if (!TextUtils.isEmpty(textPositionButton)) {
				positiveButton.setText(textPositionButton);
			} else {
				positiveButton.setVisibility(View.GONE);
			}
			// colorLeft is a colour resource id resolved here, not a packed colour value.
			if (colorLeft != 0) {
				positiveButton.setTextColor(context.getResources().getColor(colorLeft));
			}
			// This handler never dismisses the dialog: the caller's listener must do it, and with
			// no listener set the button does nothing.
			positiveButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (positiveButtonClickListener != null) {
						positiveButtonClickListener.onClick(dialog,
								DialogInterface.BUTTON_POSITIVE);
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
			negativeButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Without a listener the negative button falls back to dismissing the dialog,
					// unlike the positive button.
					if (negativeButtonClickListener != null) {
						negativeButtonClickListener.onClick(dialog,
								DialogInterface.BUTTON_NEGATIVE);
					} else if (dialog != null) {
						dialog.dismiss();
					}
				}
			});
			// This runs after the text check above: a negative button with text is still hidden
			// when showNegative is false, and one with no text stays hidden either way.
			negativeButton.setVisibility(showNegative && !TextUtils.isEmpty(textNegativeButton)
					? View.VISIBLE : View.GONE);
			dialog.setContentView(layout);
			// The window's attributes are changed after setContentView, giving a centred window
			// 280 dp wide and 500 dp tall, converted to pixels by ScreenUtil.dip2px.
			WindowManager.LayoutParams attrs = dialog.getWindow().getAttributes();
	        attrs.gravity = Gravity.CENTER;
			attrs.width = ScreenUtil.dip2px(280);
			attrs.height = ScreenUtil.dip2px(500);
	        dialog.getWindow().setAttributes(attrs);
			// Defaults to true unless setCanceledOnTouchOutside(false) was called on the Builder.
			dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

			return dialog;

		}
	}

}
