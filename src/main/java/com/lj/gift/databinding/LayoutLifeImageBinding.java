/*
 * Exposes the life-image list as a final, non-null RecyclerView field. The implementing subclass
 * sets it once through the protected constructor, and callers read it after inflation.
 */
package com.lj.gift.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for layout_life_image, included in fragment_gift; declares no variables.
 */
public abstract class LayoutLifeImageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lifeImageRcv;

  protected LayoutLifeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView lifeImageRcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lifeImageRcv = lifeImageRcv;
  }
}
