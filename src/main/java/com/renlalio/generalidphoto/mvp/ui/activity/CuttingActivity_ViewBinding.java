/*
 * Fills every widget field of the editing screen from a source view. Taps on the back arrow, the
 * three tool icons and save go through debouncing listeners to the activity's single onViewClicked
 * handler. Each of those five views is also kept in its own field so unbind can detach its
 * listener. Lookups run in order, and the first missing or wrongly typed view throws
 * IllegalStateException, leaving earlier fields already set on the activity.
 */
package com.renlalio.generalidphoto.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xiaopo.flying.sticker.StickerView;
import com.renlalio.generalidphoto.R;
import com.renlalio.generalidphoto.mvp.ui.weight.RatioImageView;

public class CuttingActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null marks the binding as used up.
   */
  private CuttingActivity target;

  private View turnLeftView;

  private View cutIconView;

  private View bgIconView;

  private View textIconView;

  private View saveView;

  @UiThread
  public CuttingActivity_ViewBinding(CuttingActivity target) {
    // Searches from the decor view, so views anywhere in the window can match the ids, not only
    // those in the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CuttingActivity_ViewBinding(final CuttingActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup, so this description appears in the exception message when the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.cutting_turn_left, "field 'cuttingTurnLeft' and method 'onViewClicked'");
    // The lookup and the type check are separate steps so the same view can be stored in the field
    // and also given a listener.
    target.cuttingTurnLeft = Utils.castView(view, R.id.cutting_turn_left, "field 'cuttingTurnLeft'", ImageView.class);
    turnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners pass the view itself, since the activity tells them apart by id.
        target.onViewClicked(v);
      }
    });
    // Views without handlers use findRequiredViewAsType, which finds and casts in one call.
    target.cuttingImg = Utils.findRequiredViewAsType(source, R.id.cutting_img, "field 'cuttingImg'", RatioImageView.class);
    target.cuttingCutRv = Utils.findRequiredViewAsType(source, R.id.cutting_cut_rv, "field 'cuttingCutRv'", RecyclerView.class);
    target.cuttingCutLl = Utils.findRequiredViewAsType(source, R.id.cutting_cut_ll, "field 'cuttingCutLl'", LinearLayout.class);
    target.cuttingBgLl = Utils.findRequiredViewAsType(source, R.id.cutting_bg_ll, "field 'cuttingBgLl'", LinearLayout.class);
    target.cuttingTextRg = Utils.findRequiredViewAsType(source, R.id.cutting_text_rg, "field 'cuttingTextRg'", RadioGroup.class);
    target.cuttingTextLl = Utils.findRequiredViewAsType(source, R.id.cutting_text_ll, "field 'cuttingTextLl'", LinearLayout.class);
    // The same find, cast, store and listen steps as the back arrow. Each clickable view gets its
    // own listener instance.
    view = Utils.findRequiredView(source, R.id.cutting_cut_icon, "field 'cuttingCutIcon' and method 'onViewClicked'");
    target.cuttingCutIcon = Utils.castView(view, R.id.cutting_cut_icon, "field 'cuttingCutIcon'", LinearLayout.class);
    cutIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cutting_bg_icon, "field 'cuttingBgIcon' and method 'onViewClicked'");
    target.cuttingBgIcon = Utils.castView(view, R.id.cutting_bg_icon, "field 'cuttingBgIcon'", LinearLayout.class);
    bgIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cutting_text_icon, "field 'cuttingTextIcon' and method 'onViewClicked'");
    target.cuttingTextIcon = Utils.castView(view, R.id.cutting_text_icon, "field 'cuttingTextIcon'", LinearLayout.class);
    textIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cuttingCutText = Utils.findRequiredViewAsType(source, R.id.cutting_cut_text, "field 'cuttingCutText'", TextView.class);
    target.cuttingBgText = Utils.findRequiredViewAsType(source, R.id.cutting_bg_text, "field 'cuttingBgText'", TextView.class);
    target.cuttingTextText = Utils.findRequiredViewAsType(source, R.id.cutting_text_text, "field 'cuttingTextText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cutting_save, "field 'cuttingSave' and method 'onViewClicked'");
    // Save is bound as a TextView, so the layout view must be a TextView or a subclass of it for
    // the cast to pass.
    target.cuttingSave = Utils.castView(view, R.id.cutting_save, "field 'cuttingSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cuttingBgRg = Utils.findRequiredViewAsType(source, R.id.cutting_bg_rg, "field 'cuttingBgRg'", RadioGroup.class);
    // Each background button is bound on its own, as well as the group above, so the presenter can
    // reach each one through its own getter.
    target.cutBgRed = Utils.findRequiredViewAsType(source, R.id.cut_bg_red, "field 'cutBgRed'", RadioButton.class);
    target.cutBgBlue = Utils.findRequiredViewAsType(source, R.id.cut_bg_blue, "field 'cutBgBlue'", RadioButton.class);
    target.cutBgWhite = Utils.findRequiredViewAsType(source, R.id.cut_bg_white, "field 'cutBgWhite'", RadioButton.class);
    target.cutTextSizeRg = Utils.findRequiredViewAsType(source, R.id.cut_text_size_rg, "field 'cutTextSizeRg'", RadioGroup.class);
    target.stickerView = Utils.findRequiredViewAsType(source, R.id.sticker_view, "field 'stickerView'", StickerView.class);
    // This is the last lookup. Once it succeeds, every field the activity reads is non-null.
    target.cuttingTop = Utils.findRequiredViewAsType(source, R.id.cutting_top, "field 'cuttingTop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CuttingActivity target = this.target;
    // Throws on a second unbind instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so reading a widget after unbind gives
    // null in the activity.
    target.cuttingTurnLeft = null;
    target.cuttingImg = null;
    target.cuttingCutRv = null;
    target.cuttingCutLl = null;
    target.cuttingBgLl = null;
    target.cuttingTextRg = null;
    target.cuttingTextLl = null;
    target.cuttingCutIcon = null;
    target.cuttingBgIcon = null;
    target.cuttingTextIcon = null;
    target.cuttingCutText = null;
    target.cuttingBgText = null;
    target.cuttingTextText = null;
    target.cuttingSave = null;
    target.cuttingBgRg = null;
    target.cutBgRed = null;
    target.cutBgBlue = null;
    target.cutBgWhite = null;
    target.cutTextSizeRg = null;
    target.stickerView = null;
    target.cuttingTop = null;

    // Listeners are removed through the stored views, because the activity's fields are already
    // null at this point.
    turnLeftView.setOnClickListener(null);
    turnLeftView = null;
    cutIconView.setOnClickListener(null);
    cutIconView = null;
    bgIconView.setOnClickListener(null);
    bgIconView = null;
    textIconView.setOnClickListener(null);
    textIconView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
