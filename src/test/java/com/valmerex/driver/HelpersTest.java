/*
 * Exercises small helpers on their own: byte-size formatting and input checks in StringUtils,
 * timestamp formatting in TimeUtil, the dialog builder and alert factories, and two custom views
 * that are measured directly. The dialog and view tests build a bare Activity through Robolectric,
 * so each helper runs against a real window and the app's resources without opening any app
 * screen. Every assertion reads only visible output: strings, view visibility and measured sizes.
 */
package com.valmerex.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valmerex.driver.ui.CircleTextView;
import com.valmerex.driver.ui.ListViewInScroll;
import com.valmerex.driver.ui.dialog.CustomDialog;
import com.valmerex.driver.ui.dialog.DialogBuilder;
import com.valmerex.driver.ui.dialog.ProgressDialog;
import com.valmerex.driver.ui.dialog.alert.AlertDialogs;
import com.valmerex.driver.util.ResourceUtils;
import com.valmerex.driver.util.StringUtils;
import com.valmerex.driver.util.TimeUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

public class HelpersTest extends AppTestCase {

    @Test
    public void byteSizesAndInputRules() {
        // 1024 itself still prints in bytes, so KB starts only above it; 1536 is 1.5 × 1024, and
        // 5347737 / 1048576 ≈ 5.10, which prints with one decimal place.
        assertEquals("1024B", StringUtils.formatByteDes(1024));
        assertEquals("1.5KB", StringUtils.formatByteDes(1536));
        assertEquals("5.1MB", StringUtils.formatByteDes(5347737));
        // The no-point variant drops the fraction rather than rounding it: 1536 is 1.5 KB but
        // prints as 1KB.
        assertEquals("1KB", StringUtils.formatByteDesNoPoint(1536));
        assertTrue(StringUtils.isMobilePhone("13800000001"));
        // The mobile check accepts a bracketed prefix before the eleven digits but refuses a
        // number that begins with 2.
        assertTrue(StringUtils.isMobilePhone("(010)13800000001"));
        assertFalse(StringUtils.isMobilePhone("23800000001"));
        assertTrue(StringUtils.isNumOrLetter("abc123"));
        // A hyphen is enough to fail, so only letters and digits may appear.
        assertFalse(StringUtils.isNumOrLetter("abc-123"));
        assertTrue(StringUtils.isEmail("wang@example.com"));
        // An address with no dot after the @ is refused.
        assertFalse(StringUtils.isEmail("wang@example"));
        // Resource id 0 yields an empty string instead of throwing.
        assertEquals("", ResourceUtils.getString(0));
    }

    @Test
    public void timesInSecondsAndMillisecondsGiveTheSameDate() {
        // The same instant given as ten-digit seconds and as thirteen-digit milliseconds must
        // format to the same day, so TimeUtil has to accept either unit.
        assertEquals(TimeUtil.getShortDate("1767398400"), TimeUtil.getShortDate("1767398400000"));
        // The long form must begin with the short form: its first ten characters are the date
        // alone.
        assertEquals(TimeUtil.getLongDate("1767398400").substring(0, 10), TimeUtil.getShortDate("1767398400"));
    }

    @Test
    public void dialogsHideWhatTheyAreNotGivenAndOkLeavesDismissingToItsListener() {
        // setup() drives the activity through to resumed, so dialogs have a window to attach to.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the anonymous listener set a flag the test can read, because
        // captured locals must be effectively final.
        final boolean[] clicked = new boolean[1];
        CustomDialog single = new DialogBuilder(activity).setMessage("消息")
                .setPositiveButton("好", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        clicked[0] = true;
                    }
                }).create();
        single.show();
        // With only a message and a positive button set, the cancel button, the divider between
        // the buttons and the title are all hidden.
        assertEquals(View.GONE, single.findViewById(R.id.dialog_button_cancel).getVisibility());
        assertEquals(View.GONE, single.findViewById(R.id.dialog_buttons_divider).getVisibility());
        assertEquals(View.GONE, single.findViewById(R.id.dialog_title).getVisibility());
        single.findViewById(R.id.dialog_button_ok).performClick();
        // OK runs the listener but leaves the dialog showing, so dismissing is the listener's job.
        assertTrue(clicked[0] && single.isShowing());

        CustomDialog confirm = AlertDialogs.getAlertDialog(activity, R.string.task_is_finished, null);
        confirm.show();
        assertEquals(activity.getString(R.string.task_is_finished),
                ((TextView) confirm.findViewById(R.id.dialog_message)).getText().toString());
        // The factory's cancel button dismisses the dialog by itself, unlike OK on the builder's
        // dialog.
        confirm.findViewById(R.id.dialog_button_cancel).performClick();
        assertFalse(confirm.isShowing());

        CustomDialog titled = AlertDialogs.getAlertDialog(activity, "标题",
                activity.getResources().getDrawable(R.drawable.push_icon), "消息", null, true);
        // The icon must become the title's left compound drawable (index 0).
        assertTrue(((TextView) titled.findViewById(R.id.dialog_title)).getCompoundDrawables()[0] != null);

        ProgressDialog progress = new ProgressDialog(activity, "加载中");
        progress.show();
        assertEquals("加载中", ((TextView) progress.findViewById(R.id.progress_title)).getText().toString());
    }

    @Test
    public void badgeIsRoundAndListInScrollShowsAllRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CircleTextView badge = new CircleTextView(activity);
        badge.setText("12");
        // AT_MOST bounds of 200 by 500 let the badge choose its own size; a two-character text
        // must give a square well inside the width bound.
        badge.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.AT_MOST));
        assertEquals(badge.getMeasuredWidth(), badge.getMeasuredHeight());
        assertTrue(badge.getMeasuredWidth() < 200);

        ListViewInScroll list = new ListViewInScroll(activity);
        list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1,
                Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15")));
        // An AT_MOST height of 100 would normally cap a list, but ListViewInScroll must report
        // enough height for all fifteen rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST));
        // One row measured at the same width with unbounded height gives the per-row height that
        // the list's total is compared against.
        View row = list.getAdapter().getView(0, null, list);
        row.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        assertTrue(list.getMeasuredHeight() >= 15 * row.getMeasuredHeight());
    }
}
