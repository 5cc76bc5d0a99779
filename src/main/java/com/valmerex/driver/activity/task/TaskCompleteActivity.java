/*
 * Shows the driver's completed tasks as a list. onInitData builds one GetTaskStatusList request
 * for completed tasks, ten per request. It gives that request's task list to the adapter and
 * starts the load. Each finished load lands in onDataLoaded, which redraws the list or shows the
 * empty view. Pull-to-refresh sends the same request object again.
 */
package com.valmerex.driver.activity.task;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.InjectView;

import com.valmerex.driver.R;
import com.valmerex.driver.api.task.GetTaskStatusList;
import com.valmerex.driver.common.TaskState;
import com.valmerex.driver.model.task.CompletedTaskInfo;
import com.valmerex.driver.zlibs.activity.BaseRefreshableNetWorkActivity;
import com.valmerex.driver.zlibs.network.api.BaseApiRequest;

import java.util.List;

public class TaskCompleteActivity extends BaseRefreshableNetWorkActivity {

    private CompletedTaskAdapter adapter;

    private List<CompletedTaskInfo> tasks;

    /**
     * The field is package-private so the generated injector can assign it; it is set before
     * onInitData uses it.
     */
    @InjectView(R.id.list)
    ListView mListView;

    private GetTaskStatusList request;

    @Override
    protected void afterCreate(Bundle savedInstanceState) {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_task_complete;
    }

    /**
     * Runs after each load. With no tasks, it shows the empty view with its own icon and text.
     * Otherwise it shows the list.
     */
    private void updateView() {
        adapter.notifyDataSetChanged();
        if (tasks.isEmpty()) {
            showEmptyView();
            emptyTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_mine_empty,
                    0, 0);
            emptyTextView.setText(R.string.no_task_complete);
        } else {
            showContentView();
        }
    }

    @Override
    protected void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);

        request = new GetTaskStatusList();
        request.setCount(10);
        request.setSinceid(-1);
        request.setStatus(TaskState.completed.name());

        // The adapter shares the request's list, which is filled on each load
        tasks = request.getTaskInfos();
        adapter = new CompletedTaskAdapter(this, this, tasks);
        mListView.setAdapter(adapter);
        // Tapping a row opens that task's detail screen through TaskItemClickListener.
        mListView.setOnItemClickListener(new TaskItemClickListener(this));

        loadRequest(request);
    }

    @Override
    protected void onDataLoaded(BaseApiRequest response) {
        super.onDataLoaded(response);
        updateView();
    }

    /**
     * Refresh reuses the request built in onInitData, with the same count, since id and status.
     * The reply fills the list shared with the adapter.
     */
    @Override
    public void onRefresh() {
        loadRequest(request);
    }

}
