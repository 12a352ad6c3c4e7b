/*
 * Binds the security fragment layout to a SecurityFragment and a SecurityViewModel. The fragment's
 * onClick handler goes on six clickable views, the view model's hasSecuritySceneBool decides
 * whether llSecurityScene is shown, and its deviceSizeField supplies the text of tvDeviceCount.
 * Setters and observable callbacks only set bits in mDirtyFlags and schedule a rebind.
 * executeBindings later takes and clears those bits and touches only the views whose inputs
 * changed. The two observables are watched under local ids 0 and 1, and that is how their changes
 * come back through onFieldChange.
 */
package com.ixdavo.ihome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavo.ihome.R;

public class FragmentSecurityBindingImpl extends FragmentSecurityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 9 to 14 hold views found only by id, and
     * slots 0 to 8 hold the root and the views that carry binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_security_title, 9);
        sViewsWithIds.put(R.id.tv_message_count, 10);
        sViewsWithIds.put(R.id.view_linear, 11);
        sViewsWithIds.put(R.id.app_bar_layout, 12);
        sViewsWithIds.put(R.id.tab_device, 13);
        sViewsWithIds.put(R.id.rv_security, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public FragmentSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one above the highest slot, 14, used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observables this binding can watch, matching local ids 0 and 1 passed
        // to updateRegistration. Each cast assumes its slot holds the view type the layout
        // declares.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (com.ixdavo.widget.StateImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ixdavo.widget.list.RecycleView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[11]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.ivEdit.setTag(null);
        this.ivMessage.setTag(null);
        this.llGoHome.setTag(null);
        this.llLeaveHome.setTag(null);
        this.llSecurityScene.setTag(null);
        this.llSleep.setTag(null);
        this.llUnDefend.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDeviceCount.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones. This call replaces
        // that with 0x10, and since 0x10 is part of every mask executeBindings tests, the first
        // pass takes every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone refreshes everything because it is included in 0x14, 0x19, 0x1a and
                // 0x1b.
                mDirtyFlags = 0x10L;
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
        // Variable id 3 goes to setFragment and 9 to setViewModel. Any other id returns false,
        // telling the caller this layout has no such variable. A wrongly typed object throws
        // ClassCastException at the cast.
        if (3 == variableId) {
            setFragment((com.ixdavo.ihome.ui.home.fragment.SecurityFragment) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.ixdavo.ihome.ui.home.vm.SecurityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.ixdavo.ihome.ui.home.fragment.SecurityFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x4 marks the fragment as changed, which selects only the click-listener branch
            // (mask 0x14) in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property id 3 to listeners of this binding, then schedules a rebind instead of
        // updating views now.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ixdavo.ihome.ui.home.vm.SecurityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls in both masks 0x19 and 0x1a. So a new view model recomputes both the
            // visibility and the device count, and re-registers both observables from the new
            // object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for hasSecuritySceneBool and 1 for
        // deviceSizeField. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasSecuritySceneBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelDeviceSizeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasSecuritySceneBool(androidx.databinding.ObservableBoolean ViewModelHasSecuritySceneBool, int fieldId) {
        // fieldId 0 is what an ObservableBoolean reports when set() changes its value. Only then
        // is bit 0x1 raised, and it feeds just the visibility branch (0x19).
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceSizeField(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceSizeField, int fieldId) {
        // Same check for the device count text. Bit 0x2 feeds only the text branch (0x1a).
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives while views are being
        // updated then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasSecuritySceneBoolGet = false;
        androidx.databinding.ObservableBoolean viewModelHasSecuritySceneBool = null;
        java.lang.String fragmentAndViewModelDeviceSizeFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceSizeField = null;
        // The fields are read once into locals so every step of this pass sees the same fragment
        // and view model.
        com.ixdavo.ihome.ui.home.fragment.SecurityFragment fragment = mFragment;
        int viewModelHasSecuritySceneBoolViewGONEViewVISIBLE = 0;
        com.ixdavo.ihome.ui.home.vm.SecurityViewModel viewModel = mViewModel;
        android.view.View.OnClickListener fragmentOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x14L) != 0) {

                // One OnClickListenerImpl is created lazily and then reused; setValue points it at
                // the current fragment. With a null fragment the local stays null, and the six
                // views lose their click handler.
                if (fragment != null) {
                    // read fragment::onClick
                    fragmentOnClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // 0x1b covers every input that needs the view model: the scene flag (0x1), the device text
        // (0x2), a new view model (0x8) and a full refresh (0x10).
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasSecuritySceneBool
                        viewModelHasSecuritySceneBool = viewModel.hasSecuritySceneBool;
                    }
                    // Registers the current observable under local id 0 so its later changes reach
                    // onFieldChange. When the view model is null, null is registered instead, so
                    // nothing is watched under that id.
                    updateRegistration(0, viewModelHasSecuritySceneBool);

                    // With no view model or no observable, the value stays false. Example:
                    // viewModel null gives false, so the visibility becomes GONE.
                    if (viewModelHasSecuritySceneBool != null) {
                        // read viewModel.hasSecuritySceneBool.get()
                        viewModelHasSecuritySceneBoolGet = viewModelHasSecuritySceneBool.get();
                    }
                // Bits 0x40 and 0x20 record which way the condition went, and they are written
                // only to the local copy for this pass.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelHasSecuritySceneBoolGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.hasSecuritySceneBool.get() ? View.VISIBLE : View.GONE
                    viewModelHasSecuritySceneBoolViewGONEViewVISIBLE = ((viewModelHasSecuritySceneBoolGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceSizeField
                        viewModelDeviceSizeField = viewModel.deviceSizeField;
                    }
                    // Local id 1 tracks deviceSizeField. When it is missing, the text stays null.
                    updateRegistration(1, viewModelDeviceSizeField);

                    if (viewModelDeviceSizeField != null) {
                        // read viewModel.deviceSizeField.get()
                        fragmentAndViewModelDeviceSizeFieldGet = viewModelDeviceSizeField.get();
                    }
            }
        }
        // All six views get the same listener, which passes the clicked view to the fragment's
        // onClick. llSecurityScene is not among them.
        if ((dirtyFlags & 0x14L) != 0) {

            this.ivEdit.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.ivMessage.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.llGoHome.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.llLeaveHome.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.llSleep.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.llUnDefend.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
        // Example: setting hasSecuritySceneBool to true raises 0x1, which matches 0x19 here and
        // makes llSecurityScene VISIBLE. false makes it GONE, which also removes its space from
        // the layout.
        if ((dirtyFlags & 0x19L) != 0) {

            this.llSecurityScene.setVisibility(viewModelHasSecuritySceneBoolViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The adapter receives null when the view model or its field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceCount, fragmentAndViewModelDeviceSizeFieldGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to. It is replaced on every fragment change.
         */
        private com.ixdavo.ihome.ui.home.fragment.SecurityFragment value;
        public OnClickListenerImpl setValue(com.ixdavo.ihome.ui.home.fragment.SecurityFragment value) {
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
        flag 0 (0x1L): viewModel.hasSecuritySceneBool
        flag 1 (0x2L): viewModel.deviceSizeField
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.hasSecuritySceneBool.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.hasSecuritySceneBool.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
