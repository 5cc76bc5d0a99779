/*
 * Edits the logged-in driver's profile. The fields are prefilled from the session's DriverInfo,
 * and the sex radio group updates an int field. Saving validates the phone, the optional email,
 * the name and the license, then sends a SetDriverInfoRequest through dataLoader with
 * UserInfoLoadCallback. saveDriverInfo copies what that request holds, stamped with the session's
 * user id, back into the session. Two refresh broadcast actions are routed to a
 * UserInfoRefreshReceiver.
 */
package com.valmerex.driver.activity.user;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

import butterknife.InjectView;
import butterknife.OnClick;

import com.valmerex.driver.DriverSession;
import com.valmerex.driver.R;
import com.valmerex.driver.api.user.SetDriverInfoRequest;
import com.valmerex.driver.common.Gender;
import com.valmerex.driver.util.StringUtils;
import com.valmerex.driver.util.ToastUtils;
import com.valmerex.driver.model.user.DriverInfo;
import com.valmerex.driver.zlibs.activity.BaseNetWorkActivity;

public class UserInfoActivity extends BaseNetWorkActivity {

    @InjectView(R.id.user_info_email)
    EditText mEmailEdt;
    @InjectView(R.id.user_info_name)
    EditText mNameEdt;
    @InjectView(R.id.user_info_license)
    EditText mLicenseEdt;
    @InjectView(R.id.user_info_phone)
    EditText mPhoneEdt;
    @InjectView(R.id.user_info_sex_rg)
    RadioGroup mSexRg;
    @InjectView(R.id.user_info_rb_male)
    RadioButton mSexMaleRb;
    @InjectView(R.id.user_info_rb_female)
    RadioButton mSexFemaleRb;

    private SetDriverInfoRequest updateRequest;
    private UserInfoLoadCallback saveCallback  = new UserInfoLoadCallback(this);
    /**
     * 1 for the male button and 0 for the female one. It stays at the int default of 0 when the
     * session has no info and the user picks nothing.
     */
    int sex;

    private OnCheckedChangeListener sexChangeListener = new OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // An id that matches neither button leaves sex unchanged.
            if (checkedId == mSexMaleRb.getId()) {
                sex = 1;
            } else if (checkedId == mSexFemaleRb.getId()) {
                sex = 0;
            }
        }
    };

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        loadDriverInfo();
    }

    /**
     * Called from initData and uses the bound views, so they must be injected before initData
     * runs. It creates the update request and attaches the sex listener even when the session
     * holds no info.
     */
    final void loadDriverInfo() {
        DriverInfo info = DriverSession.getInstance(this).getDriverInfo();
        if (info != null) {
            mEmailEdt.setText(info.getEmail());
            mNameEdt.setText(info.getName());
            mLicenseEdt.setText(info.getDriverlicense());
            mPhoneEdt.setText(info.getMobile());

            // The stored sex is used as an index into Gender.values(), so it must lie within
            // Gender's ordinal range. Any constant other than FEMALE or MALE falls back to the
            // male button.
            switch (Gender.values()[info.getSex()]) {
                case FEMALE:
                    mSexFemaleRb.setChecked(true);
                    break;
                case MALE:
                    mSexMaleRb.setChecked(true);
                    break;
                default:
                    mSexMaleRb.setChecked(true);
                    break;
            }
            // the listener is attached only below, so keep the field in step with the preset button
            sex = mSexMaleRb.isChecked() ? 1 : 0;
        }
        // Created here, so saveInfo and saveDriverInfo work only after loadDriverInfo has run.
        updateRequest = new SetDriverInfoRequest();
        mSexRg.setOnCheckedChangeListener(sexChangeListener);
    }
    
    /**
     * Writes the info the update request holds, with the session's user id, into the session.
     */
    final void saveDriverInfo(){
        // Relies on the request still holding the values that saveInfo last set. The session must
        // have safe info to supply the user id.
        DriverInfo current = updateRequest.getInfo();
        current.setUserid(DriverSession.getInstance(this).getDriverSafeInfo().getUserId());
        DriverSession.getInstance(this).saveDriverInfo(current);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_driver_info;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }
    
    @Override
    protected String[] getFilterActions() {
        // Both actions are handed to the base class together with the receiver from
        // createReceiver.
        return new String[] { "refresh_attach_info", "refresh_driver_info" };
    }
    
    @Override
    protected BroadcastReceiver createReceiver() {
        return new UserInfoRefreshReceiver(this);
    }

    @OnClick(R.id.user_info_save_btn)
    void saveInfo() {
        String name = mNameEdt.getText().toString();
        String email = mEmailEdt.getText().toString();
        String license = mLicenseEdt.getText().toString();
        String mobile = mPhoneEdt.getText().toString();

        // The phone is checked first and must be in mobile format, so an empty phone fails here.
        if (!StringUtils.isMobilePhone(mobile)) {
            ToastUtils.show(R.string.tip_phone_error);
            mPhoneEdt.requestFocus();
        } else {
            // Email is optional: an empty one is sent as an empty string, while a non-empty one
            // must pass isEmail or the save stops.
            if (!TextUtils.isEmpty(email)) {
                if (!StringUtils.isEmail(email)) {
                    ToastUtils.show(R.string.tip_email_type_error);
                    mEmailEdt.requestFocus();
                    return;
                }
                // The email is set on the request before the name and license are checked, so a
                // later failure leaves it in the request for the next attempt.
                updateRequest.setEmail(email);
            } else {
                updateRequest.setEmail("");
            }
            if (TextUtils.isEmpty(name)) {
                ToastUtils.show(R.string.tip_name_not_null);
                mNameEdt.requestFocus();
            } else if (TextUtils.isEmpty(license)) {
                ToastUtils.show(R.string.tip_license_not_null);
                mLicenseEdt.requestFocus();
            } else {
                updateRequest.setDriverLicense(license);
                updateRequest.setMobile(mobile);
                updateRequest.setName(name);
                // sex comes from the radio listener or the prefill, never from reading the views
                // at this point.
                updateRequest.setSex(sex);
                dataLoader.loadData(updateRequest, saveCallback);
            }
        }
    }

}
