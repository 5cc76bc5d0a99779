/*
 * Robolectric tests of UserInfoActivity. Each test opens the activity with the driver logged in
 * and with the info returned by GetDriverInfoRequest stored in DriverSession. The tests then check
 * what the form shows and what saving writes to the fake server and to the session. They also
 * check that an invalid field stops the save with a toast, and that either of two refresh
 * broadcasts redraws the form from the session.
 */
package com.valmerex.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RadioButton;

import com.valmerex.driver.activity.MainActivity;
import com.valmerex.driver.activity.SplashActivity;
import com.valmerex.driver.activity.user.UserInfoActivity;
import com.valmerex.driver.api.user.GetDriverInfoRequest;
import com.valmerex.driver.model.user.DriverInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class UserInfoTest extends AppTestCase {

    /**
     * The info is saved into the session before the activity launches, so it is already there when
     * the activity first fills its form.
     */
    private UserInfoActivity openInfo() {
        loginDriver();
        DriverSession.getInstance(RuntimeEnvironment.getApplication())
                .saveDriverInfo(load(new GetDriverInfoRequest()).getDriverInfo());
        return launch(UserInfoActivity.class);
    }

    @Test
    public void showsTheStoredInfoAndSavesChangesOnServerAndLocallyKeepingTheSession() throws Exception {
        UserInfoActivity activity = openInfo();
        assertEquals("王师傅", text(activity, R.id.user_info_name));
        assertEquals(DRIVER_PHONE, text(activity, R.id.user_info_phone));
        // The stored driver starts as male; the female button is chosen below.
        assertTrue(((RadioButton) activity.findViewById(R.id.user_info_rb_male)).isChecked());

        type(activity, R.id.user_info_name, "王大伟");
        ((RadioButton) activity.findViewById(R.id.user_info_rb_female)).setChecked(true);
        click(activity, R.id.user_info_save_btn);
        // The save is awaited through the session's name, so the toast and server checks that
        // follow run only once the new name has reached the session.
        await(() -> "王大伟".equals(DriverSession.getInstance(activity).getDriverInfo().getName()));
        assertEquals("保存成功", latestToast());
        assertEquals("王大伟", server.getDriver(DRIVER_PHONE).getString("name"));
        // Choosing the female button gives sex 0, both on the server and in the session.
        assertEquals(0, server.getDriver(DRIVER_PHONE).getIntValue("sex"));
        assertEquals(0, DriverSession.getInstance(activity).getDriverInfo().getSex());

        // After a restart the splash screen gets 1500 ms, then must start MainActivity, and the
        // session must still hold the new name: the save kept the login and the edit.
        restartApp();
        launch(SplashActivity.class);
        idleFor(1500);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("王大伟", DriverSession.getInstance(activity).getDriverInfo().getName());
    }

    @Test
    public void checksPhoneEmailNameAndLicenseBeforeSaving() {
        UserInfoActivity activity = openInfo();
        // Appending "-9" to the stored phone makes it fail the phone check.
        type(activity, R.id.user_info_phone, DRIVER_PHONE + "-9");
        click(activity, R.id.user_info_save_btn);
        assertEquals(string(R.string.tip_phone_error), latestToast());
        type(activity, R.id.user_info_phone, DRIVER_PHONE);
        type(activity, R.id.user_info_email, "wang@");
        // Each broken field is repaired before the next one is broken, so every save attempt fails
        // on just one check.
        click(activity, R.id.user_info_save_btn);
        assertEquals(string(R.string.tip_email_type_error), latestToast());
        type(activity, R.id.user_info_email, "");
        type(activity, R.id.user_info_name, "");
        click(activity, R.id.user_info_save_btn);
        assertEquals(string(R.string.tip_name_not_null), latestToast());
        type(activity, R.id.user_info_name, "王师傅");
        type(activity, R.id.user_info_license, "");
        click(activity, R.id.user_info_save_btn);
        assertEquals(string(R.string.tip_license_not_null), latestToast());
        // None of the rejected saves reached the server: its log has no setDriverInformation call.
        assertTrue(server.getLog().stream().noneMatch(line -> line.contains("setDriverInformation")));
    }

    @Test
    public void reloadsOnEitherRefreshBroadcast() {
        UserInfoActivity activity = openInfo();
        // The session's own DriverInfo is renamed and saved again, so the name on screen after the
        // broadcast shows the activity read the session afresh.
        DriverInfo changed = DriverSession.getInstance(activity).getDriverInfo();
        changed.setName("新名字");
        DriverSession.getInstance(activity).saveDriverInfo(changed);
        activity.sendBroadcast(new Intent("refresh_driver_info"));
        await(() -> "新名字".equals(text(activity, R.id.user_info_name)));
        // The same object gets a second new name, so the second broadcast action is checked on a
        // value the first one never showed.
        changed.setName("再改名");
        DriverSession.getInstance(activity).saveDriverInfo(changed);
        activity.sendBroadcast(new Intent("refresh_attach_info"));
        await(() -> "再改名".equals(text(activity, R.id.user_info_name)));
    }
}
