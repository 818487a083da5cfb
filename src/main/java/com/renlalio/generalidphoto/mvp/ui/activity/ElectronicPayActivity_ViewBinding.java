/*
 * Binds ElectronicPayActivity's seven annotated fields to views found in a source view, and
 * connects five clickable views to the single onViewClicked(View) method. Every listener passes
 * the clicked view on, so the activity's switch on its id decides what happens. The views that
 * carry listeners are kept in fields so that unbind can detach them after clearing the activity's
 * fields, and unbind can run only once. All lookups are required, so the layout must contain each
 * id.
 */
package com.renlalio.generalidphoto.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlalio.generalidphoto.R;

public class ElectronicPayActivity_ViewBinding implements Unbinder {
  private ElectronicPayActivity target;

  private View printingTurnLeftView;

  private View electWriteView;

  private View payWeChatView;

  private View payAliView;

  private View paySubmitView;

  @UiThread
  public ElectronicPayActivity_ViewBinding(ElectronicPayActivity target) {
    // When no source is given, the search root defaults to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElectronicPayActivity_ViewBinding(final ElectronicPayActivity target, View source) {
    this.target = target;

    View view;
    target.electPic = Utils.findRequiredViewAsType(source, R.id.elect_pic, "field 'electPic'", ImageView.class);
    target.electPrice = Utils.findRequiredViewAsType(source, R.id.elect_price, "field 'electPrice'", TextView.class);
    target.electWeChatChoice = Utils.findRequiredViewAsType(source, R.id.elect_weChat_choice, "field 'electWeChatChoice'", ImageView.class);
    target.electAliSelect = Utils.findRequiredViewAsType(source, R.id.elect_ali_select, "field 'electAliSelect'", ImageView.class);
    target.electText = Utils.findRequiredViewAsType(source, R.id.elect_text, "field 'electText'", TextView.class);
    // pay_submit is both a bound field and a click target, so one lookup feeds both the cast field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.pay_submit, "field 'paySubmit' and method 'onViewClicked'");
    target.paySubmit = Utils.castView(view, R.id.pay_submit, "field 'paySubmit'", Button.class);
    paySubmitView = view;
    // doClick receives the clicked view and passes it on, and its id then selects the branch in
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wxZfbZf = Utils.findRequiredViewAsType(source, R.id.wxZfbZf, "field 'wxZfbZf'", LinearLayout.class);
    // Found only for its click. The description passed here names just the method, and it appears
    // in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.printing_turn_left, "method 'onViewClicked'");
    printingTurnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_weChat, "method 'onViewClicked'");
    payWeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_ali, "method 'onViewClicked'");
    payAliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.elect_write, "method 'onViewClicked'");
    electWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectronicPayActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of touching views that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.electPic = null;
    target.electPrice = null;
    target.electWeChatChoice = null;
    target.electAliSelect = null;
    target.electText = null;
    target.paySubmit = null;
    target.wxZfbZf = null;

    paySubmitView.setOnClickListener(null);
    paySubmitView = null;
    printingTurnLeftView.setOnClickListener(null);
    printingTurnLeftView = null;
    payWeChatView.setOnClickListener(null);
    payWeChatView = null;
    payAliView.setOnClickListener(null);
    payAliView = null;
    electWriteView.setOnClickListener(null);
    electWriteView = null;
  }
}
