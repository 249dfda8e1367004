package com.fenletec.acht.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for bga_adapter_item_databinding_dummy, a layout with no views of its own and no
 * variables.
 */
public abstract class BgaAdapterItemDatabindingDummyBinding extends ViewDataBinding {
  protected BgaAdapterItemDatabindingDummyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
