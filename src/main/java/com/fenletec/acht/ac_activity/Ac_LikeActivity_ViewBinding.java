/*
 * Attaches Ac_LikeActivity's view fields and click handling when constructed, and detaches them in
 * unbind. The one-argument constructor searches the window's decor view, so the content view must
 * be set before it runs. Both tab labels share one target method, which tells them apart by view
 * id. unbind works only once, and a second call throws.
 */
package com.fenletec.acht.ac_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenletec.acht.R;

/**
 * Looks up the activity's views by id, assigns them to its package-private fields, and routes
 * clicks on both tab labels to onClick.
 */
public class Ac_LikeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, where a null value also signals that the bindings are already gone.
   */
  private Ac_LikeActivity target;

  /**
   * Kept apart from the activity's fields so that unbind can still remove the listener after those
   * fields are nulled.
   */
  private View likemeView;
  private View melikeView;

  public Ac_LikeActivity_ViewBinding(Ac_LikeActivity target) {
    // Uses the whole window as the lookup root, and findRequiredView throws if any id is missing
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  public Ac_LikeActivity_ViewBinding(final Ac_LikeActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception message when the id is missing or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.likeme_tv, "field 'likeme' and method 'onClick'");
    target.likeme = Utils.castView(view, R.id.likeme_tv, "field 'likeme'", TextView.class);
    likemeView = view;
    // The debouncing listener filters rapid repeat clicks before it forwards a click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.melike_tv, "field 'melike' and method 'onClick'");
    target.melike = Utils.castView(view, R.id.melike_tv, "field 'melike'", TextView.class);
    melikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    target.nullIV = Utils.findRequiredViewAsType(source, R.id.null_iv, "field 'nullIV'", ImageView.class);
    target.nullTV = Utils.findRequiredViewAsType(source, R.id.null_tv, "field 'nullTV'", TextView.class);
    target.likesum = Utils.findRequiredViewAsType(source, R.id.like_sum, "field 'likesum'", TextView.class);
    target.likeType = Utils.findRequiredViewAsType(source, R.id.like_type, "field 'likeType'", TextView.class);
  }

  @Override
  public void unbind() {
    Ac_LikeActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.likeme = null;
    target.melike = null;
    target.listView = null;
    target.nullIV = null;
    target.nullTV = null;
    target.likesum = null;
    target.likeType = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    likemeView.setOnClickListener(null);
    likemeView = null;
    melikeView.setOnClickListener(null);
    melikeView = null;
  }
}
