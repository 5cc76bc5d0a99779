/*
 * Assigns the TaskDetailActivity's detail views to its fields: six TextViews for type, name, time,
 * start and end address and memo, and two LinearLayouts that showDetail shows or hides. reset sets
 * all eight fields to null again. Each lookup uses findRequiredView, which fails with the quoted
 * field name if the layout lacks that id. castView casts the view to the declared field type.
 */
package com.valmerex.driver.activity.task;

import android.view.View;

import butterknife.ButterKnife;
import com.valmerex.driver.R;

public class TaskDetailActivity$$ViewInjector<T extends TaskDetailActivity> implements ButterKnife.Injector<T> {
    /**
     * Runs when the activity is injected. It must run before showDetail touches any of these
     * fields.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.task_type, "field 'mTaskTypeTv'");
        target.mTaskTypeTv = finder.castView(view, R.id.task_type, "field 'mTaskTypeTv'");
        view = finder.findRequiredView(source, R.id.task_name, "field 'mTaskNameTv'");
        target.mTaskNameTv = finder.castView(view, R.id.task_name, "field 'mTaskNameTv'");
        view = finder.findRequiredView(source, R.id.task_time, "field 'mTaskTimeTv'");
        target.mTaskTimeTv = finder.castView(view, R.id.task_time, "field 'mTaskTimeTv'");
        view = finder.findRequiredView(source, R.id.start_address, "field 'mTaskStartAddrTv'");
        target.mTaskStartAddrTv = finder.castView(view, R.id.start_address, "field 'mTaskStartAddrTv'");
        view = finder.findRequiredView(source, R.id.end_address, "field 'mTaskEndAddrTv'");
        target.mTaskEndAddrTv = finder.castView(view, R.id.end_address, "field 'mTaskEndAddrTv'");
        view = finder.findRequiredView(source, R.id.task_memo, "field 'mMemoTv'");
        target.mMemoTv = finder.castView(view, R.id.task_memo, "field 'mMemoTv'");
        // These two are layouts, not TextViews, so castView yields LinearLayout here. showDetail
        // toggles their visibility by task type.
        view = finder.findRequiredView(source, R.id.task_name_layout, "field 'mTaskNameLayout'");
        target.mTaskNameLayout = finder.castView(view, R.id.task_name_layout, "field 'mTaskNameLayout'");
        view = finder.findRequiredView(source, R.id.end_addr_layout, "field 'mEndAddrLayout'");
        target.mEndAddrLayout = finder.castView(view, R.id.end_addr_layout, "field 'mEndAddrLayout'");
    }

    /**
     * Clears every bound field so the activity no longer holds view references after reset.
     */
    @Override public void reset(T target) {
        target.mTaskTypeTv = null;
        target.mTaskNameTv = null;
        target.mTaskTimeTv = null;
        target.mTaskStartAddrTv = null;
        target.mTaskEndAddrTv = null;
        target.mMemoTv = null;
        target.mTaskNameLayout = null;
        target.mEndAddrLayout = null;
    }
}
