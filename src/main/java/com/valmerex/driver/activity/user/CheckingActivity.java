/*
 * Network-capable screen that only inflates activity_checking and adds no data loading or
 * listeners of its own, leaving all other behaviour to BaseNetWorkActivity.
 */
package com.valmerex.driver.activity.user;

import android.os.Bundle;

import com.valmerex.driver.R;
import com.valmerex.driver.zlibs.activity.BaseNetWorkActivity;

public class CheckingActivity extends BaseNetWorkActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_checking;
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {

    }
}
