/*
 * Drives the main screen's side drawer and the screens it leads to. It covers each link's target,
 * the avatar upload from the album, clearing the cache, and the feedback length checks and submit.
 * It also tests the update check against a newer or not-newer stub version, the update screen and
 * about. Most tests log in as the seeded driver before opening the main screen.
 */
package com.valmerex.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.valmerex.driver.activity.MainActivity;
import com.valmerex.driver.activity.about.AboutUsActivity;
import com.valmerex.driver.activity.feedback.FeedbackActivity;
import com.valmerex.driver.activity.task.TaskCompleteActivity;
import com.valmerex.driver.activity.update.UpdateActivity;
import com.valmerex.driver.activity.user.UserInfoActivity;
import com.valmerex.driver.common.StoragePaths;
import com.valmerex.driver.model.update.UpdateInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import stubserver.StubApiServer;

public class DrawerTest extends AppTestCase {

    private MainActivity openMain() {
        loginDriver();
        return launch(MainActivity.class);
    }

    private void assertLinkOpens(MainActivity main, int link, Class<? extends Activity> screen) {
        click(main, link);
        // Advances 250 ms of looper time so that a start posted with a delay after the click is
        // taken in.
        idleFor(250);
        assertEquals(screen.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void drawerLinksOpenTheirScreens() {
        MainActivity main = openMain();
        assertLinkOpens(main, R.id.linearlayout_my_task, TaskCompleteActivity.class);
        assertLinkOpens(main, R.id.linearlayout_my_info, UserInfoActivity.class);
        assertLinkOpens(main, R.id.textview_feedback, FeedbackActivity.class);
        assertLinkOpens(main, R.id.textview_about_us, AboutUsActivity.class);
    }

    @Test
    public void avatarFromTheAlbumIsUploadedAndShown() throws IOException {
        MainActivity main = openMain();
        // A real PNG from the app's resources, copied to a temp file that the cursor then names.
        File image = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(Files.readAllBytes(Paths.get("src/main/res/drawable/push_icon.png")));
        }
        // No provider backs this URI; the shadow resolver answers queries on it with the cursor
        // below.
        Uri picked = Uri.parse("content://album.gallery/images/7");
        // the album's one row: the picked image's file
        shadowOf(main.getContentResolver()).setCursor(picked, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public int getColumnIndex(String columnName) {
                // Only the DATA column resolves, at index 0, and getString returns the temp file's
                // path for any column.
                return MediaStore.Images.Media.DATA.equals(columnName) ? 0 : -1;
            }

            @Override
            public String getString(int columnIndex) {
                return image.getPath();
            }

            @Override
            public void close() {
            }
        });

        click(main, R.id.imageview_avatar);
        // The avatar click starts an ACTION_PICK intent, read here from this activity rather than
        // through nextStarted.
        Intent album = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, album.getAction());
        // Hands the picked URI back as if the album had returned it, which triggers the upload.
        shadowOf(main).receiveResult(album, Activity.RESULT_OK, new Intent().setData(picked));
        await(() -> string(R.string.update_avatar_succeed).equals(latestToast()));
        // Both the request log and the stored photo field confirm that the upload reached the
        // server.
        assertTrue(server.getLog().contains("POST uploadDriverPhoto 200"));
        assertTrue(server.getDriver(DRIVER_PHONE).getString("photo").endsWith("/photo/1001.jpg"));
    }

    @Test
    public void anAlbumPickWithNoReadableRowUploadsNothing() {
        MainActivity main = openMain();
        // A cursor with no rows: moveToFirst fails, so no file path can be read.
        Uri empty = Uri.parse("content://album.gallery/images/8");
        shadowOf(main.getContentResolver()).setCursor(empty, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return false;
            }

            @Override
            public int getColumnIndex(String columnName) {
                return 0;
            }

            @Override
            public void close() {
            }
        });
        // The second URI has no cursor set at all; neither pick may reach the server.
        for (Uri picked : new Uri[]{empty, Uri.parse("content://album.gallery/images/9")}) {
            click(main, R.id.imageview_avatar);
            shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().setData(picked));
        }
        // Checks the whole log, so any upload attempt, whatever its status, fails the test.
        assertTrue(server.getLog().stream().noneMatch(line -> line.contains("uploadDriverPhoto")));
    }

    @Test
    public void clearCacheDeletesTheFilesAndShowsTheNewSize() throws IOException {
        File cached = new File(StoragePaths.getBaseDir(), "imgs/cached.bin");
        cached.getParentFile().mkdirs();
        // 3 × 1024 + 10 = 3082 bytes, which the drawer shows as 3KB.
        Files.write(cached.toPath(), new byte[3 * 1024 + 10]);
        // The file is written before the main screen opens, so its first size reading includes it.
        MainActivity main = openMain();
        assertEquals("3KB", text(main, R.id.textview_cache_size));
        click(main, R.id.textview_clear_cache);
        await(() -> "0B".equals(text(main, R.id.textview_cache_size)));
        // The files go, but the base directory itself stays.
        assertTrue(!cached.exists() && new File(StoragePaths.getBaseDir()).exists());
    }

    @Test
    public void feedbackCountsDownChecksLengthSubmitsAndClears() {
        loginDriver();
        FeedbackActivity feedback = launch(FeedbackActivity.class);
        // The 6 stays fixed while the second number counts down what is left of 300.
        assertEquals(string(R.string.hint_feedback_limit, 6, 300), text(feedback, R.id.feedback_text_limit));
        click(feedback, R.id.feedback_submit);
        assertEquals(string(R.string.error_feedback_empty), latestToast());
        // Four characters leave 300 − 4 = 296, and they are still refused on submit as too short.
        type(feedback, R.id.feedback_edit, "太慢了啊");
        assertEquals(string(R.string.hint_feedback_limit, 6, 296), text(feedback, R.id.feedback_text_limit));
        click(feedback, R.id.feedback_submit);
        assertEquals(string(R.string.error_feedback_limit), latestToast());
        // Ten characters, counting the full-width comma, pass the length check.
        type(feedback, R.id.feedback_edit, "地图定位很准确，谢谢");
        click(feedback, R.id.feedback_submit);
        // Clearing the field marks the end of the submit, so the wait covers the round trip.
        await(() -> "".equals(text(feedback, R.id.feedback_edit)));
        assertEquals("感谢您的反馈", latestToast());
        assertEquals("地图定位很准确，谢谢", server.getFeedback().get(0));
        // The counter resets to 300 once the field is cleared.
        assertEquals(string(R.string.hint_feedback_limit, 6, 300), text(feedback, R.id.feedback_text_limit));
    }

    @Test
    public void checkUpdateOpensTheUpdateScreenForANewerVersion() {
        MainActivity main = openMain();
        click(main, R.id.textview_check_update);
        Intent update = nextStarted();
        assertEquals(UpdateActivity.class.getName(), update.getComponent().getClassName());
        // The stub's seed offers version 1.1; UpdateInfo arrives as a parcelable extra.
        UpdateInfo info = update.getParcelableExtra("update_info");
        assertEquals("1.1", info.getVname());
    }

    @Test
    public void checkUpdateToastsWhenTheVersionIsTheNewest() throws IOException {
        Path data = Files.createTempFile("stub-data", ".json");
        String seed = new String(Files.readAllBytes(Paths.get(StubApiServer.DEFAULT_DATA)), StandardCharsets.UTF_8);
        // Copies the seed with vcode 2 replaced by 1, so the stub offers no newer version.
        Files.write(data, seed.replace("\"vcode\": 2", "\"vcode\": 1").getBytes(StandardCharsets.UTF_8));
        // The running server is stopped before serve replaces it, because serve does not stop the
        // old one.
        server.stop();
        serve(new StubApiServer(data));
        MainActivity main = openMain();
        click(main, R.id.textview_check_update);
        await(() -> string(R.string.message_without_update).equals(latestToast()));
        // No screen was started; only the toast was shown.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void updateScreenShowsTheVersionAndAcceptOpensTheDownload() {
        UpdateInfo info = new UpdateInfo();
        // 5347737 / 1048576 ≈ 5.10, which is shown as 5.1MB.
        info.setSize(5347737);
        info.setVname("1.1");
        info.setContent("修复已知问题");
        info.setDownloadurl("http://downloads.example/driver-1.1.apk");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateActivity.class).putExtra("update_info", info);
        UpdateActivity update = launch(UpdateActivity.class, intent);
        assertEquals(string(R.string.update_size_tip, "5.1MB"), text(update, R.id.activity_update_size));
        assertEquals(string(R.string.update_version_tip, "1.1"), text(update, R.id.activity_update_version));
        assertEquals("修复已知问题", text(update, R.id.activity_update_disc));
        click(update, R.id.activity_update_accept);
        Intent download = nextStarted();
        // Accepting opens the download address in a view intent and finishes the screen.
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://downloads.example/driver-1.1.apk", download.getDataString());
        assertTrue(update.isFinishing());

        UpdateActivity again = launch(UpdateActivity.class, intent);
        // Back and cancel both finish the screen as well, each tried on a fresh launch.
        again.onBackPressed();
        assertTrue(again.isFinishing());
        UpdateActivity cancelled = launch(UpdateActivity.class, intent);
        click(cancelled, R.id.activity_update_cancel);
        assertTrue(cancelled.isFinishing());
    }

    @Test
    public void aboutShowsTheVersion() {
        AboutUsActivity about = launch(AboutUsActivity.class);
        assertNotNull(about);
        // The version text is read straight after launch, so it is set during setup, not loaded.
        assertEquals("司机端 V1.0", text(about, R.id.about_version));
    }
}
