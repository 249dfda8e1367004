/*
 * Maps this module's layouts and binding variable IDs for data binding. A layout resource ID is
 * first turned into a local index through INTERNAL_LAYOUT_ID_LOOKUP, and the view's tag is then
 * checked before a binding is built. Unknown layouts give null or zero, so the mappers returned by
 * collectDependencies can be tried instead. Two nested tables give the tag-to-layout and
 * ID-to-name lookups.
 */
package com.fenletec.acht;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenletec.acht.databinding.BgaAdapterItemDatabindingDummyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BGAADAPTERITEMDATABINDINGDUMMY = 1;

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, and the
   * callers read 0 as a layout this mapper does not handle.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bga_adapter_item_databinding_dummy, LAYOUT_BGAADAPTERITEMDATABINDINGDUMMY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BGAADAPTERITEMDATABINDINGDUMMY: {
          // The tag must match exactly, including the _0 suffix; a tagged view for this layout
          // with any other tag throws instead of returning null.
          if ("layout/bga_adapter_item_databinding_dummy_0".equals(tag)) {
            return new BgaAdapterItemDatabindingDummyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bga_adapter_item_databinding_dummy is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is not registered here, for example a layout that belongs to one of
    // the dependency modules.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first root to inspect, so it is rejected before views[0] is
    // read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No multi-root binding is built even after the tag check passes, so every path that does not
    // throw returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for an unregistered tag, which is mapped to 0, the same result as a
    // null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any ID outside 0 to 10, because SparseArray.get is called here without a
    // default value.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lj.gift.DataBinderMapperImpl());
    result.add(new com.lj.moodsquare.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewHolder");
      sKeys.put(2, "itemEventHandler");
      sKeys.put(3, "model");
      sKeys.put(4, "followHandler");
      sKeys.put(5, "danHandler");
      sKeys.put(6, "commentDlgHandler");
      sKeys.put(7, "releaseHandler");
      sKeys.put(8, "moodInfoHandler");
      sKeys.put(9, "moodHandler");
      sKeys.put(10, "filterHandler");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/bga_adapter_item_databinding_dummy_0", com.fenletec.acht.R.layout.bga_adapter_item_databinding_dummy);
    }
  }
}
