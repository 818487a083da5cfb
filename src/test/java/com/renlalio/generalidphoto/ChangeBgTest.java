/*
 * Robolectric tests of ChangeBgActivity, launched with the extras a size's details screen sends
 * (path, width, height, number, title, goods_id) around a generated 295x413 photo with or without
 * a person. The tests tap colour, undo, rotate and save controls, wait for the cut-out through
 * AppTest.waitForCutOut, and then inspect the ImageView's background and drawable. They also
 * decode the files the screen writes: savePathV1 when saving and IDPhotoPath after a rotation.
 * Saved pixels are compared with near, a tolerance per channel, rather than for exact equality.
 * The print cases vary the number extra and the overseas flag, and the last test covers the home
 * entry, where the screen picks its own photo.
 */
package com.renlalio.generalidphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.renlalio.generalidphoto.app.AppConstants;
import com.renlalio.generalidphoto.app.utils.PermissionUtils;
import com.renlalio.generalidphoto.mvp.ui.activity.ChangeBgActivity;
import com.renlalio.generalidphoto.mvp.ui.activity.ElectronicPayActivity;
import com.renlalio.generalidphoto.mvp.ui.activity.MainActivity;
import com.renlalio.generalidphoto.mvp.ui.activity.PrintingPayActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Changing a photo's background: red, blue or white behind the cut-out person, undo, rotate, and
 * saving it for an electronic or a printed copy.
 */
public class ChangeBgTest extends AppTest {
    /**
     * width and height go in as strings, as the details screen sends them. A number of 0 is used
     * by a test below to get a size that cannot be printed.
     */
    private ChangeBgActivity openChangeBg(boolean withPerson, int number) throws Exception {
        Intent intent = new Intent(context, ChangeBgActivity.class)
                .putExtra("path", photo(295, 413, withPerson).getPath()).putExtra("width", "295").putExtra("height", "413")
                .putExtra("number", number).putExtra("title", "一寸").putExtra("goods_id", 1);
        return open(ChangeBgActivity.class, intent);
    }

    /**
     * True when red, green and blue each differ by less than 24, ignoring alpha. For example,
     * 0xFF0000 and 0xEA1010 differ by 21, 16 and 16, so they count as near.
     */
    private static boolean near(int expected, int actual) {
        return Math.abs(Color.red(expected) - Color.red(actual)) < 24 && Math.abs(Color.green(expected) - Color.green(actual)) < 24
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 24;
    }

    @Test
    public void photoShowsAtTheSizesRatio() throws Exception {
        ChangeBgActivity screen = openChangeBg(true, 8);
        View image = screen.findViewById(R.id.change_bg_img);
        waitFor(() -> image.getHeight() > 0);
        // The view keeps the size's ratio, 295/413 ≈ 0.714, within 0.01.
        assertEquals(295f / 413f, (float) image.getWidth() / image.getHeight(), 0.01f);
    }

    @Test
    public void colourChoiceCutsThePersonOutAndSavesTheColourAroundThem() throws Exception {
        ChangeBgActivity screen = openChangeBg(true, 8);
        ImageView image = screen.findViewById(R.id.change_bg_img);
        tap(screen.findViewById(R.id.change_red));
        // The button is marked selected as soon as it is tapped, before the cut-out has finished.
        assertTrue(screen.findViewById(R.id.change_red).isSelected());
        waitForCutOut(image);
        assertEquals(Color.RED, ((ColorDrawable) image.getBackground()).getColor());
        // A second colour is checked without waiting: once the person has been cut out, changing
        // colour only swaps the background.
        tap(screen.findViewById(R.id.change_blue));
        assertEquals(Color.BLUE, ((ColorDrawable) image.getBackground()).getColor());
        assertFalse(screen.findViewById(R.id.change_red).isSelected());

        tap(screen.findViewById(R.id.change_bg_save));
        tap(latestWindow().findViewById(R.id.electronic_btn));
        Intent pay = nextStarted();
        assertEquals(ElectronicPayActivity.class.getName(), pay.getComponent().getClassName());
        // Saving from this screen passes byval_mode 2.
        assertEquals(2, pay.getIntExtra("byval_mode", 0));
        Bitmap saved = BitmapFactory.decodeFile(AppConstants.savePathV1);
        assertEquals(295, saved.getWidth());
        assertEquals(413, saved.getHeight());
        // (10,10) and (280,60) lie outside the person and must be the chosen blue. (147,300), in
        // the lower middle, must keep the person's colour.
        assertTrue(near(Color.BLUE, saved.getPixel(10, 10)));
        assertTrue(near(Color.BLUE, saved.getPixel(280, 60)));
        assertTrue(near(PERSON, saved.getPixel(147, 300)));
    }

    @Test
    public void aPictureWithNoFaceIsRefused() throws Exception {
        ChangeBgActivity screen = openChangeBg(false, 8);
        tap(screen.findViewById(R.id.change_white));
        // With no person in the photo, the no-face toast appears, and the button is left
        // unselected with no background set.
        waitFor(() -> context.getString(R.string.change_bg_no_get_face).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.findViewById(R.id.change_white).isSelected());
        assertNull(screen.findViewById(R.id.change_bg_img).getBackground());
    }

    @Test
    public void undoRestoresTheOriginalOnce() throws Exception {
        ChangeBgActivity screen = openChangeBg(true, 8);
        ImageView image = screen.findViewById(R.id.change_bg_img);
        View undo = screen.findViewById(R.id.change_bg_replace_cancel);
        tap(undo);
        // Undo before any change only shows the change_bg_no_change toast.
        assertEquals(context.getString(R.string.change_bg_no_change), ShadowToast.getTextOfLatestToast());

        tap(screen.findViewById(R.id.change_white));
        waitForCutOut(image);
        tap(undo);
        // After undo, the drawable is the uncut original again, whose corner pixel (2,2) is white.
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(2, 2) == Color.WHITE);
        assertFalse(screen.findViewById(R.id.change_white).isSelected());
        assertNull(image.getBackground());
        tap(undo);
        // A second undo is refused with change_bg_cancel2, so only one step can be undone.
        assertEquals(context.getString(R.string.change_bg_cancel2), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rotateTurnsThePhotoByAQuarter() throws Exception {
        ChangeBgActivity screen = openChangeBg(true, 8);
        ImageView image = screen.findViewById(R.id.change_bg_img);
        tap(screen.findViewById(R.id.change_blue));
        waitForCutOut(image);
        tap(screen.findViewById(R.id.change_rotate));
        // The rotation is written to IDPhotoPath, with the dimensions swapped from 295x413 to
        // 413x295.
        Bitmap rotated = BitmapFactory.decodeFile(AppConstants.IDPhotoPath);
        assertEquals(413, rotated.getWidth());
        assertEquals(295, rotated.getHeight());
        // the person stood at the bottom; a quarter turn clockwise puts them on the left
        assertEquals(PERSON, rotated.getPixel(10, 147));

        // the next colour cuts the turned photo out, and that is what is saved
        tap(screen.findViewById(R.id.change_blue));
        // Waiting for a landscape drawable ensures the new cut-out comes from the turned photo and
        // not the earlier one.
        waitFor(() -> showsCutOut(image) && image.getDrawable().getIntrinsicWidth() > image.getDrawable().getIntrinsicHeight());
        tap(screen.findViewById(R.id.change_bg_save));
        tap(latestWindow().findViewById(R.id.electronic_btn));
        Bitmap saved = BitmapFactory.decodeFile(AppConstants.savePathV1);
        // In the saved landscape picture, the upper right is background and the left middle is the
        // person.
        assertTrue(near(Color.BLUE, saved.getPixel(280, 10)));
        assertTrue(near(PERSON, saved.getPixel(10, 206)));
    }

    @Test
    public void printingTakesTheSizeOrIsRefusedOrHidden() throws Exception {
        ChangeBgActivity screen = openChangeBg(true, 8);
        tap(screen.findViewById(R.id.change_bg_save));
        tap(latestWindow().findViewById(R.id.printing_btn));
        Intent print = nextStarted();
        assertEquals(PrintingPayActivity.class.getName(), print.getComponent().getClassName());
        // print_mode is 2 here, and width and height, which arrived as strings, are passed on as
        // int extras.
        assertEquals(2, print.getIntExtra("print_mode", 0));
        assertEquals(8, print.getIntExtra("number", 0));
        assertEquals("一寸", print.getStringExtra("title"));
        assertEquals(295, print.getIntExtra("width", 0));
        assertEquals(413, print.getIntExtra("height", 0));
        assertEquals(1, print.getIntExtra("goods_id", 0));
        assertTrue(new File(AppConstants.savePathV1).length() > 0);

        // With number 0, printing is refused with a toast and nothing is started.
        screen = openChangeBg(true, 0);
        tap(screen.findViewById(R.id.change_bg_save));
        tap(latestWindow().findViewById(R.id.printing_btn));
        assertEquals(context.getString(R.string.change_bg_not_support_printing), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        // In overseas mode, the save popup hides the print button entirely.
        setOverseas(true);
        screen = openChangeBg(true, 8);
        tap(screen.findViewById(R.id.change_bg_save));
        assertEquals(View.GONE, latestWindow().findViewById(R.id.printing_btn).getVisibility());
    }

    @Test
    public void homeModePicksItsOwnPhotoAndClosesWithoutOne() throws Exception {
        logIn("qq-700");
        MainActivity main = open(MainActivity.class, new Intent(context, MainActivity.class));
        tap(main.findViewById(R.id.home_change_bg));
        Intent intent = nextStarted();
        // The home entry marks the intent with isHome, so the screen starts its own picker on
        // creation.
        assertTrue(intent.getBooleanExtra("isHome", false));
        // Storage is granted before opening so that the picker starts straight away, with no
        // rationale dialog.
        shadowOf(context).grantPermissions(PermissionUtils.getStoragePermissions(main));
        ChangeBgActivity screen = (ChangeBgActivity) open(intent);
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(295, 413, true))));
        ImageView image = screen.findViewById(R.id.change_bg_img);
        waitFor(() -> image.getDrawable() != null);
        tap(screen.findViewById(R.id.change_bg_save));
        tap(latestWindow().findViewById(R.id.printing_btn));
        // A photo picked in home mode has no size, so printing is refused.
        assertEquals(context.getString(R.string.change_bg_not_support_printing), ShadowToast.getTextOfLatestToast());

        ChangeBgActivity cancelled = (ChangeBgActivity) open(intent);
        picker = shadowOf(cancelled).getNextStartedActivityForResult();
        shadowOf(cancelled).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        // Cancelling the picker closes the screen.
        assertTrue(cancelled.isFinishing());

        // a picked file that is no picture closes the screen with a tip
        File notAPicture = File.createTempFile("picked", ".jpg");
        // A file with a .jpg name but text content, so decoding it fails.
        Files.write(notAPicture.toPath(), "not a picture".getBytes(StandardCharsets.UTF_8));
        ChangeBgActivity unreadable = (ChangeBgActivity) open(intent);
        picker = shadowOf(unreadable).getNextStartedActivityForResult();
        shadowOf(unreadable).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notAPicture)));
        assertEquals(context.getString(R.string.change_bg_no_get_pic), ShadowToast.getTextOfLatestToast());
        assertTrue(unreadable.isFinishing());
        // and so does one handed over from a size's details
        ChangeBgActivity handedOver = open(ChangeBgActivity.class, new Intent(context, ChangeBgActivity.class)
                .putExtra("path", notAPicture.getPath()).putExtra("width", "295").putExtra("height", "413"));
        // A path that cannot be decoded, handed in with the size extras, closes the screen as soon
        // as it is opened.
        assertTrue(handedOver.isFinishing());
    }
}
