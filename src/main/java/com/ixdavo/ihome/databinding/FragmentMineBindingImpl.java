/*
 * Binds the profile fragment layout. Thirteen views share one click listener that forwards to
 * MineFragment.onClick. The device-manager icon and label are shown or hidden from the view
 * model's isNormalMember ObservableBoolean. Setters and the observable callback OR bits into
 * mDirtyFlags under the instance lock and request a rebind. executeBindings snapshots and clears
 * the flags, recomputes only the parts whose mask bits are set, and re-registers the observable so
 * later changes reach onFieldChange. Bit 0x8, set by invalidateAll, belongs to both masks, so a
 * full pass redoes everything.
 */
package com.ixdavo.ihome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Id-mapped views take slots 14–19. Slots 1–13 hold the views that receive click
        // listeners.
        sViewsWithIds.put(R.id.iv_header_bg, 14);
        sViewsWithIds.put(R.id.tv_name, 15);
        sViewsWithIds.put(R.id.tv_zone_info, 16);
        sViewsWithIds.put(R.id.iv_box, 17);
        sViewsWithIds.put(R.id.tv_connect_count, 18);
        sViewsWithIds.put(R.id.tv_version, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private FragmentMineBindingImpl.OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root at 0, the click targets at 1–13 and the id-mapped views at 14–19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the only observable tracked is
        // viewModel.isNormalMember, under local id 0.
        super(bindingComponent, root, 1
            , (com.ixdavo.widget.RadiusImageView) bindings[1]
            , (com.ixdavo.widget.RateImageView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (com.ixdavo.widget.RateImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            );
        this.ivAvatar.setTag(null);
        this.ivDeviceManager.setTag(null);
        this.ivHouseManager.setTag(null);
        this.ivMore.setTag(null);
        this.ivShareManager.setTag(null);
        this.llAbout.setTag(null);
        this.llFeedback.setTag(null);
        this.llSearchPhone.setTag(null);
        this.llSetting.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDeviceManager.setTag(null);
        this.tvHouseManager.setTag(null);
        this.tvPersonalInfo.setTag(null);
        this.tvShareManager.setTag(null);
        setRootTag(root);
        // Sets 0x8 so the first pass installs listeners and computes visibility even when no
        // fragment or view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (3 == variableId) {
            setFragment((com.ixdavo.ihome.ui.home.fragment.MineFragment) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.ixdavo.ihome.ui.home.vm.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.ixdavo.ihome.ui.home.fragment.MineFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 lies only in mask 0xa, so a fragment change recomputes just the click
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.ixdavo.ihome.ui.home.vm.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies only in mask 0xd, so a new view model re-reads isNormalMember and
            // re-registers it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the isNormalMember observable registered in executeBindings. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNormalMember((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNormalMember(androidx.databinding.ObservableBoolean ViewModelIsNormalMember, int fieldId) {
        // fieldId 0 stands for a change to the whole observable. Returning true makes the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock. A setter that runs during
        // this pass therefore sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixdavo.ihome.ui.home.fragment.MineFragment fragment = mFragment;
        androidx.databinding.ObservableBoolean viewModelIsNormalMember = null;
        com.ixdavo.ihome.ui.home.vm.MineViewModel viewModel = mViewModel;
        android.view.View.OnClickListener fragmentOnClickAndroidViewViewOnClickListener = null;
        int viewModelIsNormalMemberJavaLangObjectNullViewViewVISIBLEViewViewGONE = 0;
        boolean viewModelIsNormalMemberGet = false;

        // The mask is 0xa = 0x2 (fragment changed) | 0x8 (full rebind).
        if ((dirtyFlags & 0xaL) != 0) {
            // A null fragment leaves the listener null, which removes the listeners from all
            // thirteen views below.
            if (fragment != null) {
                // read fragment::onClick
                fragmentOnClickAndroidViewViewOnClickListener = ((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(fragment);
            }
        }
        // The mask is 0xd = 0x1 (isNormalMember changed) | 0x4 (view model replaced) | 0x8 (full
        // rebind).
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isNormalMember
                    viewModelIsNormalMember = viewModel.isNormalMember;
                }
                // This runs even when the value is null. Replacing the view model therefore drops
                // the listener on the old observable and subscribes to the new one under local id
                // 0.
                updateRegistration(0, viewModelIsNormalMember);

                // With a null view model or a null field, viewModelIsNormalMemberGet stays false,
                // so both views end up VISIBLE.
                if (viewModelIsNormalMember != null) {
                    // read viewModel.isNormalMember.get()
                    viewModelIsNormalMemberGet = viewModelIsNormalMember.get();
                }
            // Bits 0x10 and 0x20 record the branch taken in the local copy only; nothing later in
            // this method reads them.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsNormalMemberGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read viewModel.isNormalMember.get() ? View.GONE : View.VISIBLE
                viewModelIsNormalMemberJavaLangObjectNullViewViewVISIBLEViewViewGONE = ((viewModelIsNormalMemberGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The listener is applied only when it was recomputed, and the same instance goes on every
        // view.
        if ((dirtyFlags & 0xaL) != 0) {
            this.ivAvatar.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.ivDeviceManager.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.ivHouseManager.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.ivMore.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.ivShareManager.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.llAbout.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.llFeedback.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.llSearchPhone.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.llSetting.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.tvDeviceManager.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.tvHouseManager.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.tvPersonalInfo.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.tvShareManager.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
        // For example, isNormalMember true gives View.GONE for both device-manager views, and
        // false gives View.VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {
            this.ivDeviceManager.setVisibility(viewModelIsNormalMemberJavaLangObjectNullViewViewVISIBLEViewViewGONE);
            this.tvDeviceManager.setVisibility(viewModelIsNormalMemberJavaLangObjectNullViewViewVISIBLEViewViewGONE);
        }
    }
    /**
     * One instance is cached per binding and pointed at the current fragment by setValue on each
     * recompute.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ixdavo.ihome.ui.home.fragment.MineFragment value;
        public OnClickListenerImpl setValue(com.ixdavo.ihome.ui.home.fragment.MineFragment value) {
            this.value = value;
            // A null fragment yields null, so no listener that would forward to nothing gets
            // installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    /**
     * Every bit starts set, and the constructor's call to invalidateAll replaces them with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isNormalMember
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isNormalMember.get() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.isNormalMember.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
