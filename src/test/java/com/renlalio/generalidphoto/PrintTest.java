/*
 * Covers the printed-copy flow: PrintingPayActivity opened on a saved red picture with fixed
 * extras, choosing an address, postage and totals, payment branches, managing addresses, and the
 * print order list and details. The controller field keeps hold of the print screen's lifecycle,
 * so chooseAddress can pause and stop it, deliver the address list's result and resume it in the
 * order Android would. The server state is set up with addAddressFor, markPaid, markShipped and
 * failPath, and is read back with ordersOf and addressesOf.
 */
package com.renlalio.generalidphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlalio.generalidphoto.app.AppConstants;
import com.renlalio.generalidphoto.app.utils.ImageSaveUtils;
import com.renlalio.generalidphoto.mvp.ui.activity.AddressActivity;
import com.renlalio.generalidphoto.mvp.ui.activity.AddressListActivity;
import com.renlalio.generalidphoto.mvp.ui.activity.MainActivity;
import com.renlalio.generalidphoto.mvp.ui.activity.OrderDetailsActivity;
import com.renlalio.generalidphoto.mvp.ui.activity.PrintingOrderActivity;
import com.renlalio.generalidphoto.mvp.ui.activity.PrintingPayActivity;
import com.renlalio.generalidphoto.server.Records;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Ordering printed copies: the delivery address, postage and price, paying; managing addresses;
 * the print orders and their details.
 */
public class PrintTest extends AppTest {
    /**
     * Shared by every test that logs in, so addresses and orders are always looked up under this
     * id.
     */
    private static final String USER = "qq-900";
    /**
     * Set by openPrint and used by chooseAddress, so openPrint must run first, and chooseAddress
     * acts on the most recently opened print screen.
     */
    private ActivityController<PrintingPayActivity> controller;

    /**
     * The extras pass a 295x413 size that matches the saved bitmap, eight copies, the title and
     * goods_id 1. After setup the main looper is idled so that work posted during start-up runs.
     */
    private PrintingPayActivity openPrint() {
        Bitmap bitmap = Bitmap.createBitmap(295, 413, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ImageSaveUtils.saveBitmap(bitmap, AppConstants.savePathV1);
        Intent intent = new Intent(context, PrintingPayActivity.class).putExtra("print_mode", 2).putExtra("number", 8)
                .putExtra("title", "一寸").putExtra("width", 295).putExtra("height", 413).putExtra("goods_id", 1);
        controller = Robolectric.buildActivity(PrintingPayActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Picks the address in the list the print screen opens, and comes back with it. */
    private void chooseAddress(PrintingPayActivity print) {
        // The tap starts the address list for a result; that request is kept so its result can be
        // sent back to the print screen.
        tap(print.findViewById(R.id.print_write));
        ShadowActivity.IntentForResult request = shadowOf(print).getNextStartedActivityForResult();
        // The same start is also taken with nextStarted, so later nextStarted calls in a test see
        // only starts that come after it.
        nextStarted();
        AddressListActivity list = open(AddressListActivity.class, request.intent);
        // Picking row 0 makes the list finish with its result.
        clickRow(list.findViewById(R.id.mine_address_rv), 0);
        assertTrue(list.isFinishing());
        // The print screen is stopped before the result is delivered and restarted after, the same
        // order as when the list sat on top of it.
        controller.pause().stop();
        shadowOf(print).receiveResult(request.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        controller.restart().start().resume();
        // The total is filled only after the address arrives and the postage is worked out, so a
        // non-empty total shows that the result was handled.
        waitFor(() -> text(print, R.id.print_disbursements).length() > 0);
    }

    @Test
    public void printScreenShowsThePictureAndAsksForAnAddress() {
        PrintingPayActivity print = openPrint();
        assertEquals("一寸", text(print, R.id.print_name));
        assertTrue(text(print, R.id.print_size).contains("295 * 413"));
        assertEquals(View.VISIBLE, print.findViewById(R.id.print_no_address).getVisibility());
    }

    /**
     * A chosen address fills in the consignee, the phone and the joined address, and the total
     * adds 10.0 postage to a price of 5, giving "15.00".
     */
    @Test
    public void chosenAddressFillsInThePostageAndTotal() {
        logIn(USER);
        int id = server.addAddressFor(USER, "张三", "13800000000", "湖南省长沙市岳麓区", "麓山路1号");
        PrintingPayActivity print = openPrint();
        chooseAddress(print);
        assertEquals("张三", text(print, R.id.print_user_id));
        assertEquals("13800000000", text(print, R.id.print_phone));
        assertEquals("湖南省长沙市岳麓区麓山路1号", text(print, R.id.print_address));
        assertEquals("10.0", text(print, R.id.print_freight));
        // The price label is order_all_price followed by 5, the postage shows as 10.0, and 5 +
        // 10.0 is shown to two decimals as 15.00.
        assertEquals(context.getString(R.string.order_all_price) + "5", text(print, R.id.print_price));
        assertEquals("15.00", text(print, R.id.print_disbursements));
        assertEquals(View.GONE, print.findViewById(R.id.print_no_address).getVisibility());
        assertTrue(id > 0);
    }

    /**
     * The pay tap is checked first offline, then with no address, then unpaid with Alipay, and
     * last paid.
     */
    @Test
    public void payingNeedsANetworkAndAnAddressAndStaysUnpaidUnlessPaid() throws Exception {
        logIn(USER);
        PrintingPayActivity print = openPrint();
        ConnectivityManager network = context.getSystemService(ConnectivityManager.class);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        tap(print.findViewById(R.id.print_pay_submit));
        assertEquals(context.getString(R.string.common_check_network), ShadowToast.getTextOfLatestToast());
        shadowOf(network).setActiveNetworkInfo(online);
        tap(print.findViewById(R.id.print_pay_submit));
        // Back online but with no address, the tap is refused with
        // order_add_get_delivery_information.
        assertEquals(context.getString(R.string.order_add_get_delivery_information), ShadowToast.getTextOfLatestToast());

        server.addAddressFor(USER, "张三", "13800000000", "北京市海淀区", "中关村1号");
        chooseAddress(print);
        tap(print.findViewById(R.id.print_pay_ali));
        tap(print.findViewById(R.id.print_pay_submit));
        // Alipay's start shows an empty toast, then the stand-in answers unpaid
        waitFor(() -> server.ordersOf(USER).size() == 1 && "".equals(ShadowToast.getTextOfLatestToast()));
        Records.Order order = server.ordersOf(USER).get(0);
        // The stored order keeps the pay method's literal label, commodityId 1 from the goods_id
        // extra, and the consignee of the chosen address.
        assertEquals("支付宝支付", order.payType);
        assertEquals(1, order.commodityId);
        assertEquals("张三", order.consignee);
        assertTrue(server.uploadedKeys().contains(order.imageKey));
        assertEquals(0, order.state);
        // The main looper is idled so that any album save still pending would have run before the
        // insert statements are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(context.getContentResolver()).getInsertStatements().isEmpty());
        assertNull(nextStarted());

        // When paid, the toast is pay_success with nothing appended, one album insert is made and
        // PrintingOrderActivity is started.
        setPaid(true);
        tap(print.findViewById(R.id.print_pay_submit));
        waitFor(print::isFinishing);
        assertEquals(context.getString(R.string.pay_success), ShadowToast.getTextOfLatestToast());
        assertEquals(1, shadowOf(context.getContentResolver()).getInsertStatements().size());
        assertEquals(PrintingOrderActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Finds the item in the latest alert dialog by its toString, clicks it, and idles the looper
     * so that the next dialog appears. An item that is not there throws an AssertionError that
     * names it.
     */
    private static void choose(String item) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView list = dialog.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(list.getAdapter().getItem(i).toString())) {
                shadowOf(dialog).clickOnItem(i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no " + item);
    }

    /**
     * One address is taken through the whole lifecycle: the empty list, adding it, editing it,
     * deleting it, and a list that fails to load.
     */
    @Test
    public void addressesAreListedAddedEditedAndDeleted() throws Exception {
        logIn(USER);
        MainActivity main = open(MainActivity.class, new Intent(context, MainActivity.class));
        tap(main.findViewById(R.id.mine_address));
        // The list is built through its own controller, named back, so it can be stopped while the
        // form covers it and resumed afterwards.
        ActivityController<AddressListActivity> back = Robolectric.buildActivity(AddressListActivity.class, nextStarted()).setup();
        AddressListActivity list = back.get();
        View states = list.findViewById(R.id.multiStateView);
        waitFor(() -> visibleTexts(states).contains(context.getString(R.string.address_empty)));

        // add, then back on the same list
        tap(list.findViewById(R.id.address_submit));
        // The list is stopped as it would be under the form; resuming it later is what makes it
        // reload.
        back.pause().stop();
        AddressActivity add = (AddressActivity) open(nextStarted());
        ((EditText) add.findViewById(R.id.address_name)).setText("李四");
        ((EditText) add.findViewById(R.id.address_phone)).setText("13900000000");
        ((EditText) add.findViewById(R.id.address_write)).setText("解放西路2号");
        tap(add.findViewById(R.id.address_submit));
        // Submitting with name, phone and street filled in but no region is refused with
        // address_select_hint.
        assertEquals(context.getString(R.string.address_select_hint), ShadowToast.getTextOfLatestToast());
        tap(add.findViewById(R.id.address_select_ll));
        choose("湖南省");
        choose("长沙市");
        // The district is whichever entry the third dialog lists first, so the check only covers
        // the province and city prefix.
        choose(ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getItem(0).toString());
        assertTrue(((TextView) add.findViewById(R.id.address_select)).getText().toString().startsWith("湖南省长沙市"));
        tap(add.findViewById(R.id.man_yes));
        tap(add.findViewById(R.id.address_submit));
        // Saving closes the form and stores exactly one address, with the typed phone number.
        waitFor(add::isFinishing);
        List<Records.Address> stored = server.addressesOf(USER);
        assertEquals(1, stored.size());
        assertEquals("13900000000", stored.get(0).phone);

        // Resuming the list reloads it from the server, so it now shows exactly one row.
        back.restart().start().resume();
        RecyclerView rows = list.findViewById(R.id.mine_address_rv);
        waitFor(() -> rows.getAdapter().getItemCount() == 1 && rows.findViewHolderForAdapterPosition(0) != null);

        // edit: the form comes filled from the server, and the row shows the new text
        tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mine_address_write));
        // Tapping the row's edit view opens the form; the list is stopped again while the form is
        // open.
        back.pause().stop();
        AddressActivity edit = (AddressActivity) open(nextStarted());
        // The form is filled asynchronously from the server, so the test waits for the stored name
        // before changing only the phone.
        waitFor(() -> "李四".equals(((EditText) edit.findViewById(R.id.address_name)).getText().toString()));
        ((EditText) edit.findViewById(R.id.address_phone)).setText("13700000000");
        tap(edit.findViewById(R.id.address_submit));
        waitFor(edit::isFinishing);
        assertEquals("13700000000", server.addressesOf(USER).get(0).phone);
        back.restart().start().resume();
        // After resuming, the row has to show the new phone, not the one cached from before the
        // edit.
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null && "13700000000".equals(
                ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mine_address_phone)).getText().toString()));

        // delete
        tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mine_address_del));
        // Deleting removes the address both on the server and from the adapter, and the list
        // screen stays open.
        waitFor(() -> server.addressesOf(USER).isEmpty() && rows.getAdapter().getItemCount() == 0);
        assertFalse(list.isFinishing());

        // a list that cannot be loaded shows the error view
        server.failPath("API/Other/GetAddressList", true);
        // A new list screen is opened because failPath only affects loads made after it is set.
        AddressListActivity failing = open(AddressListActivity.class, new Intent(context, AddressListActivity.class));
        waitFor(() -> visibleTexts(failing.findViewById(R.id.multiStateView)).contains(context.getString(R.string.load_error)));
    }

    /**
     * Only the paid print order is listed. Its row shows the order number, the accepted state and
     * the size, and the details screen shows logistics only after the order is shipped.
     */
    @Test
    public void printOrdersListRemindAndOpenTheirDetails() throws Exception {
        logIn(USER);
        server.addAddressFor(USER, "张三", "13800000000", "湖南省长沙市岳麓区", "麓山路1号");
        PrintingPayActivity print = openPrint();
        chooseAddress(print);
        tap(print.findViewById(R.id.print_pay_submit));
        waitFor(() -> server.ordersOf(USER).size() == 1);
        Records.Order order = server.ordersOf(USER).get(0);
        server.markPaid(order.id);
        // describe is set to "2.5x3.5cm", which the row's size text shows.
        order.describe = "2.5x3.5cm";
        // a second order stays unpaid: stored, but not listed
        tap(print.findViewById(R.id.print_pay_submit));
        waitFor(() -> server.ordersOf(USER).size() == 2);

        MainActivity main = open(MainActivity.class, new Intent(context, MainActivity.class));
        tap(main.findViewById(R.id.mine_printing_order));
        PrintingOrderActivity orders = (PrintingOrderActivity) open(nextStarted());
        RecyclerView list = orders.findViewById(R.id.printing_rv);
        // Exactly one row, because the second order was never marked paid.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(order.orderNo, ((TextView) row.findViewById(R.id.order_no)).getText().toString());
        assertEquals(context.getString(R.string.common_order_accepted), ((TextView) row.findViewById(R.id.order_state)).getText().toString());
        // The size text is order_size, then describe, then "/(1", order_page_version and ")",
        // which gives order_size + "2.5x3.5cm/(1" + order_page_version + ")".
        assertEquals(context.getString(R.string.order_size) + "2.5x3.5cm/(1" + context.getString(R.string.order_page_version) + ")",
                ((TextView) row.findViewById(R.id.order_photo_size)).getText().toString());
        tap(row.findViewById(R.id.order_remind_make));
        assertEquals(context.getString(R.string.order_to_reminded), ShadowToast.getTextOfLatestToast());
        // The details screen is opened with the order's id in the "order_id" extra; the default of
        // 0 would fail the check.
        tap(row.findViewById(R.id.order_select_details));
        Intent details = nextStarted();
        assertEquals(order.id, details.getIntExtra("order_id", 0));

        OrderDetailsActivity detail = (OrderDetailsActivity) open(details);
        waitFor(() -> text(detail, R.id.order_id).length() > 0);
        assertEquals(order.orderNo, text(detail, R.id.order_id));
        assertEquals("张三", text(detail, R.id.order_consignee));
        // Before shipping, the logistics section is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.order_logistics_ll).getVisibility());

        server.markShipped(order.id, "顺丰", "SF123");
        // The same details intent is opened again after markShipped, and the section then shows
        // the tracking number. Tapping order_finish changes its label to common_received.
        OrderDetailsActivity shipped = (OrderDetailsActivity) open(details);
        waitFor(() -> shipped.findViewById(R.id.order_logistics_ll).getVisibility() == View.VISIBLE);
        assertEquals("SF123", text(shipped, R.id.order_logistics));
        tap(shipped.findViewById(R.id.order_finish));
        assertEquals(context.getString(R.string.common_received), text(shipped, R.id.order_finish));
    }
}
