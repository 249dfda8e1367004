/*
 * Holds the views of the mood square page: two tab rows, each with a text and an underline view, a
 * view pager, and the filter and release texts, plus the click handler variable. The concrete
 * subclass assigns every field once in this constructor and, when setMoodHandler runs, routes
 * clicks on the two tab rows, filter and release to the handler.
 */
package com.lj.moodsquare.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lj.moodsquare.fragment.MoodSquareFragment;

/**
 * Generated binding for fragment_mood_square. The handler gets the clicks of the two tabs, filter
 * and release.
 */
public abstract class FragmentMoodSquareBinding extends ViewDataBinding {
  @NonNull
  public final TextView filter;

  @NonNull
  public final TextView friendMoodTab;

  /**
   * A plain View under the friend tab text, bound by id only; nothing in this class changes it.
   */
  @NonNull
  public final View friendMoodTabLine;

  @NonNull
  public final LinearLayout friendMoodTabLl;

  @NonNull
  public final TextView moodTab;

  @NonNull
  public final View moodTabLine;

  @NonNull
  public final LinearLayout moodTabLl;

  @NonNull
  public final TextView release;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setMoodHandler is called; while it is null, no click listeners are installed.
   */
  @Bindable
  protected MoodSquareFragment.MoodSquareHandler mMoodHandler;

  protected FragmentMoodSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView filter, TextView friendMoodTab, View friendMoodTabLine, LinearLayout friendMoodTabLl, TextView moodTab, View moodTabLine, LinearLayout moodTabLl, TextView release, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filter = filter;
    this.friendMoodTab = friendMoodTab;
    this.friendMoodTabLine = friendMoodTabLine;
    this.friendMoodTabLl = friendMoodTabLl;
    this.moodTab = moodTab;
    this.moodTabLine = moodTabLine;
    this.moodTabLl = moodTabLl;
    this.release = release;
    this.viewPager = viewPager;
  }

  public abstract void setMoodHandler(@Nullable MoodSquareFragment.MoodSquareHandler moodHandler);
}
