/*
 * Drives ReplaceActivity under Robolectric against the test server, using the open, tap, waitFor,
 * nextStarted and server helpers inherited from AppTest. openReplace is the shared setup: it logs
 * in, grants storage, taps the home screen's centre button, answers the photo picker with a plain
 * photo and waits until that photo shows. The meanX helpers find where a colour lies in a drawn
 * view or a saved bitmap, so tests can prove that a clothing picture, known by materialColour, was
 * drawn or saved.
 */
package com.renlalio.generalidphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlalio.generalidphoto.app.AppConstants;
import com.renlalio.generalidphoto.app.utils.PermissionUtils;
import com.renlalio.generalidphoto.mvp.ui.activity.ElectronicPayActivity;
import com.renlalio.generalidphoto.mvp.ui.activity.LoginOnActivity;
import com.renlalio.generalidphoto.mvp.ui.activity.MainActivity;
import com.renlalio.generalidphoto.mvp.ui.activity.ReplaceActivity;


import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Changing clothes: a clothing picture from the server laid over one's photo, then saved.
 */
public class ReplaceTest extends AppTest {
    /**
     * requestsTo and failPath match this as a case-insensitive path suffix, so it covers the
     * endpoint whether the app calls it directly or through the /home/photourl gateway, whose
     * inner call is counted under the inner path.
     */
    private static final String LIST = "material/GetMaterialList";

    /** Opens change clothes from the home screen's centre button with a plain white photo. */
    private ReplaceActivity openReplace() throws Exception {
        logIn("qq-700");
        MainActivity main = open(MainActivity.class, new Intent(context, MainActivity.class));
        shadowOf(context).grantPermissions(PermissionUtils.getStoragePermissions(main));
        tap(main.findViewById(R.id.main_replace));
        // The button starts a picker for a result; answering it with RESULT_OK and the photo
        // file's Uri is what makes MainActivity start ReplaceActivity, which nextStarted then
        // returns.
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(300, 400, false))));
        ReplaceActivity replace = (ReplaceActivity) open(nextStarted());
        waitFor(() -> ((ImageView) replace.findViewById(R.id.replace_img)).getDrawable() != null);
        return replace;
    }

    /** The colour of the clothing picture the server serves. */
    private static int materialColour(String file) {
        // Read from the same data folder the server serves materials from, relative to the working
        // directory; the centre pixel stands for the whole picture, so the material must be one
        // flat colour there.
        Bitmap material = BitmapFactory.decodeFile("stubs/server/data/material/" + file);
        return material.getPixel(material.getWidth() / 2, material.getHeight() / 2);
    }

    /** The mean x of the pixels of that colour in the view, or -1 when there are none. */
    private static int meanX(View view, int colour) {
        // The view must already be laid out: a zero width or height makes createBitmap throw
        // rather than give an empty bitmap.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return meanX(bitmap, colour);
    }

    private static int meanX(Bitmap bitmap, int colour) {
        long sum = 0;
        int count = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int c = bitmap.getPixel(x, y);
                // Alpha is ignored and each channel must differ by less than 20: against colour
                // (20, 40, 200) the pixel (35, 30, 210) matches, while (40, 40, 200) does not,
                // since 40 - 20 = 20.
                if (Math.abs(Color.red(c) - Color.red(colour)) < 20 && Math.abs(Color.green(c) - Color.green(colour)) < 20
                        && Math.abs(Color.blue(c) - Color.blue(colour)) < 20) {
                    sum += x;
                    count++;
                }
            }
        }
        // Integer mean of the matching columns, e.g. matches at x = 10 and x = 13 give 23 / 2 =
        // 11; -1 marks no match, which callers rule out with > 0 or >= 0.
        return count == 0 ? -1 : (int) (sum / count);
    }

    @Test
    public void centreButtonNeedsALoginThenPicksThePhotoForChangingClothes() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent(context, MainActivity.class));
        tap(main.findViewById(R.id.main_replace));
        assertEquals(context.getString(R.string.please_first_login), ShadowToast.getTextOfLatestToast());
        assertEquals(LoginOnActivity.class.getName(), nextStarted().getComponent().getClassName());

        ReplaceActivity replace = openReplace();
        assertTrue(((ImageView) replace.findViewById(R.id.replace_img)).getDrawable() != null);

        // storage refused, so no picture: saving says so instead of opening the payment
        shadowOf(context).denyPermissions(PermissionUtils.getStoragePermissions(replace));
        ReplaceActivity none = open(ReplaceActivity.class, new Intent(context, ReplaceActivity.class));
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        tap(none.findViewById(R.id.replace_save));
        assertEquals("图片保存出错~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tabsLoadTheirMaterialsOnceOrShowTheEmptyView() throws Exception {
        // Removing status 2 leaves the second tab with an empty list, while the first still gets
        // its four status-1 materials.
        server.withdrawMaterials(2);
        ReplaceActivity replace = openReplace();
        RecyclerView first = replace.findViewById(R.id.replace_rv_first);
        waitFor(() -> first.getAdapter().getItemCount() == 4);
        tap(replace.findViewById(R.id.replace_tab_second));
        waitFor(() -> replace.findViewById(R.id.replace_empty).getVisibility() == View.VISIBLE);
        // Leaving and re-entering the second tab must not fetch again: two requests in all means
        // one per tab, so an empty result is kept like a full one.
        tap(replace.findViewById(R.id.replace_tab_first));
        tap(replace.findViewById(R.id.replace_tab_second));
        assertEquals(View.VISIBLE, replace.findViewById(R.id.replace_empty).getVisibility());
        assertEquals(2, server.requestsTo(LIST));
    }

    @Test
    public void aFailedRequestShowsTheErrorView() throws Exception {
        server.failPath(LIST, true);
        ReplaceActivity replace = openReplace();
        waitFor(() -> replace.findViewById(R.id.replace_error).getVisibility() == View.VISIBLE);
    }

    @Test
    public void chosenClothingIsLaidOverThePhotoAndSaved() throws Exception {
        ReplaceActivity replace = openReplace();
        RecyclerView first = replace.findViewById(R.id.replace_rv_first);
        waitFor(() -> first.getAdapter().getItemCount() == 4);
        clickRow(first, 0);
        waitFor(() -> first.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.replace_select).getVisibility() == View.VISIBLE);
        int navy = materialColour("suit_navy.png");
        View stickers = replace.findViewById(R.id.replace_sticker_view);
        // The clothing image is fetched and drawn after the row is chosen, so the test polls until
        // navy appears in the sticker view.
        waitFor(() -> meanX(stickers, navy) > 0);

        tap(replace.findViewById(R.id.replace_save));
        // Saving writes the composed picture to AppConstants.SAVE_PATH before starting the payment
        // screen, which is why the file can be read back below.
        Intent pay = nextStarted();
        assertEquals(ElectronicPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(3, pay.getIntExtra("byval_mode", 0));
        Bitmap saved = BitmapFactory.decodeFile(AppConstants.SAVE_PATH);
        View photoArea = replace.findViewById(R.id.replace_photo_layout);
        // The saved bitmap is as wide as the photo layout, so it is a capture of that area; it
        // must hold the navy clothing, and >= 0 accepts white from the photo found anywhere.
        assertEquals(photoArea.getWidth(), saved.getWidth());
        assertTrue(meanX(saved, navy) > 0);
        assertTrue(meanX(saved, Color.WHITE) >= 0);
    }
}
