/*
 * Dialog subclass whose two constructors only pass a context and an optional theme resource on to
 * Dialog.
 */
package com.valmerex.driver.ui.dialog;

import android.app.Dialog;
import android.content.Context;

public class CustomDialog extends Dialog {

	public CustomDialog(Context context, int theme) {
		super(context, theme);
	}
	
	public CustomDialog(Context context) {
		super(context);
	}
}
