/*
 * Static getAlertDialog overloads turn a message, an optional title, icon, content view, button
 * captions and listeners into a CustomDialog built by DialogBuilder. Most overloads only fill in
 * defaults (common_ok and common_cancel captions, a null content view, a null listener) and
 * forward to one of four builders that take every argument: two with CharSequence values and two
 * with resource ids, each pair split by whether title and icon are passed on. A null positive
 * listener is replaced by one that dismisses the dialog, and a null negative listener by a no-op,
 * because the cancel button already dismisses before calling it. The singleButton variants build
 * an OK-only dialog themselves.
 */
package com.valmerex.driver.ui.dialog.alert;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.valmerex.driver.R;
import com.valmerex.driver.ui.dialog.CustomDialog;
import com.valmerex.driver.ui.dialog.DialogBuilder;

public class AlertDialogs {

	/**
	 * Forwards with a null content view, so only the message and the two buttons appear.
	 */
	public static CustomDialog getAlertDialog(Context context, CharSequence message, CharSequence btnOk, CharSequence btnCancel,
			DialogInterface.OnClickListener positiveButtonListener, DialogInterface.OnClickListener negativeButtonListener) {
		return getAlertDialog(context, message, null, btnOk, btnCancel, positiveButtonListener, negativeButtonListener);
	}

	public static CustomDialog getAlertDialog(Context context, CharSequence message, View contentView, CharSequence btnOk, CharSequence btnCancel,
			DialogInterface.OnClickListener positiveButtonListener, DialogInterface.OnClickListener negativeButtonListener) {
		// A null btnOk or btnCancel makes create() hide that button, whatever listener is set
		// below.
		DialogBuilder alertDialogBuilder = new DialogBuilder(context);
		alertDialogBuilder.setMessage(message).setContentView(contentView);
		// Without a listener OK would do nothing, since DialogBuilder's OK click does not close
		// the dialog; this default closes it.
		if (positiveButtonListener != null) {
			alertDialogBuilder.setPositiveButton(btnOk, positiveButtonListener);
		} else {
			alertDialogBuilder.setPositiveButton(btnOk, new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
		}
		if (negativeButtonListener != null) {
			alertDialogBuilder.setNegativeButton(btnCancel, negativeButtonListener);
		} else {
			// Nothing to do here: DialogBuilder's cancel handler already dismisses the dialog
			// before calling this listener.
			alertDialogBuilder.setNegativeButton(btnCancel, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {

				}
			});
		}
		// Returned unshown; callers call show() themselves.
		return alertDialogBuilder.create();
	}

	// title and icon are not shown by this variant
	public static CustomDialog getAlertDialog(Context context, CharSequence title, Drawable icon, CharSequence message, CharSequence btnOk,
			CharSequence btnCancel, DialogInterface.OnClickListener positiveButtonListener, DialogInterface.OnClickListener negativeButtonListener) {
		return getAlertDialog(context, message, null, btnOk, btnCancel, positiveButtonListener, negativeButtonListener);
	}

	/**
	 * With singleButton false, title and icon are dropped and the call goes to the two-button
	 * message variant with no negative listener.
	 */
	public static CustomDialog getAlertDialog(Context context, CharSequence title, Drawable icon, CharSequence message,
			DialogInterface.OnClickListener positiveButtonListener, boolean singleButton) {
		if (singleButton) {
			DialogBuilder alertDialogBuilder = new DialogBuilder(context);
			// A null title leaves the title row hidden, and a null icon draws no icon.
			alertDialogBuilder.setTitle(title).setIcon(icon).setMessage(message);
			if (positiveButtonListener != null) {
				// R.string.common_ok is resolved by DialogBuilder when the button is set.
				alertDialogBuilder.setPositiveButton(R.string.common_ok, positiveButtonListener);
			} else {
				alertDialogBuilder.setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
			}
			return alertDialogBuilder.create();
		} else {
			// The null resolves to the two-listener overload, since null cannot be a boolean; that
			// builds OK and Cancel with the default captions.
			return getAlertDialog(context, message, positiveButtonListener, null);
		}

	}

	/**
	 * Builds both buttons and, unlike the seven-argument CharSequence builder, also passes title
	 * and icon to DialogBuilder.
	 */
	public static CustomDialog getAlertDialog(Context context, CharSequence title, Drawable icon, CharSequence message, View contentView,
			CharSequence btnOk, CharSequence btnCancel, DialogInterface.OnClickListener positiveButtonListener,
			DialogInterface.OnClickListener negativeButtonListener) {
		DialogBuilder alertDialogBuilder = new DialogBuilder(context);
		// A null contentView hides the content panel, and a null message hides the message view.
		alertDialogBuilder.setTitle(title).setIcon(icon).setMessage(message).setContentView(contentView);
		if (positiveButtonListener != null) {
			alertDialogBuilder.setPositiveButton(btnOk, positiveButtonListener);
		} else {
			alertDialogBuilder.setPositiveButton(btnOk, new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
		}
		if (negativeButtonListener != null) {
			alertDialogBuilder.setNegativeButton(btnCancel, negativeButtonListener);
		} else {
			alertDialogBuilder.setNegativeButton(btnCancel, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {

				}
			});
		}
		return alertDialogBuilder.create();
	}

	/**
	 * Goes through the eight-argument CharSequence variant, so title and icon are likewise not
	 * shown; the caption id is resolved with getString and Cancel reads common_cancel.
	 */
	public static CustomDialog getAlertDialog(Context context, CharSequence title, Drawable icon, CharSequence message, int btnOknResId,
			DialogInterface.OnClickListener positiveButtonListener) {
		return getAlertDialog(context, title, icon, message, context.getString(btnOknResId), context.getString(R.string.common_cancel),
				positiveButtonListener, null);
	}

	public static CustomDialog getAlertDialog(Context context, CharSequence title, Drawable icon, CharSequence message,
			DialogInterface.OnClickListener positiveButtonListener) {
		// The null picks the two-listener overload below, not the singleButton one.
		return getAlertDialog(context, title, icon, message, positiveButtonListener, null);
	}

	public static CustomDialog getAlertDialog(Context context, CharSequence title, Drawable icon, CharSequence message,
			DialogInterface.OnClickListener positiveButtonListener, DialogInterface.OnClickListener negtiveButtonListener) {
		// Passes title and icon through to the full CharSequence builder, with default OK and
		// Cancel captions and no content view.
		return getAlertDialog(context, title, icon, message, null, context.getString(R.string.common_ok), context.getString(R.string.common_cancel),
				positiveButtonListener, negtiveButtonListener);
	}

	public static CustomDialog getAlertDialog(Context context, CharSequence message, int btnOkResId, DialogInterface.OnClickListener positiveButtonListener) {
		// Resolves the OK caption id with getString; Cancel always uses common_cancel.
		return getAlertDialog(context, message, context.getString(btnOkResId), context.getString(R.string.common_cancel), positiveButtonListener, null);
	}

	public static CustomDialog getAlertDialog(Context context, CharSequence message, DialogInterface.OnClickListener positiveButtonListener) {
		return getAlertDialog(context, message, positiveButtonListener, null);
	}

	public static CustomDialog getAlertDialog(Context context, CharSequence message, DialogInterface.OnClickListener positiveButtonListener,
			DialogInterface.OnClickListener negativeButtonListener) {
		return getAlertDialog(context, message, context.getString(R.string.common_ok), context.getString(R.string.common_cancel), positiveButtonListener,
				negativeButtonListener);
	}

	/**
	 * When singleButton is true only OK is set, so create() hides Cancel and the button divider.
	 */
	public static CustomDialog getAlertDialog(Context context, CharSequence message, DialogInterface.OnClickListener positiveButtonListener, boolean singleButton) {

		if (singleButton) {
			DialogBuilder alertDialogBuilder = new DialogBuilder(context);
			// A null message hides the message view, leaving only the OK button.
			alertDialogBuilder.setMessage(message);
			if (positiveButtonListener != null) {
				alertDialogBuilder.setPositiveButton(R.string.common_ok, positiveButtonListener);
			} else {
				alertDialogBuilder.setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
			}

			return alertDialogBuilder.create();
		} else {
			return getAlertDialog(context, message, positiveButtonListener, null);
		}
	}

	public static CustomDialog getAlertDialog(Context context, int message, DialogInterface.OnClickListener positiveButtonListener) {
		return getAlertDialog(context, message, positiveButtonListener, null);
	}

	public static CustomDialog getAlertDialog(Context context, int message, DialogInterface.OnClickListener positiveButtonListener,
			DialogInterface.OnClickListener negativeButtonListener) {
		// The message id goes to DialogBuilder.setMessage(int), which skips 0 and -1 and then
		// leaves the message hidden.
		return getAlertDialog(context, message, null, R.string.common_ok, R.string.common_cancel, positiveButtonListener, negativeButtonListener);
	}

	public static CustomDialog getAlertDialog(Context context, int message, DialogInterface.OnClickListener positiveButtonListener, boolean singleButton) {

		if (singleButton) {
			DialogBuilder alertDialogBuilder = new DialogBuilder(context);
			// setMessage(int) skips 0 and -1, so message 0 gives an OK-only dialog with no text.
			alertDialogBuilder.setMessage(message);
			if (positiveButtonListener != null) {
				alertDialogBuilder.setPositiveButton(R.string.common_ok, positiveButtonListener);
			} else {
				alertDialogBuilder.setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
			}

			return alertDialogBuilder.create();
		} else {
			// Falls back to the two-button resource-id variant with no negative listener.
			return getAlertDialog(context, message, positiveButtonListener, null);
		}
	}

	/**
	 * Resource-id builder without title or icon; a message id of 0 or -1 leaves the message view
	 * hidden.
	 */
	public static CustomDialog getAlertDialog(Context context, int message, View contentView, int btnOkResId, int btnCancelResId,
			DialogInterface.OnClickListener positiveButtonListener, DialogInterface.OnClickListener negativeButtonListener) {
		DialogBuilder alertDialogBuilder = new DialogBuilder(context);
		// The caption ids passed below come straight from the caller and are not checked for 0 or
		// -1 the way the message id is.
		alertDialogBuilder.setMessage(message).setContentView(contentView);
		if (positiveButtonListener != null) {
			alertDialogBuilder.setPositiveButton(btnOkResId, positiveButtonListener);
		} else {
			alertDialogBuilder.setPositiveButton(btnOkResId, new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
		}
		if (negativeButtonListener != null) {
			alertDialogBuilder.setNegativeButton(btnCancelResId, negativeButtonListener);
		} else {
			alertDialogBuilder.setNegativeButton(btnCancelResId, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {

				}
			});
		}
		return alertDialogBuilder.create();
	}
	
	public static CustomDialog getAlertDialog(Context context, View contentView , DialogInterface.OnClickListener positiveButtonListener) {
		// Message id 0 is skipped by DialogBuilder.setMessage(int), so the dialog shows only
		// contentView above OK and Cancel.
		return getAlertDialog(context, 0, contentView, R.string.common_ok, R.string.common_cancel,
				positiveButtonListener, null);
	}
	
	public static CustomDialog getAlertDialog(Context context, View contentView , DialogInterface.OnClickListener positiveButtonListener, DialogInterface.OnClickListener negativeButtonListener) {
		return getAlertDialog(context, 0, contentView, R.string.common_ok, R.string.common_cancel,
				positiveButtonListener, negativeButtonListener);
	}
	
	// title and icon are not shown by this variant
	public static CustomDialog getAlertDialog(Context context, int title, int icon, int message, int positiveButtonTextResId, int negativeButtonTextResId,
			DialogInterface.OnClickListener positiveButtonListener, DialogInterface.OnClickListener negativeButtonListener) {
		return getAlertDialog(context, message, null, positiveButtonTextResId, negativeButtonTextResId, positiveButtonListener, negativeButtonListener);
	}
	public static CustomDialog getAlertDialog(Context context, int title, int icon, int message,
			DialogInterface.OnClickListener positiveButtonListener) {
		// The null selects the two-listener overload, which keeps title and icon.
		return getAlertDialog(context, title, icon, message, positiveButtonListener, null);
	}

	public static CustomDialog getAlertDialog(Context context, int title, int icon, int message,
			DialogInterface.OnClickListener positiveButtonListener, DialogInterface.OnClickListener negtiveButtonListener) {
		// Nine arguments with a null View select the full resource-id builder, so title and icon
		// are shown here.
		return getAlertDialog(context, title, icon, message, null, R.string.common_ok, R.string.common_cancel, positiveButtonListener, negtiveButtonListener);
	}

	public static CustomDialog getAlertDialog(Context context, int title, int icon, int message,
			DialogInterface.OnClickListener positiveButtonListener, boolean singleButton) {
		if (singleButton) {
			DialogBuilder alertDialogBuilder = new DialogBuilder(context);
			// Title and icon ids of 0 or -1 are skipped, so such a dialog has no title row and no
			// icon.
			alertDialogBuilder.setTitle(title).setIcon(icon).setMessage(message);
			if (positiveButtonListener != null) {
				alertDialogBuilder.setPositiveButton(R.string.common_ok, positiveButtonListener);
			} else {
				alertDialogBuilder.setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
			}
			return alertDialogBuilder.create();
		} else {
			// Drops title and icon and uses the message-id two-button variant.
			return getAlertDialog(context, message, positiveButtonListener, null);
		}

	}

	public static CustomDialog getAlertDialog(Context context, int title, int icon, View contentView,
			DialogInterface.OnClickListener positiveButtonListener) {
		// Message id 0 is skipped, so the body is only contentView under the title.
		return getAlertDialog(context, title, icon, 0, contentView, R.string.common_ok, R.string.common_cancel, positiveButtonListener, null);
	}

	/**
	 * Full resource-id builder: title, icon and message each skip ids 0 and -1, while the button
	 * caption ids are resolved directly.
	 */
	public static CustomDialog getAlertDialog(Context context, int title, int icon, int message, View contentView, int btnOkResId, int btnCancelResid,
			DialogInterface.OnClickListener positiveButtonListener, DialogInterface.OnClickListener negativeButtonListener) {
		
		DialogBuilder alertDialogBuilder = new DialogBuilder(context);
		alertDialogBuilder.setTitle(title).setIcon(icon).setMessage(message).setContentView(contentView) ;
		if (positiveButtonListener != null) {
			alertDialogBuilder.setPositiveButton(btnOkResId, positiveButtonListener);
		} else {
			alertDialogBuilder.setPositiveButton(btnOkResId, new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
		}
		if (negativeButtonListener != null) {
			alertDialogBuilder.setNegativeButton(btnCancelResid, negativeButtonListener);
		} else {
			alertDialogBuilder.setNegativeButton(btnCancelResid, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {

				}
			});
		}
		return alertDialogBuilder.create();
	}
}
