/*
 * Wires SettingActivity's five setting rows to its OnclickSet handler and removes those listeners
 * on unbind. Each row is looked up in the activity's window and kept in its own field so unbind
 * can detach it. A missing id fails right away with an error naming the method. Clicks go through
 * a debouncing listener, so repeat taps in quick succession on these rows are dropped.
 */
package com.fenletec.acht.ac_activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenletec.acht.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View agreementView;

  private View privacyView;

  private View feedbackView;

  private View logoutView;

  private View exitLoginView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the activity's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The same view variable is reused for each row; the field assignment after each lookup is
    // what keeps it.
    view = Utils.findRequiredView(source, R.id.set_agreement, "method 'OnclickSet'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickSet(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_privacy, "method 'OnclickSet'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickSet(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_feedback, "method 'OnclickSet'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickSet(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_logout, "method 'OnclickSet'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickSet(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_exit_login, "method 'OnclickSet'");
    exitLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickSet(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Clearing target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching each listener stops clicks from reaching the released activity.
    agreementView.setOnClickListener(null);
    agreementView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    exitLoginView.setOnClickListener(null);
    exitLoginView = null;
  }
}
