/*
 * Binds the release-mood screen's one variable, a ReleaseMoodActivity.ReleaseHandler, to the click
 * listeners of six views. setReleaseHandler and invalidateAll set bits in mDirtyFlags under the
 * object's lock and request a rebind. executeBindings later takes and clears those bits and, if
 * either is set, wraps the current handler in a reused OnClickListenerImpl and installs it on all
 * six views.
 */
package com.lj.moodsquare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lj.moodsquare.BR;
import com.lj.moodsquare.R;
import com.lj.moodsquare.activity.ReleaseMoodActivity;

public class ActivityReleaseMoodBindingImpl extends ActivityReleaseMoodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with only an id and no binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.contentEt, 8);
        sViewsWithIds.put(R.id.checkbox, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mReleaseHandlerOnClickAndroidViewViewOnClickListener;
    // state
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityReleaseMoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the six views with click bindings at 1 to 6 and the three
        // id-only views at 7 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityReleaseMoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type and passed in the base class's parameter order, which
        // is not index order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (CheckBox) bindings[9]
            , (EditText) bindings[8]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        // Binding tags are cleared once the views are mapped.
        this.back.setTag(null);
        this.one.setTag(null);
        this.photo.setTag(null);
        this.release.setTag(null);
        this.three.setTag(null);
        this.two.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind and replaces the all-ones starting value, so
                // the first executeBindings sets every listener.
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
        // Any other id returns false, telling the caller the variable is not part of this layout.
        if (BR.releaseHandler == variableId) {
            setReleaseHandler((ReleaseMoodActivity.ReleaseHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReleaseHandler(@Nullable ReleaseMoodActivity.ReleaseHandler ReleaseHandler) {
        this.mReleaseHandler = ReleaseHandler;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed; requestRebind then schedules executeBindings
            // rather than running it here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.releaseHandler);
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
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // binding sets its bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReleaseMoodActivity.ReleaseHandler releaseHandler = mReleaseHandler;
        View.OnClickListener releaseHandlerOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the handler bit and the full-rebind bit. For example, after
        // setReleaseHandler the flags are 0x1, 0x1 & 0x3 is 1, and the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null handler leaves the listeners null, which clears them.
                if (releaseHandler != null) {
                    // read releaseHandler::onClick
                    releaseHandlerOnClickAndroidViewViewOnClickListener = (((mReleaseHandlerOnClickAndroidViewViewOnClickListener == null) ? (mReleaseHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mReleaseHandlerOnClickAndroidViewViewOnClickListener).setValue(releaseHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All six views share one listener object, so the handler receives the clicked view to
            // tell them apart.
            this.back.setOnClickListener(releaseHandlerOnClickAndroidViewViewOnClickListener);
            this.one.setOnClickListener(releaseHandlerOnClickAndroidViewViewOnClickListener);
            this.photo.setOnClickListener(releaseHandlerOnClickAndroidViewViewOnClickListener);
            this.release.setOnClickListener(releaseHandlerOnClickAndroidViewViewOnClickListener);
            this.three.setOnClickListener(releaseHandlerOnClickAndroidViewViewOnClickListener);
            this.two.setOnClickListener(releaseHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ReleaseMoodActivity.ReleaseHandler value;
        /**
         * One instance is kept in a field and only re-pointed on later rebinds, so views that
         * already hold it forward to the newest handler.
         */
        public OnClickListenerImpl setValue(ReleaseMoodActivity.ReleaseHandler value) {
            this.value = value;
            // Returns null for a null handler, which would leave the views without a listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view unchanged.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): releaseHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
