/*
 * Covers driver sign-up. Step one requests a captcha, locks its button through a 60-second
 * countdown and verifies the code before opening step two with the phone and captcha as extras;
 * step two checks its fields in a fixed order, registers, then opens the checking screen and
 * finishes both steps. registerInStepTwo is the shared path, fed a captcha sent through the stub
 * by sendCaptcha, and the stub's records of captchas, password hash and approval flag are read
 * back to check the outcome.
 */
package com.valmerex.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valmerex.driver.activity.user.CheckingActivity;
import com.valmerex.driver.activity.user.Register1Activity;
import com.valmerex.driver.activity.user.Register2Activity;
import com.valmerex.driver.codec.HashUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class RegisterTest extends AppTestCase {

    /**
     * Phone used for sign-up; the new driver record is read back from the stub under this number.
     */
    private static final String NEW_PHONE = "13800000009";

    @Test
    public void stepOneSendsTheCaptchaCountsDownAndVerifies() {
        Register1Activity step1 = launch(Register1Activity.class);
        type(step1, R.id.reg_phone, NEW_PHONE);
        click(step1, R.id.reg_send_captcha_btn);
        await(() -> server.lastCaptcha(NEW_PHONE) != null);
        // The log records phone, purpose and code, confirming the request asked for a register
        // captcha.
        assertTrue(server.getLog().contains("captcha " + NEW_PHONE + " register " + server.lastCaptcha(NEW_PHONE)));
        await(() -> !step1.findViewById(R.id.reg_send_captcha_btn).isEnabled());
        // Right after sending, the button text is the countdown format filled with 60.
        assertEquals(string(R.string.Input_GetCheckCodeAgainFormat, 60),
                text(step1, R.id.reg_send_captcha_btn));
        // After 60 seconds of clock the countdown ends and the button is enabled again.
        idleFor(60 * 1000);
        assertTrue(step1.findViewById(R.id.reg_send_captcha_btn).isEnabled());

        type(step1, R.id.reg_captcha, server.lastCaptcha(NEW_PHONE));
        click(step1, R.id.reg_btn);
        // Step two is started only after the stub's verification answer is logged.
        await(() -> server.getLog().contains("POST checkVerificationCode 10265"));
        Intent next = nextStarted();
        assertEquals(Register2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(NEW_PHONE, next.getStringExtra("phone"));
        assertEquals(server.lastCaptcha(NEW_PHONE), next.getStringExtra("captcha"));
    }

    /** Registers NEW_PHONE in step two and waits for the checking screen to open. */
    private Register2Activity registerInStepTwo(String captcha) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Register2Activity.class)
                .putExtra("phone", NEW_PHONE).putExtra("captcha", captcha);
        Register2Activity step2 = launch(Register2Activity.class, intent);
        type(step2, R.id.register_name, "赵师傅");
        type(step2, R.id.register_license, "110101199001010033");
        type(step2, R.id.register_pwd, "secret9");
        click(step2, R.id.register_btn);
        // The success toast comes first and the checking screen is started after a further delay,
        // so idleFor must run before nextStarted.
        await(() -> "注册成功，请等待审核".equals(latestToast()));
        idleFor(250);
        assertEquals(CheckingActivity.class.getName(), nextStarted().getComponent().getClassName());
        return step2;
    }

    @Test
    public void stepTwoRegistersThenOpensCheckingAndClosesBothSteps() {
        String captcha = sendCaptcha(NEW_PHONE, "register");
        Register1Activity step1 = launch(Register1Activity.class);
        Register2Activity step2 = registerInStepTwo(captcha);
        // Step two also closes step one, a separate activity started before it.
        assertTrue(step1.isFinishing() && step2.isFinishing());
        // The server keeps the SHA-1 of the password, not the plain text, and a new driver starts
        // unapproved.
        assertEquals(HashUtils.SHA1("secret9"), server.getDriver(NEW_PHONE).getString("password"));
        assertFalse(server.getDriver(NEW_PHONE).getBooleanValue("approved"));
    }

    @Test
    public void stepTwoStillOpensCheckingWhenStepOneWasDestroyed() {
        String captcha = sendCaptcha(NEW_PHONE, "register");
        // Step one is created and destroyed before step two runs, so step two must still open
        // checking and finish without a live step one.
        Robolectric.buildActivity(Register1Activity.class).setup().destroy();
        assertTrue(registerInStepTwo(captcha).isFinishing());
    }

    @Test
    public void stepTwoChecksNameLicenseAndPasswordInOrder() {
        // Launched without extras; each check below fails before phone or captcha would be used.
        Register2Activity step2 = launch(Register2Activity.class);
        click(step2, R.id.register_btn);
        assertEquals(string(R.string.tip_name_not_null), latestToast());
        type(step2, R.id.register_name, "赵师傅");
        click(step2, R.id.register_btn);
        assertEquals(string(R.string.tip_license_not_null), latestToast());
        type(step2, R.id.register_license, "110101199001010033");
        // Five characters is too short; then seven with a hyphen fails the letters-and-digits
        // rule, and that failure also clears the password field.
        type(step2, R.id.register_pwd, "12345");
        click(step2, R.id.register_btn);
        assertEquals(string(R.string.tip_pwd_too_short), latestToast());
        type(step2, R.id.register_pwd, "abc-123");
        click(step2, R.id.register_btn);
        assertEquals(string(R.string.tip_pwd_format_error), latestToast());
        assertEquals("", text(step2, R.id.register_pwd));
    }

    @Test
    public void checkingScreenShowsItsLayout() {
        CheckingActivity checking = launch(CheckingActivity.class);
        // The content root's first child is the inflated layout, whose first child must be the tip
        // text.
        View content = ((ViewGroup) checking.findViewById(android.R.id.content)).getChildAt(0);
        assertNotNull(content);
        TextView tip = (TextView) ((ViewGroup) content).getChildAt(0);
        assertEquals(string(R.string.checking_tip), tip.getText().toString());
    }
}
