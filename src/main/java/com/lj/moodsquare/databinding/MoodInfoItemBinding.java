/*
 * Holds the views of one mood detail entry: head image, nick, time, content, photo, comment text
 * and the happy image, plus the handler variable. The fields are set once by this constructor, and
 * setMoodInfoHandler is the only way to change what a happy_img click does.
 */
package com.lj.moodsquare.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lj.moodsquare.activity.MoodInfoActivity;

/**
 * Generated binding for mood_info_item. Included by activity_mood_info, whose handler it shares for
 * the happy_img click.
 */
public abstract class MoodInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView happyImg;

  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView nick;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView time;

  /**
   * While this is null, happyImg has no click listener; the other six views never get one here.
   */
  @Bindable
  protected MoodInfoActivity.MoodInfoHandler mMoodInfoHandler;

  protected MoodInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comment, TextView content, ImageView happyImg, ImageView head, TextView nick, ImageView photo, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.content = content;
    this.happyImg = happyImg;
    this.head = head;
    this.nick = nick;
    this.photo = photo;
    this.time = time;
  }

  public abstract void setMoodInfoHandler(@Nullable MoodInfoActivity.MoodInfoHandler moodInfoHandler);
}
