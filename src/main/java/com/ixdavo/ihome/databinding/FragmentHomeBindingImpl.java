/*
 * Binds the home fragment layout and wires up click handling. Five views (ivAdd, ivHouse,
 * ivMessage, ivVoice, tvHouse) share one listener that forwards each click to the fragment's
 * onClick. setFragment stores the fragment, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then snapshots and clears the flags under the lock. When bit 0x1 or the
 * full-rebind bit 0x4 is present, it builds or reuses the listener and installs it on all five
 * views. The view model is stored by setViewModel but is not read during binding.
 */
package com.ixdavo.ihome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids mapped here fill slots 6–10. Slots 1–5 hold the views whose tags the constructor
        // clears and that later receive the listener.
        sViewsWithIds.put(R.id.tv_message_count, 6);
        sViewsWithIds.put(R.id.app_bar_layout, 7);
        sViewsWithIds.put(R.id.home_scene, 8);
        sViewsWithIds.put(R.id.tab_device, 9);
        sViewsWithIds.put(R.id.rv_device, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private FragmentHomeBindingImpl.OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, the five click targets at 1–5 and the five id-mapped views
        // at 6–10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.ixdavo.ihome.ui.home.view.HomeSceneView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.ixdavo.widget.list.RecycleView) bindings[10]
            , (com.ixdavo.same.widget.DeviceTabView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Tags of the slot-mapped views are cleared once their slots have been filled.
        this.ivAdd.setTag(null);
        this.ivHouse.setTag(null);
        this.ivMessage.setTag(null);
        this.ivVoice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHouse.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass installs listeners even before setFragment runs; with no
        // fragment yet, they are installed as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 3 goes to setFragment and id 9 to setViewModel. An object of the wrong type for
        // either id throws ClassCastException at the cast.
        if (3 == variableId) {
            setFragment((com.ixdavo.ihome.ui.home.fragment.HomeFragment) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.ixdavo.ihome.ui.home.vm.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.ixdavo.ihome.ui.home.fragment.HomeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear
            // mDirtyFlags. It is set before requestRebind so the scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.ixdavo.ihome.ui.home.vm.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixdavo.ihome.ui.home.fragment.HomeFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentOnClickAndroidViewViewOnClickListener = null;

        // The mask is 0x5 = 0x1 (fragment changed) | 0x4 (full rebind). For example, after
        // setFragment alone dirtyFlags is 0x1, 0x1 & 0x5 is nonzero, and so the listener is
        // recomputed.
        if ((dirtyFlags & 0x5L) != 0) {
            // read fragment == null
            boolean fragmentJavaLangObjectNull = false;
            // read fragment
            com.ixdavo.ihome.ui.home.fragment.HomeFragment fragment1 = fragment;

            fragmentJavaLangObjectNull = (fragment) == (null);
            // A null fragment leaves the listener null, which strips any earlier listener from the
            // five views. Otherwise the cached OnClickListenerImpl is created once, reused, and
            // pointed at the current fragment by setValue.
            if (!fragmentJavaLangObjectNull) {
                    // read (fragment) ? (fragment::onClick) : (null)
                    fragmentOnClickAndroidViewViewOnClickListener = ((fragment) == (null)) ? (null) : ((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(fragment1);
            }
        }
        // This uses the same mask as above, so the views are touched only in a pass where the
        // listener was recomputed.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivAdd.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.ivHouse.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.ivMessage.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.ivVoice.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.tvHouse.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards View clicks to the held fragment. One instance per binding is kept in a field and
     * reused across rebinds.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ixdavo.ihome.ui.home.fragment.HomeFragment value;
        public OnClickListenerImpl setValue(com.ixdavo.ihome.ui.home.fragment.HomeFragment value) {
            this.value = value;
            // Returns null for a null fragment, so callers install no listener rather than one
            // that forwards to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    /**
     * Every bit starts set, and the constructor's call to invalidateAll narrows the value to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
