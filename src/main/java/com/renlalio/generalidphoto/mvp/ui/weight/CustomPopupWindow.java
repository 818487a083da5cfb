package com.renlalio.generalidphoto.mvp.ui.weight;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow built from a layout id through {@link Builder}. The builder hands the inflated
 * view to an {@link OnItemClickListener} so the caller wires its buttons; while the popup shows,
 * the activity window is dimmed by the chosen amount and restored on dismiss.
 */
public class CustomPopupWindow extends PopupWindow {
    private final Activity activity;
    private final float dimAmount;
    private boolean dimmed;
    private float savedAlpha = 1f;

    private CustomPopupWindow(Builder builder, View contentView) {
        super(contentView, builder.width, builder.height, builder.focusable);
        this.activity = builder.activity;
        this.dimAmount = builder.dimAmount;
        // A background drawable is what lets a focusable popup close on an outside touch.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(builder.focusable);
        if (builder.animationStyle != 0) {
            setAnimationStyle(builder.animationStyle);
        }
        setOnDismissListener(() -> {
            restoreDim();
            if (builder.listener instanceof OnDismissListener) {
                ((OnDismissListener) builder.listener).onDismiss();
            }
        });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        applyDim();
    }

    private void applyDim() {
        if (dimmed || dimAmount <= 0f) {
            return;
        }
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        savedAlpha = params.alpha;
        params.alpha = 1f - Math.min(dimAmount, 1f);
        window.setAttributes(params);
        dimmed = true;
    }

    private void restoreDim() {
        if (!dimmed) {
            return;
        }
        dimmed = false;
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = savedAlpha;
        window.setAttributes(params);
    }

    /**
     * Receives the inflated content view once, before the popup is shown. A listener that also
     * implements {@link PopupWindow.OnDismissListener} is told when the popup closes.
     */
    public interface OnItemClickListener {
        void onContentViewCreated(View contentView, int layoutResId);
    }

    /**
     * Collects the popup settings; every setter returns the builder.
     */
    public static class Builder {
        private final Activity activity;
        private int contentViewId;
        private float dimAmount;
        private boolean focusable = true;
        private OnItemClickListener listener;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int animationStyle;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setContentViewId(int layoutResId) {
            this.contentViewId = layoutResId;
            return this;
        }

        /**
         * 0 leaves the activity as it is, 1 hides it completely.
         */
        public Builder setDimAmount(float dimAmount) {
            this.dimAmount = dimAmount;
            return this;
        }

        public Builder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Takes pixel sizes or the LayoutParams MATCH_PARENT / WRAP_CONTENT constants.
         */
        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public CustomPopupWindow build() {
            View contentView = LayoutInflater.from(activity).inflate(contentViewId, null);
            if (listener != null) {
                listener.onContentViewCreated(contentView, contentViewId);
            }
            return new CustomPopupWindow(this, contentView);
        }
    }
}
