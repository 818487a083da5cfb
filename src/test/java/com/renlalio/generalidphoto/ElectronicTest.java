/*
 * Drives the electronic-copy purchase screens through Robolectric against the test server that the
 * AppTest base class provides. Each test uses openPay to save a blue bitmap to a picture path and
 * open ElectronicPayActivity in a given mode. It then taps views and waits for server requests,
 * toasts or started activities. The payment tests switch the network, the login and setPaid so
 * that the same pay tap takes the offline, unpaid and paid branches in turn. The product-row test
 * builds ProductDetails by reflection, and the order-list test creates one paid and one unpaid
 * order before reading the list.
 */
package com.renlalio.generalidphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;
import com.renlalio.generalidphoto.app.AppConstants;
import com.renlalio.generalidphoto.app.google.ProductAdapter;
import com.renlalio.generalidphoto.app.utils.ImageSaveUtils;
import com.renlalio.generalidphoto.mvp.ui.activity.ElectronicOrderActivity;
import com.renlalio.generalidphoto.mvp.ui.activity.ElectronicPayActivity;
import com.renlalio.generalidphoto.mvp.ui.activity.MainActivity;
import com.renlalio.generalidphoto.server.Records;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Ordering an electronic copy: price, rename, upload, order, pay, album, and the order list.
 */
public class ElectronicTest extends AppTest {
    /**
     * The bitmap is written to the picture path before the screen opens, so the screen finds a
     * picture there when it starts. The mode goes in the "byval_mode" extra; these tests use 1, 2
     * and 3, and modes 2 and 3 show different titles.
     */
    private ElectronicPayActivity openPay(int mode, String picture) {
        Bitmap bitmap = Bitmap.createBitmap(295, 413, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        ImageSaveUtils.saveBitmap(bitmap, picture);
        return open(ElectronicPayActivity.class, new Intent(context, ElectronicPayActivity.class).putExtra("byval_mode", mode));
    }

    /**
     * Casts the view to TextView, so an id that names any other kind of view fails with
     * ClassCastException.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Mode 2 shows the print title and mode 3 shows the e-photo title; the price comes from the
     * server, not from the screen's layout.
     */
    @Test
    public void opensWithThePictureTitleAndServerPrice() {
        ElectronicPayActivity pay = openPay(2, AppConstants.savePathV1);
        assertEquals(context.getString(R.string.my_photo_print), text(pay, R.id.elect_text));
        // The price arrives asynchronously, so the test waits for "9.9" before it checks the
        // button label, which is the payment string followed by that same price.
        waitFor(() -> "9.9".equals(text(pay, R.id.elect_price)));
        assertEquals(context.getString(R.string.Immediate_payment) + "9.9", text(pay, R.id.pay_submit));
        // The picture is also loaded asynchronously, so the check is for a drawable to appear, not
        // for a particular pixel.
        waitFor(() -> ((android.widget.ImageView) pay.findViewById(R.id.elect_pic)).getDrawable() != null);

        // Only the title is checked for mode 3 with SAVE_PATH; the price and picture paths are the
        // same as in mode 2.
        ElectronicPayActivity clothes = openPay(3, AppConstants.SAVE_PATH);
        assertEquals(context.getString(R.string.my_e_photo), text(clothes, R.id.elect_text));
    }

    /**
     * The rename popup has to reject an empty name with a toast and accept a typed one as the
     * screen's new title.
     */
    @Test
    public void renamingRefusesAnEmptyName() throws Exception {
        ElectronicPayActivity pay = openPay(1, AppConstants.SAVE_PHOTO_PATH);
        tap(pay.findViewById(R.id.elect_write));
        // latestWindow gives the popup that the tap on elect_write opened; its title must be the
        // rename string.
        View popup = latestWindow();
        assertEquals(context.getString(R.string.order_rename), ((TextView) popup.findViewById(R.id.edit_title)).getText().toString());
        // Confirming with the edit box still empty only shows order_no_input.
        tap(popup.findViewById(R.id.edit_text_determine));
        assertEquals(context.getString(R.string.order_no_input), ShadowToast.getTextOfLatestToast());
        ((EditText) popup.findViewById(R.id.edit_text_edit)).setText("我的签证照");
        // After a name has been typed, confirming copies the text unchanged into elect_text.
        tap(popup.findViewById(R.id.edit_text_determine));
        assertEquals("我的签证照", text(pay, R.id.elect_text));
    }

    /**
     * The same pay tap is taken through four states: offline, logged out, logged in but unpaid,
     * and paid.
     */
    @Test
    public void payingUploadsCreatesTheOrderAndStaysUnpaidUnlessPaid() throws Exception {
        ElectronicPayActivity pay = openPay(1, AppConstants.SAVE_PHOTO_PATH);
        ConnectivityManager network = context.getSystemService(ConnectivityManager.class);
        NetworkInfo online = network.getActiveNetworkInfo();
        // A null active network makes the app see no connection, and the zero count at the next
        // assertion shows that the check runs before any upload token is requested.
        shadowOf(network).setActiveNetworkInfo(null);
        tap(pay.findViewById(R.id.pay_submit));
        assertEquals(context.getString(R.string.common_check_network), ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requestsTo("upload/ServiceToken"));

        // nobody logged in: the upload goes through, and the server refuses an order with no user
        shadowOf(network).setActiveNetworkInfo(online);
        tap(openPay(1, AppConstants.SAVE_PHOTO_PATH).findViewById(R.id.pay_submit));
        // With no user, exactly one CreateOrder request is made and exactly one picture is
        // uploaded.
        waitFor(() -> server.requestsTo("GeneralPhoto_UploadWeChat/CreateOrder") == 1);
        assertEquals(1, server.uploadedKeys().size());

        logIn("qq-800");
        pay = openPay(1, AppConstants.SAVE_PHOTO_PATH);
        tap(pay.findViewById(R.id.pay_ali));
        // Choosing Alipay shows its check mark; the later assertions expect the unpaid outcome
        // while that method is selected.
        assertEquals(View.VISIBLE, pay.findViewById(R.id.elect_ali_select).getVisibility());
        tap(pay.findViewById(R.id.pay_submit));
        // Without setPaid the payment ends in common_pay_cancel. The one stored order points at an
        // uploaded key and has commodityId 0 and state 0.
        waitFor(() -> context.getString(R.string.common_pay_cancel).equals(ShadowToast.getTextOfLatestToast()));
        List<Records.Order> orders = server.ordersOf("qq-800");
        assertEquals(1, orders.size());
        assertTrue(server.uploadedKeys().contains(orders.get(0).imageKey));
        assertEquals(0, orders.get(0).commodityId);
        assertEquals(0, orders.get(0).state);
        // No insert into the content resolver means the picture was not saved to the album, and no
        // screen is started on the unpaid path.
        assertTrue(shadowOf(context.getContentResolver()).getInsertStatements().isEmpty());
        assertNull(nextStarted());

        // Once setPaid(true) is set, the screen finishes and the toast becomes pay_success plus a
        // fixed suffix. One album insert is made and ElectronicOrderActivity is started.
        setPaid(true);
        ElectronicPayActivity paid = openPay(1, AppConstants.SAVE_PHOTO_PATH);
        tap(paid.findViewById(R.id.pay_submit));
        waitFor(paid::isFinishing);
        assertEquals(context.getString(R.string.pay_success) + "已保存在相册", ShadowToast.getTextOfLatestToast());
        assertEquals(1, shadowOf(context.getContentResolver()).getInsertStatements().size());
        assertEquals(ElectronicOrderActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * The overseas build loads store products from the server and, finding no billing store,
     * refuses to pay without creating an order.
     */
    @Test
    public void overseasBuildAsksPlayWhichFindsNoStore() throws Exception {
        logIn("qq-801");
        setOverseas(true);
        // The count is taken before the screen opens, so an equal count afterwards proves that
        // loading the products showed no toast at all.
        int toasts = ShadowToast.shownToastCount();
        ElectronicPayActivity pay = openPay(1, AppConstants.SAVE_PHOTO_PATH);
        // the server checks the request's sign and answers with the products, so no message shows
        waitFor(() -> server.requestsTo("app/google.goods") == 1 && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(toasts, ShadowToast.shownToastCount());
        // Tapping pay then ends in the get_price toast, and the user has no stored order.
        tap(pay.findViewById(R.id.pay_submit));
        waitFor(() -> context.getString(R.string.get_price).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.ordersOf("qq-801").isEmpty());
    }

    /**
     * ProductAdapter must render each product's name and formatted price, and colour the clicked
     * row differently from the rest.
     */
    @Test
    public void productRowsHighlightTheChosenOne() throws Exception {
        // The ProductDetails constructor that takes a JSON string is not public, so it is opened
        // by reflection.
        Constructor<ProductDetails> create = ProductDetails.class.getDeclaredConstructor(String.class);
        create.setAccessible(true);
        // The template's three %s fill productId, title and name. Both products share the same
        // offer of 990000 micros in USD, shown as "$0.99".
        String json = "{\"productId\":\"%s\",\"type\":\"inapp\",\"title\":\"%s (ID)\",\"name\":\"%s\",\"description\":\"\","
                + "\"oneTimePurchaseOfferDetails\":{\"priceAmountMicros\":990000,\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"$0.99\"}}";
        ProductAdapter adapter = new ProductAdapter();
        adapter.setPriceList(Arrays.asList(create.newInstance(String.format(json, "a", "One", "One")),
                create.newInstance(String.format(json, "b", "Two", "Two"))));
        // An empty listener is registered; the test checks only how the rows are drawn after the
        // click.
        adapter.setOnItemClickListener(position -> { });
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        // Holders are created and bound directly with view type 0, with no layout pass, so
        // positions 0 and 1 map to "One" and "Two".
        ProductAdapter.ViewHolder first = adapter.onCreateViewHolder(list, 0);
        ProductAdapter.ViewHolder second = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(first, 0);
        adapter.onBindViewHolder(second, 1);
        // The row shows the product's name field, and the formatted price from the offer details.
        assertEquals("Two", ((TextView) second.itemView.findViewById(R.id.monthly_card)).getText().toString());
        assertEquals("$0.99", ((TextView) second.itemView.findViewById(R.id.money)).getText().toString());
        // Clicking the second row's layout selects it. Both rows are then bound again so the
        // selection takes effect: the chosen row's price turns white, and the other keeps #2C698D.
        second.itemView.findViewById(R.id.monthlyLL).performClick();
        adapter.onBindViewHolder(first, 0);
        adapter.onBindViewHolder(second, 1);
        assertEquals(Color.WHITE, ((TextView) second.itemView.findViewById(R.id.money)).getCurrentTextColor());
        assertEquals(Color.parseColor("#2C698D"), ((TextView) first.itemView.findViewById(R.id.money)).getCurrentTextColor());
    }

    /**
     * The order list must show only paid electronic orders, and a tap on a row's picture copies
     * the picture's address, or shows the server's message when the upload has expired.
     */
    @Test
    public void orderListShowsElectronicOrdersAndCopiesTheirPicture() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent(context, MainActivity.class));
        // Opened before any login, so the list shows its no_order view.
        tap(main.findViewById(R.id.mine_electronic_order));
        ElectronicOrderActivity empty = (ElectronicOrderActivity) open(nextStarted());
        assertEquals(View.VISIBLE, empty.findViewById(R.id.no_order).getVisibility());

        logIn("qq-802");
        ElectronicPayActivity pay = openPay(1, AppConstants.SAVE_PHOTO_PATH);
        tap(pay.findViewById(R.id.pay_submit));
        waitFor(() -> server.ordersOf("qq-802").size() == 1);
        Records.Order order = server.ordersOf("qq-802").get(0);
        // Only this first order is marked paid on the server.
        server.markPaid(order.id);
        // a second order stays unpaid: stored, but not listed
        tap(openPay(1, AppConstants.SAVE_PHOTO_PATH).findViewById(R.id.pay_submit));
        // Waiting for two stored orders makes sure the unpaid one exists before the list is
        // loaded.
        waitFor(() -> server.ordersOf("qq-802").size() == 2);

        ElectronicOrderActivity orders = open(ElectronicOrderActivity.class, new Intent(context, ElectronicOrderActivity.class));
        RecyclerView list = orders.findViewById(R.id.electronic_rv);
        // One row, not two: the list has to leave out the unpaid order.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(order.commodityName, ((TextView) row.findViewById(R.id.order_photo_name)).getText().toString());
        // Tapping the picture puts text on the clipboard that ends with the order's image key, and
        // shows common_copy_success.
        tap(row.findViewById(R.id.order_img));
        assertEquals(context.getString(R.string.common_copy_success), ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith(order.imageKey));

        // After the upload is expired, a reopened list still shows the row, but tapping the
        // picture shows the server's literal message as a toast.
        server.expireUpload(order.imageKey);
        orders = open(ElectronicOrderActivity.class, new Intent(context, ElectronicOrderActivity.class));
        RecyclerView expired = orders.findViewById(R.id.electronic_rv);
        waitFor(() -> expired.findViewHolderForAdapterPosition(0) != null);
        tap(expired.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.order_img));
        assertEquals("地址不存在", ShadowToast.getTextOfLatestToast());
    }
}
