/*
 * Concrete binding for activity_mood_info: it locates the eight bound views once, then connects
 * the layout's click listeners to the MoodInfoHandler variable. Setters and invalidateAll set bits
 * in mDirtyFlags and request a rebind; executeBindings later takes and clears the bits and updates
 * only the bindings those bits affect. The included mood_info_item binding is tracked as local
 * field 0, and it receives the same handler and lifecycle owner. The flag mapping at the end lists
 * what each bit means.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lj.moodsquare.BR;
import com.lj.moodsquare.R;
import com.lj.moodsquare.activity.MoodInfoActivity;

public class ActivityMoodInfoBindingImpl extends ActivityMoodInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots; the container at slot 3 includes mood_info_item, whose binding
        // lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(3, 
            new String[] {"mood_info_item"},
            new int[] {5},
            new int[] {R.layout.mood_info_item});
        // title and commentRCV have ids but no expressions, so they only receive slots 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.commentRCV, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView3;
    // listeners
    @Nullable
    private OnClickListenerImpl mMoodInfoHandlerOnClickAndroidViewViewOnClickListener;
    // state
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMoodInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order: 0 root, 1 back, 2 more, 3 include container, 4 editTv, 5 included binding, 6
     * title, 7 commentRCV; the count of 1 is the included binding, watched as local field 0.
     */
    private ActivityMoodInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[4]
            , (MoodInfoItemBinding) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            );
        // Clears the binding tags left on the views so they are not treated as still waiting to be
        // bound.
        this.back.setTag(null);
        this.editTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.more.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit, which still passes the 0x6 test in executeBindings, and
                // then invalidates the included binding so both bind together.
                mDirtyFlags = 0x4L;
        }
        this.moodInfoItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts here or in the included binding; either makes this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (moodInfoItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.moodInfoHandler is accepted; any other id returns false and changes nothing.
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
            // Bit 0x2 marks the handler as changed, so the next pass reinstalls the listeners and
            // forwards the handler to the include.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.moodInfoHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner so both follow one lifecycle.
        this.moodInfoItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included mood_info_item binding; no other ids are tracked.
        switch (localFieldId) {
            case 0 :
                return onChangeMoodInfoItem((MoodInfoItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMoodInfoItem(MoodInfoItemBinding MoodInfoItem, int fieldId) {
        // Only a BR._all change from the include sets 0x1, and that bit alone does not reinstall
        // this layout's listeners.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared under the lock, so a setter called during this pass sets
        // fresh bits and gets a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MoodInfoActivity.MoodInfoHandler moodInfoHandler = mMoodInfoHandler;
        OnClickListenerImpl moodInfoHandlerOnClick = null;

        // 0x6 covers a handler change (0x2) and a full invalidate (0x4). For example, after
        // setMoodInfoHandler the flags are 0x2, and 0x2 & 0x6 is 2, so listeners are rebuilt; with
        // flags of only 0x1 the result is 0 and this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                if (moodInfoHandler != null) {
                    // One listener object is created lazily and reused on later passes, with its
                    // target updated instead.
                    moodInfoHandlerOnClick = (mMoodInfoHandlerOnClickAndroidViewViewOnClickListener == null) ? (mMoodInfoHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMoodInfoHandlerOnClickAndroidViewViewOnClickListener;
                        // setValue returns null for a null handler, so clearing the handler
                        // removes the click listeners as well.
                        moodInfoHandlerOnClick = moodInfoHandlerOnClick.setValue(moodInfoHandler);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // back, editTv and more all share one listener, and the handler tells them apart by
            // view id.
            this.back.setOnClickListener(moodInfoHandlerOnClick);
            this.editTv.setOnClickListener(moodInfoHandlerOnClick);
            this.moodInfoItem.setMoodInfoHandler(moodInfoHandler);
            this.more.setOnClickListener(moodInfoHandlerOnClick);
        }
        // moodInfoItem
        executeBindingsOn(moodInfoItem);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private MoodInfoActivity.MoodInfoHandler value;
        public OnClickListenerImpl setValue(MoodInfoActivity.MoodInfoHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is always non-null here, because setValue returns the listener itself only for
            // a non-null handler.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): moodInfoItem
        flag 1 (0x2L): moodInfoHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
