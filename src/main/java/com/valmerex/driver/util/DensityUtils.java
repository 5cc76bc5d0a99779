/*
 * Converts dips to pixels and reads the screen width, both from the context's current display
 * metrics.
 */
package com.valmerex.driver.util;

import android.content.Context;

public class DensityUtils {

    /**
     * Dips to whole pixels, rounded: 20.5dp at density 2 gives 41px.
     */
    public static int dip2px(Context context, float dipValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values to nearest. Negative values are not
        // rounded to nearest, since the cast truncates toward zero.
        return (int) (dipValue * density + 0.5f);
    }

    public static int getDeviceWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
