/*
 * Links PrintingPayActivity's fifteen bound fields and its five click targets to views in the
 * layout, and unbind reverses both. Fields are looked up first. Then each clickable id gets a
 * DebouncingOnClickListener that forwards the clicked view to onViewClicked(View), where a switch
 * on getId picks the action. Each clickable view is kept in its own field only so unbind can
 * remove its listener later. A second unbind throws.
 */
package com.renlalio.generalidphoto.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlalio.generalidphoto.R;

public class PrintingPayActivity_ViewBinding implements Unbinder {
  private PrintingPayActivity target;

  /**
   * None of the five clickable ids is also a bound field in the activity, so these references are
   * the only way unbind can reach those views.
   */
  private View printTurnLeftView;

  private View printWriteView;

  private View printPayWeChatView;

  private View printPayAliView;

  private View printPaySubmitView;

  @UiThread
  public PrintingPayActivity_ViewBinding(PrintingPayActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrintingPayActivity_ViewBinding(final PrintingPayActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required. A layout missing any of these ids throws during binding, and
    // the message names the field.
    target.printUserId = Utils.findRequiredViewAsType(source, R.id.print_user_id, "field 'printUserId'", TextView.class);
    target.printPhone = Utils.findRequiredViewAsType(source, R.id.print_phone, "field 'printPhone'", TextView.class);
    target.printAddress = Utils.findRequiredViewAsType(source, R.id.print_address, "field 'printAddress'", TextView.class);
    target.printImg = Utils.findRequiredViewAsType(source, R.id.print_img, "field 'printImg'", ImageView.class);
    target.printName = Utils.findRequiredViewAsType(source, R.id.print_name, "field 'printName'", TextView.class);
    target.printSize = Utils.findRequiredViewAsType(source, R.id.print_size, "field 'printSize'", TextView.class);
    target.printPrice = Utils.findRequiredViewAsType(source, R.id.print_price, "field 'printPrice'", TextView.class);
    target.printFreight = Utils.findRequiredViewAsType(source, R.id.print_freight, "field 'printFreight'", TextView.class);
    target.printDisbursements = Utils.findRequiredViewAsType(source, R.id.print_disbursements, "field 'printDisbursements'", TextView.class);
    // The two check-mark images are bound as ImageView because the activity toggles their
    // visibility when the payment method changes.
    target.printWeChatChoice = Utils.findRequiredViewAsType(source, R.id.print_weChat_choice, "field 'printWeChatChoice'", ImageView.class);
    target.printAliChoice = Utils.findRequiredViewAsType(source, R.id.print_ali_choice, "field 'printAliChoice'", ImageView.class);
    target.printNoAddress = Utils.findRequiredViewAsType(source, R.id.print_no_address, "field 'printNoAddress'", TextView.class);
    // printToBePaidView and printToBePaidView2 are typed as plain View, so no cast is made and any
    // widget type under these ids binds.
    target.printToBePaidView = Utils.findRequiredView(source, R.id.print_toBePaid_view, "field 'printToBePaidView'");
    target.printToBePaid = Utils.findRequiredViewAsType(source, R.id.print_toBePaid, "field 'printToBePaid'", TextView.class);
    target.printToBePaidView2 = Utils.findRequiredView(source, R.id.print_toBePaid_view2, "field 'printToBePaidView2'");
    // The back arrow's id is printing_turn_left. The quoted text appears only in the error raised
    // if it is missing.
    view = Utils.findRequiredView(source, R.id.printing_turn_left, "method 'onViewClicked'");
    printTurnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v rather than a fixed id lets the single activity method tell the five sources
        // apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.print_write, "method 'onViewClicked'");
    printWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.print_pay_weChat, "method 'onViewClicked'");
    printPayWeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.print_pay_ali, "method 'onViewClicked'");
    printPayAliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The submit button gets the same debouncing, so a quick double tap calls submitOrder only
    // once.
    view = Utils.findRequiredView(source, R.id.print_pay_submit, "method 'onViewClicked'");
    printPaySubmitView = view;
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
    PrintingPayActivity target = this.target;
    // Because target was cleared on the first call, unbind can only be used once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops stale views from being reached through the activity after
    // unbinding.
    target.printUserId = null;
    target.printPhone = null;
    target.printAddress = null;
    target.printImg = null;
    target.printName = null;
    target.printSize = null;
    target.printPrice = null;
    target.printFreight = null;
    target.printDisbursements = null;
    target.printWeChatChoice = null;
    target.printAliChoice = null;
    target.printNoAddress = null;
    target.printToBePaidView = null;
    target.printToBePaid = null;
    target.printToBePaidView2 = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold the
    // anonymous listeners and, through them, the activity.
    printTurnLeftView.setOnClickListener(null);
    printTurnLeftView = null;
    printWriteView.setOnClickListener(null);
    printWriteView = null;
    printPayWeChatView.setOnClickListener(null);
    printPayWeChatView = null;
    printPayAliView.setOnClickListener(null);
    printPayAliView = null;
    printPaySubmitView.setOnClickListener(null);
    printPaySubmitView = null;
  }
}
