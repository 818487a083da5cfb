/*
 * Links PrivacyPolicyActivity's back arrow and web view to views in the layout, attaches the
 * arrow's click, and lets unbind reverse both exactly once. The constructor without a source view
 * searches the window's decor view.
 */
package com.renlalio.generalidphoto.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlalio.generalidphoto.R;
import com.renlalio.generalidphoto.mvp.ui.weight.MyWebView;

public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
  private PrivacyPolicyActivity target;

  private View privacyTurnLeftView;

  @UiThread
  public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyPolicyActivity_ViewBinding(final PrivacyPolicyActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves the field and the click listener because the same id carries both
    // annotations. A missing id throws here.
    view = Utils.findRequiredView(source, R.id.privacy_turn_left, "field 'privacyTurnLeft' and method 'onViewClicked'");
    target.privacyTurnLeft = Utils.castView(view, R.id.privacy_turn_left, "field 'privacyTurnLeft'", ImageView.class);
    privacyTurnLeftView = view;
    // Repeat taps are dropped until the listener re-enables, so finish is not called twice for one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // Cast to MyWebView, so the webview id in the layout must hold that class or binding throws.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", MyWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyPolicyActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.privacyTurnLeft = null;
    target.webView = null;

    // Removing the listener releases the anonymous class and, through it, the activity.
    privacyTurnLeftView.setOnClickListener(null);
    privacyTurnLeftView = null;
  }
}
