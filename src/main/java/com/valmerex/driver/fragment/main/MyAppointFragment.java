/*
 * Shows the driver's appointment list and lets them accept or decline each entry. A GetAppointList
 * request supplies the list that the adapter displays. A single SetAppointStatus request is reused
 * for every status change: it carries the chosen TaskInfo and target state, and its callbacks read
 * both back to update or drop the row. Accepting sends reserved at once, while declining first
 * asks for confirmation and then sends canceling. Row buttons reach onClick with their TaskInfo
 * stored as the view's tag.
 */
package com.valmerex.driver.fragment.main;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.InjectView;

import com.valmerex.driver.R;
import com.valmerex.driver.api.task.GetAppointList;
import com.valmerex.driver.api.task.SetAppointStatus;
import com.valmerex.driver.common.TaskState;
import com.valmerex.driver.util.ToastUtils;
import com.valmerex.driver.model.task.TaskInfo;
import com.valmerex.driver.ui.dialog.alert.AlertDialogs;
import com.valmerex.driver.zlibs.fragment.BaseRefreshableNetWorkFragment;
import com.valmerex.driver.zlibs.listener.LoadCallback;
import com.valmerex.driver.zlibs.network.api.BaseApiRequest;

import java.util.List;

public class MyAppointFragment extends BaseRefreshableNetWorkFragment implements View.OnClickListener {
    @InjectView(R.id.lv_my_appoint_info)
    ListView mListView;
    private GetAppointList appointListRequest;
    /**
     * The list handed to the adapter; rows are removed from it before the adapter is notified.
     */
    List<TaskInfo> taskInfos;
    MyAppointAdapter appointAdapter;
    /**
     * Shared by both flows, so its task and status always describe whichever change was set last
     * when a callback reads them.
     */
    SetAppointStatus appointStatusRequest;

    @Override
    protected void initViews(View rootView) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        appointListRequest = new GetAppointList();
        appointStatusRequest = new SetAppointStatus();
        taskInfos = appointListRequest.getTaskInfos();
        appointAdapter = new MyAppointAdapter(this, getActivity(), taskInfos);
        // The adapter is attached before the first load so that the first success has something to
        // refresh.
        mListView.setAdapter(appointAdapter);
        load(appointListRequest);
    }

    @Override
    public void onRefresh() {
        load(appointListRequest);
    }

    /**
     * 当数据加载成功时调用
     *
     * @param request request
     */
    @Override
    protected void onSuccess(BaseApiRequest request) {
        super.onSuccess(request);
        appointAdapter.notifyDataSetChanged();
        // An empty result reuses the error view as an empty-state message, with the icon drawn
        // above the text.
        if (taskInfos.isEmpty()) {
            showError();
            errorText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.empty_icon_loading, 0, 0);
            errorText.setText(R.string.no_more);
        } else {
            showContent();
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_my_appoint;
    }

    @Override
    public void onClick(View v) {
        // Only the allow and refuse buttons are handled; any other id does nothing.
        switch (v.getId()) {
            case R.id.allow:
                reserveTask((TaskInfo) v.getTag());
                break;
            case R.id.refuse:
                confirmCancel((TaskInfo) v.getTag());
                break;
        }
    }

    /**
     * Accepting sends reserved straight away, with no confirmation dialog.
     */
    private void reserveTask(TaskInfo taskInfo) {
        appointStatusRequest.setTaskInfo(taskInfo);
        appointStatusRequest.setTaskStatus(TaskState.reserved);
        loadData(appointStatusRequest, reserveCallback);
    }

    private LoadCallback reserveCallback = new LoadCallback() {
        @Override
        public void onLoadStart(BaseApiRequest request) {
            showProgressDialog(R.string.please_wait);
        }

        @Override
        public void onLoadSuccess(BaseApiRequest request) {
            hideProgressDialog();
            // The server's response status is toasted on both success and failure.
            ToastUtils.show(request.getResponseStatus());
            TaskInfo taskInfo = appointStatusRequest.getTaskInfo();
            TaskState taskStatus = appointStatusRequest.getTaskStatus();
            // Only canceled or completed rows leave the list; any other state is written onto the
            // row by its enum name, e.g. reserved becomes the status string "reserved".
            if (taskStatus == TaskState.canceled || taskStatus == TaskState.completed) {
                taskInfos.remove(taskInfo);
            } else {
                taskInfo.setStatus(taskStatus.name());
            }
            appointAdapter.notifyDataSetChanged();
        }

        @Override
        public void onLoadFailure(Throwable error, BaseApiRequest request) {
            hideProgressDialog();
            ToastUtils.show(request.getResponseStatus());
        }
    };

    private void confirmCancel(final TaskInfo taskInfo) {
        AlertDialogs.getAlertDialog(getActivity(), R.string.appoint_cancel_confirm,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        appointStatusRequest.setTaskInfo(taskInfo);
                        // Declining asks for canceling rather than canceled, so on success the row
                        // stays and is relabelled "canceling" instead of being removed.
                        appointStatusRequest.setTaskStatus(TaskState.canceling);
                        loadData(appointStatusRequest, cancelCallback);
                    }
                }).show();
    }

    /**
     * Handles the decline result exactly as reserveCallback does, reading the task and state back
     * from the shared request.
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
            TaskInfo taskInfo = appointStatusRequest.getTaskInfo();
            TaskState taskStatus = appointStatusRequest.getTaskStatus();
            if (taskStatus == TaskState.canceled || taskStatus == TaskState.completed) {
                taskInfos.remove(taskInfo);
            } else {
                taskInfo.setStatus(taskStatus.name());
            }
            appointAdapter.notifyDataSetChanged();
        }

        @Override
        public void onLoadFailure(Throwable error, BaseApiRequest request) {
            hideProgressDialog();
            ToastUtils.show(request.getResponseStatus());
        }
    };
}
