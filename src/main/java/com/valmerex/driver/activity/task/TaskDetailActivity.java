/*
 * Shows the full detail of one task. onInitData reads the "taskid" Intent extra and builds a
 * GetDriverTaskDetail request. It hands the request to the base class's dataLoader together with a
 * TaskDetailLoadListener. That listener shows a progress dialog while loading. On success it calls
 * showDetail, which reads the detail from the same request. showDetail fills the text views and
 * picks which rows to show by task type. It rebuilds the tourist list and the designator block
 * from scratch.
 */
package com.valmerex.driver.activity.task;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.valmerex.driver.R;
import com.valmerex.driver.api.task.GetDriverTaskDetail;
import com.valmerex.driver.common.TaskType;
import com.valmerex.driver.model.task.CompletedTaskDetail;
import com.valmerex.driver.model.task.Designator;
import com.valmerex.driver.model.task.TouristInfo;
import com.valmerex.driver.ui.DesignatorInfoLayout;
import com.valmerex.driver.ui.TouristInfoLinearLayout;
import com.valmerex.driver.util.TimeUtil;
import com.valmerex.driver.zlibs.activity.BaseNetWorkActivity;

import java.util.List;

public class TaskDetailActivity extends BaseNetWorkActivity {

    @InjectView(R.id.task_type)
    TextView mTaskTypeTv;

    @InjectView(R.id.task_name)
    TextView mTaskNameTv;

    @InjectView(R.id.task_time)
    TextView mTaskTimeTv;

    @InjectView(R.id.start_address)
    TextView mTaskStartAddrTv;

    @InjectView(R.id.end_address)
    TextView mTaskEndAddrTv;

    @InjectView(R.id.task_memo)
    TextView mMemoTv;

    /**
     * Built with the field initializer so it holds this activity from the start; it drives the
     * progress dialog and calls showDetail.
     */
    private TaskDetailLoadListener loadListener = new TaskDetailLoadListener(this);

    private GetDriverTaskDetail detailRequest;

    private CompletedTaskDetail taskDetail;

    @InjectView(R.id.task_name_layout)
    LinearLayout mTaskNameLayout;

    @InjectView(R.id.end_addr_layout)
    LinearLayout mEndAddrLayout;

    @Override
    protected void afterCreate(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_detail;
    }

    /**
     * Called by TaskDetailLoadListener only after a successful load, so detailRequest already
     * holds its detail. The tourists list is read without a null check.
     */
    final void showDetail() {

        taskDetail = detailRequest.getDetail();

        mTaskNameTv.setText(taskDetail.getTaskname());
        // The end address is set for every type, even driving, where its row is then hidden.
        mTaskEndAddrTv.setText(taskDetail.getEndaddr());
        TaskType type = TaskType.valueOf(taskDetail.getType());
        // Driving shows the task-name row and hides the end address. The three pickup types do the
        // reverse. A type matching none of these leaves visibility as the layout sets it.
        switch (type) {
            case driving:
                mTaskNameLayout.setVisibility(View.VISIBLE);
                mEndAddrLayout.setVisibility(View.GONE);
                mTaskTypeTv.setText(R.string.task_driving);
                break;
            case pickupairport:
                mTaskNameLayout.setVisibility(View.GONE);
                mEndAddrLayout.setVisibility(View.VISIBLE);
                mTaskTypeTv.setText(R.string.task_pickup_airport);
                break;
            case pickupstation:
                mTaskNameLayout.setVisibility(View.GONE);
                mEndAddrLayout.setVisibility(View.VISIBLE);
                mTaskTypeTv.setText(R.string.task_pickup_station);
                break;
            case pickup:
                mTaskNameLayout.setVisibility(View.GONE);
                mEndAddrLayout.setVisibility(View.VISIBLE);
                mTaskTypeTv.setText(R.string.task_pickup);
                break;
            default:
                break;
        }

        LinearLayout container = (LinearLayout) findViewById(R.id.tourist_info_list);
        // Clearing first keeps a repeat call from stacking a second copy of the tourist rows.
        container.removeAllViews();

        List<TouristInfo> tis = taskDetail.getTourists();
        int count = tis.size();
        for (int i = 0; i < count; i++) {
            // The number passed is one-based: with three tourists the layouts get 1, 2 and 3.
            TouristInfoLinearLayout touristLayout = new TouristInfoLinearLayout(this, i + 1);
            touristLayout.setTourists(tis.get(i));
            container.addView(touristLayout);
        }

        // task_time is a format string taking two arguments: the shortened start date, then the
        // shortened end date.
        String time = getString(R.string.task_time, TimeUtil.getShortDate(taskDetail.getStarttime()),
                TimeUtil.getShortDate(taskDetail.getEndtime()));
        mTaskTimeTv.setText(time);
        mTaskStartAddrTv.setText(taskDetail.getStartaddr());
        mMemoTv.setText(taskDetail.getMemo());

        LinearLayout designatorContainer = (LinearLayout) findViewById(R.id.designator_info_container);
        // Cleared for the same reason as the tourist list; exactly one DesignatorInfoLayout is
        // then added for the task's designator.
        designatorContainer.removeAllViews();
        Designator designator = taskDetail.getDesignator();
        DesignatorInfoLayout di = new DesignatorInfoLayout(this);
        di.setDesignatorInfo(designator);
        designatorContainer.addView(di);
    }

    @Override
    protected void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        // getStringExtra returns null when the extra is absent, and that null is passed to
        // setTaskid as-is.
        String taskid = getIntent().getStringExtra("taskid");
        detailRequest = new GetDriverTaskDetail();
        detailRequest.setTaskid(taskid);
        dataLoader.loadData(detailRequest, loadListener);
    }
}
