/*
 * Concrete binding for the dan-mu dialog. Setting the handler marks a dirty bit and requests a
 * rebind. executeBindings later snapshots and clears the bits, wraps the handler in reusable click
 * and after-text adapters, and installs them on the two buttons and the edit field. Dirty bits are
 * read and written under the instance lock.
 */
package com.lj.gift.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lj.gift.BR;

public class DialogDanMuBindingImpl extends DialogDanMuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Each adapter object is created once and reused; only its handler reference is replaced on each
   * rebind.
   */
  private AfterTextChangedImpl mDanHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

  private OnClickListenerImpl mDanHandlerOnClickAndroidViewViewOnClickListener;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // state
  private long mDirtyFlags = -1L;
  /**
   * Maps four views by their tags, since no ids are registered: slot 0 is the root LinearLayout, 1
   * the edit field, 2 cancel and 3 confirm.
   */
  public DialogDanMuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogDanMuBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable fields are tracked, which is why onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.EditText) bindings[1]
        );
    // The tags used to locate the views are cleared once mapping is done.
    this.cancel.setTag(null);
    this.confirm.setTag(null);
    this.edit.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first binding, so listeners are attached even if setDanHandler is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means a full refresh. It falls inside the 0x3 mask that executeBindings tests,
        // so the listeners are set again even when the handler is unchanged.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.danHandler, id 5, is accepted; any other id returns false and the value is ignored.
    // A value of another type fails the cast.
    if (BR.danHandler == variableId) {
      setDanHandler((com.lj.gift.dialog.WBYDanMuDlg.DanHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDanHandler(@Nullable com.lj.gift.dialog.WBYDanMuDlg.DanHandler DanHandler) {
    this.mDanHandler = DanHandler;
    synchronized(this) {
      // Bit 0x1 marks the handler as changed. For example, 0x1 & 0x3 gives 0x1, which is nonzero,
      // so the next executeBindings rebinds.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.danHandler);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and then zeroed under the lock, so a setter that runs during binding
      // sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lj.gift.dialog.WBYDanMuDlg.DanHandler danHandler = mDanHandler;
    androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged danHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
    android.view.View.OnClickListener danHandlerOnClickAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null handler both locals stay null, so the buttons and the edit field end up with
        // no callbacks.
        if (danHandler != null) {
            // read danHandler::onClick
            danHandlerOnClickAndroidViewViewOnClickListener = (((mDanHandlerOnClickAndroidViewViewOnClickListener == null) ? (mDanHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDanHandlerOnClickAndroidViewViewOnClickListener).setValue(danHandler));
            // read danHandler::onAfterTextChanged
            danHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mDanHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mDanHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mDanHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(danHandler));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Both buttons share one listener, so the handler's onClick receives the clicked view to
        // tell them apart.
        this.cancel.setOnClickListener(danHandlerOnClickAndroidViewViewOnClickListener);
        this.confirm.setOnClickListener(danHandlerOnClickAndroidViewViewOnClickListener);
        // Only the after-text callback is supplied; the before-text and on-text callbacks and the
        // inverse listener are passed as null.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, danHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
    }
  }
  // callback impls
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      private com.lj.gift.dialog.WBYDanMuDlg.DanHandler value;
      public OnClickListenerImpl setValue(com.lj.gift.dialog.WBYDanMuDlg.DanHandler value) {
          this.value = value;
          // Returns null for a null handler, so the caller gets no listener at all.
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          // Forwards the click to the handler stored by the last setValue.
          this.value.onClick(arg0); 
      }
  }
  public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
      private com.lj.gift.dialog.WBYDanMuDlg.DanHandler value;
      public AfterTextChangedImpl setValue(com.lj.gift.dialog.WBYDanMuDlg.DanHandler value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void afterTextChanged(android.text.Editable arg0) {
          // Forwards the edited text to the handler's onAfterTextChanged.
          this.value.onAfterTextChanged(arg0); 
      }
  }
  /* flag mapping
      flag 0 (0x1L): danHandler
      flag 1 (0x2L): null
    flag mapping end*/
}
