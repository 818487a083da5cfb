/*
 * Binds AgreementActivity's back button and web view, routing back-button taps through a
 * debouncing listener to onViewClicked, and releases both in unbind, which throws if called twice.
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

public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  private View viewAgreeTurnLeft;

  @UiThread
  public AgreementActivity_ViewBinding(AgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, so a missing agree_turn_left id reports
    // every binding that depends on it.
    view = Utils.findRequiredView(source, R.id.agree_turn_left, "field 'agreeTurnLeft' and method 'onViewClicked'");
    target.agreeTurnLeft = Utils.castView(view, R.id.agree_turn_left, "field 'agreeTurnLeft'", ImageView.class);
    viewAgreeTurnLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument handler, matching AgreementActivity's onViewClicked signature.
        target.onViewClicked();
      }
    });
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", MyWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agreeTurnLeft = null;
    // Only the reference is dropped; no WebView method is called here.
    target.webview = null;

    viewAgreeTurnLeft.setOnClickListener(null);
    viewAgreeTurnLeft = null;
  }
}
