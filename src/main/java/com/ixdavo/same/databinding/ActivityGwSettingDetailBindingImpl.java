/*
 * Binds a gateway settings detail screen to its view model: three observable booleans show or hide
 * the Ethernet, Wlan and RS485 sections, and an observable string fills the note text. Changes
 * reach the views in two steps. Setters and observable callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose bits are set. Each observable is registered under a local slot from 0 to 3, which
 * onFieldChange maps back to bits 0x1 to 0x8; bit 0x10 marks a new view model and 0x20 a full
 * refresh.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class ActivityGwSettingDetailBindingImpl extends ActivityGwSettingDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the ll_net view id at slot 5 of the bindings array, the one view looked up by id.
        // Slots 0 to 4 hold views found through their binding tags, so mapBindings is asked for
        // six entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_net, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityGwSettingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects all six views into one array in a single pass over the inflated tree, then
        // hands that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGwSettingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding tracks, matching ids 0 to 3 in
        // updateRegistration and onFieldChange. The casts decide which array slot feeds which view
        // field.
        super(bindingComponent, root, 4
            , (com.ixdavo.same.ui.setting.view.GwEthernetView) bindings[1]
            , (com.ixdavo.same.ui.setting.view.GwRs485View) bindings[3]
            , (com.ixdavo.same.ui.setting.view.GwWlanView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags the view lookup relied on; setRootTag then links the root view back to
        // this binding.
        this.layoutEthernet.setTag(null);
        this.layoutRs485.setTag(null);
        this.layoutWlan.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNote.setTag(null);
        setRootTag(root);
        // Forces a first full pass so every view gets a value, even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 is part of every mask executeBindings tests (0x31,
                // 0x32, 0x34 and 0x38), so this one bit refreshes all four views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do, whether it came from
        // invalidateAll, setViewModel or an observable change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is known here. Any other id returns false, so the caller can tell the
        // layout has no such variable. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.setting.vm.GwSettingDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.setting.vm.GwSettingDetailViewModel ViewModel) {
        // The field is written before the rebind is scheduled, so the next pass reads the new
        // model. Bit 0x10 is in all four masks, so a new model re-reads every observable and
        // re-registers every listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that its viewModel property changed, before the rebind
        // is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings.
        // Returning true asks for a rebind; false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEthernetBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelNoteField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsWlanBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsRS485Bool((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEthernetBool(androidx.databinding.ObservableBoolean ViewModelIsEthernetBool, int fieldId) {
        // Only a whole-object change counts, and an ObservableBoolean reports set() with BR._all.
        // This marks bit 0x1, so the next pass touches only the Ethernet section, whose mask is
        // 0x31.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoteField(androidx.databinding.ObservableField<java.lang.String> ViewModelNoteField, int fieldId) {
        // Same rule for the note text: bit 0x2 means only tvNote is refreshed, under mask 0x32.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWlanBool(androidx.databinding.ObservableBoolean ViewModelIsWlanBool, int fieldId) {
        // Same rule for the Wlan flag: bit 0x4 falls only in mask 0x34.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRS485Bool(androidx.databinding.ObservableBoolean ViewModelIsRS485Bool, int fieldId) {
        // Same rule for the RS485 flag: bit 0x8 falls only in mask 0x38.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or an observable is null. A boolean stays false,
        // which yields View.GONE, and the note stays null.
        int viewModelIsEthernetBoolViewVISIBLEViewGONE = 0;
        java.lang.String viewModelNoteField = null;
        boolean viewModelIsEthernetBool = false;
        com.ixdavo.same.ui.setting.vm.GwSettingDetailViewModel viewModel = mViewModel;
        int viewModelIsWlanBoolViewVISIBLEViewGONE = 0;
        int viewModelIsRS485BoolViewVISIBLEViewGONE = 0;
        boolean viewModelIsRS485Bool = false;
        boolean viewModelIsWlanBool = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelNoteField1 = null;
        androidx.databinding.ObservableBoolean viewModelIsEthernetBool1 = null;
        androidx.databinding.ObservableBoolean viewModelIsWlanBool1 = null;
        androidx.databinding.ObservableBoolean viewModelIsRS485Bool1 = null;

        // 0x3f is the union of the six input bits 0x1 to 0x20; with none of them set, nothing is
        // read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs for the Ethernet flag, a new model or a full refresh. For example, setViewModel
            // sets 0x10, and 0x10 & 0x31 is nonzero.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEthernetBool
                        viewModelIsEthernetBool1 = viewModel.isEthernetBool;
                    }
                    // Moves slot 0's listener onto the current observable, or drops it when the
                    // model or field is null. A later set on a replaced model then no longer
                    // reaches this binding.
                    updateRegistration(0, viewModelIsEthernetBool1);


                    if (viewModelIsEthernetBool1 != null) {
                        // read viewModel.isEthernetBool.get()
                        viewModelIsEthernetBool = viewModelIsEthernetBool1.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsEthernetBool) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read (viewModel.isEthernetBool.get()) ? (View.VISIBLE) : (View.GONE)
                    viewModelIsEthernetBoolViewVISIBLEViewGONE = ((viewModelIsEthernetBool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.noteField
                        viewModelNoteField1 = viewModel.noteField;
                    }
                    // Same registration step for slot 1, the note field.
                    updateRegistration(1, viewModelNoteField1);


                    if (viewModelNoteField1 != null) {
                        // read viewModel.noteField.get()
                        viewModelNoteField = viewModelNoteField1.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isWlanBool
                        viewModelIsWlanBool1 = viewModel.isWlanBool;
                    }
                    // Same registration step for slot 2, the Wlan flag.
                    updateRegistration(2, viewModelIsWlanBool1);


                    if (viewModelIsWlanBool1 != null) {
                        // read viewModel.isWlanBool.get()
                        viewModelIsWlanBool = viewModelIsWlanBool1.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelIsWlanBool) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read (viewModel.isWlanBool.get()) ? (View.VISIBLE) : (View.GONE)
                    viewModelIsWlanBoolViewVISIBLEViewGONE = ((viewModelIsWlanBool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRS485Bool
                        viewModelIsRS485Bool1 = viewModel.isRS485Bool;
                    }
                    // Same registration step for slot 3, the RS485 flag.
                    updateRegistration(3, viewModelIsRS485Bool1);


                    if (viewModelIsRS485Bool1 != null) {
                        // read viewModel.isRS485Bool.get()
                        viewModelIsRS485Bool = viewModelIsRS485Bool1.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsRS485Bool) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read (viewModel.isRS485Bool.get()) ? (View.VISIBLE) : (View.GONE)
                    viewModelIsRS485BoolViewVISIBLEViewGONE = ((viewModelIsRS485Bool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are written only after all values are read. Each view uses the same mask that
        // decided whether its value was computed, so a section that was not touched keeps its
        // current visibility.
        if ((dirtyFlags & 0x31L) != 0) {

            // Example: isEthernetBool true gives View.VISIBLE. false, or no view model at all,
            // gives View.GONE, which also frees the section's layout space.
            this.layoutEthernet.setVisibility(viewModelIsEthernetBoolViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.layoutRs485.setVisibility(viewModelIsRS485BoolViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.layoutWlan.setVisibility(viewModelIsWlanBoolViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null note, from a missing model or an unset field, is passed through unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNote, viewModelNoteField);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEthernetBool
        flag 1 (0x2L): viewModel.noteField
        flag 2 (0x4L): viewModel.isWlanBool
        flag 3 (0x8L): viewModel.isRS485Bool
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isRS485Bool.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isRS485Bool.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isWlanBool.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isWlanBool.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.isEthernetBool.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isEthernetBool.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
