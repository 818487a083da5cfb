/*
 * Connects LoginOnActivity's annotated fields to views in its layout and routes clicks from five
 * views to the activity's onViewClicked(View). The constructor finds each view by id under a
 * source view, casts it to the field's type and stores it in the activity. For each clickable view
 * it also keeps its own reference and attaches a debouncing click listener. unbind() reverses
 * this: it drops the activity reference, nulls the activity's view fields and detaches all five
 * listeners, and it may run only once.
 */
package com.renlalio.generalidphoto.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlalio.generalidphoto.R;

public class LoginOnActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); null afterwards is how a second unbind() is
   * detected.
   */
  private LoginOnActivity target;

  /**
   * These five fields hold clickable views only so unbind() can detach their listeners after the
   * activity's own fields have been nulled.
   */
  private View googleLoginView;

  private View loginWeChatView;

  private View loginQqView;

  /**
   * login_turn_left has no matching field in the activity, so this reference is the only hold on
   * that view.
   */
  private View loginTurnLeftView;

  private View accountLoginView;

  @UiThread
  public LoginOnActivity_ViewBinding(LoginOnActivity target) {
    // Searches from the window's decor view, so every id below must exist somewhere in the
    // activity's inflated window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginOnActivity_ViewBinding(final LoginOnActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's Utils throws if the id is missing or the view has another type, and the
    // description string names the field in that error.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.googleLogin, "field 'google_login' and method 'onViewClicked'");
    target.google_login = Utils.castView(view, R.id.googleLogin, "field 'google_login'", LinearLayout.class);
    googleLoginView = view;
    // Each listener passes on the clicked view, so the activity tells the five sources apart by
    // id; the debouncing listener drops a repeat click that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_qq, "field 'loginQq' and method 'onViewClicked'");
    target.loginQq = Utils.castView(view, R.id.login_qq, "field 'loginQq'", Button.class);
    loginQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_weChat, "field 'login_weChat' and method 'onViewClicked'");
    target.login_weChat = Utils.castView(view, R.id.login_weChat, "field 'login_weChat'", Button.class);
    loginWeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountLogin, "field 'accountLogin' and method 'onViewClicked'");
    target.accountLogin = Utils.castView(view, R.id.accountLogin, "field 'accountLogin'", TextView.class);
    accountLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_turn_left, "method 'onViewClicked'");
    loginTurnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginOnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.google_login = null;
    target.loginQq = null;
    target.login_weChat = null;
    target.accountLogin = null;

    googleLoginView.setOnClickListener(null);
    googleLoginView = null;
    loginQqView.setOnClickListener(null);
    loginQqView = null;
    loginWeChatView.setOnClickListener(null);
    loginWeChatView = null;
    accountLoginView.setOnClickListener(null);
    accountLoginView = null;
    loginTurnLeftView.setOnClickListener(null);
    loginTurnLeftView = null;
  }
}
