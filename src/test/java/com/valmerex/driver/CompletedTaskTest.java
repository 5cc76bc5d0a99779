/*
 * Tests the completed-task list and the task detail screen against the stub server's seeded tasks.
 * It covers row contents and order, opening a detail, refresh and the empty view. It also checks
 * how the detail screen differs between a driving task and a pickup.
 */
package com.valmerex.driver;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.valmerex.driver.activity.task.TaskCompleteActivity;
import com.valmerex.driver.activity.task.TaskDetailActivity;
import com.valmerex.driver.api.user.GetDriverInfoRequest;
import com.valmerex.driver.api.user.LoginRequest;
import com.valmerex.driver.util.TimeUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class CompletedTaskTest extends AppTestCase {

    /**
     * Logs in and stores the driver profile from the stub, for screens that read it from the
     * session.
     */
    private void loginWithProfile() {
        loginDriver();
        DriverSession.getInstance(RuntimeEnvironment.getApplication())
                .saveDriverInfo(load(new GetDriverInfoRequest()).getDriverInfo());
    }

    @Test
    public void completedTasksAreListedNewestFirstAndOpenTheirDetail() {
        loginWithProfile();
        TaskCompleteActivity activity = launch(TaskCompleteActivity.class);
        ListView list = (ListView) activity.findViewById(R.id.list);
        // Waits for both seeded completed tasks; rows are built straight from the adapter, without
        // laying out the list.
        await(() -> list.getAdapter().getCount() == 2);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("王师傅", text(row, R.id.task_client_name));
        assertEquals(string(R.string.txt_task_complete), text(row, R.id.task_state));
        assertEquals(string(R.string.task_driving), text(row, R.id.task_type_text));
        // The expected time goes through the app's own TimeUtil, so the test holds whatever format
        // or zone TimeUtil uses.
        assertEquals(TimeUtil.getShortDate("1764648000"), text(row, R.id.task_finish_time));
        // Row order is checked through the type: row 0 is a driving task and row 1 a pickup.
        assertEquals(string(R.string.task_pickup_station),
                text(list.getAdapter().getView(1, null, list), R.id.task_type_text));

        // Clicking row 0 passes its task id, 105, to the detail screen in the taskid extra.
        list.performItemClick(row, 0, 0);
        Intent detail = nextStarted();
        assertEquals(TaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("105", detail.getStringExtra("taskid"));

        // A refresh repeats the list request, so the log must hold that request twice.
        activity.onRefresh();
        await(() -> server.getLog().stream().filter("POST getDriverTaskStatusList 10200"::equals).count() == 2);
    }

    @Test
    public void noCompletedTaskShowsTheEmptyView() {
        // A second stub account is approved before logging in; the test expects it to have no
        // completed tasks.
        server.approve("13800000002");
        LoginRequest request = new LoginRequest();
        request.setUsername("13800000002");
        request.setPassword("pass456");
        DriverSession.getInstance(RuntimeEnvironment.getApplication()).login(load(request).getUserSafeInfo());
        TaskCompleteActivity activity = launch(TaskCompleteActivity.class);
        // The empty view appears only after the list answer arrives, so the test waits for it.
        await(() -> activity.findViewById(R.id.error_layout).getVisibility() == View.VISIBLE);
        assertEquals(string(R.string.no_task_complete), text(activity, R.id.tv_error));
        // The refresh frame is hidden, not just emptied.
        assertEquals(View.GONE, activity.findViewById(R.id.refresh_layout).getVisibility());
    }

    @Test
    public void detailFillsTheDrivingTask() {
        loginWithProfile();
        TaskDetailActivity activity = launch(TaskDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class).putExtra("taskid", "103"));
        await(() -> "长城一日游".equals(text(activity, R.id.task_name)));
        assertEquals(string(R.string.task_driving), text(activity, R.id.task_type));
        // A driving task hides the end address and shows the task name instead.
        assertEquals(View.GONE, activity.findViewById(R.id.end_addr_layout).getVisibility());
        // Start and end times come from two stub values, both formatted into the task_time string.
        assertEquals(string(R.string.task_time, TimeUtil.getShortDate("1767398400"), TimeUtil.getShortDate("1767434400")),
                text(activity, R.id.task_time));
        assertEquals("天安门广场", text(activity, R.id.start_address));
        LinearLayout tourists = (LinearLayout) activity.findViewById(R.id.tourist_info_list);
        assertEquals(1, tourists.getChildCount());
        // This task has one tourist group, with 2 people.
        assertEquals("客户1信息", text(tourists.getChildAt(0), R.id.tv_tourist_order));
        assertEquals("2", text(tourists.getChildAt(0), R.id.tourist_info_people_total));
        View designator = ((LinearLayout) activity.findViewById(R.id.designator_info_container)).getChildAt(0);
        assertEquals("调度小陈", text(designator, R.id.designator_name));
        assertEquals("010-88880001", text(designator, R.id.designator_phone));
        assertEquals("13700000001", text(designator, R.id.tv_mobile));
    }

    @Test
    public void detailOfAPickupShowsTheEndAddressInsteadOfTheName() {
        loginWithProfile();
        TaskDetailActivity activity = launch(TaskDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class).putExtra("taskid", "104"));
        await(() -> "国贸大酒店".equals(text(activity, R.id.end_address)));
        assertEquals(string(R.string.task_pickup_station), text(activity, R.id.task_type));
        // A pickup is the reverse of task 103: no name row, and the end address is shown.
        assertEquals(View.GONE, activity.findViewById(R.id.task_name_layout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.end_addr_layout).getVisibility());
    }
}
