/*
 * Root screen with a swipeable two-tab pager: tab 0 holds MyTaskFragment and tab 1 holds
 * MyAppointFragment, with titles in the same order. initData sends the attach-info and driver-info
 * requests through one DataLoader, and their callbacks read the results back through the
 * package-private request fields to update the session, send broadcasts and set the badge. The
 * intent extras "position" and "is_refresh" choose the opening tab and whether to refresh it.
 * onCreate schedules the periodic update and location-upload services, and onDestroy cancels the
 * tracked requests and stops the location upload.
 */
package com.valmerex.driver.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.valmerex.driver.DriverSession;
import com.valmerex.driver.R;
import com.valmerex.driver.api.user.GetDriverAttachInfoRequest;
import com.valmerex.driver.api.user.GetDriverInfoRequest;
import com.valmerex.driver.util.AlarmUtil;
import com.valmerex.driver.fragment.main.MyAppointFragment;
import com.valmerex.driver.fragment.main.MyTaskFragment;
import com.valmerex.driver.model.user.DriverAttachInfo;
import com.valmerex.driver.service.UpdateService;
import com.valmerex.driver.service.UploadLocationService;
import com.valmerex.driver.zlibs.activity.BaseViewPagerActivity;
import com.valmerex.driver.zlibs.fragment.BaseRefreshableNetWorkFragment;
import com.valmerex.driver.zlibs.network.DataLoader;
import com.valmerex.driver.zlibs.network.RequestHandleManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 主view
 */
public class MainActivity extends BaseViewPagerActivity {
    /**
     * Filled by getFragmentList; initData indexes it by the tab position from the intent.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Package-private so AttachInfoCallback can read the parsed result after the load succeeds.
     */
    GetDriverAttachInfoRequest attachInfoRequest;
    protected RequestHandleManager requestManager;
    protected DataLoader dataLoader;

    private AttachInfoCallback attachInfoCallback;

    /**
     * Package-private so DriverInfoCallback can fetch the parsed DriverInfo.
     */
    GetDriverInfoRequest driverInfoRequest;
    private DriverInfoCallback driverInfoCallback;

    /**
     * Shows the cached appointment count on tab 1, the MyAppointFragment tab. It is called at
     * startup with whatever the session already holds, and again by AttachInfoCallback after a
     * fresh save.
     */
    final void updateAppointBadge() {
        DriverSession session = DriverSession.getInstance(this);
        DriverAttachInfo attachInfo = session.getDriverAttachInfo();
        mIndicator.setTabviewNotifyNum(1, attachInfo.getAppointcount());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        requestManager = new RequestHandleManager();
        dataLoader = new DataLoader(requestManager);

        // Each request is assigned to its field before loading, because its callback reads the
        // result back from that field.
        attachInfoRequest = new GetDriverAttachInfoRequest();
        attachInfoCallback = new AttachInfoCallback(this);
        dataLoader.loadData(attachInfoRequest, attachInfoCallback);

        driverInfoRequest = new GetDriverInfoRequest();
        driverInfoCallback = new DriverInfoCallback(this);
        dataLoader.loadData(driverInfoRequest, driverInfoCallback);

        // Falls back to tab 0 when the extra is missing.
        final int targetPosition = getIntent().getIntExtra("position", 0);
        boolean isRefresh = getIntent().getBooleanExtra("is_refresh", false);
        mViewPager.setCurrentItem(targetPosition);

        // The fragment at targetPosition must be a BaseRefreshableNetWorkFragment or this cast
        // fails. Posted, so it runs once the pager has created the fragment's view.
        if (isRefresh) {
            mViewPager.post(new Runnable() {
                @Override
                public void run() {
                    ((BaseRefreshableNetWorkFragment) fragments.get(targetPosition)).onRefresh();
                }
            });
        }
        // Fills the badge from the session at once, before either network reply arrives.
        this.updateAppointBadge();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 6 * 60 * 60 * 1000 = 21,600,000 ms, so the update service runs every six hours; the
        // location upload on the next line repeats every 5,000 ms.
        AlarmUtil.startCyclingService(this, UpdateService.class, 6 * 60 * 60 * 1000);
        AlarmUtil.startCyclingService(this, UploadLocationService.class, 5 * 1000);
    }

    @Override
    protected boolean isRootActivity() {
        return true;
    }

    @Override
    public List<View> getViewList() {
        return null;
    }

    @Override
    public List<Fragment> getFragmentList() {
        // The order sets each tab's index. Putting MyAppointFragment first would move the
        // appointment tab off index 1, which is where updateAppointBadge puts its count.
        fragments.add(new MyTaskFragment());
        fragments.add(new MyAppointFragment());
        return fragments;
    }


    @Override
    public List<String> getTitleList() {
        List<String> titleStringList = new ArrayList<>();
        titleStringList.add(getString(R.string.my_task));
        titleStringList.add(getString(R.string.my_appoint));
        return titleStringList;
    }

    @Override
    protected boolean isPagerScrollable() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the loads tracked by the manager that initData gave to the DataLoader.
        requestManager.cancelRequestHandle();

        AlarmUtil.stopCyclingService(this, UploadLocationService.class);

    }
}
