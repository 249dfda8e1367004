/*
 * Links Ac_PerfectActivity's avatar image and nickname field to its layout, and sends clicks on
 * the avatar and the complete button to its onClick. The constructor fills the fields, and unbind
 * clears them and removes both listeners.
 */
package com.fenletec.acht.ac_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenletec.acht.R;

public class Ac_PerfectActivity_ViewBinding implements Unbinder {
  private Ac_PerfectActivity target;

  private View headView;
  private View completeView;

  /**
   * Binds against the window's decor view, so setContentView must already have run.
   */
  public Ac_PerfectActivity_ViewBinding(Ac_PerfectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Ac_PerfectActivity_ViewBinding(final Ac_PerfectActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the avatar field and its click listener.
    view = Utils.findRequiredView(source, R.id.head_iv, "field 'headIV' and method 'onClick'");
    target.headIV = Utils.castView(view, R.id.head_iv, "field 'headIV'", ImageView.class);
    headView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    target.nickEd = Utils.findRequiredViewAsType(source, R.id.nick_ed, "field 'nickEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.complete_tv, "method 'onClick'");
    completeView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
  }

  @Override
  public void unbind() {
    Ac_PerfectActivity target = this.target;
    // A second unbind fails here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIV = null;
    target.nickEd = null;

    headView.setOnClickListener(null);
    headView = null;
    completeView.setOnClickListener(null);
    completeView = null;
  }
}
