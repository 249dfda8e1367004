/*
 * Maps the dialog layout's views into a slot array, then keeps a dirty-flag word that
 * setFilterHandler and invalidateAll raise and executeBindings copies and clears. When either flag
 * is set, executeBindings points one shared OnClickListenerImpl at the current handler and
 * installs it on all five text views, so every choice and cancel reach the same handler.onClick
 * with the clicked view. Setting the handler or invalidating only requests a rebind; the listeners
 * change when executeBindings runs.
 */
package com.lj.moodsquare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lj.moodsquare.BR;
import com.lj.moodsquare.dialog.FilterMoodDialog;

public class DialogFilterMoodBindingImpl extends DialogFilterMoodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mFilterHandlerOnClickAndroidViewViewOnClickListener;
    // state
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogFilterMoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root layout, 1 all, 2 negative, 3 positive, 4 unknown, 5 cancel, matching
        // the casts in the private constructor; no view is found by id alone, since sViewsWithIds
        // is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogFilterMoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Binding tags are cleared once the views are mapped.
        this.all.setTag(null);
        this.cancel.setTag(null);
        this.negative.setTag(null);
        this.positive.setTag(null);
        this.unknown.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 1 so the first executeBindings pass runs the listener block even before any
        // handler is set, leaving all five listeners null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x2 is the whole-layout flag, and the 0x3 mask in
                // executeBindings treats it the same as a handler change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.filterHandler, so callers can tell the variable
        // is not in this layout; a value of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.filterHandler == variableId) {
            setFilterHandler((FilterMoodDialog.FilterMoodHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterHandler(@Nullable FilterMoodDialog.FilterMoodHandler FilterHandler) {
        this.mFilterHandler = FilterHandler;
        synchronized(this) {
            // Flag 0 marks the handler as changed; the OR keeps any pending flag 1 from an earlier
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filterHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass raises
            // flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterMoodDialog.FilterMoodHandler filterHandler = mFilterHandler;
        View.OnClickListener filterHandlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null handler leaves the listeners null, which clears them.
                if (filterHandler != null) {
                    // read filterHandler::onClick
                    filterHandlerOnClickAndroidViewViewOnClickListener = (((mFilterHandlerOnClickAndroidViewViewOnClickListener == null) ? (mFilterHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFilterHandlerOnClickAndroidViewViewOnClickListener).setValue(filterHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.all.setOnClickListener(filterHandlerOnClickAndroidViewViewOnClickListener);
            this.cancel.setOnClickListener(filterHandlerOnClickAndroidViewViewOnClickListener);
            this.negative.setOnClickListener(filterHandlerOnClickAndroidViewViewOnClickListener);
            this.positive.setOnClickListener(filterHandlerOnClickAndroidViewViewOnClickListener);
            this.unknown.setOnClickListener(filterHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private FilterMoodDialog.FilterMoodHandler value;
        /**
         * Re-points the single listener at the new handler; returning null for a null handler lets
         * the caller install null and clear the views' listeners.
         */
        public OnClickListenerImpl setValue(FilterMoodDialog.FilterMoodHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view, so the handler must tell all, negative, positive, unknown
            // and cancel apart from that view alone.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): filterHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
