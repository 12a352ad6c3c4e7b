/*
 * Switches the privacy screen between a ScrollView and a WebView, and fills the agreement text
 * from the view model. Two observables are watched: slot 0 is loadUrlBool, which sets dirty bit
 * 0x1, and slot 1 is agreementField, which sets 0x2. A new view model sets 0x4 and invalidateAll
 * sets 0x8. executeBindings takes and clears the bits under the lock, then recomputes only the
 * groups whose mask matches, so a text change leaves visibility alone and a visibility change
 * leaves the text alone.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;

public class ActivityPrivacyAgreementBindingImpl extends ActivityPrivacyAgreementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id alone; all four slots come from the root and the views that
        // carry expressions.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Its visibility is always set to the opposite of the WebView's.
     */
    @NonNull
    private final android.widget.ScrollView mboundView1;

    public ActivityPrivacyAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, ScrollView, agreement TextView and WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacyAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, for loadUrlBool and agreementField.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAgreement.setTag(null);
        this.webView.setTag(null);
        // invalidateAll marks every group, so the first pass sets text and visibility even when
        // there is no view model.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks, 0xd and 0xe, so this bit alone forces both groups to
                // run.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.privacy.vm.PrivacyAgreementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdavo.same.ui.privacy.vm.PrivacyAgreementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also part of both masks, so a new model refreshes visibility and text and
            // registers both of its observables again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the first argument of updateRegistration in executeBindings; an unknown
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadUrlBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAgreementField((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadUrlBool(androidx.databinding.ObservableBoolean ViewModelLoadUrlBool, int fieldId) {
        // Only the whole-object change id counts, which is the id ObservableBoolean.set sends;
        // returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreementField(androidx.databinding.ObservableField<android.text.Spanned> ViewModelAgreementField, int fieldId) {
        // Same rule for the text field: a set on agreementField marks 0x2, and only the text group
        // checks that bit.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Take and clear under the lock; bits set during this pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelLoadUrlBool = null;
        int viewModelLoadUrlBoolViewGONEViewVISIBLE = 0;
        int viewModelLoadUrlBoolViewVISIBLEViewGONE = 0;
        android.text.Spanned viewModelAgreementFieldGet = null;
        com.ixdavo.same.ui.privacy.vm.PrivacyAgreementViewModel viewModel = mViewModel;
        boolean viewModelLoadUrlBoolGet = false;
        androidx.databinding.ObservableField<android.text.Spanned> viewModelAgreementField = null;

        // 0xd is 0x1|0x4|0x8, covering a loadUrlBool change, a new model or a full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.loadUrlBool
                    viewModelLoadUrlBool = viewModel.loadUrlBool;
                }
                // Points slot 0 at the current model's loadUrlBool; a null argument drops the old
                // listener.
                updateRegistration(0, viewModelLoadUrlBool);


                if (viewModelLoadUrlBool != null) {
                    // read viewModel.loadUrlBool.get()
                    viewModelLoadUrlBoolGet = viewModelLoadUrlBool.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelLoadUrlBoolGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.loadUrlBool.get() ? View.GONE : View.VISIBLE
                viewModelLoadUrlBoolViewGONEViewVISIBLE = ((viewModelLoadUrlBoolGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.loadUrlBool.get() ? View.VISIBLE : View.GONE
                viewModelLoadUrlBoolViewVISIBLEViewGONE = ((viewModelLoadUrlBoolGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xe is 0x2|0x4|0x8, covering a text change, a new model or a full invalidate; a change
        // to loadUrlBool alone skips this group.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.agreementField
                    viewModelAgreementField = viewModel.agreementField;
                }
                // Slot 1 follows agreementField the same way, so after the model is replaced, the
                // old field no longer causes updates.
                updateRegistration(1, viewModelAgreementField);


                if (viewModelAgreementField != null) {
                    // read viewModel.agreementField.get()
                    viewModelAgreementFieldGet = viewModelAgreementField.get();
                }
        }
        // Worked case: loadUrlBool true gives the ScrollView GONE and the WebView VISIBLE; false,
        // or no model, gives the ScrollView VISIBLE and the WebView GONE.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setVisibility(viewModelLoadUrlBoolViewGONEViewVISIBLE);
            this.webView.setVisibility(viewModelLoadUrlBoolViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes the Spanned as it is; the value is null when there is no model or the field
            // holds nothing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgreement, viewModelAgreementFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
