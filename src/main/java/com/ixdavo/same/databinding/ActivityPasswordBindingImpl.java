/*
 * Shows or hides the password-entry rows according to the view model's isThirdParty flag. Changes
 * are recorded as bits in mDirtyFlags: 0x1 when the observed ObservableBoolean fires, 0x2 when a
 * new view model is set, and 0x4 for a full invalidate. Each of these paths leads to a rebind
 * request. executeBindings then takes and clears the bits, rereads the flag and applies GONE or
 * VISIBLE to three views. Every read and write of mDirtyFlags happens inside synchronized(this).
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class ActivityPasswordBindingImpl extends ActivityPasswordBinding {

    /**
     * No included layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to fixed slots 4 to 13 of the bindings array; slots 0 to 3 hold the root
        // and the views that carry expressions, which is why mapBindings is asked for 14 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_phone, 4);
        sViewsWithIds.put(R.id.et_account, 5);
        sViewsWithIds.put(R.id.ll_code, 6);
        sViewsWithIds.put(R.id.et_code, 7);
        sViewsWithIds.put(R.id.tv_get_code, 8);
        sViewsWithIds.put(R.id.et_password, 9);
        sViewsWithIds.put(R.id.iv_show_password, 10);
        sViewsWithIds.put(R.id.et_password_again, 11);
        sViewsWithIds.put(R.id.iv_show_password_again, 12);
        sViewsWithIds.put(R.id.tv_submit, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Third view whose visibility follows isThirdParty, alongside llPassword and llPasswordAgain;
     * it is kept here because the base class has no field for it.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 14-slot array, and the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; slot 0 is used for viewModel.isThirdParty.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.ixdavo.same.widget.SmsTextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the binding tags on the views that carry expressions, leaving their tags null.
        this.llPassword.setTag(null);
        this.llPasswordAgain.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The root is linked to this binding first, then every bit is marked, so the first
        // executeBindings applies visibility even if no view model is ever set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x4 alone is enough to mark everything dirty, because
                // executeBindings tests against mask 0x7, which includes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings first runs, since invalidateAll
            // leaves 0x4 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and leaves state
        // untouched. The cast throws ClassCastException if a non-null value of another type is
        // passed.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.login.vm.PasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdavo.same.ui.login.vm.PasswordViewModel ViewModel) {
        // Marks bit 0x2 and notifies BR.viewModel listeners before requesting a rebind, so
        // visibility is recomputed from the new model's isThirdParty.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsThirdParty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsThirdParty(androidx.databinding.ObservableBoolean ViewModelIsThirdParty, int fieldId) {
        // Only the whole-object change id counts, and ObservableBoolean.set notifies with that id.
        // Toggling isThirdParty therefore sets bit 0x1 and returns true, and the base class then
        // schedules a rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and clearing them under the lock means that changes arriving during
            // this pass set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsThirdParty = null;
        com.ixdavo.same.ui.login.vm.PasswordViewModel viewModel = mViewModel;
        boolean viewModelIsThirdPartyGet = false;
        int viewModelIsThirdPartyViewGONEViewVISIBLE = 0;

        // 0x7 covers all three causes, so any of them recomputes visibility; with a null view
        // model or a null field the flag stays false.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isThirdParty
                    viewModelIsThirdParty = viewModel.isThirdParty;
                }
                // Points listener slot 0 at the current model's field; passing null drops the old
                // registration, so a replaced model stops triggering rebinds.
                updateRegistration(0, viewModelIsThirdParty);


                if (viewModelIsThirdParty != null) {
                    // read viewModel.isThirdParty.get()
                    viewModelIsThirdPartyGet = viewModelIsThirdParty.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsThirdPartyGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.isThirdParty.get() ? View.GONE : View.VISIBLE
                viewModelIsThirdPartyViewGONEViewVISIBLE = ((viewModelIsThirdPartyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Worked case: isThirdParty true gives View.GONE, which hides both password rows and
            // mboundView2; false, or no model at all, gives View.VISIBLE.
            this.llPassword.setVisibility(viewModelIsThirdPartyViewGONEViewVISIBLE);
            this.llPasswordAgain.setVisibility(viewModelIsThirdPartyViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(viewModelIsThirdPartyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
