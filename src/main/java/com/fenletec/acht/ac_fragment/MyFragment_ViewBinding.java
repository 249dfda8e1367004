/*
 * Connects MyFragment's seven view fields and its onClick handler to the inflated layout. The
 * constructor finds each required view by ID. The five clickable views (head_iv, mood_tv,
 * add_cardtext, cardtext_ll, clear_text) get a debouncing listener that forwards the clicked view
 * to target.onClick, which switches on its ID. unbind may run once: it nulls the fields, removes
 * the five listeners and drops target, and a later call throws IllegalStateException.
 */
package com.fenletec.acht.ac_fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenletec.acht.R;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  /**
   * Held only so unbind can detach the listeners. cardtext_ll and clear_text have no field in the
   * fragment, so these fields are how the binding reaches them again.
   */
  private View headIvClick;
  private View moodTvClick;
  private View addCardTextClick;
  private View cardTextLlClick;
  private View clearTextClick;

  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // head_iv is both a bound field and a click source, so it is looked up once with
    // findRequiredView and then cast to ImageView. The same pattern is used for mood_tv and
    // add_cardtext.
    view = Utils.findRequiredView(source, R.id.head_iv, "field 'headIV' and method 'onClick'");
    target.headIV = Utils.castView(view, R.id.head_iv, "field 'headIV'", ImageView.class);
    headIvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain fields use findRequiredViewAsType, which finds and casts in one call. labelGD must be
    // a GridView here, matching the GridView field that MyFragment measures.
    target.nickTV = Utils.findRequiredViewAsType(source, R.id.nick_tv, "field 'nickTV'", TextView.class);
    target.labelGD = Utils.findRequiredViewAsType(source, R.id.label_gd, "field 'labelGD'", GridView.class);
    view = Utils.findRequiredView(source, R.id.mood_tv, "field 'moodTV' and method 'onClick'");
    target.moodTV = Utils.castView(view, R.id.mood_tv, "field 'moodTV'", TextView.class);
    moodTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageRLV = Utils.findRequiredViewAsType(source, R.id.image_rlv, "field 'imageRLV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_cardtext, "field 'add_cardtext' and method 'onClick'");
    target.add_cardtext = Utils.castView(view, R.id.add_cardtext, "field 'add_cardtext'", ImageView.class);
    addCardTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.card_text = Utils.findRequiredViewAsType(source, R.id.text_card, "field 'card_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cardtext_ll, "method 'onClick'");
    cardTextLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_text, "method 'onClick'");
    clearTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind hits the null check above.
    this.target = null;

    target.headIV = null;
    target.nickTV = null;
    target.labelGD = null;
    target.moodTV = null;
    target.imageRLV = null;
    target.add_cardtext = null;
    target.card_text = null;

    headIvClick.setOnClickListener(null);
    headIvClick = null;
    moodTvClick.setOnClickListener(null);
    moodTvClick = null;
    addCardTextClick.setOnClickListener(null);
    addCardTextClick = null;
    cardTextLlClick.setOnClickListener(null);
    cardTextLlClick = null;
    clearTextClick.setOnClickListener(null);
    clearTextClick = null;
  }
}
