/*
 * Starts the app the way the launcher does and follows it to the home screen, using Robolectric's
 * activity controllers and main-looper clock with the helpers from AppTest. The first pass checks
 * that a splash destroyed early starts nothing; the second checks that it hands over to
 * MainActivity and finishes itself.
 */
package com.renlalio.generalidphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.renlalio.generalidphoto.mvp.ui.activity.MainActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: the launcher as Android opens it, the splash, then the home screen. Run alone, it is
 * the README's start command and prints what the home screen shows.
 */
public class StartTest extends AppTest {
    @Test
    public void startsAtHomeWithBothTabs() throws Exception {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // the splash left before its time opens nothing
        ActivityController<? extends Activity> left = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        left.pause().stop().destroy();
        // Advancing the main looper two seconds runs any delayed task the splash posted, so
        // nothing started means destroying it cancels that hand-over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(nextStarted());

        Activity splash = open(launch);
        // The same two seconds on a splash left running is enough for it to start MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Activity main = open(next);
        ViewPager pager = main.findViewById(R.id.scrollView);
        assertEquals(2, pager.getAdapter().getCount());
        List<String> texts = visibleTexts(main.getWindow().getDecorView());
        System.out.println("Home screen shows: " + texts);
        assertTrue(texts.contains(context.getString(R.string.category_visa)));
    }
}
