/*
 * Robolectric tests that drive the catalogue screens against a test server whose data is read from
 * stubs/server/data/sizes.json. Each test opens an activity with the AppTest helpers, follows the
 * intents it starts with nextStarted, and compares what the screen shows with the matching JSON
 * entries. sizes filters that file by type id, and rowTitles reads titles from the rows that have
 * been laid out. Failure cases call server.failPath on one endpoint and check that the loading
 * dialog appears and then closes. The details tests log in and grant permissions before shooting
 * or picking, because the screen refuses both otherwise.
 */
package com.renlalio.generalidphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renlalio.generalidphoto.app.AppConstants;
import com.renlalio.generalidphoto.app.utils.PermissionUtils;
import com.renlalio.generalidphoto.mvp.ui.activity.ChangeBgActivity;
import com.renlalio.generalidphoto.mvp.ui.activity.CommonlySizeActivity;
import com.renlalio.generalidphoto.mvp.ui.activity.MainActivity;
import com.renlalio.generalidphoto.mvp.ui.activity.PhotoDetailsActivity;
import com.renlalio.generalidphoto.mvp.ui.activity.PhotoTypeActivity;
import com.renlalio.generalidphoto.mvp.ui.activity.SearchActivity;
import com.renlalio.generalidphoto.mvp.ui.activity.SingleClassActivity;

import java.io.File;
import java.io.FileReader;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Browsing and searching the size catalogue, one size's details, and taking or picking its photo.
 */
public class CatalogueTest extends AppTest {
    /** The catalogue the server replacement serves. */
    private static List<Map<String, Object>> sizes(int typeId) throws Exception {
        // The file is parsed again on every call. Gson turns JSON numbers in an Object map into
        // Double, so each number is read through Number.intValue.
        try (FileReader reader = new FileReader("stubs/server/data/sizes.json")) {
            List<Map<String, Object>> all = new Gson().fromJson(reader, new TypeToken<List<Map<String, Object>>>() { }.getType());
            // A typeId of 0 matches every entry, so sizes(0) is the whole catalogue in file order.
            // sizes(3) keeps only the entries whose typeid is 3, still in file order.
            return all.stream().filter(s -> ((Number) s.get("typeid")).intValue() == typeId || typeId == 0).collect(Collectors.toList());
        }
    }

    /**
     * Returns titles only for rows the RecyclerView has attached, so the result can be shorter
     * than the item count. Callers therefore read only low indexes.
     */
    private static List<String> rowTitles(RecyclerView list) {
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // Waits until every row is attached, or until more than three are, so a long list does not
        // have to lay out every row before titles are read.
        waitFor(() -> list.getChildCount() == list.getAdapter().getItemCount() || list.getChildCount() > 3);
        return java.util.stream.IntStream.range(0, list.getChildCount())
                .mapToObj(i -> ((TextView) list.getChildAt(i).findViewById(R.id.commonly_size_title)).getText().toString())
                .collect(Collectors.toList());
    }

    private MainActivity openMain() {
        return open(MainActivity.class, new Intent(context, MainActivity.class));
    }

    @Test
    public void categoryGridOpensTheCategorysSizes() throws Exception {
        MainActivity main = openMain();
        // Position 1 in the home grid is expected to open the exam category, which lists the
        // type-3 sizes, and to pass that position as the "position" extra.
        clickRow(main.findViewById(R.id.home_rv), 1);
        Intent intent = nextStarted();
        assertEquals(1, intent.getIntExtra("position", -1));
        SingleClassActivity category = (SingleClassActivity) open(intent);
        assertEquals(context.getString(R.string.category_exam), ((TextView) category.findViewById(R.id.single_class_title)).getText().toString());
        RecyclerView list = category.findViewById(R.id.single_class_rv);
        List<Map<String, Object>> expected = sizes(3);
        assertEquals(expected.get(0).get("title"), rowTitles(list).get(0));
        assertEquals(expected.size(), list.getAdapter().getItemCount());
        clickRow(list, 0);
        // The row click starts the details screen with the clicked size's id in "details_id".
        assertEquals(((Number) expected.get(0).get("id")).intValue(), nextStarted().getIntExtra("details_id", -1));
    }

    @Test
    public void searchListsTheMatchingSizesOrItsEmptyView() throws Exception {
        MainActivity main = openMain();
        // With the field still empty, the tap shows the find_in toast.
        tap(main.findViewById(R.id.home_search));
        assertEquals(context.getString(R.string.find_in), ShadowToast.getTextOfLatestToast());

        ((EditText) main.findViewById(R.id.home_search_edit)).setText("签证");
        tap(main.findViewById(R.id.home_search));
        Intent intent = nextStarted();
        assertEquals("签证", intent.getStringExtra("keyWord"));
        SearchActivity search = (SearchActivity) open(intent);
        List<String> titles = rowTitles(search.findViewById(R.id.search_rv));
        // Every shown title contains the keyword, and the count equals the catalogue entries whose
        // title contains it. The result is therefore matched on title alone.
        assertTrue(titles.stream().allMatch(t -> t.contains("签证")));
        assertEquals(sizes(0).stream().filter(s -> ((String) s.get("title")).contains("签证")).count(),
                ((RecyclerView) search.findViewById(R.id.search_rv)).getAdapter().getItemCount());

        ((EditText) search.findViewById(R.id.search_edit)).setText("不存在的尺寸");
        tap(search.findViewById(R.id.search_btn));
        waitFor(() -> search.findViewById(R.id.search_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.search_rv)).getAdapter().getItemCount());

        // a failed search ends its loading too
        server.failPath("IDPhoto/GetphotoBykeyword", true);
        tap(search.findViewById(R.id.search_btn));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void commonSizesListTypeOne() throws Exception {
        MainActivity main = openMain();
        tap(main.findViewById(R.id.home_commonly_size));
        CommonlySizeActivity common = (CommonlySizeActivity) open(nextStarted());
        RecyclerView list = common.findViewById(R.id.commonly_size_rv);
        List<Map<String, Object>> expected = sizes(1);
        // Compares index 1 rather than 0 so that row order, not just the first row, follows the
        // file order for type 1.
        assertEquals(expected.get(1).get("title"), rowTitles(list).get(1));
        clickRow(list, 1);
        assertEquals(((Number) expected.get(1).get("id")).intValue(), nextStarted().getIntExtra("details_id", -1));

        // a list that cannot be loaded ends its loading too
        server.failPath("IDPhoto/GetPhotoList", true);
        open(CommonlySizeActivity.class, new Intent(context, CommonlySizeActivity.class));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void photoTypesShowTheSelectedTypesSizes() throws Exception {
        MainActivity main = openMain();
        tap(main.findViewById(R.id.home_photo_type));
        PhotoTypeActivity types = (PhotoTypeActivity) open(nextStarted());
        RecyclerView typeList = types.findViewById(R.id.photoType_rv);
        RecyclerView sizeList = types.findViewById(R.id.photoType_size_rv);
        // The type list has one row per entry of AppConstants.HOME_TITLES.
        assertEquals(AppConstants.HOME_TITLES.length, typeList.getAdapter().getItemCount());
        // Before any click, the size list shows the type-2 sizes.
        assertEquals(sizes(2).get(0).get("title"), rowTitles(sizeList).get(0));

        // Clicking type row 2 is expected to load type 4. Together with row 0 showing type 2, this
        // means row p shows type p + 2.
        clickRow(typeList, 2);
        List<Map<String, Object>> typeFour = sizes(4);
        // Checks both the count and the first title, because the type-2 rows remain until the new
        // reply replaces them.
        waitFor(() -> sizeList.getAdapter().getItemCount() == typeFour.size() && rowTitles(sizeList).get(0).equals(typeFour.get(0).get("title")));
        View selected = typeList.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.photoType_item_rl);
        View other = typeList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.photoType_item_rl);
        // The clicked row takes the type_red_white image as its background, and the other rows
        // keep type_rv_bg. getCreatedFromResId reports which resource each background drawable was
        // built from.
        assertEquals(R.mipmap.type_red_white, shadowOf(selected.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.type_rv_bg, shadowOf(other.getBackground()).getCreatedFromResId());
    }

    private PhotoDetailsActivity openDetails(int id) {
        PhotoDetailsActivity details = open(PhotoDetailsActivity.class, new Intent(context, PhotoDetailsActivity.class).putExtra("details_id", id));
        // A non-empty title means the details reply has been applied to the views.
        waitFor(() -> ((TextView) details.findViewById(R.id.details_type)).getText().length() > 0);
        return details;
    }

    @Test
    public void detailsShowTheSizeFromTheServer() throws Exception {
        Map<String, Object> size = sizes(1).get(0);
        PhotoDetailsActivity details = openDetails(((Number) size.get("id")).intValue());
        assertEquals(size.get("title"), ((TextView) details.findViewById(R.id.details_type)).getText().toString());
        // The size is a literal here: the first type-1 entry is expected to display as 25x35mm.
        assertEquals("25x35mm", ((TextView) details.findViewById(R.id.details_size)).getText().toString());
        // The pixel field is shown with a "px" suffix added.
        assertEquals(size.get("pixel") + "px", ((TextView) details.findViewById(R.id.details_pixel)).getText().toString());
        assertEquals(size.get("ResolvingPower"), ((TextView) details.findViewById(R.id.details_resolving_power)).getText().toString());
        assertEquals(size.get("format"), ((TextView) details.findViewById(R.id.details_format)).getText().toString());

        // details that cannot be loaded end their loading too
        server.failPath("IDPhoto/GetPhotoDetail", true);
        open(PhotoDetailsActivity.class, new Intent(context, PhotoDetailsActivity.class).putExtra("details_id", 1));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Checks the intent that hands the photo to ChangeBgActivity: it must name a non-empty file
     * and carry the size's fields.
     */
    private static void assertOpensChangeBg(Intent intent, Map<String, Object> size) {
        assertEquals(ChangeBgActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(new File(intent.getStringExtra("path")).length() > 0);
        // The pixel field holds width and height joined by an asterisk, which the regex escapes.
        // For example, "295*413" gives the string extras width "295" and height "413".
        String[] pixel = ((String) size.get("pixel")).split("\\*");
        assertEquals(pixel[0], intent.getStringExtra("width"));
        assertEquals(pixel[1], intent.getStringExtra("height"));
        assertEquals(((Number) size.get("Number")).intValue(), intent.getIntExtra("number", -1));
        assertEquals(size.get("title"), intent.getStringExtra("title"));
        assertEquals(((Number) size.get("id")).intValue(), intent.getIntExtra("goods_id", -1));
    }

    @Test
    public void shootingNeedsALoginThenTakesThePhotoForChangeBg() throws Exception {
        Map<String, Object> size = sizes(1).get(0);
        PhotoDetailsActivity details = openDetails(((Number) size.get("id")).intValue());
        // Before login, shooting only shows the please_first_login toast.
        tap(details.findViewById(R.id.details_photograph));
        assertEquals(context.getString(R.string.please_first_login), ShadowToast.getTextOfLatestToast());

        logIn("qq-400");
        // With the camera permission already granted, the next tap goes straight to the shot popup
        // and requests nothing.
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA);
        tap(details.findViewById(R.id.details_photograph));
        View popup = latestWindow();
        assertTrue(popup.findViewById(R.id.banner) != null);
        tap(popup.findViewById(R.id.direct_shot));
        // The capture intent carries an EXTRA_OUTPUT Uri. The test writes the picture to that Uri
        // itself, as a camera app would, and then returns RESULT_OK with no data intent.
        ShadowActivity.IntentForResult camera = shadowOf(details).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = context.getContentResolver().openOutputStream(output)) {
            out.write(java.nio.file.Files.readAllBytes(photo(40, 60, true).toPath()));
        }
        shadowOf(details).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertOpensChangeBg(nextStarted(), size);
        // Besides the file handed to ChangeBgActivity, the shot is also written to
        // PHOTO_SAVE_PATH.
        assertTrue(new File(AppConstants.PHOTO_SAVE_PATH).length() > 0);
    }

    @Test
    public void pickingNeedsTheStoragePermissionThenOpensChangeBg() throws Exception {
        Map<String, Object> size = sizes(2).get(0);
        PhotoDetailsActivity details = openDetails(((Number) size.get("id")).intValue());
        logIn("qq-401");

        // denied: the rationale, the request, and nothing more
        tap(details.findViewById(R.id.details_select));
        // Without the storage permission, the tap first shows a rationale dialog, and its positive
        // button leads to the permission request.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        String[] storage = PermissionUtils.getStoragePermissions(details);
        // Waits for the request because it is issued after the dialog's click handler has run.
        waitFor(() -> shadowOf(details).getLastRequestedPermission() != null);
        int request = shadowOf(details).getLastRequestedPermission().requestCode;
        // The denial is delivered by calling the callback directly with the same request code.
        details.onRequestPermissionsResult(request, storage, new int[]{PackageManager.PERMISSION_DENIED});
        // Robolectric records the permission request as an activity started for result, so that
        // entry is skipped first. The null that follows shows no picker was opened after the
        // denial.
        shadowOf(details).getNextStartedActivityForResult(); // the permission request itself
        assertNull(shadowOf(details).getNextStartedActivityForResult());

        // Once storage is granted, the tap opens the picker at once, and the returned data is a
        // file Uri for a generated photo with a person.
        shadowOf(context).grantPermissions(storage);
        tap(details.findViewById(R.id.details_select));
        ShadowActivity.IntentForResult picker = shadowOf(details).getNextStartedActivityForResult();
        shadowOf(details).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(40, 60, true))));
        assertOpensChangeBg(nextStarted(), size);
    }
}
