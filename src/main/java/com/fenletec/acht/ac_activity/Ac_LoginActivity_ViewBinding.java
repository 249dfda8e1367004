/*
 * Both constructors bind at once, and Ac_LoginActivity calls binding after setContentView, which
 * the decor-view lookup needs. unbind reverses every step and may be called only once.
 */
package com.fenletec.acht.ac_activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenletec.acht.R;

/**
 * Binds three fields and routes tv_next clicks to onClick. tv_next itself is kept only here,
 * for unbinding.
 */
public class Ac_LoginActivity_ViewBinding implements Unbinder {
  private Ac_LoginActivity target;

  /**
   * Kept so unbind can detach the click listener, because the activity has no field for this view.
   */
  private View nextView;

  public Ac_LoginActivity_ViewBinding(Ac_LoginActivity target) {
    // Searches the window's decor view, and any required id that is absent there throws.
    this(target, target.getWindow().getDecorView());
  }

  public Ac_LoginActivity_ViewBinding(final Ac_LoginActivity target, View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    // The description names only the method, because this view fills no field.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Ac_LoginActivity target = this.target;
    // A second unbind throws instead of failing on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.checkbox = null;
    target.tvAgreement = null;

    // Detaching the listener drops the view's reference to the activity through the anonymous
    // listener.
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
