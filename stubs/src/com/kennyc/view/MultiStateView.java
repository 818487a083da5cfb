package com.kennyc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.renlalio.generalidphoto.R;

/**
 * Replacement for the MultiStateView library's MultiStateView: a FrameLayout that shows one view
 * for the current state. The first child given in XML is the content view; the loading, empty and
 * error views are inflated (when first needed) from the layouts named by the msv_loadingView,
 * msv_emptyView and msv_errorView attributes, and msv_viewState gives the first state. A state
 * without a view shows nothing.
 */
public class MultiStateView extends FrameLayout {
    /** The states the view can show. */
    public enum ViewState {
        CONTENT, LOADING, ERROR, EMPTY
    }

    private final int loadingLayout;
    private final int emptyLayout;
    private final int errorLayout;
    private View contentView;
    private View loadingView;
    private View emptyView;
    private View errorView;
    private ViewState viewState;
    /** True while a state view is being added, so it is not taken for the content view. */
    private boolean addingStateView;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiStateView, defStyleAttr, 0);
        loadingLayout = a.getResourceId(R.styleable.MultiStateView_msv_loadingView, 0);
        emptyLayout = a.getResourceId(R.styleable.MultiStateView_msv_emptyView, 0);
        errorLayout = a.getResourceId(R.styleable.MultiStateView_msv_errorView, 0);
        int state = a.getInt(R.styleable.MultiStateView_msv_viewState, 0);
        a.recycle();
        // The values follow the enum in attrs_multistateview.xml.
        switch (state) {
            case 1:
                viewState = ViewState.LOADING;
                break;
            case 2:
                viewState = ViewState.ERROR;
                break;
            case 3:
                viewState = ViewState.EMPTY;
                break;
            default:
                viewState = ViewState.CONTENT;
                break;
        }
    }

    /** Shows the view for {@code state} and hides the others. */
    public void setViewState(ViewState state) {
        if (state == null) {
            return;
        }
        viewState = state;
        updateVisibility();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (!addingStateView && contentView == null) {
            contentView = child;
            updateVisibility();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        updateVisibility();
    }

    private void updateVisibility() {
        View shown = viewFor(viewState);
        setShown(contentView, shown);
        setShown(loadingView, shown);
        setShown(emptyView, shown);
        setShown(errorView, shown);
    }

    private static void setShown(View view, View shown) {
        if (view != null) {
            view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
        }
    }

    /** The view for a state, inflating a state view the first time it is needed. */
    private View viewFor(ViewState state) {
        switch (state) {
            case LOADING:
                if (loadingView == null) {
                    loadingView = inflateStateView(loadingLayout);
                }
                return loadingView;
            case EMPTY:
                if (emptyView == null) {
                    emptyView = inflateStateView(emptyLayout);
                }
                return emptyView;
            case ERROR:
                if (errorView == null) {
                    errorView = inflateStateView(errorLayout);
                }
                return errorView;
            default:
                return contentView;
        }
    }

    private View inflateStateView(int layout) {
        if (layout == 0) {
            return null;
        }
        View view = LayoutInflater.from(getContext()).inflate(layout, this, false);
        addingStateView = true;
        try {
            addView(view);
        } finally {
            addingStateView = false;
        }
        return view;
    }
}
