/*
 * Exposes the swipe-refresh root and the list inside it for the friend mood page; with no
 * variables, callers work with the two fields directly.
 */
package com.lj.moodsquare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Generated binding for fragment_friend_mood. No variables: the root is the refresh layout around
 * the list.
 */
public abstract class FragmentFriendMoodBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView friendMoodRCV;

  @NonNull
  public final SwipeRefreshLayout swipeFresh;

  protected FragmentFriendMoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView friendMoodRCV, SwipeRefreshLayout swipeFresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendMoodRCV = friendMoodRCV;
    this.swipeFresh = swipeFresh;
  }
}
