/*
 * Holds the five text views of the mood filter dialog and the click handler variable; a concrete
 * subclass fills the views through this constructor and wires them to the handler when
 * setFilterHandler is called.
 */
package com.lj.moodsquare.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lj.moodsquare.dialog.FilterMoodDialog;

/**
 * Generated binding for dialog_filter_mood. One shared click listener on the four filter choices
 * and cancel.
 */
public abstract class DialogFilterMoodBinding extends ViewDataBinding {
  @NonNull
  public final TextView all;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView negative;

  @NonNull
  public final TextView positive;

  @NonNull
  public final TextView unknown;

  /**
   * Stored by setFilterHandler in the subclass and read when bindings run; while it is null, none
   * of the five views has a click listener.
   */
  @Bindable
  protected FilterMoodDialog.FilterMoodHandler mFilterHandler;

  protected DialogFilterMoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView all, TextView cancel, TextView negative, TextView positive, TextView unknown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.cancel = cancel;
    this.negative = negative;
    this.positive = positive;
    this.unknown = unknown;
  }

  public abstract void setFilterHandler(@Nullable FilterMoodDialog.FilterMoodHandler filterHandler);
}
