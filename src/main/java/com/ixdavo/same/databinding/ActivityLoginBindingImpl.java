/*
 * Binds the login layout to a LoginViewModel, watching two of its ObservableBoolean fields and
 * applying them to three views. invalidateAll, setViewModel and the two change handlers record
 * what changed as bits in mDirtyFlags, each under a lock on this object, and each such change
 * leads to a rebind request. executeBindings then takes and clears the bits in one step and
 * updates only the views whose inputs changed. hasOtherLogin sets the visibility of clOtherLogin,
 * and isPasswordLogin sets the enabled state of llAgreement and tvForget.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.login.vm.LoginViewModel;
import com.ixdavo.same.widget.SmsTextView;
import com.ixdavo.viewadapter.view.ViewAdapter;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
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

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size, one slot for each index from 0 to 24 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields, ids 0 and 1 in updateRegistration and
        // onFieldChange. The casts follow the superclass constructor's parameter order, not slot
        // order, so a layout change must keep the two in step.
        super(bindingComponent, root, 2
            , (CheckBox) bindings[16]
            , (ConstraintLayout) bindings[3]
            , (AutoCompleteTextView) bindings[9]
            , (EditText) bindings[11]
            , (EditText) bindings[14]
            , (ImageView) bindings[17]
            , (ImageView) bindings[19]
            , (ImageView) bindings[4]
            , (ImageView) bindings[15]
            , (ImageView) bindings[24]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[13]
            , (MotionLayout) bindings[0]
            , (TextView) bindings[18]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (SmsTextView) bindings[12]
            , (TextView) bindings[21]
            , (TextView) bindings[5]
            , (TextView) bindings[20]
            , (View) bindings[22]
            , (View) bindings[23]
            , (View) bindings[6]
            );
        // Clears the tags of the four mapped views (slots 3, 1, 0 and 2), then tags the root and
        // marks everything dirty so the first executeBindings fills every view.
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
                // 0x8 lies in both masks 0xd and 0xe, so a full invalidation refreshes visibility
                // and enabled states alike.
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
        // Returns true only for BR.viewModel; other ids are reported as not set, and a value of
        // the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // Bit 0x4 makes both branches of executeBindings re-read and re-register hasOtherLogin and
        // isPasswordLogin from the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for hasOtherLogin, 1 for
        // isPasswordLogin; any other id marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasOtherLogin((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsPasswordLogin((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasOtherLogin(ObservableBoolean ViewModelHasOtherLogin, int fieldId) {
        // Only a BR._all notification sets bit 0x1; returning true marks the binding dirty, and
        // the rebind that follows touches clOtherLogin alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPasswordLogin(ObservableBoolean ViewModelIsPasswordLogin, int fieldId) {
        // Same as above for bit 0x2, which selects only the enabled-state update.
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
        // Copying and zeroing the flags under the lock lets changes arriving during the update set
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model or observable, both booleans stay false, so clOtherLogin becomes
        // GONE and both views are disabled.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHasOtherLoginInt0 = 0;
        boolean viewModelHasOtherLogin = false;
        boolean viewModelIsPasswordLogin = false;
        ObservableBoolean viewModelHasOtherLogin1 = null;
        ObservableBoolean viewModelIsPasswordLogin1 = null;
        LoginViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 combined. After setViewModel alone the flags are 0x4, so
            // this branch and the 0xe branch both run; after only hasOtherLogin fires they are
            // 0x1, so only this one does.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasOtherLogin
                    viewModelHasOtherLogin1 = viewModel.hasOtherLogin;
                }
                // Re-registering on every pass keeps local field 0 attached to the current view
                // model's observable.
                updateRegistration(0, viewModelHasOtherLogin1);


                if (viewModelHasOtherLogin1 != null) {
                    // read viewModel.hasOtherLogin.get()
                    viewModelHasOtherLogin = viewModelHasOtherLogin1.get();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelHasOtherLogin) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // true gives View.VISIBLE; false or a missing observable gives View.GONE.
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasOtherLoginInt0 = ((viewModelHasOtherLogin) ? View.VISIBLE : View.GONE);
            }
            // 0xe is 0x2, 0x4 and 0x8 combined.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPasswordLogin
                    viewModelIsPasswordLogin1 = viewModel.isPasswordLogin;
                }
                updateRegistration(1, viewModelIsPasswordLogin1);


                if (viewModelIsPasswordLogin1 != null) {
                    // read viewModel.isPasswordLogin.get()
                    viewModelIsPasswordLogin = viewModelIsPasswordLogin1.get();
                }
            }
        }
        // Views are written only after all reads, and only for groups whose bits were set, so an
        // isPasswordLogin change leaves clOtherLogin untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            this.clOtherLogin.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHasOtherLoginInt0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ViewAdapter.setEnabled(this.llAgreement, viewModelIsPasswordLogin);
            ViewAdapter.setEnabled(this.tvForget, viewModelIsPasswordLogin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasOtherLogin
        flag 1 (0x2L): viewModel.isPasswordLogin
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.hasOtherLogin?View.VISIBLE:View.GONE
        flag 5 (0x20L): viewModel.hasOtherLogin?View.VISIBLE:View.GONE
    flag mapping end*/
}
