package com.renlalio.generalidphoto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlalio.generalidphoto.mvp.ui.activity.LoginOnActivity;
import com.renlalio.generalidphoto.server.IdPhotoServer;
import com.yuanli.play_library.PayService;

import butterknife.internal.DebouncingOnClickListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Base of the app's tests: a fresh server replacement at the address the app's setting names,
 * and helpers to open screens and wait for the server's answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected IdPhotoServer server;
    protected Application context;

    @Before
    public void startServer() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // ButterKnife ignores clicks until a posted runnable runs; one dropped with an earlier
        // test's looper would keep every click off.
        Field clicksEnabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicksEnabled.setAccessible(true);
        clicksEnabled.setBoolean(null, true);
        server = new IdPhotoServer().start(HttpUrl.get(context.getString(R.string.server_address)).port());
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        setOverseas(false);
        setPaid(false);
    }

    /** Switches the payment stand-in to paid; it answers unpaid unless a test says otherwise. */
    protected static void setPaid(boolean paid) throws Exception {
        Field answer = PayService.class.getDeclaredField("paid");
        answer.setAccessible(true);
        answer.setBoolean(null, paid);
    }

    /** Switches the overseas (Google Play) build on or off; the parsed manifest outlives a test. */
    protected void setOverseas(boolean overseas) {
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .applicationInfo.metaData.putBoolean("GOOGLE_PLAY", overseas);
    }

    /** Runs the main looper until the condition holds, while background requests finish. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T open(Class<T> activityClass, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Whether the view shows the cut-out person on a transparent background. */
    protected static boolean showsCutOut(ImageView image) {
        return image.getDrawable() instanceof BitmapDrawable
                && Color.alpha(((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(2, 2)) == 0;
    }

    /** Waits until the view shows the cut-out person on a transparent background. */
    protected static void waitForCutOut(ImageView image) {
        waitFor(() -> showsCutOut(image));
    }

    /** Opens the activity the intent names, as Android would. */
    @SuppressWarnings("unchecked")
    protected static Activity open(Intent intent) throws ClassNotFoundException {
        return open((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** Clicks the view and lets the screen react, as a finger would, one frame at a time. */
    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity the app started last, as Android would hand it over. */
    protected Intent nextStarted() {
        return shadowOf(context).getNextStartedActivity();
    }

    /** Clicks a list row once the list has laid it out. */
    protected static void clickRow(RecyclerView list, int position) {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The colour of the person in {@link #photo}. */
    protected static final int PERSON = 0xFF203040;

    /**
     * A PNG photo on a white background with, if asked, a dark person standing in its middle
     * (from 30% to 70% of the width, from 30% of the height down to the bottom).
     */
    protected static File photo(int width, int height, boolean withPerson) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        if (withPerson) {
            for (int y = height * 3 / 10; y < height; y++) {
                for (int x = width * 3 / 10; x < width * 7 / 10; x++) {
                    bitmap.setPixel(x, y, PERSON);
                }
            }
        }
        File file = File.createTempFile("photo", ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Logs in with QQ as the given user, through the login screen as the app does. */
    protected static void logIn(String userId) {
        ShareSDK.setSignedInUser(QQ.NAME, userId, "user " + userId, "");
        LoginOnActivity login = open(LoginOnActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginOnActivity.class));
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        login.findViewById(R.id.login_qq).performClick();
        waitFor(login::isFinishing);
        ShareSDK.setSignedInUser(QQ.NAME, null, null, null);
    }

    /** The window added last, such as a popup that just opened. */
    @SuppressWarnings("unchecked")
    protected static View latestWindow() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> list = (List<View>) views.get(global.getMethod("getInstance").invoke(null));
        return list.get(list.size() - 1);
    }

    /** The texts of the text views under the view that show on the screen, in layout order. */
    protected static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
