/*
 * Links Ac_SetUserActivity's avatar and three text views to its layout, and sends clicks on four
 * row views to its onClick. The displayed views and the clickable rows are separate ids. The text
 * views are only filled, and taps on any part of a row reach onClick through the row container.
 * unbind nulls the fields and removes each of the four listeners.
 */
package com.fenletec.acht.ac_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenletec.acht.R;

public class Ac_SetUserActivity_ViewBinding implements Unbinder {
  private Ac_SetUserActivity target;

  private View headView;
  private View nickView;
  private View ageView;
  private View labelView;

  public Ac_SetUserActivity_ViewBinding(Ac_SetUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Ac_SetUserActivity_ViewBinding(final Ac_SetUserActivity target, View source) {
    this.target = target;

    View view;
    // These four lookups bind fields only; none of them gets a listener.
    target.headIV = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIV'", ImageView.class);
    target.nickTV = Utils.findRequiredViewAsType(source, R.id.nick_tv, "field 'nickTV'", TextView.class);
    target.ageTV = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'ageTV'", TextView.class);
    target.labelTV = Utils.findRequiredViewAsType(source, R.id.label_tv, "field 'labelTV'", TextView.class);
    // Each row is looked up by its own id and wired to the same onClick, which tells the rows
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.head, "method 'onClick'");
    headView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    view = Utils.findRequiredView(source, R.id.nick, "method 'onClick'");
    nickView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    view = Utils.findRequiredView(source, R.id.age, "method 'onClick'");
    ageView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    view = Utils.findRequiredView(source, R.id.label, "method 'onClick'");
    labelView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
  }

  /**
   * Throws if called twice; otherwise every field and every listener set above is cleared.
   */
  @Override
  public void unbind() {
    Ac_SetUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIV = null;
    target.nickTV = null;
    target.ageTV = null;
    target.labelTV = null;

    headView.setOnClickListener(null);
    headView = null;
    nickView.setOnClickListener(null);
    nickView = null;
    ageView.setOnClickListener(null);
    ageView = null;
    labelView.setOnClickListener(null);
    labelView = null;
  }
}
