/*
 * Pages a fixed list of pre-built views in a ViewPager. Each view is added to the container when
 * its page is shown and removed when the page is destroyed. The view itself serves as the page
 * key, so isViewFromObject compares by identity.
 */
package com.valmerex.driver.zlibs.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class BasePagerAdapter extends PagerAdapter {

    private List<String> titles;
    private List<View> views;

    public BasePagerAdapter(List<View> list) {
        this(list, null);
    }

    public BasePagerAdapter(List<View> list, List<String> titles) {
        this.titles = titles;
        this.views = list;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Without titles every page reports an empty title; with titles, the list must cover every
        // view position.
        return titles != null ? titles.get(position) : "";
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(views.get(position));
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
