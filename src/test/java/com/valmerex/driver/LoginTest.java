/*
 * Drives LoginActivity against the stub API server. A good login stores the session and opens
 * main; bad input is refused before any request; server answers route the driver to the checking
 * screen or to a toast; an expired token forces a fresh login; and transport failures surface as
 * fixed error strings. loginWith is the shared entry point: it launches a new login screen, types
 * both fields and clicks login, so every call starts from an empty form.
 */
package com.valmerex.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.sun.net.httpserver.HttpServer;
import com.valmerex.driver.activity.MainActivity;
import com.valmerex.driver.activity.feedback.FeedbackActivity;
import com.valmerex.driver.activity.user.CheckingActivity;
import com.valmerex.driver.activity.user.LoginActivity;
import com.valmerex.driver.model.user.DriverSafeInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class LoginTest extends AppTestCase {

    /**
     * Each call launches a separate activity, so a test that logs in twice works with two screens.
     */
    private LoginActivity loginWith(String phone, String password) {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.activity_login_username, phone);
        type(login, R.id.activity_login_pwd, password);
        click(login, R.id.activity_login_login);
        return login;
    }

    @Test
    public void goodLoginStoresTheSessionAndOpensMain() {
        LoginActivity login = loginWith(DRIVER_PHONE, DRIVER_PASSWORD);
        // Finishing marks the response as handled; the stored session is read only after that.
        await(login::isFinishing);
        DriverSafeInfo session = DriverSession.getInstance(login).getDriverSafeInfo();
        assertEquals("1001", session.getUserId());
        assertTrue(DriverSession.getInstance(login).isSessionLocalValid());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void badInputIsRefusedBeforeAnyRequest() {
        loginWith("12345", DRIVER_PASSWORD);
        assertEquals(string(R.string.phone_format_error_tip), latestToast());
        loginWith(DRIVER_PHONE, "abc");
        assertEquals(string(R.string.pwd_no_empty_tip), latestToast());
        // Both refusals are toasts shown before any call, so the server log must contain no login
        // request at all.
        assertFalse(server.getLog().toString().contains("driverLogin"));
    }

    @Test
    public void pendingDriverOpensCheckingAndWrongPasswordToastsTheStatus() {
        loginWith("13800000002", "pass456");
        // The log records each method with the status the stub returned; this entry is the answer
        // for the pending driver, and the app must route it to the checking screen.
        await(() -> server.getLog().contains("POST driverLogin 40102"));
        assertEquals(CheckingActivity.class.getName(), nextStarted().getComponent().getClassName());

        loginWith(DRIVER_PHONE, "wrong1");
        // A wrong password surfaces as a toast carrying the stub's message text.
        await(() -> "手机号或密码错误".equals(latestToast()));
    }

    @Test
    public void expiredSessionSendsTheDriverBackToLogin() {
        // A stored session whose token the stub refuses, so the next authenticated call is
        // answered with 40900.
        DriverSafeInfo stale = new DriverSafeInfo();
        stale.setUserId("1001");
        stale.setToken("expired");
        DriverSession.getInstance(RuntimeEnvironment.getApplication()).saveDriverSafeInfo(stale);
        FeedbackActivity feedback = launch(FeedbackActivity.class);
        type(feedback, R.id.feedback_edit, "路线规划很好用");
        click(feedback, R.id.feedback_submit);
        await(() -> server.getLog().contains("POST submitFeedback 40900"));
        Intent intent = nextStarted();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // CLEAR_TASK empties the back stack, so the driver cannot navigate back into screens of
        // the dead session.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void requestErrorsReachTheToastAsErrorCodeText() throws Exception {
        // Port 0 lets the system pick a free port; the handler takes the HTTP status from the
        // first path segment, so a base ending in /404/ makes every call answer 404 with a body
        // that is not JSON.
        HttpServer broken = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        broken.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            int status = Integer.parseInt(path.split("/")[1]);
            byte[] body = "not json".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        broken.start();
        try {
            String base = "http://127.0.0.1:" + broken.getAddress().getPort() + "/";
            // Traced mapping: 404 gives not-found, both 500 and 503 give service-unavailable, and
            // 200 with a non-JSON body gives invalid-JSON.
            int[] statuses = {404, 500, 503, 200};
            int[] messages = {R.string.api_not_found, R.string.api_service_unavailable,
                    R.string.api_service_unavailable, R.string.api_invalid_json};
            for (int i = 0; i < statuses.length; i++) {
                // The API base is taken from this system property, so changing it between logins
                // points each attempt at a different status.
                System.setProperty("driver.api.base", base + statuses[i] + "/");
                loginWith(DRIVER_PHONE, DRIVER_PASSWORD);
                String expected = string(messages[i]);
                await(() -> expected.equals(latestToast()));
            }
        } finally {
            // stop(0) sits in finally so the port is freed even when an await fails.
            broken.stop(0);
        }

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the request is refused before sending, and the toast appears at
        // once, so no await is needed.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        loginWith(DRIVER_PHONE, DRIVER_PASSWORD);
        assertEquals(string(R.string.api_no_network), latestToast());
    }
}
