/*
 * Builds a tabbed pager screen inside a drawer layout. bindViews picks a fragment adapter or a
 * view adapter from the subclass's lists, links the tab indicator to the pager, and can lock out
 * swiping. closeDrawers is routed to the drawer found there.
 */
package com.valmerex.driver.zlibs.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.MotionEvent;
import android.view.View;

import com.valmerex.driver.R;
import com.valmerex.driver.ui.MyTabPagerIndicator;
import com.valmerex.driver.zlibs.adapter.BaseFragmentPagerAdapter;
import com.valmerex.driver.zlibs.adapter.BasePagerAdapter;

import java.util.List;

/**
 * Tabs over a pager, with the drawer beside them. Pages come from getFragmentList, or from
 * getViewList when that is null.
 */
public abstract class BaseViewPagerActivity extends BaseActivity {

    protected MyTabPagerIndicator mIndicator;

    protected ViewPager mViewPager;

    protected DrawerLayout mDrawerLayout;

    public abstract List<View> getViewList();

    public abstract List<Fragment> getFragmentList();

    public abstract List<String> getTitleList();

    /**
     * Read once in bindViews; returning a different value later does not change the pager.
     */
    protected abstract boolean isPagerScrollable();

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_view_pager;
    }

    @Override
    void bindViews() {
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mIndicator = (MyTabPagerIndicator) findViewById(R.id.indicator);
        mViewPager = (ViewPager) findViewById(R.id.view_pager);

        List<Fragment> fragments = getFragmentList();
        // getViewList is only called when getFragmentList returns null, and both adapters take the
        // same getTitleList.
        PagerAdapter adapter = fragments != null
                ? new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, getTitleList())
                : new BasePagerAdapter(getViewList(), getTitleList());
        mViewPager.setAdapter(adapter);
        // The adapter is set first, so the indicator is attached to a pager that already has its
        // pages.
        mIndicator.setViewPager(mViewPager);
        if (!isPagerScrollable()) {
            // swipes are consumed here; the tabs still switch pages
            mViewPager.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }
    }

    @Override
    public void closeDrawers() {
        // mDrawerLayout is assigned in bindViews, so this call works only after the views are
        // bound.
        mDrawerLayout.closeDrawers();
    }
}
