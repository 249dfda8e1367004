/*
 * Connects Ac_CardActivity's bound fields and click handler to its views. The two-argument
 * constructor finds each view by id under the source view and fills seven fields. It sends clicks
 * on head_iv, hi_iv and next_iv to target.onClick. unbind reverses this once, clearing the fields
 * and the listeners.
 */
package com.fenletec.acht.ac_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenletec.acht.R;
import com.fenletec.acht.YALikeAnimationView;

public class Ac_CardActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings have already been cleared.
   */
  private Ac_CardActivity target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View headIvView;

  private View hiIvView;

  private View nextIvView;

  public Ac_CardActivity_ViewBinding(Ac_CardActivity target) {
    // With no source view given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public Ac_CardActivity_ViewBinding(final Ac_CardActivity target, View source) {
    this.target = target;

    target.cardRecycleView = Utils.findRequiredViewAsType(source, R.id.card_rly, "field 'cardRecycleView'", RecyclerView.class);
    View view;
    // head_iv is both a field and a click target, so it is found once, cast for the field and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.head_iv, "field 'headIV' and method 'onClick'");
    target.headIV = Utils.castView(view, R.id.head_iv, "field 'headIV'", ImageView.class);
    headIvView = view;
    // The debouncing listener filters out rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nickTV = Utils.findRequiredViewAsType(source, R.id.nick_tv, "field 'nickTV'", TextView.class);
    target.labelGD = Utils.findRequiredViewAsType(source, R.id.label_gd, "field 'labelGD'", RecyclerView.class);
    target.fackPb = Utils.findRequiredViewAsType(source, R.id.facknum_pb, "field 'fackPb'", ProgressBar.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'animationView'", YALikeAnimationView.class);
    target.menulayout = Utils.findRequiredViewAsType(source, R.id.menu_in, "field 'menulayout'", LinearLayout.class);
    // hi_iv and next_iv have click bindings only and no field in the activity.
    view = Utils.findRequiredView(source, R.id.hi_iv, "method 'onClick'");
    hiIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_iv, "method 'onClick'");
    nextIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Ac_CardActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardRecycleView = null;
    target.headIV = null;
    target.nickTV = null;
    target.labelGD = null;
    target.fackPb = null;
    target.animationView = null;
    target.menulayout = null;

    // Removing the listeners stops the views from calling back into the activity after unbind.
    headIvView.setOnClickListener(null);
    headIvView = null;
    hiIvView.setOnClickListener(null);
    hiIvView = null;
    nextIvView.setOnClickListener(null);
    nextIvView = null;
  }
}
