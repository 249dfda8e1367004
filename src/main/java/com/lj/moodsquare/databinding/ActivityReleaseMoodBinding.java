/*
 * Abstract data binding class for the activity_release_mood layout used by ReleaseMoodActivity: it
 * exposes the back button, the content text box, the three type buttons, the photo view, the
 * opt-in checkbox and the release button as final fields, and holds the ReleaseHandler variable
 * that receives clicks. The static inflate and bind factories all use this layout id, and the
 * concrete subclass returned by the library supplies setReleaseHandler. ReleaseMoodActivity
 * obtains it through DataBindingUtil.setContentView, then sets the handler.
 */
package com.lj.moodsquare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lj.moodsquare.R;
import com.lj.moodsquare.activity.ReleaseMoodActivity;

public abstract class ActivityReleaseMoodBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  /**
   * ReleaseMoodActivity saves the mood to the local database only when this is ticked at release
   * time.
   */
  @NonNull
  public final CheckBox checkbox;

  /**
   * ReleaseMoodActivity attaches a watcher here that caps the text at 50 characters.
   */
  @NonNull
  public final EditText contentEt;

  /**
   * one, two and three are the mood type buttons; ReleaseMoodActivity treats them as types 0, 1
   * and 2 in that order.
   */
  @NonNull
  public final TextView one;

  /**
   * Shows the picked image, and its id also serves as the button that opens the picker.
   */
  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView release;

  @NonNull
  public final TextView three;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView two;

  /**
   * Written only by the subclass's setter; getReleaseHandler returns it, or null before it is set.
   */
  @Bindable
  protected ReleaseMoodActivity.ReleaseHandler mReleaseHandler;

  /**
   * Receives the views located by the subclass; this layout has no included bindings to register.
   */
  protected ActivityReleaseMoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, CheckBox checkbox, EditText contentEt, TextView one, ImageView photo,
      TextView release, TextView three, TextView title, TextView two) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.checkbox = checkbox;
    this.contentEt = contentEt;
    this.one = one;
    this.photo = photo;
    this.release = release;
    this.three = three;
    this.title = title;
    this.two = two;
  }

  public abstract void setReleaseHandler(@Nullable ReleaseMoodActivity.ReleaseHandler releaseHandler);

  @Nullable
  public ReleaseMoodActivity.ReleaseHandler getReleaseHandler() {
    return mReleaseHandler;
  }

  /**
   * Uses the default binding component; the overloads that take a component are deprecated.
   */
  @NonNull
  public static ActivityReleaseMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_release_mood and returns the generated concrete binding for it.
    return ViewDataBinding.<ActivityReleaseMoodBinding>inflateInternal(inflater, R.layout.activity_release_mood, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReleaseMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityReleaseMoodBinding>inflateInternal(inflater, R.layout.activity_release_mood, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_release_mood instead of inflating a new one.
   */
  public static ActivityReleaseMoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReleaseMoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_release_mood; the lookup is made by that
    // layout id.
    return (ActivityReleaseMoodBinding)bind(component, view, R.layout.activity_release_mood);
  }
}
