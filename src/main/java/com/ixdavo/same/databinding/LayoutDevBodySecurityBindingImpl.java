/*
 * Keeps the two text views of layout_dev_body_security in step with a BaseSecurityViewModel:
 * tvDefenceState shows defenceNoteField and tvToast24h shows defenceToastField. Three things set a
 * bit in mDirtyFlags and ask for a rebind: setting the view model, invalidating, or a change in
 * either ObservableField. executeBindings later reads and clears those bits under the object lock
 * and updates only the views whose bits were set. Bit 0 is the toast field, bit 1 the note field,
 * bit 2 the view model and bit 3 a full invalidate, as the flag map at the end lists.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutDevBodySecurityBindingImpl extends LayoutDevBodySecurityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with an id and no bound expression go here. iv_device becomes slot 3 of the
        // bindings array, while slots 0 to 2 hold the root and the two text views, which are found
        // by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_device, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutDevBodySecurityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 4 slots, which the private
        // constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDevBodySecurityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots 0 and 1, which are used below for defenceToastField and
        // defenceNoteField.
        super(bindingComponent, root, 2
            , (com.ixdavo.widget.RateImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags used while mapping, now that each view is held in its field.
        this.mboundView0.setTag(null);
        this.tvDefenceState.setTag(null);
        this.tvToast24h.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the texts show the view model's values, or null before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone is enough: both masks in executeBindings, 0xd and 0xe, include 0x8,
                // so both texts are reread.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning executeBindings has not yet consumed a change.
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
            setViewModel((com.ixdavo.same.ui.device.security.vm.BaseSecurityViewModel) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdavo.same.ui.device.security.vm.BaseSecurityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is in both masks, so a new model rereads both fields and moves both observers
            // to the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding's viewModel property; requestRebind then schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so 0 is always the toast field
        // and 1 the note field; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDefenceToastField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDefenceNoteField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDefenceToastField(androidx.databinding.ObservableField<java.lang.String> ViewModelDefenceToastField, int fieldId) {
            // Only a whole-object change, as ObservableField.set sends, marks bit 0; returning
            // true makes the base class request a rebind.
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
    }
    private boolean onChangeViewModelDefenceNoteField(androidx.databinding.ObservableField<java.lang.String> ViewModelDefenceNoteField, int fieldId) {
            // Same rule for the note field, marking bit 1 (0x2).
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
            // Snapshot and clear under the lock, so a change that arrives during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDefenceToastFieldGet = null;
        java.lang.String viewModelDefenceNoteFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDefenceToastField = null;
        com.ixdavo.same.ui.device.security.vm.BaseSecurityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDefenceNoteField = null;

        // 0xf covers all four bits; the inner masks decide which field is reread.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0, 2 and 3. For example, a toast change gives flags 0x1, so this block
            // runs while the 0xe block is skipped and tvDefenceState keeps its text.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.defenceToastField
                        viewModelDefenceToastField = viewModel.defenceToastField;
                    }
                    // Moves observer slot 0 to the current field object, or drops it when the view
                    // model is null, so that later set calls on that field reach onFieldChange.
                    updateRegistration(0, viewModelDefenceToastField);



                    if (viewModelDefenceToastField != null) {
                        // read viewModel.defenceToastField.get()
                        viewModelDefenceToastFieldGet = viewModelDefenceToastField.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.defenceNoteField
                        viewModelDefenceNoteField = viewModel.defenceNoteField;
                    }
                    updateRegistration(1, viewModelDefenceNoteField);



                    if (viewModelDefenceNoteField != null) {
                        // read viewModel.defenceNoteField.get()
                        viewModelDefenceNoteFieldGet = viewModelDefenceNoteField.get();
                    }
            }
        }
        // Uses the same masks as the reads, so a view is written only in a pass where its value
        // was recomputed; otherwise the null local would wipe its text.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDefenceState, viewModelDefenceNoteFieldGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToast24h, viewModelDefenceToastFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.defenceToastField
        flag 1 (0x2L): viewModel.defenceNoteField
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
