/*
 * Shows the Mine tab: it displays the saved user's avatar and name, opens the order, address,
 * feedback and legal screens, and leaves logging out and cancelling the account to presenter
 * popups. The header is refreshed in onResume from UserManager, and the presenter can reach the
 * same two views through the getters. Tapping the name opens the login screen only while nobody is
 * logged in.
 */
package com.renlalio.generalidphoto.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.renlalio.generalidphoto.R;
import com.renlalio.generalidphoto.app.utils.UserManager;
import com.renlalio.generalidphoto.core.contract.MineContract;
import com.renlalio.generalidphoto.di.component.MineComponent;
import com.renlalio.generalidphoto.mvp.model.entity.UserBean;
import com.renlalio.generalidphoto.mvp.presenter.MinePresenter;
import com.renlalio.generalidphoto.mvp.ui.activity.AboutUsActivity;
import com.renlalio.generalidphoto.mvp.ui.activity.AddressListActivity;
import com.renlalio.generalidphoto.mvp.ui.activity.AgreementActivity;
import com.renlalio.generalidphoto.mvp.ui.activity.ElectronicOrderActivity;
import com.renlalio.generalidphoto.mvp.ui.activity.FeedbackActivity;
import com.renlalio.generalidphoto.mvp.ui.activity.LoginOnActivity;
import com.renlalio.generalidphoto.mvp.ui.activity.PrintingOrderActivity;
import com.renlalio.generalidphoto.mvp.ui.activity.PrivacyPolicyActivity;

/**
 * The Mine tab: who is logged in, and the account's pages and actions.
 */
public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.MineContractView {
    /**
     * The presenter also reaches these views through getAvatarView and getLoginTextView, so a
     * change made by either side shows on screen.
     */
    private ImageView avatarView;
    private TextView loginTextView;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        MineComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        View view = requireView();
        avatarView = view.findViewById(R.id.mine_avatar);
        loginTextView = view.findViewById(R.id.mine_login_text);
        // When a user is logged in the tap does nothing, because the name is shown here instead of
        // the login prompt.
        loginTextView.setOnClickListener(v -> {
            if (!UserManager.isLoggedIn()) {
                startActivity(new Intent(getActivity(), LoginOnActivity.class));
            }
        });
        // Each row opens its screen directly, without a login check.
        open(view, R.id.mine_electronic_order, ElectronicOrderActivity.class);
        open(view, R.id.mine_printing_order, PrintingOrderActivity.class);
        open(view, R.id.mine_address, AddressListActivity.class);
        open(view, R.id.mine_feedback, FeedbackActivity.class);
        open(view, R.id.mine_about_us, AboutUsActivity.class);
        open(view, R.id.mine_agreement, AgreementActivity.class);
        open(view, R.id.mine_privacy, PrivacyPolicyActivity.class);
        // This opens the popup that logs out locally; confirming clears the saved user, or toasts
        // no_login when nobody is logged in.
        view.findViewById(R.id.mine_login_revert).setOnClickListener(v -> mPresenter.showLoginRevertPopup());
        // This opens the popup for cancelling the account, which deletes it on the server before
        // the local user is cleared.
        view.findViewById(R.id.mine_logout).setOnClickListener(v -> mPresenter.showLogoutPopup());
    }

    private void open(View view, int rowId, Class<?> screen) {
        view.findViewById(rowId).setOnClickListener(v -> startActivity(new Intent(getActivity(), screen)));
    }

    /**
     * Shows the saved user each time the tab comes back, so a login made meanwhile appears.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The user counts as absent when the login flag is off, even if a saved user object still
        // exists.
        UserBean user = UserManager.isLoggedIn() ? UserManager.getUser() : null;
        if (user == null) {
            // Without a user the default icon and the click_login prompt take the place of any
            // stale avatar and name.
            Glide.with(this).load(R.mipmap.user_icon).into(avatarView);
            loginTextView.setText(R.string.click_login);
        } else {
            // The placeholder shows while the remote avatar is loading.
            Glide.with(this).load(user.getUserIcon()).placeholder(R.mipmap.user_icon).into(avatarView);
            loginTextView.setText(user.getUserName());
        }
    }

    @Override
    public ImageView getAvatarView() {
        return avatarView;
    }

    @Override
    public TextView getLoginTextView() {
        return loginTextView;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
