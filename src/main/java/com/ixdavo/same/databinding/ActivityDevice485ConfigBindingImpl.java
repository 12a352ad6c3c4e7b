/*
 * Binds the address, code, baud rate, data bits, stop bits and parity rows to
 * Device485ConfigViewModel. setViewModel and invalidateAll set bit 0 or 1, which make
 * executeBindings re-register all eleven observable fields of the model and rewrite every view. A
 * later set() on one field reaches onFieldChange, which marks that field's own bit; the library
 * then requests a rebind that rewrites only the view tied to that field. The dirty bits are taken
 * and cleared under the object lock before any view is touched.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

/**
 * Shows the port settings of Device485ConfigViewModel: each row is visible when the device offers
 * that setting, and shows its current value. Any change of the watched fields rebinds all rows.
 */
public class ActivityDevice485ConfigBindingImpl extends ActivityDevice485ConfigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1..11 are the tagged views, 12 and 13 the views with only an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_code, 12);
        sViewsWithIds.put(R.id.tv_note, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView11;

    public ActivityDevice485ConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 must stay one above the highest slot, 13, or mapBindings has no room for tv_note.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDevice485ConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 observed fields, localFieldId 0..10 in the order of executeBindings.
        super(bindingComponent, root, 11
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        // In executeBindings, visibility goes to mboundView1, llRate, llData, llStop and llParty,
        // and values go to et485, etCode and mboundView5, 7, 9 and 11.
        this.et485.setTag(null);
        this.etCode.setTag(null);
        this.llData.setTag(null);
        this.llParty.setTag(null);
        this.llRate.setTag(null);
        this.llStop.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls in the 0x3 mask, so the next executeBindings re-registers every field
                // and rewrites every view.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.add.vm.Device485ConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.add.vm.Device485ConfigViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 also falls in the 0x3 mask, so a new model is registered field by field and
            // fully shown.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every watched field reports a set() as BR._all; field n marks bit n + 2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: mBaudRate is field 4, so its set() marks 1 << 6 = 0x40, which
                    // executeBindings maps to the mboundView5 text only.
                    mDirtyFlags |= 1L << (localFieldId + 2);
            }
            // True makes the library request a rebind; any other fieldId leaves the flags alone
            // and returns false.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixdavo.same.ui.device.add.vm.Device485ConfigViewModel viewModel = mViewModel;
        // Bits 0 and 1: a new viewModel or invalidate all.
        boolean all = (dirtyFlags & 0x3L) != 0;
        // Registration order fixes each field's localFieldId and so its dirty bit, n + 2; moving a
        // line here changes which view a later set() updates.
        if (all) {
            // A null viewModel unregisters every field and leaves the rows as they are.
            updateRegistration(0, viewModel == null ? null : viewModel.hasAddr485);
            updateRegistration(1, viewModel == null ? null : viewModel.mAddr485);
            updateRegistration(2, viewModel == null ? null : viewModel.mCode485);
            updateRegistration(3, viewModel == null ? null : viewModel.hasBaudRate);
            updateRegistration(4, viewModel == null ? null : viewModel.mBaudRate);
            updateRegistration(5, viewModel == null ? null : viewModel.hasDataBits);
            updateRegistration(6, viewModel == null ? null : viewModel.mDataBits);
            updateRegistration(7, viewModel == null ? null : viewModel.hasStopBits);
            updateRegistration(8, viewModel == null ? null : viewModel.mStopBits);
            updateRegistration(9, viewModel == null ? null : viewModel.hasParity);
            updateRegistration(10, viewModel == null ? null : viewModel.mParity);
        }
        // Every write below dereferences viewModel and its fields, so a null model returns here,
        // after the registrations above were dropped.
        if (viewModel == null) {
            return;
        }
        // Each view is written only when its own field changed, so a typed address survives a
        // change of the baud rate.
        if (all || (dirtyFlags & 0x4L) != 0) {
            // GONE rather than INVISIBLE, so a hidden row takes no space in the layout.
            this.mboundView1.setVisibility(viewModel.hasAddr485.get() ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if (all || (dirtyFlags & 0x8L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text already equals the new
            // value, so the cursor in the field is kept.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et485, String.valueOf(viewModel.mAddr485.get()));
        }
        if (all || (dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, String.valueOf(viewModel.mCode485.get()));
        }
        if (all || (dirtyFlags & 0x20L) != 0) {
            // Hiding a row does not skip its value; the text views below are still written.
            this.llRate.setVisibility(viewModel.hasBaudRate.get() ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if (all || (dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, String.valueOf(viewModel.mBaudRate.get()));
        }
        if (all || (dirtyFlags & 0x80L) != 0) {
            this.llData.setVisibility(viewModel.hasDataBits.get() ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if (all || (dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, String.valueOf(viewModel.mDataBits.get()));
        }
        if (all || (dirtyFlags & 0x200L) != 0) {
            this.llStop.setVisibility(viewModel.hasStopBits.get() ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if (all || (dirtyFlags & 0x400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, String.valueOf(viewModel.mStopBits.get()));
        }
        if (all || (dirtyFlags & 0x800L) != 0) {
            this.llParty.setVisibility(viewModel.hasParity.get() ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if (all || (dirtyFlags & 0x1000L) != 0) {
            // Parity is the only value shown through the model's getPartyStr instead of
            // String.valueOf, so its text is whatever that method returns for the current mParity.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModel.getPartyStr(viewModel.mParity.get()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
        flag 2..12 (0x4L..0x1000L): watched fields 0..10, in updateRegistration order
    flag mapping end*/
}
