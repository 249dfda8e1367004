/*
 * Declares the binding for the dan-mu dialog layout. It holds the cancel and confirm text views
 * and the edit field, stores the dialog's handler variable, and offers static inflate and bind
 * entry points. The concrete subclass supplies the handler setter and the view lookup. Every
 * inflate overload ends in inflateInternal with R.layout.dialog_dan_mu, and the overloads without
 * a component use the default one from DataBindingUtil.
 */
package com.lj.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lj.gift.R;
import com.lj.gift.dialog.WBYDanMuDlg;

public abstract class DialogDanMuBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText edit;

  /**
   * Written by the subclass setter and read by getDanHandler; a null value leaves the dialog's
   * views without listeners.
   */
  @Bindable
  protected WBYDanMuDlg.DanHandler mDanHandler;

  /**
   * The views arrive already looked up by the subclass; this constructor only stores them.
   */
  protected DialogDanMuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView confirm, EditText edit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.edit = edit;
  }

  public abstract void setDanHandler(@Nullable WBYDanMuDlg.DanHandler danHandler);

  @Nullable
  public WBYDanMuDlg.DanHandler getDanHandler() {
    return mDanHandler;
  }

  @NonNull
  public static DialogDanMuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogDanMuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag pass straight through to inflation.
    return ViewDataBinding.<DialogDanMuBinding>inflateInternal(inflater, R.layout.dialog_dan_mu, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDanMuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogDanMuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<DialogDanMuBinding>inflateInternal(inflater, R.layout.dialog_dan_mu, null, false, component);
  }

  public static DialogDanMuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogDanMuBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from dialog_dan_mu; the result is cast to this type.
    return (DialogDanMuBinding)bind(component, view, R.layout.dialog_dan_mu);
  }
}
