package com.valmerex.driver.ui;

import android.support.v4.widget.ViewDragHelper;

/**
 * The drag helper's callback, under the name the panel's parts use.
 */
abstract class ViewDragCallback extends ViewDragHelper.Callback {
}
