/*
 * Hosts the Home tab: it wires the search button, four tool entries and a category list, and hands
 * the search and the list setup to the injected presenter. The presenter reaches back into this
 * view through getRecyclerView, getSearchEdit and getHostActivity, so initData assigns those
 * fields before it calls initRecyclerView. The crop and background-change entries first check the
 * saved login, while the size and photo-type entries open without one.
 */
package com.renlalio.generalidphoto.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.renlalio.generalidphoto.R;
import com.renlalio.generalidphoto.app.utils.ToastUtils;
import com.renlalio.generalidphoto.app.utils.UserManager;
import com.renlalio.generalidphoto.core.contract.HomeContract;
import com.renlalio.generalidphoto.di.component.HomeComponent;
import com.renlalio.generalidphoto.mvp.presenter.HomePresenter;
import com.renlalio.generalidphoto.mvp.ui.activity.ChangeBgActivity;
import com.renlalio.generalidphoto.mvp.ui.activity.CommonlySizeActivity;
import com.renlalio.generalidphoto.mvp.ui.activity.CuttingActivity;
import com.renlalio.generalidphoto.mvp.ui.activity.LoginOnActivity;
import com.renlalio.generalidphoto.mvp.ui.activity.PhotoTypeActivity;

/**
 * The Home tab: the search box, the entries to the photo tools and the category grid.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.HomeView {
    private RecyclerView recyclerView;
    private EditText searchEdit;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view and injects it, which supplies the
        // mPresenter that initData relies on.
        HomeComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // requireView throws if initView has not produced a view yet.
        View view = requireView();
        recyclerView = view.findViewById(R.id.home_rv);
        searchEdit = view.findViewById(R.id.home_search_edit);
        // Only the trigger lives here; the presenter does the search and reads the typed query
        // through getSearchEdit.
        view.findViewById(R.id.home_search).setOnClickListener(v -> mPresenter.search());
        open(view, R.id.home_commonly_size, CommonlySizeActivity.class);
        open(view, R.id.home_photo_type, PhotoTypeActivity.class);
        // These two entries go through openLoggedIn, unlike the two plain entries above.
        view.findViewById(R.id.home_cutting).setOnClickListener(v -> openLoggedIn(new Intent(getActivity(), CuttingActivity.class)));
        view.findViewById(R.id.home_change_bg).setOnClickListener(v ->
                openLoggedIn(new Intent(getActivity(), ChangeBgActivity.class).putExtra("isHome", true)));
        // This has to come after the field assignments, or getRecyclerView would hand the
        // presenter null.
        mPresenter.initRecyclerView();
    }

    /**
     * Gives the entry a click that starts the screen without any login check.
     */
    private void open(View view, int entryId, Class<?> screen) {
        view.findViewById(entryId).setOnClickListener(v -> startActivity(new Intent(getActivity(), screen)));
    }

    /**
     * The editors lead to a paid copy, so without a login the user gets a hint and the login
     * screen instead, as MainActivity's main_replace does.
     */
    private void openLoggedIn(Intent intent) {
        // The login is checked at click time rather than in initData, so a login made after the
        // tab was set up still counts.
        if (UserManager.isLoggedIn()) {
            startActivity(intent);
        } else {
            ToastUtils.show(R.string.please_first_login);
            // The requested intent is dropped here, so after logging in the user has to tap the
            // entry again.
            ArmsUtils.startActivity(LoginOnActivity.class);
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public Activity getHostActivity() {
        // requireActivity throws rather than returning null once the fragment is detached.
        return requireActivity();
    }

    @Override
    public EditText getSearchEdit() {
        return searchEdit;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
