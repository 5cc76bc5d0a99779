/*
 * Collects title, icon, message, an extra content view and two button captions through chained
 * setters, then create() inflates R.layout.custom_dialog into a CustomDialog and shows or hides
 * each part by whether its value was set. The setters only store values, so their order does not
 * matter, but they must run before create(), which reads them once. The button listeners are the
 * exception: the click handlers read the listener fields at click time, so a listener set after
 * create() still takes effect on that dialog.
 */
package com.valmerex.driver.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmerex.driver.R;
import com.valmerex.driver.util.DensityUtils;

public class DialogBuilder {

	private Context context;
	private CharSequence title;
	private CharSequence message;
	private Drawable icon;
	private View contentView;
	private CharSequence positiveText;
	private CharSequence negativeText;
	/**
	 * -1 means no custom background, so create() keeps the layout's own.
	 */
	private int positiveBackgroundRes = -1;
	DialogInterface.OnClickListener positiveListener;
	DialogInterface.OnClickListener negativeListener;
	/**
	 * -1 means the positive button keeps the layout's text color.
	 */
	private int positiveTextColor = -1;
	public DialogBuilder(Context context) {
		this.context = context;
	}

	public CustomDialog create() {
		final CustomDialog dialog = new CustomDialog(context, R.style.CustomDialog);
		dialog.setContentView(R.layout.custom_dialog);
		ViewGroup dialogLayout = (ViewGroup) dialog.findViewById(R.id.dialog_layout);
		
		//设置宽度
		int width = (int) (DensityUtils.getDeviceWidthPixels(context) * 0.75f);
		// Width is 75% of the device width, e.g. a 1080 px screen gives (int)(1080 * 0.75) = 810
		// px; height wraps the content.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT);
		dialogLayout.setLayoutParams(params);
				
		// button
		if (positiveText != null) {
			((Button) dialogLayout.findViewById(R.id.dialog_button_ok)).setText(positiveText);
			if (positiveBackgroundRes != -1) {
				dialogLayout.findViewById(R.id.dialog_button_ok).setBackgroundResource(positiveBackgroundRes);
			}
			if (positiveTextColor != -1) {
				((Button) dialogLayout.findViewById(R.id.dialog_button_ok)).setTextColor(positiveTextColor);
			}
			((Button) dialogLayout.findViewById(R.id.dialog_button_ok)).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The positive click never dismisses the dialog by itself; closing it is left
					// to positiveListener, and with no listener the click does nothing.
					if (positiveListener != null) {
						positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
					}
				}
			});
		} else {
			// With no positive text the OK button is removed from the layout (GONE), whatever
			// listener was set.
			dialogLayout.findViewById(R.id.dialog_button_ok).setVisibility(View.GONE);
		}
		if (negativeText != null) {
			((Button) dialogLayout.findViewById(R.id.dialog_button_cancel)).setText(negativeText);
			((Button) dialogLayout.findViewById(R.id.dialog_button_cancel)).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Cancel dismisses first and then notifies negativeListener, so even a
					// listener that does nothing still closes the dialog.
					dialog.dismiss();
					if (negativeListener != null) {
						negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
					}
				}
			});
		} else {
			// Without a cancel button the divider between the two buttons is removed too.
			dialogLayout.findViewById(R.id.dialog_button_cancel).setVisibility(View.GONE);
			dialogLayout.findViewById(R.id.dialog_buttons_divider).setVisibility(View.GONE);
		}

		TextView titleTxt = (TextView) dialogLayout.findViewById(R.id.dialog_title);
		if (title != null) {
			titleTxt.setVisibility(View.VISIBLE);
			dialogLayout.findViewById(R.id.dialog_title_divider).setVisibility(View.VISIBLE);
			titleTxt.setText(title);
			// A null icon clears any left drawable, and the padding below is set to 0 so the text
			// is not shifted.
			titleTxt.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
			if (icon != null) {
				titleTxt.setCompoundDrawablePadding(DensityUtils.dip2px(context, 10));
			}else {
				titleTxt.setCompoundDrawablePadding(0);
			}
		} else {
			titleTxt.setVisibility(View.GONE);
			dialogLayout.findViewById(R.id.dialog_title_divider).setVisibility(View.GONE);
		}
		// The message view is only hidden when message is null; when it is set, its visibility is
		// left as the layout defines it.
		if (message != null) {
			((TextView) dialogLayout.findViewById(R.id.dialog_message)).setText(message);
		} else {
			((TextView) dialogLayout.findViewById(R.id.dialog_message)).setVisibility(View.GONE);
		}
		// A View can have only one parent, so the same contentView cannot be added by a second
		// create() while it still sits in the first dialog.
		if (contentView != null) {
			((LinearLayout) dialogLayout.findViewById(R.id.dialog_contentPanel)).addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
		} else {
			dialogLayout.findViewById(R.id.dialog_contentPanel).setVisibility(View.GONE);
		}

		return dialog;
	}

	public DialogBuilder setContentView(View view) {
		this.contentView = view;
		return this;
	}

	/**
	 * Resource id 0 or -1 is ignored and leaves any earlier icon in place.
	 */
	public DialogBuilder setIcon(int iconId) {
		if (iconId != 0) {
			if (iconId != -1) {
				icon = context.getResources().getDrawable(iconId);
			}
		}
		return this;
	}

	public DialogBuilder setIcon(Drawable icon) {
		this.icon = icon;
		return this;
	}

	/**
	 * Ids 0 and -1 are skipped and leave message unchanged; AlertDialogs passes 0 to build dialogs
	 * with a content view and no message.
	 */
	public DialogBuilder setMessage(int textId) {
		if (textId != 0) {
			if (textId != -1) {
				message = (String) context.getText(textId);
			}
		}
		return this;
	}

	public DialogBuilder setMessage(CharSequence msg) {
		this.message = msg;
		return this;
	}

	/**
	 * Unlike setTitle(int) and setMessage(int), this id is not checked for 0 or -1 and is resolved
	 * right away.
	 */
	public DialogBuilder setNegativeButton(int btn, final DialogInterface.OnClickListener listener) {
		this.negativeText = (String) context.getText(btn);
		this.negativeListener = listener;
		return this;
	}

	/**
	 * A null caption makes create() hide the cancel button and its divider.
	 */
	public DialogBuilder setNegativeButton(CharSequence btn, final DialogInterface.OnClickListener listener) {
		this.negativeText = btn;
		this.negativeListener = listener;
		return this;
	}
	
	public DialogBuilder setPositiveBackgroundResource(int positiveBackgroundResId) {
		this.positiveBackgroundRes = positiveBackgroundResId;
		return this;
	}

	public DialogBuilder setPositiveButton(int btn, final DialogInterface.OnClickListener listener) {
		this.positiveText = (String) context.getText(btn);
		this.positiveListener = listener;
		return this;
	}

	/**
	 * A null caption makes create() hide the OK button, whatever listener is passed.
	 */
	public DialogBuilder setPositiveButton(CharSequence btn, final DialogInterface.OnClickListener listener) {
		this.positiveText = btn;
		this.positiveListener = listener;
		return this;
	}

	public DialogBuilder setPositiveTextColor(int positiveTextColor) {
		this.positiveTextColor = positiveTextColor;
		return this;
	}
	
	/**
	 * Same 0/-1 skip as setMessage(int); a title left null hides the title and its divider.
	 */
	public DialogBuilder setTitle(int textId) {
		if (textId != 0) {
			if (textId != -1) {
				title = (String) context.getText(textId);
			}
		}
		return this;
	}

	public DialogBuilder setTitle(CharSequence msg) {
		this.title = msg;
		return this;
	}
}
