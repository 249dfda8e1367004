/*
 * Links five display views of Ac_UserActivity, an avatar, three text views and a label grid, to
 * its layout. No listeners are set, so unbind only nulls the fields and fails if called twice.
 */
package com.fenletec.acht.ac_activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletec.acht.R;

public class Ac_UserActivity_ViewBinding implements Unbinder {
  private Ac_UserActivity target;

  public Ac_UserActivity_ViewBinding(Ac_UserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Ac_UserActivity_ViewBinding(Ac_UserActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has another view type, naming the field in the
    // error.
    target.headIV = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIV'", ImageView.class);
    target.nickTV = Utils.findRequiredViewAsType(source, R.id.nick_tv, "field 'nickTV'", TextView.class);
    target.ageTV = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'ageTV'", TextView.class);
    target.labelGd = Utils.findRequiredViewAsType(source, R.id.label_gd, "field 'labelGd'", GridView.class);
    target.signTV = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTV'", TextView.class);
  }

  @Override
  public void unbind() {
    Ac_UserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIV = null;
    target.nickTV = null;
    target.ageTV = null;
    target.labelGd = null;
    target.signTV = null;
  }
}
