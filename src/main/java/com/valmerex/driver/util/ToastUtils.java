/*
 * Shows short toasts from the application context. The plain text overloads share one static
 * Toast: it is created on first use and afterwards only has its text replaced, so rapid calls
 * update one toast instead of queueing many. The icon overloads build a fresh Toast with a custom
 * TextView each time, leave the shared one alone, and place it with the given Gravity flags.
 */
package com.valmerex.driver.util;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.valmerex.driver.DriverApplication;
import com.valmerex.driver.R;

@SuppressLint("ShowToast")
public class ToastUtils
{
    /**
     * Created lazily by the first plain show call and never cleared, so it holds the application
     * context for the life of the process.
     */
    private static Toast toast;
    
    private static Toast makeToast(int textResId)
    {
        return Toast.makeText(DriverApplication.getApplication(), textResId, Toast.LENGTH_SHORT);
    }
    
    private static Toast makeToast(String text)
    {
        return Toast.makeText(DriverApplication.getApplication(), text, Toast.LENGTH_SHORT);
    }
    
    /**
     * 复用同一个Toast显示
     */
    public static void show(int textResId)
    {
        // Checking for null first means the toast is built once; later calls only call setText, so
        // a toast already on screen shows the new text.
        if (toast == null)
        {
            toast = makeToast(textResId);
        }
        else
        {
            toast.setText(textResId);
        }
        toast.show();
    }
    
    /**
     * 带背景的顶级显示
     */
    public static void show(int textResId, int iconId, int gravity)
    {
        final DriverApplication application = DriverApplication.getApplication();
        // Each padding value is passed through DensityUtils.dip2px; the left and right values are
        // equal, so the text sits evenly inside the box.
        final int drawablePadding = DensityUtils.dip2px(application, 15);
        final int topPadding = DensityUtils.dip2px(application, 18);
        final int leftPadding = DensityUtils.dip2px(application, 27);
        final int rightPadding = DensityUtils.dip2px(application, 27);
        final int bottomPadding = DensityUtils.dip2px(application, 15);
        final TextView view = new TextView(application);
        view.setText(textResId);
        view.setGravity(Gravity.CENTER);
        view.setCompoundDrawablePadding(drawablePadding);
        // The icon is placed above the text; the zeros leave the other sides empty, and an iconId
        // of 0 shows no icon.
        view.setCompoundDrawablesWithIntrinsicBounds(0, iconId, 0, 0);
        view.setTextColor(Color.WHITE);
        view.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
        // parseColor reads this string as #AARRGGBB, so the first pair sets the background's
        // transparency.
        view.setBackgroundColor(Color.parseColor("#cc191919"));
        // This local shadows the static field, so the custom toast never replaces the shared one
        // used by the plain overloads.
        final Toast toast = new Toast(application);
        // The x and y offsets are 0, so the toast sits exactly at the edge or centre that the
        // gravity selects.
        toast.setGravity(gravity, 0, 0);
        toast.setView(view);
        toast.show();
    }
    
    /**
     * 当text为空字符串或NULL时，不做出响应
     */
    public static void show(String text)
    {
        // Null or "" returns at once and shows nothing; the shared toast keeps its old text.
        if (!TextUtils.isEmpty(text))
        {
            if (toast == null)
            {
                toast = makeToast(text);
            }
            else
            {
                toast.setText(text);
            }
            toast.show();
        }
    }
    
    /**
     * 带背景的顶级显示
     */
    public static void show(String text, int iconId, int gravity)
    {
        if (!TextUtils.isEmpty(text))
        {
            final DriverApplication application = DriverApplication.getApplication();
            final int drawablePadding = DensityUtils.dip2px(application, 15);
            final int topPadding = DensityUtils.dip2px(application, 18);
            final int leftPadding = DensityUtils.dip2px(application, 27);
            final int rightPadding = DensityUtils.dip2px(application, 27);
            final int bottomPadding = DensityUtils.dip2px(application, 15);
            // Unlike the resource-id version, the text view gets no CENTER gravity, and the
            // background comes from the color resource black_transparent instead of a fixed
            // string.
            final TextView view = new TextView(application);
            view.setText(text);
            view.setCompoundDrawablePadding(drawablePadding);
            view.setCompoundDrawablesWithIntrinsicBounds(0, iconId, 0, 0);
            view.setTextColor(Color.WHITE);
            view.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
            view.setBackgroundColor(application.getResources().getColor(R.color.black_transparent));
            // A new Toast on each call means repeated calls can queue several toasts.
            final Toast toast = new Toast(application);
            toast.setGravity(gravity, 0, 0);
            toast.setView(view);
            toast.show();
        }
    }
    
}
