/*
 * Exposes the interest-tags list as a final, non-null RecyclerView field. The implementing
 * subclass finds the view and passes it up through the protected constructor.
 */
package com.lj.gift.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for layout_interest_tags, included in fragment_gift; declares no variables.
 */
public abstract class LayoutInterestTagsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView tagRcv;

  protected LayoutInterestTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView tagRcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagRcv = tagRcv;
  }
}
