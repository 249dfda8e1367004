/*
 * Maps this module's layout resources to their generated binding classes, and back again.
 * INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a local code from 1 to 8. getDataBinder then
 * checks the root view's tag against the tag expected for that layout before it builds the
 * binding. InnerLayoutIdLookup turns a tag back into its R.layout id, and InnerBrLookup turns a BR
 * variable id into its name. Each nested class fills its table in a static initializer, so a table
 * is built the first time its class is used.
 */
package com.lj.moodsquare;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lj.moodsquare.databinding.ActivityMoodInfoBindingImpl;
import com.lj.moodsquare.databinding.ActivityReleaseMoodBindingImpl;
import com.lj.moodsquare.databinding.DialogCommentBindingImpl;
import com.lj.moodsquare.databinding.DialogFilterMoodBindingImpl;
import com.lj.moodsquare.databinding.FragmentFriendMoodBindingImpl;
import com.lj.moodsquare.databinding.FragmentMoodBindingImpl;
import com.lj.moodsquare.databinding.FragmentMoodSquareBindingImpl;
import com.lj.moodsquare.databinding.MoodInfoItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYMOODINFO = 1;

  private static final int LAYOUT_ACTIVITYRELEASEMOOD = 2;

  private static final int LAYOUT_DIALOGCOMMENT = 3;

  private static final int LAYOUT_DIALOGFILTERMOOD = 4;

  private static final int LAYOUT_FRAGMENTFRIENDMOOD = 5;

  private static final int LAYOUT_FRAGMENTMOOD = 6;

  private static final int LAYOUT_FRAGMENTMOODSQUARE = 7;

  private static final int LAYOUT_MOODINFOITEM = 8;

  /**
   * Has exactly one entry per layout constant above; a layout added here also needs its own case
   * in the switch below, or getDataBinder returns null for it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lj.moodsquare.R.layout.activity_mood_info, LAYOUT_ACTIVITYMOODINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lj.moodsquare.R.layout.activity_release_mood, LAYOUT_ACTIVITYRELEASEMOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lj.moodsquare.R.layout.dialog_comment, LAYOUT_DIALOGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lj.moodsquare.R.layout.dialog_filter_mood, LAYOUT_DIALOGFILTERMOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lj.moodsquare.R.layout.fragment_friend_mood, LAYOUT_FRAGMENTFRIENDMOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lj.moodsquare.R.layout.fragment_mood, LAYOUT_FRAGMENTMOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lj.moodsquare.R.layout.fragment_mood_square, LAYOUT_FRAGMENTMOODSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lj.moodsquare.R.layout.mood_info_item, LAYOUT_MOODINFOITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_mood gives 6, so the view's tag must be "layout/fragment_mood_0"
    // and a FragmentMoodBindingImpl is returned. An id from another module gives 0 and falls
    // through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is only read once the layout is known to be this module's. A known layout whose
      // root has no tag fails with RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMOODINFO: {
          if ("layout/activity_mood_info_0".equals(tag)) {
            return new ActivityMoodInfoBindingImpl(component, view);
          }
          // The layout id matched but the tag names another layout or variant, so the view and id
          // disagree, and this throws rather than binding the wrong class.
          throw new IllegalArgumentException("The tag for activity_mood_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELEASEMOOD: {
          if ("layout/activity_release_mood_0".equals(tag)) {
            return new ActivityReleaseMoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_release_mood is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMENT: {
          if ("layout/dialog_comment_0".equals(tag)) {
            return new DialogCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFILTERMOOD: {
          if ("layout/dialog_filter_mood_0".equals(tag)) {
            return new DialogFilterMoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_filter_mood is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIENDMOOD: {
          if ("layout/fragment_friend_mood_0".equals(tag)) {
            return new FragmentFriendMoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friend_mood is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOOD: {
          if ("layout/fragment_mood_0".equals(tag)) {
            return new FragmentMoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mood is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOODSQUARE: {
          if ("layout/fragment_mood_square_0".equals(tag)) {
            return new FragmentMoodSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mood_square is invalid. Received: " + tag);
        }
        case  LAYOUT_MOODINFOITEM: {
          if ("layout/mood_info_item_0".equals(tag)) {
            return new MoodInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mood_info_item is invalid. Received: " + tag);
        }
      }
    }
    // Null here means this mapper does not handle the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array returns null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and only for an id this module owns.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check this overload returns null for every
      // layout id.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same as an unknown tag, so callers get one "not found" value.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds Integer values, so a missing key gives null, which is turned into 0 instead of
    // being unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the variable name for ids 0 to 10 and null for any other id, because SparseArray.get
    // returns null on a miss.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the base adapters mapper, so its layouts and variables can be looked up alongside this
    // module's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Entries mirror the constants in BR one for one; the two must change together.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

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
     * Keys are the same tag strings that getDataBinder compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_mood_info_0", com.lj.moodsquare.R.layout.activity_mood_info);
      sKeys.put("layout/activity_release_mood_0", com.lj.moodsquare.R.layout.activity_release_mood);
      sKeys.put("layout/dialog_comment_0", com.lj.moodsquare.R.layout.dialog_comment);
      sKeys.put("layout/dialog_filter_mood_0", com.lj.moodsquare.R.layout.dialog_filter_mood);
      sKeys.put("layout/fragment_friend_mood_0", com.lj.moodsquare.R.layout.fragment_friend_mood);
      sKeys.put("layout/fragment_mood_0", com.lj.moodsquare.R.layout.fragment_mood);
      sKeys.put("layout/fragment_mood_square_0", com.lj.moodsquare.R.layout.fragment_mood_square);
      sKeys.put("layout/mood_info_item_0", com.lj.moodsquare.R.layout.mood_info_item);
    }
  }
}
