/*
 * Runs the add-or-edit address form for AddressActivity. loadAddress decides the mode from the
 * launching intent and, when editing, fetches the address and fills the fields. pickRegion builds
 * the region text from a cached asset through up to three chained single-choice dialogs. submit
 * checks the fields and adds or edits through the model, depending on addressId. The consignee's
 * title travels as a suffix of the consignee text: submit appends it and fillForm strips it off
 * again.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.AlertDialog;
import android.app.Application;
import android.text.TextUtils;

import javax.inject.Inject;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.renlalio.generalidphoto.R;
import com.renlalio.generalidphoto.app.utils.DeviceUtils;
import com.renlalio.generalidphoto.app.utils.RxUtils;
import com.renlalio.generalidphoto.app.utils.ToastUtils;
import com.renlalio.generalidphoto.app.utils.UserManager;
import com.renlalio.generalidphoto.core.contract.AddressContract;
import com.renlalio.generalidphoto.mvp.model.entity.Address;
import com.renlalio.generalidphoto.mvp.model.entity.PickerBean;
import com.renlalio.generalidphoto.mvp.model.entity.Resp;
import com.renlalio.generalidphoto.mvp.ui.activity.AddressActivity;

import io.reactivex.Observable;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 新增/编辑收货地址. Checks and sends the form of AddressActivity, fills it first when an address
 * is edited, and picks the region (province, city, area) from the region.json asset.
 */
@ActivityScope
public class AddressPresenter extends BasePresenter<AddressContract.AddressModel, AddressContract.AddressView> {
    /**
     * The region list shipped with the app, in the shape of PickerBean.
     */
    private static final String REGION_FILE = "region.json";
    /**
     * Marks add mode; it is both the intent default and the value addressId keeps until
     * loadAddress finds a real id.
     */
    private static final int NO_ADDRESS = -1;

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * The edited address's id, or NO_ADDRESS when a new address is added.
     */
    private int addressId = NO_ADDRESS;
    /**
     * Cache of the parsed region asset, filled on the first successful loadRegions and cleared in
     * onDestroy.
     */
    private List<PickerBean> regions;

    @Inject
    public AddressPresenter(AddressContract.AddressModel model, AddressContract.AddressView rootView) {
        super(model, rootView);
    }

    /**
     * Reads the address to edit from the launching intent and, if there is one, fills the form
     * with it.
     */
    public void loadAddress() {
        // Runs on every call, so addressId always follows the current intent; a missing extra
        // gives NO_ADDRESS and puts submit in add mode.
        addressId = mRootView.getActivity().getIntent().getIntExtra(AddressActivity.EXTRA_ADDRESS_ID, NO_ADDRESS);
        // Without a login nothing is fetched and the form stays empty, although addressId may
        // already hold the edited id.
        if (addressId == NO_ADDRESS || !UserManager.isLoggedIn()) {
            return;
        }
        // A failed fetch is retried through RetryWithDelay(2, 2) before errorHandler gets the
        // error; on error the form simply stays empty.
        mModel.getOneAddress(UserManager.getUser().getUserId(), addressId)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Address>(errorHandler) {
                    @Override
                    public void onNext(Address address) {
                        fillForm(address);
                    }
                });
    }

    /**
     * The Mr/Ms title is kept at the end of the consignee, so it is split off again here.
     */
    private void fillForm(Address address) {
        // textOf turns null fields into "" so endsWith, substring and setText never see null.
        String consignee = textOf(address.getConsignee());
        String man = mRootView.getActivity().getString(R.string.man);
        String woman = mRootView.getActivity().getString(R.string.woman);
        // The man suffix is checked first, and at most one suffix is stripped; with neither suffix
        // both radio buttons keep their state and the whole text is shown.
        if (consignee.endsWith(man)) {
            // Cuts the suffix by length: a five-character consignee ending in a two-character
            // title keeps substring(0, 3), its first three characters.
            consignee = consignee.substring(0, consignee.length() - man.length());
            mRootView.getManButton().setChecked(true);
        } else if (consignee.endsWith(woman)) {
            consignee = consignee.substring(0, consignee.length() - woman.length());
            mRootView.getWomanButton().setChecked(true);
        }
        mRootView.getConsigneeEdit().setText(consignee);
        mRootView.getPhoneEdit().setText(textOf(address.getPhone()));
        // The stored region text goes back into the region view, so submit resends it unchanged
        // unless the user picks again.
        mRootView.getRegionView().setText(textOf(address.getAddressCity()));
        mRootView.getDetailEdit().setText(textOf(address.getAddress()));
    }

    /**
     * Picks the region in three steps, province, city and area, each a single-choice list, and
     * shows the result. A level with no entries ends the choice there.
     */
    public void pickRegion() {
        // A null or empty list covers both an unreadable asset and a file with no provinces.
        List<PickerBean> provinces = loadRegions();
        if (provinces == null || provinces.isEmpty()) {
            ToastUtils.show("地区数据读取失败");
            return;
        }
        List<String> provinceNames = new ArrayList<>();
        for (PickerBean province : provinces) {
            provinceNames.add(province.getName());
        }
        // Each level's dialog opens from the previous one's callback with the chosen index. The
        // region view changes only when the chain ends, so cancelling at any level keeps the old
        // text.
        choose("选择省份", provinceNames, p -> {
            PickerBean province = provinces.get(p);
            List<PickerBean.CityBean> cities = province.getCityList();
            // A province without cities ends the choice with the province alone, for example "北京市"
            // with city and area null.
            if (cities == null || cities.isEmpty()) {
                showRegion(province.getName(), null, null);
                return;
            }
            List<String> cityNames = new ArrayList<>();
            for (PickerBean.CityBean city : cities) {
                cityNames.add(city.getName());
            }
            choose("选择城市", cityNames, c -> {
                PickerBean.CityBean city = cities.get(c);
                List<String> areas = city.getArea();
                if (areas == null || areas.isEmpty()) {
                    showRegion(province.getName(), city.getName(), null);
                    return;
                }
                // The area list holds plain strings, so the chosen name goes straight to
                // showRegion.
                choose("选择区县", areas, a -> showRegion(province.getName(), city.getName(), areas.get(a)));
            });
        });
    }

    /**
     * Writes e.g. "湖南省长沙市岳麓区"; a city named like its province (北京市) is written once.
     */
    private void showRegion(String province, String city, String area) {
        StringBuilder region = new StringBuilder(province);
        // Null city or area is skipped: province "广东省", city "深圳市", area null gives "广东省深圳市".
        if (city != null && !city.equals(province)) {
            region.append(city);
        }
        if (area != null) {
            region.append(area);
        }
        mRootView.getRegionView().setText(region.toString());
    }

    /**
     * Callback given the index the user chose in one dialog.
     */
    private interface OnChosen {
        void onChosen(int which);
    }

    private void choose(String title, List<String> items, OnChosen onChosen) {
        new AlertDialog.Builder(mRootView.getActivity())
                .setTitle(title)
                .setSingleChoiceItems(items.toArray(new String[0]), -1, (dialog, which) -> {
                    // The dialog closes before the callback, so the next level's dialog is not
                    // stacked over it.
                    dialog.dismiss();
                    onChosen.onChosen(which);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Reads the region asset once; null when it cannot be read.
     */
    private List<PickerBean> loadRegions() {
        // A failed read leaves regions null and caches nothing, so the next pickRegion tries the
        // asset again.
        if (regions == null) {
            try (Reader reader = new InputStreamReader(mRootView.getActivity().getAssets().open(REGION_FILE), StandardCharsets.UTF_8)) {
                // The TypeToken keeps the generic type so Gson builds PickerBean items and not
                // maps.
                regions = new Gson().fromJson(reader, new TypeToken<List<PickerBean>>() {
                }.getType());
            } catch (IOException | JsonParseException e) {
                // Read and parse errors are only logged; the caller shows the toast.
                LogUtils.debugInfo(TAG, "loadRegions: " + e);
            }
        }
        return regions;
    }

    /**
     * Refuses an empty field with a toast, then adds or edits the address and closes the screen
     * once the server accepts it.
     */
    public void submit() {
        // Every field is trimmed, so text of only spaces counts as empty.
        String consignee = mRootView.getConsigneeEdit().getText().toString().trim();
        String phone = mRootView.getPhoneEdit().getText().toString().trim();
        String region = mRootView.getRegionView().getText().toString().trim();
        String detail = mRootView.getDetailEdit().getText().toString().trim();
        // Fields are checked in screen order, and only the first empty one gets a toast.
        if (TextUtils.isEmpty(consignee)) {
            ToastUtils.show(R.string.address_name_hint);
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(R.string.address_phone_hint);
            return;
        }
        if (TextUtils.isEmpty(region)) {
            ToastUtils.show(R.string.address_select_hint);
            return;
        }
        if (TextUtils.isEmpty(detail)) {
            ToastUtils.show("请输入详细地址");
            return;
        }
        // The login is checked after the fields, because the request needs the user id.
        if (!UserManager.isLoggedIn()) {
            ToastUtils.show(R.string.please_first_login);
            return;
        }
        // The title is added only after validation, so an empty consignee is never hidden by it;
        // fillForm strips it again on the next edit.
        if (mRootView.getManButton().isChecked()) {
            consignee += mRootView.getActivity().getString(R.string.man);
        } else if (mRootView.getWomanButton().isChecked()) {
            consignee += mRootView.getActivity().getString(R.string.woman);
        }
        String appName = DeviceUtils.getAppName();
        String userId = UserManager.getUser().getUserId();
        // An id set by loadAddress selects editAddress; NO_ADDRESS selects addAddress.
        Observable<Resp> request = addressId == NO_ADDRESS
                ? mModel.addAddress(appName, userId, consignee, phone, region, detail)
                : mModel.editAddress(appName, userId, addressId, consignee, phone, region, detail);
        request.compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(errorHandler) {
                    @Override
                    public void onNext(Resp resp) {
                        // The server counts as accepting when code is 1 or status is "1".
                        // Otherwise its msg is shown, or a fixed message when there is none, and
                        // the screen stays open for another try.
                        if (resp != null && (resp.getCode() == 1 || "1".equals(resp.getStatus()))) {
                            mRootView.killMyself();
                        } else if (resp != null && !TextUtils.isEmpty(resp.getMsg())) {
                            ToastUtils.show(resp.getMsg());
                        } else {
                            ToastUtils.show("保存失败，请重试");
                        }
                    }
                });
    }

    /**
     * Maps null to "" and returns any other value unchanged.
     */
    private static String textOf(String value) {
        return value == null ? "" : value;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The region cache is dropped along with the injected members.
        this.regions = null;
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
