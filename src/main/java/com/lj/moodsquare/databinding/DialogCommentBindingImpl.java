/*
 * Binds dialog_comment's one variable, a CommentDialog.CommentDlgHandler, to the clicks of cancel
 * and commit and to after-text-changed events of edit. setCommentDlgHandler and invalidateAll mark
 * bits in mDirtyFlags under the object's lock and request a rebind. executeBindings takes the bits
 * and, when either is set, points two cached stub objects at the current handler and installs
 * them. Each stub forwards its callback to the handler unchanged.
 */
package com.lj.moodsquare.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lj.moodsquare.BR;
import com.lj.moodsquare.dialog.CommentDialog;

public class DialogCommentBindingImpl extends DialogCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views: all three children carry binding expressions, so mapBindings
        // finds them by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mCommentDlgHandlerOnClickAndroidViewViewOnClickListener;
    @Nullable
    private AfterTextChangedImpl mCommentDlgHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    // state
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, edit at 1, cancel at 2 and commit at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes cancel, commit, edit in that order, so the indices run 2, 3,
        // 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (EditText) bindings[1]
            );
        // Binding tags are cleared once the views are mapped.
        this.cancel.setTag(null);
        this.commit.setTag(null);
        this.edit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the full-rebind bit 0x2, so
                // hasPendingBindings stays true until the first pass.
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
        boolean variableSet = true;
        if (BR.commentDlgHandler == variableId) {
            setCommentDlgHandler((CommentDialog.CommentDlgHandler) variable);
        }
        else {
            // Returns false for any id other than commentDlgHandler.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentDlgHandler(@Nullable CommentDialog.CommentDlgHandler CommentDlgHandler) {
        this.mCommentDlgHandler = CommentDlgHandler;
        synchronized(this) {
            // Bit 0x1 records a new handler; requestRebind schedules the pass that installs it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.commentDlgHandler);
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
            // Taking and clearing the flags in one locked step means a handler set mid-pass raises
            // its bit again for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentDialog.CommentDlgHandler commentDlgHandler = mCommentDlgHandler;
        View.OnClickListener commentDlgHandlerOnClickAndroidViewViewOnClickListener = null;
        TextViewBindingAdapter.AfterTextChanged commentDlgHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        // Mask 0x3 accepts either the handler bit or the full-rebind bit; right after construction
        // the flags are 0x2, which passes.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null handler leaves the listeners null, which clears them.
                if (commentDlgHandler != null) {
                    // read commentDlgHandler::onClick
                    commentDlgHandlerOnClickAndroidViewViewOnClickListener = (((mCommentDlgHandlerOnClickAndroidViewViewOnClickListener == null) ? (mCommentDlgHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCommentDlgHandlerOnClickAndroidViewViewOnClickListener).setValue(commentDlgHandler));
                    // read commentDlgHandler::onAfterTextChanged
                    commentDlgHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mCommentDlgHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mCommentDlgHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mCommentDlgHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(commentDlgHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.cancel.setOnClickListener(commentDlgHandlerOnClickAndroidViewViewOnClickListener);
            // cancel and commit share one listener object, so the handler gets the clicked view to
            // tell them apart.
            this.commit.setOnClickListener(commentDlgHandlerOnClickAndroidViewViewOnClickListener);
            // Only the after-text callback is given, and the before, on-change and inverse
            // listeners are null, so edit reports to the handler once per change, after the change
            // is applied.
            TextViewBindingAdapter.setTextWatcher(this.edit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, commentDlgHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private CommentDialog.CommentDlgHandler value;
        /**
         * Kept in a field and re-pointed on each rebind, so cancel and commit keep the same
         * listener object across handler changes.
         */
        public OnClickListenerImpl setValue(CommentDialog.CommentDlgHandler value) {
            this.value = value;
            // A null handler yields null, which would leave the views with no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0); 
        }
    }
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged{
        private CommentDialog.CommentDlgHandler value;
        /**
         * Reused like the click stub: one callback object is re-pointed instead of replaced.
         */
        public AfterTextChangedImpl setValue(CommentDialog.CommentDlgHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            // Hands the edit field's Editable on to the handler unchanged.
            this.value.onAfterTextChanged(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): commentDlgHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
