/*
 * Binds the gift tab's layout. mapBindings walks the 24-view tree once, and the typed views and
 * three included bindings go to the base class. The one variable, a FollowHandler, becomes a
 * single click listener shared by seven views. Dirty bits pair with inputs: 0x1 to 0x4 for the
 * includes, 0x8 for the handler and 0x10 for a full rebind. Setters and include changes set bits
 * and request a rebind; executeBindings then reads and clears the bits under the lock, rewires the
 * listeners when the handler bit or the full-rebind bit is set, and runs each include's bindings.
 */
package com.lj.gift.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lj.gift.BR;
import com.lj.gift.R;
import com.lj.gift.fragment.GiftFragment;
import com.lj.gift.powerrefresh.PowerRefreshLayout;
import com.opendanmaku.DanmakuView;

public class FragmentGiftBindingImpl extends FragmentGiftBinding  {

    /**
     * Tells mapBindings which slots under container index 2 the includes fill, and with which
     * layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 24 views: 0 the root, 1 gameIntroduction, 2 the includes' container, 3 gift, 4 banana,
        // 5 giftIv, 6 unlike, 7 sayHi, 8 sendDanmu, 9..11 the includes, 12..23 views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(2,
            new String[] {"layout_user_info", "layout_interest_tags", "layout_life_image"},
            new int[] {9, 10, 11},
            new int[] {R.layout.layout_user_info, R.layout.layout_interest_tags, R.layout.layout_life_image});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array. The constructor casts bindings[n] by
        // these same indices, so the two must agree.
        sViewsWithIds.put(R.id.title_rl, 12);
        sViewsWithIds.put(R.id.refresh_layout, 13);
        sViewsWithIds.put(R.id.fl_banner, 14);
        sViewsWithIds.put(R.id.to_head, 15);
        sViewsWithIds.put(R.id.danmaku_view, 16);
        sViewsWithIds.put(R.id.nick, 17);
        sViewsWithIds.put(R.id.sex_ll, 18);
        sViewsWithIds.put(R.id.sex_img, 19);
        sViewsWithIds.put(R.id.age, 20);
        sViewsWithIds.put(R.id.gift_ll, 21);
        sViewsWithIds.put(R.id.stick_num, 22);
        sViewsWithIds.put(R.id.banana_num, 23);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    // listeners
    @Nullable
    private OnClickListenerImpl mFollowHandlerOnClickAndroidViewViewOnClickListener;
    // state
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 24 from the view tree, and the private constructor then
        // casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, the included bindings, watched as fields 0 to 2.
        super(bindingComponent, root, 3
            , (TextView) bindings[20]
            , (ImageView) bindings[4]
            , (TextView) bindings[23]
            , (DanmakuView) bindings[16]
            , (FrameLayout) bindings[14]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (View) bindings[5]
            , (LinearLayout) bindings[21]
            , (LayoutInterestTagsBinding) bindings[10]
            , (LayoutLifeImageBinding) bindings[11]
            , (TextView) bindings[17]
            , (PowerRefreshLayout) bindings[13]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[19]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[22]
            , (RelativeLayout) bindings[12]
            , (ImageView) bindings[15]
            , (ImageView) bindings[6]
            , (LayoutUserInfoBinding) bindings[9]
            );
        // Only the tag-mapped views at indices 0 to 8 have their tags cleared. The id-only views
        // at 12 to 23 keep theirs.
        this.banana.setTag(null);
        this.gameIntroduction.setTag(null);
        this.gift.setTag(null);
        this.giftIv.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.sayHi.setTag(null);
        this.sendDanmu.setTag(null);
        this.unlike.setTag(null);
        // The binding becomes reachable from its root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR: any bits already pending are replaced by the
        // full-rebind bit, which covers them all.
        synchronized(this) {
                // Bit 0x10 forces a full rebind, and the includes are invalidated too.
                mDirtyFlags = 0x10L;
        }
        userInfo.invalidateAll();
        interestTags.invalidateAll();
        lifeImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include also counts, because executeBindings runs the includes too.
        return userInfo.hasPendingBindings() || interestTags.hasPendingBindings()
                || lifeImage.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than followHandler returns false and leaves the handler unchanged.
        if (BR.followHandler == variableId) {
            setFollowHandler((GiftFragment.FollowHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFollowHandler(@Nullable GiftFragment.FollowHandler FollowHandler) {
        // The handler field is inherited from FragmentGiftBinding. It is written before the bit is
        // set, so the next executeBindings reads the new value.
        this.mFollowHandler = FollowHandler;
        synchronized(this) {
            // Bit 0x8 marks the handler as changed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.followHandler);
        // requestRebind schedules executeBindings instead of running it now, so several changes
        // can share one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so its bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        userInfo.setLifecycleOwner(lifecycleOwner);
        interestTags.setLifecycleOwner(lifecycleOwner);
        lifeImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change of an include marks it dirty (0x1, 0x2, 0x4).
        if (localFieldId >= 0 && localFieldId <= 2 && fieldId == BR._all) {
            synchronized(this) {
                    // For example, interestTags is field 1, so it sets 1L << 1, which is 0x2.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Property changes inside an include are left to that include's own binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change made during binding sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GiftFragment.FollowHandler followHandler = mFollowHandler;
        // A null handler leaves this null, and the block below then clears the listeners on all
        // seven views.
        OnClickListenerImpl followHandlerOnClick = null;

        // 0x18 means handler changed (0x8) or full rebind (0x10); the include bits alone leave the
        // listeners untouched.
        if ((dirtyFlags & 0x18L) != 0) {
                if (followHandler != null) {
                    // One OnClickListenerImpl is created lazily and then reused, and setValue
                    // swaps in the current handler.
                    followHandlerOnClick = (mFollowHandlerOnClickAndroidViewViewOnClickListener == null) ? (mFollowHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFollowHandlerOnClickAndroidViewViewOnClickListener;
                    followHandlerOnClick = followHandlerOnClick.setValue(followHandler);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // All seven clicks share one listener; FollowHandler.onClick tells them apart by id.
            this.banana.setOnClickListener(followHandlerOnClick);
            this.gameIntroduction.setOnClickListener(followHandlerOnClick);
            this.gift.setOnClickListener(followHandlerOnClick);
            this.giftIv.setOnClickListener(followHandlerOnClick);
            this.sayHi.setOnClickListener(followHandlerOnClick);
            this.sendDanmu.setOnClickListener(followHandlerOnClick);
            this.unlike.setOnClickListener(followHandlerOnClick);
        }
        // Each include then runs its own pending bindings within this same pass.
        executeBindingsOn(userInfo);
        executeBindingsOn(interestTags);
        executeBindingsOn(lifeImage);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private GiftFragment.FollowHandler value;
        public OnClickListenerImpl setValue(GiftFragment.FollowHandler value) {
            this.value = value;
            // A null value gives null, which callers can pass straight to setOnClickListener to
            // clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // This is reached only from views given this listener, and this binding calls setValue
            // only with a non-null handler.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): interestTags
        flag 2 (0x4L): lifeImage
        flag 3 (0x8L): followHandler
        flag 4 (0x10L): null
    flag mapping end*/
}
