/*
 * Fills the login-adjust view handles from a 25-slot bindings array and keeps three of them in
 * step with a LoginViewModel: clOtherLogin's visibility follows hasOtherLogin, while llAgreement
 * and tvForget are enabled from isPasswordLogin. One long of dirty bits connects everything.
 * setViewModel, invalidateAll and the two ObservableBoolean callbacks only set bits, and
 * executeBindings snapshots and clears them under the object's lock, then recomputes just the view
 * properties whose bits were set. Each pass re-registers observers on the model's current
 * ObservableBoolean fields through updateRegistration, which is how their later changes reach
 * onFieldChange.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class ActivityLoginAdjustBindingImpl extends ActivityLoginAdjustBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 have no id entry. They hold llAgreement, tvForget and clOtherLogin, which the
     * layout finds through tags that the constructor later clears; slot 0 is the root
     * MotionLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_login_bg, 4);
        sViewsWithIds.put(R.id.tv_password_login, 5);
        sViewsWithIds.put(R.id.view_linear, 6);
        sViewsWithIds.put(R.id.tv_code_login, 7);
        sViewsWithIds.put(R.id.ll_account, 8);
        sViewsWithIds.put(R.id.et_account, 9);
        sViewsWithIds.put(R.id.ll_code, 10);
        sViewsWithIds.put(R.id.et_code, 11);
        sViewsWithIds.put(R.id.tv_get_code, 12);
        sViewsWithIds.put(R.id.ll_password, 13);
        sViewsWithIds.put(R.id.et_password, 14);
        sViewsWithIds.put(R.id.iv_show_password, 15);
        sViewsWithIds.put(R.id.cb_remember_password, 16);
        sViewsWithIds.put(R.id.iv_agreement, 17);
        sViewsWithIds.put(R.id.tv_agreement, 18);
        sViewsWithIds.put(R.id.iv_login, 19);
        sViewsWithIds.put(R.id.tv_register, 20);
        sViewsWithIds.put(R.id.tv_other, 21);
        sViewsWithIds.put(R.id.v_left, 22);
        sViewsWithIds.put(R.id.v_right, 23);
        sViewsWithIds.put(R.id.iv_wechat_login, 24);
    }
    // setters
    public void setViewModel(@Nullable com.ixdavo.same.ui.login.vm.LoginViewModel ViewModel) {
        // Bit 0x4 marks a new model. Both masks used in executeBindings, 0xd and 0xe, include 0x4,
        // so swapping the model refreshes the visibility and both enabled states.
        // notifyPropertyChanged lets observers of this binding's viewModel property see the swap.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasOtherLogin
        flag 1 (0x2L): viewModel.isPasswordLogin
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    public ActivityLoginAdjustBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root at 0 plus the highest mapped index, 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityLoginAdjustBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slot 0 for hasOtherLogin and slot 1 for isPasswordLogin, the
        // same indexes used by updateRegistration and the onFieldChange switch.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.AutoCompleteTextView) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.ixdavo.same.widget.SmsTextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[6]
            );
        // Clears the lookup tags on the root and the three expression-bound views, then setRootTag
        // attaches this binding to the root.
        this.clOtherLogin.setTag(null);
        this.llAgreement.setTag(null);
        this.mlLogin.setTag(null);
        this.tvForget.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit the mapping labels null. Both masks 0xd and 0xe contain it, so a
                // full invalidate recomputes every expression.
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
        // Only the viewModel id is accepted; any other id returns false so the caller learns the
        // variable was not set.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.login.vm.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts hold because executeBindings registers only ObservableBoolean values
                // in slots 0 and 1.
                return onChangeViewModelHasOtherLogin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsPasswordLogin((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasOtherLogin(androidx.databinding.ObservableBoolean ViewModelHasOtherLogin, int fieldId) {
        // Only a whole-object change, BR._all, marks the bit and returns true so the base class
        // schedules a rebind; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPasswordLogin(androidx.databinding.ObservableBoolean ViewModelIsPasswordLogin, int fieldId) {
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
            // Copying and zeroing under the lock means a change arriving mid-pass sets fresh bits
            // for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults cover a null model or field: both booleans stay false, so with no model
        // clOtherLogin is GONE and llAgreement and tvForget are disabled.
        boolean viewModelHasOtherLoginGet = false;
        androidx.databinding.ObservableBoolean viewModelHasOtherLogin = null;
        boolean viewModelIsPasswordLoginGet = false;
        com.ixdavo.same.ui.login.vm.LoginViewModel viewModel = mViewModel;
        int viewModelHasOtherLoginViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsPasswordLogin = null;

        // 0xf spans all four mapped bits, so any pending change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasOtherLogin
                        viewModelHasOtherLogin = viewModel.hasOtherLogin;
                    }
                    // Registering even when the value is null drops a listener left on a previous
                    // model's ObservableBoolean, so only the current model drives updates.
                    updateRegistration(0, viewModelHasOtherLogin);


                    if (viewModelHasOtherLogin != null) {
                        // read viewModel.hasOtherLogin.get()
                        viewModelHasOtherLoginGet = viewModelHasOtherLogin.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelHasOtherLoginGet) {
                            // 0x20 records true and 0x10 false in the local copy; neither bit
                            // falls inside the 0xd or 0xe masks tested below.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read viewModel.hasOtherLogin.get() ? View.VISIBLE : View.GONE
                    viewModelHasOtherLoginViewVISIBLEViewGONE = ((viewModelHasOtherLoginGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Example: after setViewModel, dirtyFlags is 0x4. 0x4 & 0xe is nonzero, so
            // isPasswordLogin is re-read and registered in slot 1, and 0x4 & 0xd also re-reads
            // hasOtherLogin.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPasswordLogin
                        viewModelIsPasswordLogin = viewModel.isPasswordLogin;
                    }
                    updateRegistration(1, viewModelIsPasswordLogin);


                    if (viewModelIsPasswordLogin != null) {
                        // read viewModel.isPasswordLogin.get()
                        viewModelIsPasswordLoginGet = viewModelIsPasswordLogin.get();
                    }
            }
        }
        // Views change only when their inputs were dirty. A lone isPasswordLogin change gives 0x2
        // & 0xd = 0, so clOtherLogin keeps its visibility.
        if ((dirtyFlags & 0xdL) != 0) {

            this.clOtherLogin.setVisibility(viewModelHasOtherLoginViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // One boolean drives both views, so they are enabled exactly when isPasswordLogin
            // holds true and disabled together otherwise.
            com.ixdavo.viewadapter.view.ViewAdapter.setEnabled(this.llAgreement, viewModelIsPasswordLoginGet);
            com.ixdavo.viewadapter.view.ViewAdapter.setEnabled(this.tvForget, viewModelIsPasswordLoginGet);
        }
    }
}
