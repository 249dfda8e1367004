/*
 * Binds Ac_ModifitActivity's four section layouts, avatar image, two edit fields and label grid,
 * and routes avatar clicks to its onClick. Every view is required, so the layout must contain all
 * sections even though onCreate reveals only one. The one-argument constructor searches the decor
 * view, which needs the content view set first. unbind clears every field and the listener, and it
 * may run only once.
 */
package com.fenletec.acht.ac_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenletec.acht.R;

public class Ac_ModifitActivity_ViewBinding implements Unbinder {
  private Ac_ModifitActivity target;

  /**
   * Kept so unbind can detach the listener after the activity's headIV field is nulled.
   */
  private View headIVView;

  public Ac_ModifitActivity_ViewBinding(Ac_ModifitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Ac_ModifitActivity_ViewBinding(final Ac_ModifitActivity target, View source) {
    this.target = target;

    View view;
    target.headlayout = Utils.findRequiredViewAsType(source, R.id.head, "field 'headlayout'", LinearLayout.class);
    target.nicklayout = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nicklayout'", LinearLayout.class);
    target.agelayout = Utils.findRequiredViewAsType(source, R.id.age, "field 'agelayout'", LinearLayout.class);
    target.labellayout = Utils.findRequiredViewAsType(source, R.id.label, "field 'labellayout'", LinearLayout.class);
    // head_iv is both a field and a click source, so it is found once, then cast and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.head_iv, "field 'headIV' and method 'onClick'");
    target.headIV = Utils.castView(view, R.id.head_iv, "field 'headIV'", ImageView.class);
    headIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nickEt = Utils.findRequiredViewAsType(source, R.id.nick_et, "field 'nickEt'", EditText.class);
    target.ageEt = Utils.findRequiredViewAsType(source, R.id.age_et, "field 'ageEt'", EditText.class);
    target.labelGD = Utils.findRequiredViewAsType(source, R.id.label_gd, "field 'labelGD'", GridView.class);
  }

  @Override
  public void unbind() {
    Ac_ModifitActivity target = this.target;
    // A second unbind throws instead of failing on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headlayout = null;
    target.nicklayout = null;
    target.agelayout = null;
    target.labellayout = null;
    target.headIV = null;
    target.nickEt = null;
    target.ageEt = null;
    target.labelGD = null;

    // Detaching the listener drops the view's reference to the activity through the anonymous
    // listener.
    headIVView.setOnClickListener(null);
    headIVView = null;
  }
}
