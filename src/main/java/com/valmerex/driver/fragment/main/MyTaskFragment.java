/*
 * Lists the driver's tasks, lets them start or cancel each one, and opens the task map for tasks
 * already under way. A GetTaskList request supplies the list that the adapter shows. One
 * SetTaskStatus request is reused for every change and carries the task and its target state to
 * the callbacks, which update or drop the row. Row buttons deliver their TaskInfo through the view
 * tag. Tapping a row sets a flag, so the list reloads once on the next onResume.
 */
package com.valmerex.driver.fragment.main;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.InjectView;

import com.valmerex.driver.R;
import com.valmerex.driver.api.task.GetTaskList;
import com.valmerex.driver.api.task.SetTaskStatus;
import com.valmerex.driver.common.TaskState;
import com.valmerex.driver.common.TaskType;
import com.valmerex.driver.util.IntentLauncher;
import com.valmerex.driver.util.ToastUtils;
import com.valmerex.driver.model.task.TaskInfo;
import com.valmerex.driver.ui.dialog.alert.AlertDialogs;
import com.valmerex.driver.zlibs.fragment.BaseRefreshableNetWorkFragment;
import com.valmerex.driver.zlibs.listener.LoadCallback;
import com.valmerex.driver.zlibs.network.api.BaseApiRequest;

import java.util.List;

public class MyTaskFragment extends BaseRefreshableNetWorkFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    @InjectView(R.id.lv_my_task_info)
    ListView mListView;
    private GetTaskList taskListRequest;
    /**
     * The list handed to the adapter; callbacks remove rows from it or relabel them, then notify
     * the adapter.
     */
    List<TaskInfo> taskInfos;
    MyTaskAdapter taskAdapter;
    SetTaskStatus taskStatusRequest;

    /**
     * Set by every row tap, even one that opens nothing; onResume reloads once and then clears it.
     */
    private boolean needRefresh;

    @Override
    protected void initViews(View rootView) {
        // Whole-row taps go to onItemClick; button clicks inside rows reach onClick instead.
        mListView.setOnItemClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        taskListRequest = new GetTaskList();
        taskStatusRequest = new SetTaskStatus();
        taskInfos = taskListRequest.getTaskInfos();
        taskAdapter = new MyTaskAdapter(this, getActivity(), taskInfos);
        mListView.setAdapter(taskAdapter);
        load(taskListRequest);
    }

    @Override
    public void onRefresh() {
        load(taskListRequest);
    }

    /**
     * 当数据加载成功时调用
     *
     * @param request request
     */
    @Override
    protected void onSuccess(BaseApiRequest request) {
        super.onSuccess(request);
        // Refresh before choosing the view, so an empty list leaves the adapter empty as well.
        taskAdapter.notifyDataSetChanged();
        if (taskInfos.isEmpty()) {
            // An empty result reuses the error view as an empty-state message, with the icon drawn
            // above the text.
            showError();
            errorText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.empty_icon_loading, 0, 0);
            errorText.setText(R.string.no_more);
        } else {
            showContent();
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_my_task;
    }

    @Override
    public void onClick(View v) {
        // Only the begin and cancel buttons are handled; any other id does nothing.
        switch (v.getId()) {
            case R.id.begin:
                startTask((TaskInfo) v.getTag());
                break;
            case R.id.cancel:
                confirmCancel((TaskInfo) v.getTag());
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        needRefresh = true;
        TaskInfo taskInfo = (TaskInfo) parent.getAdapter().getItem(position);
        // valueOf throws IllegalArgumentException for a status string that matches no constant, so
        // statuses must be exact enum names, which setStatus(name()) writes.
        TaskState taskState = TaskState.valueOf(taskInfo.getStatus());
        // Only in-progress states open the map; a reserved task, for example, still sets
        // needRefresh but stays on this screen.
        switch (taskState) {
            case indriving:
            case inpickup:
            case pickuped:
                IntentLauncher.go2TaskMapActivity(getActivity(), taskInfo);
                break;
            default:
                break;
        }
    }

    private void startTask(TaskInfo taskInfo) {
        taskStatusRequest.setTaskInfo(taskInfo);
        // A driving task starts as indriving and any other type as inpickup; valueOf throws on a
        // type string that names no TaskType.
        if (TaskType.valueOf(taskInfo.getType()) == TaskType.driving) {
            taskStatusRequest.setTaskStatus(TaskState.indriving);
        } else {
            taskStatusRequest.setTaskStatus(TaskState.inpickup);
        }
        loadData(taskStatusRequest, startCallback);
    }

    /**
     * Both start states pass the canceled/completed check, so a started row stays in the list with
     * its status set to "indriving" or "inpickup".
     */
    private LoadCallback startCallback = new LoadCallback() {
        @Override
        public void onLoadStart(BaseApiRequest request) {
            showProgressDialog(R.string.please_wait);
        }

        @Override
        public void onLoadSuccess(BaseApiRequest request) {
            hideProgressDialog();
            // The server's response status is toasted on both success and failure.
            ToastUtils.show(request.getResponseStatus());
            TaskInfo taskInfo = taskStatusRequest.getTaskInfo();
            TaskState taskStatus = taskStatusRequest.getTaskStatus();
            if (taskStatus == TaskState.canceled || taskStatus == TaskState.completed) {
                taskInfos.remove(taskInfo);
            } else {
                taskInfo.setStatus(taskStatus.name());
            }
            taskAdapter.notifyDataSetChanged();
        }

        @Override
        public void onLoadFailure(Throwable error, BaseApiRequest request) {
            hideProgressDialog();
            ToastUtils.show(request.getResponseStatus());
        }
    };

    private void confirmCancel(final TaskInfo taskInfo) {
        AlertDialogs.getAlertDialog(getActivity(), R.string.task_cancel_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                taskStatusRequest.setTaskInfo(taskInfo);
                // Cancelling asks for canceling, so on success the row is relabelled "canceling"
                // rather than removed.
                taskStatusRequest.setTaskStatus(TaskState.canceling);
                loadData(taskStatusRequest, cancelCallback);
            }
        }).show();
    }

    /**
     * Handles the cancel result the same way startCallback does, reading the task and state from
     * the shared request.
     */
    LoadCallback cancelCallback = new LoadCallback() {
        @Override
        public void onLoadStart(BaseApiRequest request) {
            showProgressDialog(R.string.please_wait);
        }

        @Override
        public void onLoadSuccess(BaseApiRequest request) {
            hideProgressDialog();
            ToastUtils.show(request.getResponseStatus());
            TaskInfo taskInfo = taskStatusRequest.getTaskInfo();
            TaskState taskStatus = taskStatusRequest.getTaskStatus();
            if (taskStatus == TaskState.canceled || taskStatus == TaskState.completed) {
                taskInfos.remove(taskInfo);
            } else {
                taskInfo.setStatus(taskStatus.name());
            }
            taskAdapter.notifyDataSetChanged();
        }

        @Override
        public void onLoadFailure(Throwable error, BaseApiRequest request) {
            hideProgressDialog();
            ToastUtils.show(request.getResponseStatus());
        }
    };

    /**
     * Callback method to be invoked when the fragment has been resumed.<br/>
     * This method will typically be called after {@code Activity.onResume()}.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reloads only after a row tap, which avoids a fetch on every resume, such as returning
        // from a dialog or another app.
        if (needRefresh) {
            load(taskListRequest);
            needRefresh = false;
        }
    }
}
