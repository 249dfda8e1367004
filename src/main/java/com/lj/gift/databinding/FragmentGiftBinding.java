/*
 * Declares the binding for the gift fragment layout. It holds direct references to its views,
 * including a danmaku view and a pull-to-refresh container, plus bindings for three included
 * layouts and a single follow-handler variable. The subclass finds the views and passes them in;
 * this constructor stores them and registers each included binding as contained. All the inflate
 * overloads end in inflateInternal with R.layout.fragment_gift, and bind wraps a view already
 * inflated from that layout.
 */
package com.lj.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lj.gift.R;
import com.lj.gift.fragment.GiftFragment;
import com.lj.gift.powerrefresh.PowerRefreshLayout;
import com.opendanmaku.DanmakuView;

public abstract class FragmentGiftBinding extends ViewDataBinding {
  @NonNull
  public final TextView age;

  @NonNull
  public final ImageView banana;

  @NonNull
  public final TextView bananaNum;

  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView gameIntroduction;

  @NonNull
  public final ImageView gift;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View giftIv;

  @NonNull
  public final LinearLayout giftLl;

  /**
   * This is the binding of an included layout, not a view; the included layout's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutInterestTagsBinding interestTags;

  @NonNull
  public final LayoutLifeImageBinding lifeImage;

  @NonNull
  public final TextView nick;

  @NonNull
  public final PowerRefreshLayout refreshLayout;

  @NonNull
  public final ImageView sayHi;

  @NonNull
  public final LinearLayout sendDanmu;

  @NonNull
  public final ImageView sexImg;

  @NonNull
  public final LinearLayout sexLl;

  @NonNull
  public final TextView stickNum;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final ImageView toHead;

  @NonNull
  public final ImageView unlike;

  @NonNull
  public final LayoutUserInfoBinding userInfo;

  /**
   * Read back by getFollowHandler; the setter is left to the concrete subclass.
   */
  @Bindable
  protected GiftFragment.FollowHandler mFollowHandler;

  /**
   * The parameters are positional, so the subclass must pass the views in exactly this order;
   * swapping two views of the same type would still compile.
   */
  protected FragmentGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView age, ImageView banana, TextView bananaNum, DanmakuView danmakuView,
      FrameLayout flBanner, ImageView gameIntroduction, ImageView gift, View giftIv,
      LinearLayout giftLl, LayoutInterestTagsBinding interestTags,
      LayoutLifeImageBinding lifeImage, TextView nick, PowerRefreshLayout refreshLayout,
      ImageView sayHi, LinearLayout sendDanmu, ImageView sexImg, LinearLayout sexLl,
      TextView stickNum, RelativeLayout titleRl, ImageView toHead, ImageView unlike,
      LayoutUserInfoBinding userInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.banana = banana;
    this.bananaNum = bananaNum;
    this.danmakuView = danmakuView;
    this.flBanner = flBanner;
    this.gameIntroduction = gameIntroduction;
    this.gift = gift;
    this.giftIv = giftIv;
    this.giftLl = giftLl;
    this.interestTags = interestTags;
    // Registers this binding as the container of the included binding; the same is done for
    // lifeImage and userInfo right after each one is stored.
    setContainedBinding(this.interestTags);
    this.lifeImage = lifeImage;
    setContainedBinding(this.lifeImage);
    this.nick = nick;
    this.refreshLayout = refreshLayout;
    this.sayHi = sayHi;
    this.sendDanmu = sendDanmu;
    this.sexImg = sexImg;
    this.sexLl = sexLl;
    this.stickNum = stickNum;
    this.titleRl = titleRl;
    this.toHead = toHead;
    this.unlike = unlike;
    this.userInfo = userInfo;
    setContainedBinding(this.userInfo);
  }

  public abstract void setFollowHandler(@Nullable GiftFragment.FollowHandler followHandler);

  @Nullable
  public GiftFragment.FollowHandler getFollowHandler() {
    return mFollowHandler;
  }

  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag pass through to inflation unchanged.
    return ViewDataBinding.<FragmentGiftBinding>inflateInternal(inflater, R.layout.fragment_gift, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add the root.
    return ViewDataBinding.<FragmentGiftBinding>inflateInternal(inflater, R.layout.fragment_gift, null, false, component);
  }

  public static FragmentGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_gift for the cast to succeed.
    return (FragmentGiftBinding)bind(component, view, R.layout.fragment_gift);
  }
}
