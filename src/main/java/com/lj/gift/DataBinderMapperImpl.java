/*
 * Resolves this module's six layouts to their binding classes for the data binding library. A
 * layout resource id is first turned into a small local constant through a sparse table. The root
 * view's tag is then checked against the exact tag string for that layout before the matching
 * BindingImpl is built. Two reverse tables turn a tag string back into a resource id and a BR id
 * back into its variable name. Layouts that are not in the tables yield null or 0 rather than an
 * error.
 */
package com.lj.gift;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lj.gift.databinding.DialogDanMuBindingImpl;
import com.lj.gift.databinding.DialogGiftBindingImpl;
import com.lj.gift.databinding.FragmentGiftBindingImpl;
import com.lj.gift.databinding.LayoutInterestTagsBindingImpl;
import com.lj.gift.databinding.LayoutLifeImageBindingImpl;
import com.lj.gift.databinding.LayoutUserInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGDANMU = 1;

  private static final int LAYOUT_DIALOGGIFT = 2;

  private static final int LAYOUT_FRAGMENTGIFT = 3;

  private static final int LAYOUT_LAYOUTINTERESTTAGS = 4;

  private static final int LAYOUT_LAYOUTLIFEIMAGE = 5;

  private static final int LAYOUT_LAYOUTUSERINFO = 6;

  /**
   * Local constants start at 1, so the 0 that SparseIntArray.get returns for a missing key can
   * stand for a layout that is not in this table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lj.gift.R.layout.dialog_dan_mu, LAYOUT_DIALOGDANMU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lj.gift.R.layout.dialog_gift, LAYOUT_DIALOGGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lj.gift.R.layout.fragment_gift, LAYOUT_FRAGMENTGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lj.gift.R.layout.layout_interest_tags, LAYOUT_LAYOUTINTERESTTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lj.gift.R.layout.layout_life_image, LAYOUT_LAYOUTLIFEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lj.gift.R.layout.layout_user_info, LAYOUT_LAYOUTUSERINFO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For a layout id from another module the lookup yields 0, the check below fails, and the
    // method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root with no tag cannot be matched to a layout variant, so a missing tag is an error
      // rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGDANMU: {
          // The tag must equal the exact variant string, here dialog_dan_mu with the suffix _0;
          // any other tag for a known layout throws instead of building a binding.
          if ("layout/dialog_dan_mu_0".equals(tag)) {
            return new DialogDanMuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dan_mu is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGIFT: {
          if ("layout/dialog_gift_0".equals(tag)) {
            return new DialogGiftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIFT: {
          if ("layout/fragment_gift_0".equals(tag)) {
            return new FragmentGiftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINTERESTTAGS: {
          if ("layout/layout_interest_tags_0".equals(tag)) {
            return new LayoutInterestTagsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_interest_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIFEIMAGE: {
          if ("layout/layout_life_image_0".equals(tag)) {
            return new LayoutLifeImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_life_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERINFO: {
          if ("layout/layout_user_info_0".equals(tag)) {
            return new LayoutUserInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Handles layouts whose root is several views; a null or empty array gives null before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the tag of the first view is checked. No case builds a binding here, so a known layout
    // with a tagged first view still returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverses the tag check in getDataBinder, so the dialog_gift tag with suffix _0 maps to
    // R.layout.dialog_gift; a null or unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null when the id has no entry, as SparseArray.get does for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base-adapters mapper from the data binding library is returned as this mapper's only
    // dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Name table for the BR ids; each key must match the constant of the same name in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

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
    /**
     * Tag-to-layout table. Its keys are the same tag strings that getDataBinder compares against,
     * so the two must change together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/dialog_dan_mu_0", com.lj.gift.R.layout.dialog_dan_mu);
      sKeys.put("layout/dialog_gift_0", com.lj.gift.R.layout.dialog_gift);
      sKeys.put("layout/fragment_gift_0", com.lj.gift.R.layout.fragment_gift);
      sKeys.put("layout/layout_interest_tags_0", com.lj.gift.R.layout.layout_interest_tags);
      sKeys.put("layout/layout_life_image_0", com.lj.gift.R.layout.layout_life_image);
      sKeys.put("layout/layout_user_info_0", com.lj.gift.R.layout.layout_user_info);
    }
  }
}
