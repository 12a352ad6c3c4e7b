/*
 * Binds the smart layout to a SmartFragment and a SmartViewModel. The fragment's onClick handler
 * goes on ivAdd and both tab labels, and the view model's isNormalMember hides ivAdd when true.
 * Setters and the observable callback only raise bits in mDirtyFlags and schedule a rebind.
 * executeBindings then takes and clears the bits and updates just the affected views.
 * isNormalMember is the only watched observable, under local id 0.
 */
package com.ixdavo.ihome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavo.ihome.R;

public class FragmentSmartBindingImpl extends FragmentSmartBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 4 to 7 are views found only by id. Slots 0 to 3 are the root and the three views
        // with binding expressions, so the array has 8 slots.
        sViewsWithIds.put(R.id.cl_title, 4);
        sViewsWithIds.put(R.id.view_indicator, 5);
        sViewsWithIds.put(R.id.view_linear, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public FragmentSmartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSmartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for isNormalMember under id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[4]
            , (com.ixdavo.widget.RateImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (com.ixdavo.widget.NoScrollViewPager) bindings[7]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.ivAdd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTab1.setTag(null);
        this.tvTab2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x8. Because 0x8 is in both masks, 0xa and 0xd,
        // the first pass sets both the listeners and the visibility.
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
        // Id 3 goes to setFragment and id 9 to setViewModel. Any other id returns false.
        if (3 == variableId) {
            setFragment((com.ixdavo.ihome.ui.home.fragment.SmartFragment) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.ixdavo.ihome.ui.home.vm.SmartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.ixdavo.ihome.ui.home.fragment.SmartFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x2 marks the fragment and appears only in mask 0xa, the listener branch.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ixdavo.ihome.ui.home.vm.SmartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks a new view model and falls in mask 0xd, so isNormalMember is read and
            // registered again from it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNormalMember((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNormalMember(androidx.databinding.ObservableBoolean ViewModelIsNormalMember, int fieldId) {
        // fieldId 0 is reported when the ObservableBoolean's value is set. Bit 0x1 then re-runs
        // only the visibility branch.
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
        // Takes and clears the flags under the lock, so changes made during this pass set new bits
        // and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsNormalMemberGet = false;
        androidx.databinding.ObservableBoolean viewModelIsNormalMember = null;
        com.ixdavo.ihome.ui.home.fragment.SmartFragment fragment = mFragment;
        int viewModelIsNormalMemberViewGONEViewVISIBLE = 0;
        com.ixdavo.ihome.ui.home.vm.SmartViewModel viewModel = mViewModel;
        android.view.View.OnClickListener fragmentOnClickAndroidViewViewOnClickListener = null;

        // With a null fragment the local listener stays null, which clears the click handler on
        // the three views.
        if ((dirtyFlags & 0xaL) != 0) {

                if (fragment != null) {
                    // read fragment::onClick
                    fragmentOnClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isNormalMember
                    viewModelIsNormalMember = viewModel.isNormalMember;
                }
                // Registering null when there is no view model drops the earlier registration, so
                // the old view model's flag no longer triggers rebinds.
                updateRegistration(0, viewModelIsNormalMember);

                // Example: isNormalMember true gives GONE and hides ivAdd; false, or a missing
                // view model, gives VISIBLE. This is the reverse of the security layout, where
                // true shows the view.
                if (viewModelIsNormalMember != null) {
                    // read viewModel.isNormalMember.get()
                    viewModelIsNormalMemberGet = viewModelIsNormalMember.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsNormalMemberGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewModel.isNormalMember.get() ? View.GONE : View.VISIBLE
                viewModelIsNormalMemberViewGONEViewVISIBLE = ((viewModelIsNormalMemberGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // ivAdd, tvTab1 and tvTab2 share one listener, which hands the clicked view to the
            // fragment's onClick.
            this.ivAdd.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.tvTab1.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.tvTab2.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Visibility and the click handler are set separately, so ivAdd keeps its listener
            // while it is GONE.
            this.ivAdd.setVisibility(viewModelIsNormalMemberViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ixdavo.ihome.ui.home.fragment.SmartFragment value;
        public OnClickListenerImpl setValue(com.ixdavo.ihome.ui.home.fragment.SmartFragment value) {
            this.value = value;
            // Returns null for a null fragment, so the caller installs no listener rather than one
            // holding null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the fragment's onClick.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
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
