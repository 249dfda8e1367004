/*
 * Wires HomeFragment's annotated fields and its onClick handler to the views of the inflated
 * layout. The constructor looks up each required view by ID and casts it to the field's type. It
 * puts a debouncing listener on write_mood, lick_iv and card_iv that forwards to target.onClick.
 * unbind reverses this once: it nulls the fields, removes the three listeners and drops the
 * target, and a second call throws.
 */
package com.fenletec.acht.ac_fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenletec.acht.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * These hold the clicked views only so unbind can remove their listeners; lick_iv and card_iv
   * have no field in the fragment.
   */
  private View writeMoodClick;
  private View lickIvClick;
  private View cardIvClick;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.headIV = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIV'", ImageView.class);
    target.nickTV = Utils.findRequiredViewAsType(source, R.id.nick_tv, "field 'nickTV'", TextView.class);
    target.labelGD = Utils.findRequiredViewAsType(source, R.id.label_gd, "field 'labelGD'", RecyclerView.class);
    // write_mood is both a field and a click source, so it is found once and then cast, rather
    // than fetched with findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.write_mood, "field 'write_mood' and method 'onClick'");
    target.write_mood = Utils.castView(view, R.id.write_mood, "field 'write_mood'", TextView.class);
    writeMoodClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bannerFragment = Utils.findRequiredViewAsType(source, R.id.fragment_banner, "field 'bannerFragment'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.lick_iv, "method 'onClick'");
    lickIvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_iv, "method 'onClick'");
    cardIvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIV = null;
    target.nickTV = null;
    target.labelGD = null;
    target.write_mood = null;
    target.bannerFragment = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // target.
    writeMoodClick.setOnClickListener(null);
    writeMoodClick = null;
    lickIvClick.setOnClickListener(null);
    lickIvClick = null;
    cardIvClick.setOnClickListener(null);
    cardIvClick = null;
  }
}
