/*
 * Abstract data binding class for the activity_mood_info layout: it exposes that layout's views as
 * final fields, including the included mood_info_item binding, and holds the MoodInfoHandler
 * variable the layout binds to. The static inflate and bind factories all go through
 * ViewDataBinding with this layout id, and the concrete subclass returned by the library supplies
 * setMoodInfoHandler. Inflate or bind first, then set the handler so the click bindings get a
 * target.
 */
package com.lj.moodsquare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lj.moodsquare.R;
import com.lj.moodsquare.activity.MoodInfoActivity;

public abstract class ActivityMoodInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final RecyclerView commentRCV;

  @NonNull
  public final TextView editTv;

  /**
   * Binding of the included mood_info_item layout rather than a plain view; it receives the same
   * handler.
   */
  @NonNull
  public final MoodInfoItemBinding moodInfoItem;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView title;

  /**
   * Written only by the subclass's setter and read back through getMoodInfoHandler; null until a
   * handler is set.
   */
  @Bindable
  protected MoodInfoActivity.MoodInfoHandler mMoodInfoHandler;

  /**
   * Receives views already located by the subclass; _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected ActivityMoodInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, RecyclerView commentRCV, TextView editTv, MoodInfoItemBinding moodInfoItem,
      ImageView more, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.commentRCV = commentRCV;
    this.editTv = editTv;
    this.moodInfoItem = moodInfoItem;
    // Registers the included binding with this parent so the two are linked for rebinding.
    setContainedBinding(this.moodInfoItem);
    this.more = more;
    this.title = title;
  }

  public abstract void setMoodInfoHandler(@Nullable MoodInfoActivity.MoodInfoHandler moodInfoHandler);

  @Nullable
  public MoodInfoActivity.MoodInfoHandler getMoodInfoHandler() {
    return mMoodInfoHandler;
  }

  /**
   * Uses the default binding component; the overloads that take a component are deprecated.
   */
  @NonNull
  public static ActivityMoodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_mood_info and returns the generated concrete binding for it.
    return ViewDataBinding.<ActivityMoodInfoBinding>inflateInternal(inflater, R.layout.activity_mood_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoodInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityMoodInfoBinding>inflateInternal(inflater, R.layout.activity_mood_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_mood_info instead of inflating a new one.
   */
  public static ActivityMoodInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoodInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMoodInfoBinding)bind(component, view, R.layout.activity_mood_info);
  }
}
