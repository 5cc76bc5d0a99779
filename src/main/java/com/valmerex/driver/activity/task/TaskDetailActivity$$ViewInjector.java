package com.valmerex.driver.activity.task;

import android.view.View;

import butterknife.ButterKnife;

public class TaskDetailActivity$$ViewInjector<T extends TaskDetailActivity> implements ButterKnife.Injector<T> {
    /**
     * Looks up each field's view by id and casts it to the field's type. All eight are required,
     * so the detail layout must contain every one or injection fails. Each string only names the
     * field for the error message.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131361908, "field 'mTaskTypeTv'");
        target.mTaskTypeTv = finder.castView(view, 2131361908, "field 'mTaskTypeTv'");
        view = finder.findRequiredView(source, 2131361912, "field 'mTaskNameTv'");
        target.mTaskNameTv = finder.castView(view, 2131361912, "field 'mTaskNameTv'");
        view = finder.findRequiredView(source, 2131361913, "field 'mTaskTimeTv'");
        target.mTaskTimeTv = finder.castView(view, 2131361913, "field 'mTaskTimeTv'");
        view = finder.findRequiredView(source, 2131361914, "field 'mTaskStartAddrTv'");
        target.mTaskStartAddrTv = finder.castView(view, 2131361914, "field 'mTaskStartAddrTv'");
        view = finder.findRequiredView(source, 2131361916, "field 'mTaskEndAddrTv'");
        target.mTaskEndAddrTv = finder.castView(view, 2131361916, "field 'mTaskEndAddrTv'");
        view = finder.findRequiredView(source, 2131361918, "field 'mMemoTv'");
        target.mMemoTv = finder.castView(view, 2131361918, "field 'mMemoTv'");
        view = finder.findRequiredView(source, 2131361911, "field 'mTaskNameLayout'");
        target.mTaskNameLayout = finder.castView(view, 2131361911, "field 'mTaskNameLayout'");
        view = finder.findRequiredView(source, 2131361915, "field 'mEndAddrLayout'");
        target.mEndAddrLayout = finder.castView(view, 2131361915, "field 'mEndAddrLayout'");
    }

    /**
     * Nulls the same eight fields that inject sets, so the activity holds no views after reset.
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
