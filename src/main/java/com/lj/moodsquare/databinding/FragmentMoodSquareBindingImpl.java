/*
 * Maps ten views into slots, then keeps a two-bit dirty word raised by setMoodHandler and
 * invalidateAll and consumed by executeBindings. On a pass with either bit set, one shared
 * OnClickListenerImpl is pointed at the current handler and installed on the filter and release
 * texts and on the two tab row layouts, not on the tab texts themselves. A click on a tab row
 * therefore reaches the handler with the row layout as the view.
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
import androidx.viewpager.widget.ViewPager;

import com.lj.moodsquare.BR;
import com.lj.moodsquare.R;
import com.lj.moodsquare.fragment.MoodSquareFragment;

public class FragmentMoodSquareBindingImpl extends FragmentMoodSquareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with only an id and no binding expression.
        sViewsWithIds = new SparseIntArray();
        // Views with no expression are located by id into slots 5 to 9; slots 0 to 4 hold the root
        // and the four views that get click listeners, which are found by their binding tags.
        sViewsWithIds.put(R.id.moodTab, 5);
        sViewsWithIds.put(R.id.moodTabLine, 6);
        sViewsWithIds.put(R.id.friendMoodTab, 7);
        sViewsWithIds.put(R.id.friendMoodTabLine, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mMoodHandlerOnClickAndroidViewViewOnClickListener;
    // state
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMoodSquareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots in all; the casts below give filter 3, friendMoodTabLl 2, moodTabLl 1, release
        // 4, and the root layout 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMoodSquareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (View) bindings[8]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[5]
            , (View) bindings[6]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[4]
            , (ViewPager) bindings[9]
            );
        // Binding tags are cleared once the views are mapped.
        this.filter.setTag(null);
        // Only the views found by tag need their tags cleared; the views found by id are left as
        // they are.
        this.friendMoodTabLl.setTag(null);
        this.moodTabLl.setTag(null);
        this.release.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; it is overwritten, not ORed, and the 0x3 mask in
                // executeBindings covers it as well as a handler change.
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
        // Any other id returns false; a value that is not a MoodSquareHandler throws
        // ClassCastException at the cast.
        if (BR.moodHandler == variableId) {
            setMoodHandler((MoodSquareFragment.MoodSquareHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoodHandler(@Nullable MoodSquareFragment.MoodSquareHandler MoodHandler) {
        this.mMoodHandler = MoodHandler;
        synchronized(this) {
            // Flag 0 records the handler change, and the OR keeps a pending full rebind;
            // notifyPropertyChanged then tells observers, and requestRebind asks for the pass that
            // installs the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.moodHandler);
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
            // Taking and zeroing the flags inside the lock means a handler set while listeners are
            // being installed raises a flag for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MoodSquareFragment.MoodSquareHandler moodHandler = mMoodHandler;
        View.OnClickListener moodHandlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null handler leaves the listeners null, which clears them.
                if (moodHandler != null) {
                    // read moodHandler::onClick
                    moodHandlerOnClickAndroidViewViewOnClickListener = (((mMoodHandlerOnClickAndroidViewViewOnClickListener == null) ? (mMoodHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMoodHandlerOnClickAndroidViewViewOnClickListener).setValue(moodHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.filter.setOnClickListener(moodHandlerOnClickAndroidViewViewOnClickListener);
            this.friendMoodTabLl.setOnClickListener(moodHandlerOnClickAndroidViewViewOnClickListener);
            this.moodTabLl.setOnClickListener(moodHandlerOnClickAndroidViewViewOnClickListener);
            this.release.setOnClickListener(moodHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private MoodSquareFragment.MoodSquareHandler value;
        /**
         * Returns null for a null handler, so all four views get null and stop reacting to clicks.
         */
        public OnClickListenerImpl setValue(MoodSquareFragment.MoodSquareHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The handler gets the clicked view and has to tell filter, release and the two tab
            // rows apart from it.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): moodHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
