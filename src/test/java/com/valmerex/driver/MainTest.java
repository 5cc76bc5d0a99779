/*
 * Tests the main screen after login: the two-tab pager and its appointment badge, the drawer's
 * driver details and counts, the task and appointment lists with their row buttons, empty lists, a
 * pager page removed and re-added, and logout. openMain stores the session and keeps the launched
 * activity in main, which fragment, list and the assertions all read; fragment searches the
 * support fragment manager by class. Rows come from calling the adapter's getView directly, so a
 * click on a row button runs the same handler as the on-screen list, and each status change is
 * checked both on the adapter's TaskInfo and on the stub server's copy.
 */
package com.valmerex.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.valmerex.driver.activity.MainActivity;
import com.valmerex.driver.activity.map.TaskMapActivity;
import com.valmerex.driver.activity.user.LoginActivity;
import com.valmerex.driver.fragment.main.MyAppointFragment;
import com.valmerex.driver.fragment.main.MyTaskFragment;
import com.valmerex.driver.model.task.TaskInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import stubserver.StubApiServer;

public class MainTest extends AppTestCase {

    /**
     * Set by openMain or launch; every helper below assumes a test has opened main first.
     */
    private MainActivity main;

    /**
     * The session is stored before launch so main starts logged in and loads its lists for that
     * driver.
     */
    private MainActivity openMain(Intent intent) {
        loginDriver();
        main = launch(MainActivity.class, intent);
        return main;
    }

    private MainActivity openMain() {
        return openMain(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /**
     * Returns the first attached fragment of the given class; throwing AssertionError makes a
     * missing page fail with its class name instead of a null pointer.
     */
    private <F extends Fragment> F fragment(Class<F> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private ListView list(int id) {
        return (ListView) main.findViewById(id);
    }

    /** A row as the list's adapter binds it; its buttons report to the fragment. */
    private View row(ListView list, int position) {
        // Passing null as convertView inflates a fresh row on every call, so two calls for one
        // position give two distinct views.
        return list.getAdapter().getView(position, null, list);
    }

    private void confirmDialog() {
        // Takes the most recently shown dialog, so it must run right after the click that opened
        // the confirmation.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_ok).performClick();
    }

    @Test
    public void mainShowsTabsBadgeAndDriverAndStartsTheCyclingServices() {
        openMain();
        ViewGroup tabs = (ViewGroup) main.findViewById(R.id.indicator);
        // The indicator's first child holds one view per tab; the appointment tab turns into a
        // FrameLayout holding its label and a badge once the count arrives.
        ViewGroup tabLayout = (ViewGroup) tabs.getChildAt(0);
        assertEquals(2, tabLayout.getChildCount());
        // The badge shows the appointment count from the server, two here, matching the stored
        // attach info checked below.
        await(() -> tabLayout.getChildAt(1) instanceof FrameLayout
                && "2".equals(((TextView) ((FrameLayout) tabLayout.getChildAt(1)).getChildAt(1)).getText().toString()));
        FrameLayout appointTab = (FrameLayout) tabLayout.getChildAt(1);
        assertEquals(string(R.string.my_appoint), ((TextView) appointTab.getChildAt(0)).getText().toString());
        assertEquals(View.VISIBLE, appointTab.getChildAt(1).getVisibility());
        assertEquals(string(R.string.my_task), ((TextView) tabLayout.getChildAt(0)).getText().toString());

        await(() -> "王师傅".equals(text(main, R.id.textview_username)));
        assertEquals("13800000001", DriverSession.getInstance(main).getDriverInfo().getMobile());
        assertEquals(2, DriverSession.getInstance(main).getDriverAttachInfo().getAppointcount());

        ShadowAlarmManager alarms = shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE));
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        // Main schedules exactly two repeating alarms whose intervals sum to six hours plus five
        // seconds, the same intervals ServicesTest uses for the update and location services.
        assertEquals(2, scheduled.size());
        assertTrue(scheduled.get(0).getIntervalMs() + scheduled.get(1).getIntervalMs() == 6 * 60 * 60 * 1000 + 5 * 1000);
    }

    @Test
    public void extrasPickTheTabAndRefreshIt() {
        openMain(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("position", 1).putExtra("is_refresh", true));
        assertEquals(1, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        // Each log entry names the method and the status returned, so counting identical entries
        // counts successful fetches.
        await(() -> server.getLog().stream().filter("POST getDriverAppointList 10200"::equals).count() == 2);
    }

    @Test
    public void myTasksListsStartsCancelsAndOpensTheMapOfATaskUnderWay() {
        openMain();
        ListView tasks = list(R.id.lv_my_task_info);
        await(() -> tasks.getAdapter().getCount() == 3);
        TaskInfo first = (TaskInfo) tasks.getAdapter().getItem(0);
        // The first stub task starts unassigned; begin must move it to inpickup both in the
        // client's object and on the server.
        assertEquals("noallot", first.getStatus());

        row(tasks, 0).findViewById(R.id.begin).performClick();
        await(() -> "inpickup".equals(first.getStatus()));
        assertEquals("inpickup", server.getTask("101").getString("status"));

        TaskInfo driving = (TaskInfo) tasks.getAdapter().getItem(2);
        // Row 2 is a task under way, so tapping it opens the map with that task as a parcelable
        // extra instead of acting in place.
        tasks.performItemClick(row(tasks, 2), 2, 2);
        Intent map = nextStarted();
        assertEquals(TaskMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(driving.getTaskId(), ((TaskInfo) map.getParcelableExtra("task_info")).getTaskId());

        // Calling onRefresh directly runs the fragment's reload, so the task list is fetched a
        // second time.
        fragment(MyTaskFragment.class).onRefresh();
        await(() -> server.getLog().stream().filter("POST getDriverTaskList 10200"::equals).count() == 2);
    }

    @Test
    public void cancelAfterConfirmMovesANewTaskToCanceling() {
        openMain();
        ListView tasks = list(R.id.lv_my_task_info);
        await(() -> tasks.getAdapter().getCount() == 3);
        // Cancel asks for confirmation first; nothing is sent until the dialog's OK is clicked.
        row(tasks, 0).findViewById(R.id.cancel).performClick();
        confirmDialog();
        await(() -> "canceling".equals(((TaskInfo) tasks.getAdapter().getItem(0)).getStatus()));
        assertEquals("canceling", server.getTask("101").getString("status"));
    }

    @Test
    public void myAppointmentsReserveAndCancel() {
        openMain();
        ListView appoints = list(R.id.lv_my_appoint_info);
        await(() -> appoints.getAdapter().getCount() == 3);
        TaskInfo first = (TaskInfo) appoints.getAdapter().getItem(0);
        // allow reserves the first appointment directly, while refuse on the second goes through a
        // confirmation and moves it to canceling.
        row(appoints, 0).findViewById(R.id.allow).performClick();
        await(() -> "reserved".equals(first.getStatus()));
        assertEquals("reserved", server.getTask("201").getString("status"));

        TaskInfo second = (TaskInfo) appoints.getAdapter().getItem(1);
        row(appoints, 1).findViewById(R.id.refuse).performClick();
        confirmDialog();
        await(() -> "canceling".equals(second.getStatus()));
        assertEquals("canceling", server.getTask("202").getString("status"));
    }

    @Test
    public void aRecycledRowBoundToACanceledAppointmentKeepsNothingOfTheOldRow() {
        openMain();
        ListView appoints = list(R.id.lv_my_appoint_info);
        await(() -> appoints.getAdapter().getCount() == 3);
        // A row bound to the first appointment is passed back as convertView for a canceled one;
        // the adapter must clear the title, time and tourist rows and hide the buttons so nothing
        // of the old binding shows.
        View recycled = row(appoints, 0);
        ((TaskInfo) appoints.getAdapter().getItem(1)).setStatus("canceled");
        View canceled = appoints.getAdapter().getView(1, recycled, appoints);
        assertEquals("", text(canceled, R.id.title));
        assertEquals("", text(canceled, R.id.start_time));
        assertEquals(0, ((ViewGroup) canceled.findViewById(R.id.tourist_list)).getChildCount());
        assertEquals(View.GONE, canceled.findViewById(R.id.appoint_operate).getVisibility());
    }

    @Test
    public void aPageThePagerDetachesShowsItsListAgainWhenReattached() {
        openMain();
        ViewPager pager = (ViewPager) main.findViewById(R.id.view_pager);
        PagerAdapter adapter = pager.getAdapter();
        // The startUpdate, destroyItem, finishUpdate sequence is the one the pager runs when a
        // page leaves its range; instantiateItem then brings the page back, and its view must
        // again hold the list.
        adapter.startUpdate(pager);
        adapter.destroyItem(pager, 0, fragment(MyTaskFragment.class));
        adapter.finishUpdate(pager);
        adapter.startUpdate(pager);
        adapter.instantiateItem(pager, 0);
        adapter.finishUpdate(pager);
        assertTrue(fragment(MyTaskFragment.class).getView().findViewById(R.id.lv_my_task_info) != null);
    }

    @Test
    public void anAppointmentWeeksAheadShowsItsDate() throws Exception {
        // Thirty days ahead, in seconds, far enough that the row must show the full date and time.
        long start = System.currentTimeMillis() / 1000 + 30 * 24 * 60 * 60;
        Path data = Files.createTempFile("stub-data", ".json");
        data.toFile().deleteOnExit();
        // Copies the default stub data with one fixed start time replaced by the computed one, so
        // the first appointment starts at start.
        Files.write(data, new String(Files.readAllBytes(Paths.get(StubApiServer.DEFAULT_DATA)), StandardCharsets.UTF_8)
                .replace("1767571200", Long.toString(start)).getBytes(StandardCharsets.UTF_8));
        // The running stub is stopped first, then serve installs one that reads the edited copy.
        server.stop();
        serve(new StubApiServer(data));
        openMain();
        ListView appoints = list(R.id.lv_my_appoint_info);
        await(() -> appoints.getAdapter().getCount() == 3);
        // start is in seconds, so it is multiplied by 1000 for Date.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(start * 1000)),
                text(row(appoints, 0), R.id.start_time));
    }

    @Test
    public void listsWithoutTasksShowTheEmptyView() {
        // The second stub driver is approved so it can log in; its login response is loaded
        // directly rather than through the login screen, and it has no tasks or appointments.
        server.approve("13800000002");
        com.valmerex.driver.api.user.LoginRequest request = new com.valmerex.driver.api.user.LoginRequest();
        request.setUsername("13800000002");
        request.setPassword("pass456");
        DriverSession.getInstance(RuntimeEnvironment.getApplication()).login(load(request).getUserSafeInfo());
        main = launch(MainActivity.class);
        MyTaskFragment tasks = fragment(MyTaskFragment.class);
        View taskError = tasks.getView().findViewById(R.id.error_layout);
        await(() -> taskError.getVisibility() == View.VISIBLE);
        // An empty result shows the error layout with the no_more text in place of the list.
        assertEquals(string(R.string.no_more), text(tasks.getView(), R.id.tv_error));
        View appointError = fragment(MyAppointFragment.class).getView().findViewById(R.id.error_layout);
        await(() -> appointError.getVisibility() == View.VISIBLE);
    }

    @Test
    public void drawerShowsCountsAndLogoutClearsTheSessionAndUnbinds() {
        openMain();
        // The total shows two tasks, the month count zero, and an empty cache reads 0B.
        await(() -> "2单".equals(text(main, R.id.textview_total_task)));
        assertEquals("0单", text(main, R.id.textview_month_task));
        assertEquals("0B", text(main, R.id.textview_cache_size));
        // Waiting until a push channel is bound gives the final check meaning: logout must remove
        // it.
        await(() -> !server.getChannels().isEmpty());

        click(main, R.id.button_logout);
        // The session is cleared at once on click; the unbinding reaches the server later, hence
        // the await at the end.
        assertNull(DriverSession.getInstance(main).getDriverSafeInfo());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(main.isFinishing());
        await(() -> server.getChannels().isEmpty());
    }
}
