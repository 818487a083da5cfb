/*
 * Connects MainActivity's pager, two tab buttons, radio group and replace entry to views in its
 * layout, and routes clicks on the replace entry to the no-argument onViewClicked(). The
 * constructor finds each view by id, casts it and stores it in the activity. unbind() nulls those
 * fields, removes the one listener and may run only once.
 */
package com.renlalio.generalidphoto.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlalio.generalidphoto.R;
import com.renlalio.generalidphoto.mvp.ui.weight.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept here so unbind() can remove the listener after target.mainReplace has been nulled.
   */
  private View mainReplaceView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the search root, so each id must exist in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the requested type.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NoScrollViewPager.class);
    target.mainHome = Utils.findRequiredViewAsType(source, R.id.main_home, "field 'mainHome'", RadioButton.class);
    target.mainMine = Utils.findRequiredViewAsType(source, R.id.main_mine, "field 'mainMine'", RadioButton.class);
    target.mainRadioGroup = Utils.findRequiredViewAsType(source, R.id.main_radioGroup, "field 'mainRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.main_replace, "field 'mainReplace' and method 'onViewClicked'");
    target.mainReplace = Utils.castView(view, R.id.main_replace, "field 'mainReplace'", LinearLayout.class);
    mainReplaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not passed on, because the activity's handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.mainHome = null;
    target.mainMine = null;
    target.mainRadioGroup = null;
    target.mainReplace = null;

    mainReplaceView.setOnClickListener(null);
    mainReplaceView = null;
  }
}
