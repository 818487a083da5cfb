/*
 * Robolectric tests of CuttingActivity, the editor opened from Home's cutting entry. openEditor
 * logs in, grants storage, builds the editor through a controller kept in a field, and answers its
 * picker with a generated 400x400 photo. cropToFirstSize goes through ConfirmPhotoActivity and
 * feeds its result back while the editor is stopped, the way a result arrives when an activity
 * returns to the front. Tests then render views or decode saved files and count pixels with the
 * RED and WHITE predicates. The save test also depends on the server's details request having been
 * made before it taps a copy button.
 */
package com.renlalio.generalidphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlalio.generalidphoto.app.AppConstants;
import com.renlalio.generalidphoto.app.utils.PermissionUtils;
import com.renlalio.generalidphoto.mvp.ui.activity.ConfirmPhotoActivity;
import com.renlalio.generalidphoto.mvp.ui.activity.CuttingActivity;
import com.renlalio.generalidphoto.mvp.ui.activity.ElectronicPayActivity;
import com.renlalio.generalidphoto.mvp.ui.activity.LoginOnActivity;
import com.renlalio.generalidphoto.mvp.ui.activity.MainActivity;
import com.renlalio.generalidphoto.mvp.ui.activity.PrintingPayActivity;


import java.io.File;
import java.util.function.IntPredicate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The cut-out editor: pick a photo, crop it to a size, change its background, add text, save.
 */
public class CuttingTest extends AppTest {
    /**
     * Holds the controller of the editor opened most recently. A second openEditor call replaces
     * it, so cropToFirstSize and the pause and resume steps act on that editor.
     */
    private ActivityController<CuttingActivity> controller;

    /** Logs in, opens the editor from Home and picks the photo. */
    private CuttingActivity openEditor(boolean withPerson) throws Exception {
        logIn("qq-700");
        MainActivity main = open(MainActivity.class, new Intent(context, MainActivity.class));
        tap(main.findViewById(R.id.home_cutting));
        Intent intent = nextStarted();
        shadowOf(context).grantPermissions(PermissionUtils.getStoragePermissions(main));
        // Built through a controller rather than open so the test can drive the editor's lifecycle
        // later. setup runs it through create, start and resume.
        controller = Robolectric.buildActivity(CuttingActivity.class, intent).setup();
        CuttingActivity editor = controller.get();
        // The editor starts the picker on creation, with no tap needed.
        ShadowActivity.IntentForResult picker = shadowOf(editor).getNextStartedActivityForResult();
        shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo(400, 400, withPerson))));
        // Waits for both the photo and the common-size list, because each loads separately.
        waitFor(() -> ((ImageView) editor.findViewById(R.id.cutting_img)).getDrawable() != null
                && ((RecyclerView) editor.findViewById(R.id.cutting_cut_rv)).getAdapter().getItemCount() > 0);
        return editor;
    }

    /** Fits the photo to the first common size (295x413) through the confirm screen. */
    private void cropToFirstSize(CuttingActivity editor) {
        // Clicking a size row starts ConfirmPhotoActivity for result.
        clickRow(editor.findViewById(R.id.cutting_cut_rv), 0);
        ShadowActivity.IntentForResult confirmRequest = shadowOf(editor).getNextStartedActivityForResult();
        ConfirmPhotoActivity confirm = open(ConfirmPhotoActivity.class, confirmRequest.intent);
        tap(confirm.findViewById(R.id.confirm_cutting));
        // The confirm screen finishes only after its crop work completes, so the test waits for
        // it.
        waitFor(confirm::isFinishing);
        // Stopping the editor before delivering the result and restarting it afterwards matches
        // the order a real return goes through. The final idle runs the work the editor posts on
        // resume.
        controller.pause().stop();
        shadowOf(editor).receiveResult(confirmRequest.intent, shadowOf(confirm).getResultCode(), shadowOf(confirm).getResultIntent());
        controller.restart().start().resume();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void editorPicksAPhotoAndListsTheCommonSizes() throws Exception {
        // logged out, the entry asks for a login instead
        MainActivity home = open(MainActivity.class, new Intent(context, MainActivity.class));
        tap(home.findViewById(R.id.home_cutting));
        // While logged out, the entry only toasts and starts LoginOnActivity.
        assertEquals(context.getString(R.string.please_first_login), ShadowToast.getTextOfLatestToast());
        assertEquals(LoginOnActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(nextStarted());

        CuttingActivity editor = openEditor(true);
        // The picked photo is copied at full size to ORIGINAL_PHOTO_PATH.
        assertEquals(400, BitmapFactory.decodeFile(AppConstants.ORIGINAL_PHOTO_PATH).getWidth());

        Intent intent = new Intent(context, CuttingActivity.class);
        CuttingActivity cancelled = open(CuttingActivity.class, intent);
        ShadowActivity.IntentForResult picker = shadowOf(cancelled).getNextStartedActivityForResult();
        // Cancelling the picker closes only that editor and leaves the earlier one running.
        shadowOf(cancelled).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        assertTrue(cancelled.isFinishing());
        assertTrue(!editor.isFinishing());
    }

    @Test
    public void fittingToASizeCropsTheFrameAtItsRatio() throws Exception {
        CuttingActivity editor = openEditor(true);
        cropToFirstSize(editor);
        Bitmap cropped = BitmapFactory.decodeFile(AppConstants.TAKE_PHOTO_PATH);
        // the largest 295:413 frame in the 400x400 photo, at the initial scale of 0.75
        assertEquals(214, cropped.getWidth(), 1);
        assertEquals(300, cropped.getHeight(), 1);
        ImageView image = editor.findViewById(R.id.cutting_img);
        // The editor then shows the crop, and its drawable's width scaled to a height of 413 must
        // come within 3 of 295.
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable
                && Math.abs(image.getDrawable().getIntrinsicWidth() * 413f / image.getDrawable().getIntrinsicHeight() - 295) < 3);

        // cancel goes back to a fresh editor
        clickRow(editor.findViewById(R.id.cutting_cut_rv), 1);
        ConfirmPhotoActivity confirm = open(ConfirmPhotoActivity.class, shadowOf(editor).getNextStartedActivityForResult().intent);
        // Cancelling the confirm screen closes it and starts a new editor with isFirstCut 0.
        tap(confirm.findViewById(R.id.cancel_cutting));
        assertTrue(confirm.isFinishing());
        Intent fresh = nextStarted();
        assertEquals(CuttingActivity.class.getName(), fresh.getComponent().getClassName());
        assertEquals(0, fresh.getIntExtra("isFirstCut", -1));
    }

    @Test
    public void backgroundCutsThePersonOutOrFindsNoFace() throws Exception {
        CuttingActivity editor = openEditor(true);
        tap(editor.findViewById(R.id.cutting_bg_icon));
        tap(editor.findViewById(R.id.cut_bg_blue));
        ImageView image = editor.findViewById(R.id.cutting_img);
        waitForCutOut(image);
        assertEquals(Color.BLUE, ((ColorDrawable) image.getBackground()).getColor());
        // Once the cut-out exists, a new colour applies at once, without waiting.
        tap(editor.findViewById(R.id.cut_bg_white));
        assertEquals(Color.WHITE, ((ColorDrawable) image.getBackground()).getColor());

        // The editor without a person finds no face: it shows the toast and unchecks the red
        // button.
        CuttingActivity flat = openEditor(false);
        tap(flat.findViewById(R.id.cutting_bg_icon));
        tap(flat.findViewById(R.id.cut_bg_red));
        waitFor(() -> context.getString(R.string.cutting_no_get_face).equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> !((android.widget.RadioButton) flat.findViewById(R.id.cut_bg_red)).isChecked());
    }

    /**
     * Loose colour classes, so that anti-aliased text edges and compression shifts still count.
     */
    private static final IntPredicate RED = c -> Color.red(c) > 180 && Color.green(c) < 90 && Color.blue(c) < 90;
    private static final IntPredicate WHITE = c -> Color.red(c) > 200 && Color.green(c) > 200 && Color.blue(c) > 200;

    /**
     * Counts every pixel that matches, scanning the whole bitmap row by row.
     */
    private static int pixels(Bitmap bitmap, IntPredicate colour) {
        int count = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (colour.test(bitmap.getPixel(x, y))) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Draws the view at its current size. The view must already be laid out, because
     * Bitmap.createBitmap rejects a width or height of 0.
     */
    private static Bitmap render(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Sends a down and an up event 50 ms apart at the centre of the view, where the sticker is
     * placed, then idles the main looper so the click handlers run.
     */
    private static void tapCentre(View view) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void textStickerIsEditedColouredAndSized() throws Exception {
        CuttingActivity editor = openEditor(true);
        tap(editor.findViewById(R.id.cutting_text_icon));
        View stickers = editor.findViewById(R.id.sticker_view);
        tap(editor.findViewById(R.id.red_text));
        tap(editor.findViewById(R.id.text_middle));
        // The same red text drawn at the huge size covers more red pixels than at the middle size.
        int small = pixels(render(stickers), RED);
        assertTrue(small > 0);
        tap(editor.findViewById(R.id.text_huge));
        assertTrue(pixels(render(stickers), RED) > small);

        tapCentre(stickers);
        View popup = latestWindow();
        // Confirming the text popup with an empty field is refused with a toast.
        tap(popup.findViewById(R.id.edit_text_determine));
        assertEquals(context.getString(R.string.cutting_not_input_content), ShadowToast.getTextOfLatestToast());

        tapCentre(stickers);
        popup = latestWindow();
        int before = pixels(render(stickers), RED);
        ((EditText) popup.findViewById(R.id.edit_text_edit)).setText("一");
        tap(popup.findViewById(R.id.edit_text_determine));
        // Replacing the text with a single character changes how much red is drawn.
        assertTrue(pixels(render(stickers), RED) != before);
    }

    @Test
    public void savingWritesTheEditedPictureForEitherCopy() throws Exception {
        CuttingActivity editor = openEditor(true);
        tap(editor.findViewById(R.id.cutting_save));
        tap(latestWindow().findViewById(R.id.printing_btn));
        // Before any crop there is no size, so printing is refused. del_btn then closes the popup.
        assertEquals(context.getString(R.string.cutting_not_support_printing), ShadowToast.getTextOfLatestToast());
        tap(latestWindow().findViewById(R.id.del_btn));

        // a colour chosen after the crop shows on the cropped photo, and is saved
        ImageView image = editor.findViewById(R.id.cutting_img);
        tap(editor.findViewById(R.id.cutting_bg_icon));
        tap(editor.findViewById(R.id.cut_bg_blue));
        waitForCutOut(image);
        // The crop happens after blue was chosen, so the cut-out has to carry over to the cropped
        // photo.
        cropToFirstSize(editor);
        tap(editor.findViewById(R.id.cutting_bg_icon));
        // with the copy of the picked photo cleared from the cache, the crop is still found to
        // have a face and is cut out
        for (File copy : new File(context.getCacheDir(), "pictures").listFiles()) {
            assertTrue(copy.delete());
        }
        tap(editor.findViewById(R.id.cut_bg_red));
        // A portrait drawable shows that the cut-out was made from the 295x413 crop.
        waitFor(() -> showsCutOut(image) && image.getDrawable().getIntrinsicWidth() < image.getDrawable().getIntrinsicHeight());
        assertEquals(Color.RED, ((ColorDrawable) image.getBackground()).getColor());
        tap(editor.findViewById(R.id.cutting_text_icon));
        tap(editor.findViewById(R.id.white_text));
        tap(editor.findViewById(R.id.cutting_save));
        View popup = latestWindow();
        // Saving requests the size's details, which supply the number, title and goods id checked
        // below, so the test waits for that request.
        waitFor(() -> server.requestsTo("IDPhoto/GetPhotoDetail") > 0);
        tap(popup.findViewById(R.id.electronic_btn));
        Intent pay = nextStarted();
        assertEquals(ElectronicPayActivity.class.getName(), pay.getComponent().getClassName());
        // Saving from the editor passes byval_mode 1.
        assertEquals(1, pay.getIntExtra("byval_mode", 0));
        Bitmap saved = BitmapFactory.decodeFile(AppConstants.SAVE_PHOTO_PATH);
        assertEquals(295, saved.getWidth());
        assertEquals(413, saved.getHeight());
        // Both corners of the saved 295x413 picture are red background, and the white text adds
        // white pixels.
        assertTrue(RED.test(saved.getPixel(2, 2)) && RED.test(saved.getPixel(292, 410)));
        assertTrue(pixels(saved, WHITE) > 0);

        tap(editor.findViewById(R.id.cutting_save));
        tap(latestWindow().findViewById(R.id.printing_btn));
        Intent print = nextStarted();
        assertEquals(PrintingPayActivity.class.getName(), print.getComponent().getClassName());
        assertEquals(1, print.getIntExtra("print_mode", 0));
        assertEquals(8, print.getIntExtra("number", 0));
        assertEquals("一寸", print.getStringExtra("title"));
        assertEquals(295, print.getIntExtra("width", 0));
        assertEquals(413, print.getIntExtra("height", 0));
        assertEquals(1, print.getIntExtra("goods_id", 0));

        setOverseas(true);
        tap(editor.findViewById(R.id.cutting_save));
        assertEquals(View.GONE, latestWindow().findViewById(R.id.printing_btn).getVisibility());

        // after a pause and resume, another size keeps the chosen colour
        controller.pause().stop();
        controller.restart().start().resume();
        tap(editor.findViewById(R.id.cutting_cut_icon));
        clickRow(editor.findViewById(R.id.cutting_cut_rv), 0);
        ShadowActivity.IntentForResult sizeRequest = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(1, sizeRequest.intent.getIntExtra("isFirstMatting", -1));
        ConfirmPhotoActivity confirm = open(ConfirmPhotoActivity.class, sizeRequest.intent);
        tap(confirm.findViewById(R.id.confirm_cutting));
        waitFor(confirm::isFinishing);
        assertTrue(RED.test(BitmapFactory.decodeFile(AppConstants.TAKE_PHOTO_PATH).getPixel(2, 2)));
    }
}
