/*
 * Maps eight views, of which only happyImg is found by binding tag and the rest by id, and
 * registers the binding on the root layout. A dirty word with a handler bit and a full-rebind bit
 * drives executeBindings, which installs one shared listener on happyImg that forwards to the
 * handler's onClick. The handler can be set directly or through setVariable with
 * BR.moodInfoHandler; either way it takes effect only when the requested pass runs.
 */
package com.lj.moodsquare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lj.moodsquare.BR;
import com.lj.moodsquare.R;
import com.lj.moodsquare.activity.MoodInfoActivity;

public class MoodInfoItemBindingImpl extends MoodInfoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with only an id and no binding expression.
        sViewsWithIds = new SparseIntArray();
        // head, nick, time, content, photo and comment have no expressions, so they fill slots 2
        // to 7 by id; slot 0 is the root layout and slot 1 is happyImg.
        sViewsWithIds.put(R.id.head, 2);
        sViewsWithIds.put(R.id.nick, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.photo, 6);
        sViewsWithIds.put(R.id.comment, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mMoodInfoHandlerOnClickAndroidViewViewOnClickListener;
    // state
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MoodInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 has to cover the highest slot index used, 7 for comment.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MoodInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            );
        // Binding tags are cleared once the views are mapped.
        this.happyImg.setTag(null);
        // The root LinearLayout is kept only to clear its tag; the base class does not expose it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts a full rebind: with 0x2 set, executeBindings enters the listener block
                // even when no handler was ever given, and installs null.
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
        // Any other variable id yields false and leaves the binding untouched.
        if (BR.moodInfoHandler == variableId) {
            setMoodInfoHandler((MoodInfoActivity.MoodInfoHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoodInfoHandler(@Nullable MoodInfoActivity.MoodInfoHandler MoodInfoHandler) {
        this.mMoodInfoHandler = MoodInfoHandler;
        synchronized(this) {
            // Flag 0 marks the handler as changed; the OR keeps a pending full rebind set by
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.moodInfoHandler);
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
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a handler set on another thread during this pass
            // is kept for the next pass rather than dropped.
            mDirtyFlags = 0;
        }
        MoodInfoActivity.MoodInfoHandler moodInfoHandler = mMoodInfoHandler;
        View.OnClickListener moodInfoHandlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null handler leaves the listeners null, which clears them.
                if (moodInfoHandler != null) {
                    // read moodInfoHandler::onClick
                    moodInfoHandlerOnClickAndroidViewViewOnClickListener = (((mMoodInfoHandlerOnClickAndroidViewViewOnClickListener == null) ? (mMoodInfoHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMoodInfoHandlerOnClickAndroidViewViewOnClickListener).setValue(moodInfoHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.happyImg.setOnClickListener(moodInfoHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private MoodInfoActivity.MoodInfoHandler value;
        /**
         * Re-targets the one listener instance; the null return lets a cleared handler clear the
         * image's listener.
         */
        public OnClickListenerImpl setValue(MoodInfoActivity.MoodInfoHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes happyImg itself, the only view wired to this listener.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): moodInfoHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
