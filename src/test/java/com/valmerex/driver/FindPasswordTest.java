/*
 * Tests the two-step password reset. Step one requests a password-scene captcha, refuses a quick
 * repeat, and checks the code before opening step two with the phone. Step two validates the new
 * password pair, saves on the server the hash HashUtils.SHA1 gives, and closes both steps, even
 * when step one is already gone.
 */
package com.valmerex.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.valmerex.driver.activity.user.FindPwd1Activity;
import com.valmerex.driver.activity.user.FindPwd2Activity;
import com.valmerex.driver.codec.HashUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class FindPasswordTest extends AppTestCase {

    @Test
    public void stepOneAsksForAPasswordCaptchaRefusesARepeatAndVerifies() {
        FindPwd1Activity step1 = launch(FindPwd1Activity.class);
        type(step1, R.id.activity_find_pwd1_phone, DRIVER_PHONE);
        click(step1, R.id.activity_find_pwd1_sendCaptcha);
        await(() -> server.getLog().contains("POST pushVerificationCode 10260"));
        // The server logs each captcha with its phone and scene, which shows that this request
        // used the password scene.
        assertTrue(server.getLog().contains("captcha " + DRIVER_PHONE + " password " + server.lastCaptcha(DRIVER_PHONE)));

        click(step1, R.id.activity_find_pwd1_sendCaptcha);
        // A second send straight after the first is refused by the server with a different status,
        // and the app toasts it.
        await(() -> server.getLog().contains("POST pushVerificationCode 40260"));
        await(() -> string(R.string.tip_send_captcha_frequently).equals(latestToast()));

        type(step1, R.id.activity_find_pwd1_captcha, "12345");
        click(step1, R.id.activity_find_pwd1_next);
        // The toast is read right after the click with no wait, so this code is refused on the
        // screen before any server check.
        assertEquals(string(R.string.captcha_no_empty_tip), latestToast());

        type(step1, R.id.activity_find_pwd1_captcha, server.lastCaptcha(DRIVER_PHONE));
        click(step1, R.id.activity_find_pwd1_next);
        await(() -> server.getLog().contains("POST checkVerificationCode 10265"));
        Intent next = nextStarted();
        assertEquals(FindPwd2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(DRIVER_PHONE, next.getStringExtra("phone"));
    }

    private static FindPwd2Activity openStepTwo(String captcha) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FindPwd2Activity.class)
                .putExtra("phone", DRIVER_PHONE).putExtra("captcha", captcha);
        return launch(FindPwd2Activity.class, intent);
    }

    @Test
    public void stepTwoChecksThePasswordsSetsItAndClosesBothSteps() {
        // A real captcha from the stub, so step two's reset is accepted.
        String captcha = sendCaptcha(DRIVER_PHONE, "password");
        // Step one is launched only so the test can see step two close it.
        FindPwd1Activity step1 = launch(FindPwd1Activity.class);
        FindPwd2Activity step2 = openStepTwo(captcha);

        type(step2, R.id.activity_find_pwd2_pwd1, "new-pw1");
        type(step2, R.id.activity_find_pwd2_pwd2, "new-pw1");
        // The submit button reuses step one's next id.
        click(step2, R.id.activity_find_pwd1_next);
        assertEquals(string(R.string.password_format_error), latestToast());
        // A format error also clears the confirmation field.
        assertEquals("", text(step2, R.id.activity_find_pwd2_pwd2));
        type(step2, R.id.activity_find_pwd2_pwd1, "newpw12");
        type(step2, R.id.activity_find_pwd2_pwd2, "newpw13");
        click(step2, R.id.activity_find_pwd1_next);
        assertEquals(string(R.string.pwd_not_same_error), latestToast());

        type(step2, R.id.activity_find_pwd2_pwd2, "newpw12");
        click(step2, R.id.activity_find_pwd1_next);
        await(() -> "密码已重置".equals(latestToast()));
        idleFor(250);
        assertTrue(step1.isFinishing() && step2.isFinishing());
        // The server stores the new password as HashUtils.SHA1 of it.
        assertEquals(HashUtils.SHA1("newpw12"), server.getDriver(DRIVER_PHONE).getString("password"));
    }

    @Test
    public void stepTwoClosesWhenStepOneWasDestroyed() {
        String captcha = sendCaptcha(DRIVER_PHONE, "password");
        // Step one is created and destroyed first, so step two must close without it.
        Robolectric.buildActivity(FindPwd1Activity.class).setup().destroy();
        FindPwd2Activity step2 = openStepTwo(captcha);
        type(step2, R.id.activity_find_pwd2_pwd1, "newpw12");
        type(step2, R.id.activity_find_pwd2_pwd2, "newpw12");
        click(step2, R.id.activity_find_pwd1_next);
        await(() -> "密码已重置".equals(latestToast()));
        idleFor(250);
        assertTrue(step2.isFinishing());
    }
}
