/*
 * Order list screen that exposes its RecyclerView and a "no order" placeholder to the injected
 * PrintingOrderPresenter, which loads the list when initData calls initOrderList.
 * setupActivityComponent builds a PrintingOrderComponent with this activity as the view and
 * injects mPresenter, and initData depends on that. Unlike the other screens here, the back arrow
 * starts MainActivity instead of calling finish.
 */
package com.renlalio.generalidphoto.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.renlalio.generalidphoto.R;
import com.renlalio.generalidphoto.di.component.PrintingOrderComponent;
import com.renlalio.generalidphoto.core.contract.PrintingOrderContract;
import com.renlalio.generalidphoto.mvp.presenter.PrintingOrderPresenter;

public class PrintingOrderActivity extends BaseActivity<PrintingOrderPresenter> implements PrintingOrderContract.PrintingOrderView{

    @BindView(R.id.printing_turn_left)
    ImageView printingTurnLeft;
    @BindView(R.id.printing_rv)
    RecyclerView printingRv;
    @BindView(R.id.no_order)
    LinearLayout noOrder;

    @Override
    public RecyclerView getRecyclerView() {
        return printingRv;
    }

    /**
     * The return type is LinearLayout, so the no_order view in the layout must be a LinearLayout
     * or the cast in the binding fails.
     */
    @Override
    public LinearLayout getEmptyView() {
        return noOrder;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        PrintingOrderComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_printing_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The placeholder starts visible, so an empty or not-yet-loaded list shows it. Any hiding
        // is left to the presenter via getEmptyView.
        noOrder.setVisibility(View.VISIBLE);
        mPresenter.initOrderList();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * A null message is rejected before ArmsUtils shows the snackbar.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Binding fills printingRv and noOrder. initData's setVisibility call needs noOrder to be
     * bound already or it throws.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Starts MainActivity by class rather than finishing, so killMyself is never reached from this
     * arrow.
     */
    @OnClick(R.id.printing_turn_left)
    public void onViewClicked() {
        ArmsUtils.startActivity(MainActivity.class);
    }
}
