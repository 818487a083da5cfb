/*
 * Checks MainActivity's tab buttons, its two-press back exit, and the reports it sends on
 * start-up. Each test opens the screen through openMain and then watches the ViewPager, toasts,
 * marker strings in DataHelper's shared preferences, and request counts on the test server.
 * setOverseas and failPath change which reports are sent and which of them succeed.
 */
package com.renlalio.generalidphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.viewpager.widget.ViewPager;

import com.jess.arms.utils.DataHelper;
import com.renlalio.generalidphoto.app.utils.UserManager;
import com.renlalio.generalidphoto.mvp.model.entity.UserBean;
import com.renlalio.generalidphoto.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTest {
    private MainActivity openMain() {
        return open(MainActivity.class, new Intent(context, MainActivity.class));
    }

    @Test
    public void radioButtonsSwitchTabs() {
        MainActivity main = openMain();
        ViewPager pager = main.findViewById(R.id.scrollView);
        // main_mine maps to page 1 and main_home to page 0, and clicks are not tied to the current
        // page.
        main.findViewById(R.id.main_mine).performClick();
        assertEquals(1, pager.getCurrentItem());
        main.findViewById(R.id.main_home).performClick();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void secondBackWithinTwoSecondsClosesEverything() throws InterruptedException {
        MainActivity main = openMain();
        // One ACTION_DOWN event is reused for every press.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first press is consumed, returning true, and only shows the killall toast.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(context.getString(R.string.killall), ShadowToast.getTextOfLatestToast());
        // Sleeping 2.1 seconds passes the two-second window, so the next press counts as a first
        // press again and does not finish. The third press comes within the window and does
        // finish.
        Thread.sleep(2100);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void startUpReportsReachTheServerAndMarkTheirSuccess() {
        // A saved user with an id is needed before start-up so that the last-login report has a
        // user to send.
        UserBean user = new UserBean();
        user.setUserId("13800000001");
        UserManager.saveUser(user);
        MainActivity main = openMain();
        // All five effects must appear: both markers written, one lasttime request, one
        // Insert_Activation statistic, and advertisementResult set to 1 (-1 means it is not set).
        waitFor(() -> DataHelper.getStringSF(main, "mDisk_open_staisc") != null
                && DataHelper.getStringSF(main, "mDisk_first_1") != null
                && server.requestsTo("UserLogin/lasttime.aspx") == 1
                && server.statistics("Insert_Activation").size() == 1
                && main.getSharedPreferences(DataHelper.SP_NAME, Context.MODE_PRIVATE).getInt("advertisementResult", -1) == 1);
    }

    @Test
    public void failedFirstLoginReportLeavesItsMarkerUnwritten() {
        // With GetAPPCount failing, the first-login report never succeeds.
        server.failPath("API/GetAPPCount.aspx", true);
        MainActivity main = openMain();
        // the request and its two retries, one second apart
        waitFor(() -> server.requestsTo("API/GetAPPCount.aspx") == 3 && DataHelper.getStringSF(main, "mDisk_open_staisc") != null);
        // Pending main-thread work is run first, so a marker written late would still be caught.
        // mDisk_first_1 stays unset even though mDisk_open_staisc is written.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(DataHelper.getStringSF(main, "mDisk_first_1"));
    }

    @Test
    public void overseasBuildSendsNoStatistics() {
        setOverseas(true);
        MainActivity main = openMain();
        // advertisementResult reaching 1 shows that start-up has run, and after that neither
        // statistics path has been requested even once.
        waitFor(() -> main.getSharedPreferences(DataHelper.SP_NAME, Context.MODE_PRIVATE).getInt("advertisementResult", -1) == 1);
        assertEquals(0, server.requestsTo("API/GetAPPCount.aspx") + server.requestsTo("API/Insert_Activation.aspx"));
    }
}
