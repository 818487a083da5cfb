/*
 * Runs the photo editing screen: a photo view, a sticker layer, three tool panels (cut,
 * background, text) and a save action. Tapping a tool icon shows only that panel and selects only
 * its label. The background and text icons also ask the presenter to set up their panel, and save
 * asks for a pay popup. The presenter reaches every widget it edits through the getters. Each
 * onResume passes it isFirstCut, which changes only on a RESULT_OK answer to request code 1.
 */
package com.renlalio.generalidphoto.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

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
import com.xiaopo.flying.sticker.StickerView;
import com.renlalio.generalidphoto.R;
import com.renlalio.generalidphoto.core.contract.CuttingContract;
import com.renlalio.generalidphoto.di.component.CuttingComponent;
import com.renlalio.generalidphoto.mvp.presenter.CuttingPresenter;
import com.renlalio.generalidphoto.mvp.ui.weight.RatioImageView;

public class CuttingActivity extends BaseActivity<CuttingPresenter> implements CuttingContract.CuttingView {
    @BindView(R.id.cutting_turn_left)
    ImageView cuttingTurnLeft;
    @BindView(R.id.cutting_img)
    RatioImageView cuttingImg;
    @BindView(R.id.cutting_cut_rv)
    RecyclerView cuttingCutRv;
    @BindView(R.id.cutting_cut_ll)
    LinearLayout cuttingCutLl;
    @BindView(R.id.cutting_bg_ll)
    LinearLayout cuttingBgLl;
    @BindView(R.id.cutting_text_rg)
    RadioGroup cuttingTextRg;
    @BindView(R.id.cutting_text_ll)
    LinearLayout cuttingTextLl;
    @BindView(R.id.cutting_cut_icon)
    LinearLayout cuttingCutIcon;
    @BindView(R.id.cutting_bg_icon)
    LinearLayout cuttingBgIcon;
    @BindView(R.id.cutting_text_icon)
    LinearLayout cuttingTextIcon;
    @BindView(R.id.cutting_cut_text)
    TextView cuttingCutText;
    @BindView(R.id.cutting_bg_text)
    TextView cuttingBgText;
    @BindView(R.id.cutting_text_text)
    TextView cuttingTextText;
    @BindView(R.id.cutting_save)
    TextView cuttingSave;
    @BindView(R.id.cutting_bg_rg)
    RadioGroup cuttingBgRg;
    @BindView(R.id.cut_bg_red)
    RadioButton cutBgRed;
    @BindView(R.id.cut_bg_blue)
    RadioButton cutBgBlue;
    @BindView(R.id.cut_bg_white)
    RadioButton cutBgWhite;
    @BindView(R.id.cut_text_size_rg)
    RadioGroup cutTextSizeRg;
    @BindView(R.id.sticker_view)
    StickerView stickerView;
    @BindView(R.id.cutting_top)
    LinearLayout cuttingTop;

    /**
     * Starts at 0. It holds the "isFirstCut" extra only after a RESULT_OK result for request code
     * 1, and onResume reads it every time.
     */
    private int isFirstCut;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection sets mPresenter, which initData, onResume and the click handler all call into.
        CuttingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_cutting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Opens on the cut panel with its label selected, like the cut-icon branch of
        // onViewClicked. Unlike that branch, it leaves the other panels and labels as they are.
        cuttingCutLl.setVisibility(View.VISIBLE);
        cuttingCutText.setSelected(true);
        // The presenter fills the cut list, which it reaches through getRecyclerView.
        mPresenter.initAdapter();
        cuttingTop.setSelected(false);
        // FLAG_SECURE keeps this window's content out of screenshots and off non-secure displays
        // while the activity is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and on every return to the screen. Android delivers onActivityResult
        // before onResume, so a value just received is already stored. Example: the child returns
        // RESULT_OK with extra 1, onActivityResult stores 1, then this call passes 1.
        mPresenter.setPhotoSource(isFirstCut);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1://是否是首次裁剪
                // Other result codes keep the old value, so a cancelled return passes the last
                // stored value again.
                if (resultCode == RESULT_OK) {
                    // A missing extra gives 0, the same as the field's starting value.
                    isFirstCut = data.getIntExtra("isFirstCut", 0);
                }
                break;
        }
    }

    @Override
    public RadioButton getWhiteBgButton() {
        return cutBgWhite;
    }

    @Override
    public RadioButton getRedBgButton() {
        return cutBgRed;
    }

    @Override
    public RadioButton getBlueBgButton() {
        return cutBgBlue;
    }

    @Override
    public RadioGroup getTextSizeGroup() {
        return cutTextSizeRg;
    }

    @Override
    public RadioGroup getTextColorGroup() {
        return cuttingTextRg;
    }

    @Override
    public RadioGroup getBgRadioGroup() {
        return cuttingBgRg;
    }

    @Override
    public RatioImageView getPhotoView() {
        return cuttingImg;
    }

    @Override
    public StickerView getStickerView() {
        return stickerView;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return cuttingCutRv;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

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
     * The cut, background and text icons act as tabs. Each branch makes exactly one panel VISIBLE
     * and the other two GONE and selects only its own label. Adding a tab means updating every
     * branch.
     */
    @OnClick({R.id.cutting_turn_left, R.id.cutting_cut_icon, R.id.cutting_bg_icon, R.id.cutting_text_icon, R.id.cutting_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cutting_turn_left:
                // The back arrow goes through killMyself, the same exit the presenter uses.
                killMyself();
                break;
            case R.id.cutting_cut_icon:
                cuttingCutLl.setVisibility(View.VISIBLE);
                cuttingBgLl.setVisibility(View.GONE);
                cuttingTextLl.setVisibility(View.GONE);

                cuttingCutText.setSelected(true);
                cuttingBgText.setSelected(false);
                cuttingTextText.setSelected(false);
                break;
            case R.id.cutting_bg_icon:
                cuttingCutLl.setVisibility(View.GONE);
                cuttingBgLl.setVisibility(View.VISIBLE);
                cuttingTextLl.setVisibility(View.GONE);
                cuttingCutText.setSelected(false);
                cuttingBgText.setSelected(true);
                cuttingTextText.setSelected(false);
                // Runs on every tap of the background tab, not just the first, so the presenter
                // must handle repeated setup calls.
                mPresenter.bindBackgroundPicker();
                break;
            case R.id.cutting_text_icon:
                cuttingCutLl.setVisibility(View.GONE);
                cuttingBgLl.setVisibility(View.GONE);
                cuttingTextLl.setVisibility(View.VISIBLE);

                cuttingCutText.setSelected(false);
                cuttingBgText.setSelected(false);
                cuttingTextText.setSelected(true);
                // Like the background tab, the sticker text setup runs each time this tab is
                // chosen.
                mPresenter.initStickerText();
                break;
            case R.id.cutting_save:
                // Save leaves the panels as they are and only asks the presenter for the pay
                // popup.
                mPresenter.showPayPopup();
                break;
        }
    }
}
