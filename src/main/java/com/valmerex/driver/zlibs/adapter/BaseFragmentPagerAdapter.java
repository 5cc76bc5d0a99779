/*
 * Supplies a fixed set of fragments and their tab titles to a ViewPager, either from lists the
 * caller builds or by creating each given class through its no-argument constructor. The page
 * count comes from the fragment list, and each position indexes both lists, so the title list must
 * be at least as long as the fragment list.
 */
package com.valmerex.driver.zlibs.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<String> titles;
    private List<Fragment> fragments;

    public BaseFragmentPagerAdapter(FragmentManager fm, List<Fragment> list, List<String> dataList) {
        super(fm);
        this.fragments = list;
        this.titles = dataList;
    }

    public BaseFragmentPagerAdapter(FragmentManager fm, Class<?>[] fragmentClasses, String[] dataList) {
        super(fm);
        fragments = new ArrayList<Fragment>();
        for (Class<?> temp : fragmentClasses) {
            Object fragment;
            try {
                fragment = temp.newInstance();
                // Classes that fail to instantiate or are not Fragment subclasses are skipped,
                // which shifts every later fragment one position ahead of its title.
                if (fragment instanceof Fragment) {
                    fragments.add((Fragment) fragment);
                }
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // The title list is a fixed-size view backed by the passed array.
        this.titles = Arrays.asList(dataList);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

}
