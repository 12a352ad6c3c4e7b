/*
 * Shows or hides the five gateway setting rows according to five ObservableBoolean fields of
 * GatewaySettingViewModel: a true value makes the row VISIBLE, and false or a missing field makes
 * it GONE. Each field has its own dirty bit, set by its change handler, while setViewModel and
 * invalidateAll set shared bits. executeBindings reads the bits once and redoes only the rows
 * whose mask matches. Each mask is the field's own bit plus 0x20 for viewModel and 0x40 for
 * invalidate all: 0x61 for hasRS485WorkBool, 0x62 for hasNetworkBool, 0x64 for hasZigbeeBool, 0x68
 * for hasRS485Bool and 0x70 for hasCanBool.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavo.same.BR;

public class ActivityGatewaySettingBindingImpl extends ActivityGatewaySettingBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because the layout has no includes and no slot is assigned by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGatewaySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout at 0 and the five rows at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGatewaySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The position mapping is net at 1, Rs485 at 2, Zigbee at 3, Can at 4 and Rs485Work at 5;
        // the 5 passed first is the count of watched observable fields, with local ids 0 to 4.
        super(bindingComponent, root, 5
            , (com.ixdavo.same.widget.FormItemView) bindings[4]
            , (com.ixdavo.same.widget.FormItemView) bindings[1]
            , (com.ixdavo.same.widget.FormItemView) bindings[2]
            , (com.ixdavo.same.widget.FormItemView) bindings[5]
            , (com.ixdavo.same.widget.FormItemView) bindings[3]
            );
        this.formItemCan.setTag(null);
        this.formItemNet.setTag(null);
        this.formItemRs485.setTag(null);
        this.formItemRs485Work.setTag(null);
        this.formItemZigbee.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with every row pending so that executeBindings runs once; with no view model yet,
        // all five rows come out GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every row's mask, so this single bit redoes all five rows;
                // assigning it also replaces the all-ones starting value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work left; it clears the field when it
            // starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only viewModel is declared by this layout, so any other variable id is rejected by
        // returning false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.setting.vm.GatewaySettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdavo.same.ui.setting.vm.GatewaySettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is shared by all five masks, so a new view model recomputes every row and
            // re-registers all five listeners on the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 4 match the updateRegistration calls in executeBindings; any other id is
        // ignored and reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasRS485WorkBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelHasNetworkBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelHasZigbeeBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelHasRS485Bool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelHasCanBool((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasRS485WorkBool(androidx.databinding.ObservableBoolean ViewModelHasRS485WorkBool, int fieldId) {
        // Only BR._all counts, which an ObservableBoolean sends when its value is set; bit 0x1
        // then passes only the 0x61 mask, so only the Rs485Work row is redone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasNetworkBool(androidx.databinding.ObservableBoolean ViewModelHasNetworkBool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 passes only the 0x62 mask, so only the network row is recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasZigbeeBool(androidx.databinding.ObservableBoolean ViewModelHasZigbeeBool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 passes only the 0x64 mask, so only the Zigbee row is recomputed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasRS485Bool(androidx.databinding.ObservableBoolean ViewModelHasRS485Bool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 passes only the 0x68 mask, so only the Rs485 row is recomputed.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasCanBool(androidx.databinding.ObservableBoolean ViewModelHasCanBool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 passes only the 0x70 mask, so only the Can row is recomputed.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a field that changes while the rows are being
            // updated sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelHasRS485WorkBool = null;
        boolean viewModelHasRS485WorkBoolGet = false;
        int viewModelHasRS485WorkBoolViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelHasNetworkBool = null;
        boolean viewModelHasNetworkBoolGet = false;
        int viewModelHasNetworkBoolViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelHasZigbeeBool = null;
        boolean viewModelHasZigbeeBoolGet = false;
        int viewModelHasZigbeeBoolViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelHasRS485Bool = null;
        boolean viewModelHasRS485BoolGet = false;
        int viewModelHasRS485BoolViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelHasCanBool = null;
        boolean viewModelHasCanBoolGet = false;
        int viewModelHasCanBoolViewVISIBLEViewGONE = 0;
        com.ixdavo.same.ui.setting.vm.GatewaySettingViewModel viewModel = mViewModel;

        // 0x7f is the union of the seven input bits; when none of them is set, no value is read
        // and no row is touched.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: if only hasZigbeeBool changed, dirtyFlags is 0x4; that fails 0x61, 0x62,
            // 0x68 and 0x70 and passes only 0x64, so just formItemZigbee is recomputed and
            // updated.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasRS485WorkBool
                        viewModelHasRS485WorkBool = viewModel.hasRS485WorkBool;
                    }
                    // Re-pointing slot 0 at the current field keeps the listener on the live
                    // ObservableBoolean after a view model swap; a null field leaves the slot
                    // unwatched.
                    updateRegistration(0, viewModelHasRS485WorkBool);

                    // A missing view model or field leaves the value false, so the row ends up
                    // GONE.
                    if (viewModelHasRS485WorkBool != null) {
                        viewModelHasRS485WorkBoolGet = viewModelHasRS485WorkBool.get();
                    }


                    if((dirtyFlags & 0x61L) != 0) {
                        if(viewModelHasRS485WorkBoolGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read viewModel.hasRS485WorkBool.get() ? View.VISIBLE : View.GONE
                    viewModelHasRS485WorkBoolViewVISIBLEViewGONE = ((viewModelHasRS485WorkBoolGet) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasNetworkBool
                        viewModelHasNetworkBool = viewModel.hasNetworkBool;
                    }
                    // Slot 1 must stay paired with case 1 in onFieldChange, which sets bit 0x2 for
                    // this field.
                    updateRegistration(1, viewModelHasNetworkBool);

                    if (viewModelHasNetworkBool != null) {
                        viewModelHasNetworkBoolGet = viewModelHasNetworkBool.get();
                    }


                    if((dirtyFlags & 0x62L) != 0) {
                        if(viewModelHasNetworkBoolGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // read viewModel.hasNetworkBool.get() ? View.VISIBLE : View.GONE
                    viewModelHasNetworkBoolViewVISIBLEViewGONE = ((viewModelHasNetworkBoolGet) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasZigbeeBool
                        viewModelHasZigbeeBool = viewModel.hasZigbeeBool;
                    }
                    // Slot 2 pairs with case 2 in onFieldChange, which sets bit 0x4.
                    updateRegistration(2, viewModelHasZigbeeBool);

                    if (viewModelHasZigbeeBool != null) {
                        viewModelHasZigbeeBoolGet = viewModelHasZigbeeBool.get();
                    }


                    if((dirtyFlags & 0x64L) != 0) {
                        if(viewModelHasZigbeeBoolGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read viewModel.hasZigbeeBool.get() ? View.VISIBLE : View.GONE
                    viewModelHasZigbeeBoolViewVISIBLEViewGONE = ((viewModelHasZigbeeBoolGet) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasRS485Bool
                        viewModelHasRS485Bool = viewModel.hasRS485Bool;
                    }
                    // Slot 3 pairs with case 3 in onFieldChange, which sets bit 0x8.
                    updateRegistration(3, viewModelHasRS485Bool);

                    if (viewModelHasRS485Bool != null) {
                        viewModelHasRS485BoolGet = viewModelHasRS485Bool.get();
                    }


                    if((dirtyFlags & 0x68L) != 0) {
                        if(viewModelHasRS485BoolGet) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read viewModel.hasRS485Bool.get() ? View.VISIBLE : View.GONE
                    viewModelHasRS485BoolViewVISIBLEViewGONE = ((viewModelHasRS485BoolGet) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasCanBool
                        viewModelHasCanBool = viewModel.hasCanBool;
                    }
                    // Slot 4 pairs with case 4 in onFieldChange, which sets bit 0x10.
                    updateRegistration(4, viewModelHasCanBool);

                    if (viewModelHasCanBool != null) {
                        viewModelHasCanBoolGet = viewModelHasCanBool.get();
                    }


                    if((dirtyFlags & 0x70L) != 0) {
                        if(viewModelHasCanBoolGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read viewModel.hasCanBool.get() ? View.VISIBLE : View.GONE
                    viewModelHasCanBoolViewVISIBLEViewGONE = ((viewModelHasCanBoolGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Each row's visibility is applied under the same mask that computed it, so a row whose
        // inputs did not change keeps its current visibility; its local value, still GONE by
        // default, is never pushed.
        if ((dirtyFlags & 0x70L) != 0) {

            this.formItemCan.setVisibility(viewModelHasCanBoolViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.formItemNet.setVisibility(viewModelHasNetworkBoolViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.formItemRs485.setVisibility(viewModelHasRS485BoolViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.formItemRs485Work.setVisibility(viewModelHasRS485WorkBoolViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.formItemZigbee.setVisibility(viewModelHasZigbeeBoolViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasRS485WorkBool
        flag 1 (0x2L): viewModel.hasNetworkBool
        flag 2 (0x4L): viewModel.hasZigbeeBool
        flag 3 (0x8L): viewModel.hasRS485Bool
        flag 4 (0x10L): viewModel.hasCanBool
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L), flag 8 (0x100L): viewModel.hasCanBool.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L), flag 10 (0x400L): viewModel.hasRS485WorkBool.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L), flag 12 (0x1000L): viewModel.hasZigbeeBool.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L), flag 14 (0x4000L): viewModel.hasRS485Bool.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L), flag 16 (0x10000L): viewModel.hasNetworkBool.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
