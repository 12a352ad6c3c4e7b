/*
 * Binds a house detail screen's views to a HouseDetailViewModel and keeps them in step with seven
 * observable fields of the model. setViewModel and the onChange handlers only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock. It then re-reads only the model fields whose bits are set, re-registers listeners
 * on them and pushes the values to the matching views. The constructor casts and clears the tag of
 * every bound view before calling invalidateAll, because the first pass touches all of them.
 */
package com.ixdavo.ihome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;

public class ActivityHouseDetailBindingImpl extends ActivityHouseDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps ids of views that carry no binding expression to slots 7 to 14 of the bindings
        // array. Slots 0 to 6 hold the views that do carry expressions, which gives the 15 slots
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_zone_manager, 7);
        sViewsWithIds.put(R.id.cl_house_member, 8);
        sViewsWithIds.put(R.id.tab_member1, 9);
        sViewsWithIds.put(R.id.tab_member2, 10);
        sViewsWithIds.put(R.id.tab_member_add, 11);
        sViewsWithIds.put(R.id.iv_member_more, 12);
        sViewsWithIds.put(R.id.ll_location, 13);
        sViewsWithIds.put(R.id.tv_delete_house, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Views in slots 4 and 6 have expressions but are not handed to the superclass constructor, so
     * this class keeps them privately.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityHouseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 15-slot array, finding bound views
        // by tag and the rest through the id table above. The private constructor then reads each
        // view from it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityHouseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable field ids, 0 to 6, that onFieldChange and
        // updateRegistration use. Each cast must match the view type found at that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.ixdavo.same.widget.SubmitEditView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.ixdavo.widget.TabView) bindings[9]
            , (com.ixdavo.widget.TabView) bindings[10]
            , (com.ixdavo.widget.TabView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find bound views, so those tags are free again
        // once binding is set up.
        this.etHouseName.setTag(null);
        this.llTransfer.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvLocation.setTag(null);
        this.tvZoneCount.setTag(null);
        // Associates this binding with the root view so the library can find it from that view
        // later.
        setRootTag(root);
        // Schedules the first full pass; without it, no view would show model values until some
        // field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 8 (0x100) is in every mask of executeBindings (each
                // mask is 0x1xx), so the next pass refreshes all views and replaces the all-ones
                // starting value.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, that is, from a change notice until executeBindings
            // zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted; any other id returns false so the caller knows the
        // variable is not part of this layout. A value of the wrong type throws ClassCastException
        // at the cast.
        if (9 == variableId) {
            setViewModel((com.ixdavo.ihome.ui.mine.vm.HouseDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.ihome.ui.mine.vm.HouseDetailViewModel ViewModel) {
        // Stores the model, then sets bit 7 (0x80), which is in every mask of executeBindings. A
        // new or null model therefore re-reads all seven fields and moves the listener
        // registrations to the new model's observables. requestRebind schedules the pass rather
        // than running it at once.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered under a local id changes. The id selects the
        // handler that marks its dirty bit, and a true result asks for a rebind. Ids outside 0 to
        // 6 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasZoneBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelHouseName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTransferPermissionInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHasTransferBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelLocationInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelZoneInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelHasLocationBool((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasZoneBool(androidx.databinding.ObservableBoolean ViewModelHasZoneBool, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, marks a bit; any other field id returns
        // false. The six handlers below follow the same pattern, each with its own bit from 0x2 up
        // to 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHouseName(androidx.databinding.ObservableField<java.lang.String> ViewModelHouseName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransferPermissionInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelTransferPermissionInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasTransferBool(androidx.databinding.ObservableBoolean ViewModelHasTransferBool, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelLocationInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZoneInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelZoneInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasLocationBool(androidx.databinding.ObservableBoolean ViewModelHasLocationBool, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTransferPermissionInfoGet = null;
        boolean viewModelHasTransferBoolGet = false;
        boolean viewModelHasLocationBoolGet = false;
        java.lang.String viewModelHouseNameGet = null;
        androidx.databinding.ObservableBoolean viewModelHasZoneBool = null;
        java.lang.String viewModelLocationInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTransferPermissionInfo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelZoneInfo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHouseName = null;
        java.lang.String viewModelZoneInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLocationInfo = null;
        androidx.databinding.ObservableBoolean viewModelHasTransferBool = null;
        androidx.databinding.ObservableBoolean viewModelHasLocationBool = null;
        // Read once into a local so the whole pass works against one model.
        com.ixdavo.ihome.ui.mine.vm.HouseDetailViewModel viewModel = mViewModel;
        boolean viewModelHasZoneBoolGet = false;

        // 0x1ff covers bits 0 to 8: every field, the model and the full-refresh bit.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each block reads one observable when its own bit, bit 7 (model replaced) or bit 8
            // (full refresh) is set; for example 0x181 is 0x1 | 0x80 | 0x100. If only hasZoneBool
            // changes, dirtyFlags is 0x1, so only this block and the tvZoneCount selection at the
            // end run.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasZoneBool
                        viewModelHasZoneBool = viewModel.hasZoneBool;
                    }
                    // Re-registers local id 0 on the current observable, which also drops the
                    // listener on the previous one. With a null model it registers null, and the
                    // value read below stays false.
                    updateRegistration(0, viewModelHasZoneBool);


                    if (viewModelHasZoneBool != null) {
                        // read viewModel.hasZoneBool.get()
                        viewModelHasZoneBoolGet = viewModelHasZoneBool.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.houseName
                        viewModelHouseName = viewModel.houseName;
                    }
                    // With a null model or field, the name stays null and that null is passed to
                    // etHouseName.
                    updateRegistration(1, viewModelHouseName);


                    if (viewModelHouseName != null) {
                        // read viewModel.houseName.get()
                        viewModelHouseNameGet = viewModelHouseName.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transferPermissionInfo
                        viewModelTransferPermissionInfo = viewModel.transferPermissionInfo;
                    }
                    updateRegistration(2, viewModelTransferPermissionInfo);


                    if (viewModelTransferPermissionInfo != null) {
                        // read viewModel.transferPermissionInfo.get()
                        viewModelTransferPermissionInfoGet = viewModelTransferPermissionInfo.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasTransferBool
                        viewModelHasTransferBool = viewModel.hasTransferBool;
                    }
                    updateRegistration(3, viewModelHasTransferBool);


                    if (viewModelHasTransferBool != null) {
                        // read viewModel.hasTransferBool.get()
                        viewModelHasTransferBoolGet = viewModelHasTransferBool.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.locationInfo
                        viewModelLocationInfo = viewModel.locationInfo;
                    }
                    updateRegistration(4, viewModelLocationInfo);


                    if (viewModelLocationInfo != null) {
                        // read viewModel.locationInfo.get()
                        viewModelLocationInfoGet = viewModelLocationInfo.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.zoneInfo
                        viewModelZoneInfo = viewModel.zoneInfo;
                    }
                    updateRegistration(5, viewModelZoneInfo);


                    if (viewModelZoneInfo != null) {
                        // read viewModel.zoneInfo.get()
                        viewModelZoneInfoGet = viewModelZoneInfo.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasLocationBool
                        viewModelHasLocationBool = viewModel.hasLocationBool;
                    }
                    updateRegistration(6, viewModelHasLocationBool);


                    if (viewModelHasLocationBool != null) {
                        // read viewModel.hasLocationBool.get()
                        viewModelHasLocationBoolGet = viewModelHasLocationBool.get();
                    }
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Uses the same 0x182 mask as the read above, so text is pushed only in a pass that
            // re-read houseName.
            com.ixdavo.same.widget.SubmitEditView.setSubmitText(this.etHouseName, viewModelHouseNameGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // One boolean drives three views: the enabled state of llTransfer and the
            // ViewAdapter.isSelect value of both text views in slots 4 and 6.
            com.ixdavo.viewadapter.view.ViewAdapter.setEnabled(this.llTransfer, viewModelHasTransferBoolGet);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.mboundView4, viewModelHasTransferBoolGet);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.mboundView6, viewModelHasTransferBoolGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // mboundView6 takes its text from transferPermissionInfo (0x184) and its isSelect
            // value from hasTransferBool (0x188), so each updates without the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTransferPermissionInfoGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, viewModelLocationInfoGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // tvLocation likewise splits: its text comes from locationInfo (0x190) and its
            // isSelect value from hasLocationBool (0x1c0).
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.tvLocation, viewModelHasLocationBoolGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZoneCount, viewModelZoneInfoGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // tvZoneCount takes its text from zoneInfo (0x1a0) and this value from hasZoneBool
            // (0x181).
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.tvZoneCount, viewModelHasZoneBoolGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasZoneBool
        flag 1 (0x2L): viewModel.houseName
        flag 2 (0x4L): viewModel.transferPermissionInfo
        flag 3 (0x8L): viewModel.hasTransferBool
        flag 4 (0x10L): viewModel.locationInfo
        flag 5 (0x20L): viewModel.zoneInfo
        flag 6 (0x40L): viewModel.hasLocationBool
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
