package com.lj.moodsquare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Generated binding for fragment_mood. No variables: the root is the feed list itself.
 */
public abstract class FragmentMoodBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView moodRCV;

  protected FragmentMoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView moodRCV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moodRCV = moodRCV;
  }
}
