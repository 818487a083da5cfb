/*
 * Opens the feedback, about, agreement and privacy screens from their Mine rows or from the login
 * screen, and checks what they show or send. openFromMine opens MainActivity, taps one row and
 * opens the activity that tap started. The web pages are read through page, which asks the
 * screen's WebViewClient to intercept a request built by request and decodes the response body as
 * UTF-8. The page content therefore comes from the app's own client answer, not from a real
 * network load.
 */
package com.renlalio.generalidphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.renlalio.generalidphoto.mvp.ui.activity.AboutUsActivity;
import com.renlalio.generalidphoto.mvp.ui.activity.AgreementActivity;
import com.renlalio.generalidphoto.mvp.ui.activity.FeedbackActivity;
import com.renlalio.generalidphoto.mvp.ui.activity.LoginOnActivity;
import com.renlalio.generalidphoto.mvp.ui.activity.MainActivity;
import com.renlalio.generalidphoto.mvp.ui.activity.PrivacyPolicyActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Feedback, about us, and the agreement and privacy pages, from their entries on Mine and on the
 * login screen.
 */
public class PagesTest extends AppTest {
    /**
     * Returns the started screen as a plain Activity; callers cast it or check its class.
     */
    private Activity openFromMine(int rowId) throws ClassNotFoundException {
        MainActivity main = open(MainActivity.class, new Intent(context, MainActivity.class));
        tap(main.findViewById(rowId));
        return open(shadowOf(context).getNextStartedActivity());
    }

    /**
     * Feedback is refused while logged out, refused when the text is empty, and otherwise stored
     * with the user's id, after which the screen closes.
     */
    @Test
    public void feedbackNeedsALoginAndTextThenReachesTheServer() throws Exception {
        FeedbackActivity feedback = (FeedbackActivity) openFromMine(R.id.mine_feedback);
        EditText text = feedback.findViewById(R.id.feed_back_edit);
        text.setText("照片很好");
        // Non-empty text while logged out is refused with please_first_login, so the login check
        // comes before the content check.
        tap(feedback.findViewById(R.id.feed_back_submit));
        assertEquals(context.getString(R.string.please_first_login), ShadowToast.getTextOfLatestToast());

        logIn("qq-300");
        // Once logged in, empty text is refused with common_no_content, and nothing reaches the
        // server.
        text.setText("");
        tap(feedback.findViewById(R.id.feed_back_submit));
        assertEquals(context.getString(R.string.common_no_content), ShadowToast.getTextOfLatestToast());
        assertTrue(server.feedback().isEmpty());

        text.setText("照片很好");
        tap(feedback.findViewById(R.id.feed_back_submit));
        // On success the screen finishes, and the server holds the exact text and the logged-in
        // user's id.
        waitFor(feedback::isFinishing);
        assertEquals(context.getString(R.string.common_submit_success), ShadowToast.getTextOfLatestToast());
        assertEquals("照片很好", server.feedback().get(0).text);
        assertEquals("qq-300", server.feedback().get(0).userId);
    }

    @Test
    public void aboutUsShowsTheAppsNameAndVersion() throws Exception {
        Activity about = openFromMine(R.id.mine_about_us);
        assertEquals(AboutUsActivity.class, about.getClass());
        assertEquals(context.getString(R.string.app_name), ((TextView) about.findViewById(R.id.about_app_name)).getText().toString());
        // The version label only has to contain "1.0", not equal it.
        assertTrue(((TextView) about.findViewById(R.id.about_version)).getText().toString().contains("1.0"));
    }

    @Test
    public void agreementAndPrivacyLoadTheirPagesFromTheServer() throws Exception {
        LoginOnActivity login = open(LoginOnActivity.class, new Intent(context, LoginOnActivity.class));
        tap(login.findViewById(R.id.tv_userProtocol));
        // The login screen started this one itself, so its next started activity is read from the
        // login screen's shadow rather than from the context's.
        Activity agreement = open(shadowOf(login).getNextStartedActivity());
        assertEquals(AgreementActivity.class, agreement.getClass());
        // The expected address is the agreement_url resource with the app name appended;
        // privacy_url is built the same way.
        String url = context.getString(R.string.agreement_url) + context.getString(R.string.app_name);
        Page page = page(agreement, url);
        // page.url is the last URL the WebView loaded, and the HTML is the intercepted response
        // for that same address.
        assertEquals(url, page.url);
        assertTrue(page.html.contains("用户协议"));

        Activity privacy = openFromMine(R.id.mine_privacy);
        assertEquals(PrivacyPolicyActivity.class, privacy.getClass());
        url = context.getString(R.string.privacy_url) + context.getString(R.string.app_name);
        page = page(privacy, url);
        assertEquals(url, page.url);
        // The privacy page must contain the app name, a space and a fixed heading.
        assertTrue(page.html.contains(context.getString(R.string.app_name) + " 隐私政策"));
    }

    /**
     * Holds the address the web view loaded and the HTML that the client returns for it.
     */
    private static final class Page {
        String url;
        String html;
    }

    /** The address the screen's web view loaded, and the page it gets for the address. */
    private static Page page(Activity screen, String expectedUrl) throws Exception {
        // Every screen checked here is expected to have a WebView with the id webview.
        WebView webView = screen.findViewById(R.id.webview);
        Page page = new Page();
        page.url = shadowOf(webView).getLastLoadedUrl();
        // The response comes from the screen's own client, built for the expected address, not for
        // the address that was loaded.
        WebResourceResponse response = shadowOf(webView).getWebViewClient().shouldInterceptRequest(webView, request(expectedUrl));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Reads the body to the end in 4096-byte chunks; try-with-resources closes the stream even
        // if a read fails.
        try (InputStream in = response.getData()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
        page.html = new String(out.toByteArray(), StandardCharsets.UTF_8);
        return page;
    }

    /**
     * Builds the smallest request the client needs: a main-frame GET with no headers, no redirect
     * and no gesture. Only getUrl depends on the argument.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return false;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }
}
