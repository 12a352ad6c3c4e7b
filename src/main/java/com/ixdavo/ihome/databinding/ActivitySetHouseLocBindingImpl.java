/*
 * Keeps the set-house-location screen in step with a SetHouseLocViewModel. Three TextViews show
 * the view model's location, sun time and season month strings, and the isSupportSeason flag shows
 * or hides the season row plus one more TextView. setViewModel and the four field-change handlers
 * each OR a bit into mDirtyFlags and a rebind follows. executeBindings takes and clears the flags
 * under the lock, re-registers and reads only the fields whose bits are set, then writes only the
 * matching views.
 */
package com.ixdavo.ihome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;

public class ActivitySetHouseLocBindingImpl extends ActivitySetHouseLocBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the views no expression touches are looked up by id, in slots 6 to 11; the bound
        // views in slots 1 to 5 are found by their binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.ll_location, 6);
        sViewsWithIds.put(R.id.iv_arrow_location, 7);
        sViewsWithIds.put(R.id.ll_sun_work, 8);
        sViewsWithIds.put(R.id.iv_arrow_sun_time, 9);
        sViewsWithIds.put(R.id.iv_arrow_season, 10);
        sViewsWithIds.put(R.id.tv_save, 11);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The TextView in slot 3 has its visibility bound but no public field, so this class keeps its
     * own reference.
     */
    @NonNull
    private final TextView mboundView3;

    public ActivitySetHouseLocBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySetHouseLocBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves observer slots 0 to 3, one for each observable registered with
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags on the bound views once mapBindings has used them to fill the
        // array.
        this.llSeason.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvLocation.setTag(null);
        this.tvSeason.setTag(null);
        this.tvSunTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the catch-all bit; every mask in executeBindings includes it, so a full
                // invalidate refreshes all four text and visibility bindings.
                mDirtyFlags = 0x20L;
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
        if (9 == variableId) {
            setViewModel((com.ixdavo.ihome.ui.mine.vm.SetHouseLocViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.ihome.ui.mine.vm.SetHouseLocViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every executeBindings mask, so a new view model, or null,
            // re-registers and re-reads all four observables.
            mDirtyFlags |= 0x10L;
        }
        // Notifies this binding's listeners with the same id 9 that setVariable accepts, then
        // schedules the rebind.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; slots 0 to 3 map to dirty bits
        // 0x1, 0x2, 0x4 and 0x8 in the handlers below.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSunTimeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSeasonMonthField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSupportSeason((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelLocationField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSunTimeField(androidx.databinding.ObservableField<java.lang.String> ViewModelSunTimeField, int fieldId) {
        // Only fieldId 0 sets the bit; returning true has the library schedule a rebind, while
        // false ignores the notification.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeasonMonthField(androidx.databinding.ObservableField<java.lang.String> ViewModelSeasonMonthField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSupportSeason(androidx.databinding.ObservableBoolean ViewModelIsSupportSeason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationField(androidx.databinding.ObservableField<java.lang.String> ViewModelLocationField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a change arriving during the view
        // updates sets a fresh bit and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the view model or a field is null, so the texts are set to
        // null and the season views become GONE.
        java.lang.String viewModelSunTimeFieldGet = null;
        java.lang.String viewModelSeasonMonthFieldGet = null;
        com.ixdavo.ihome.ui.mine.vm.SetHouseLocViewModel viewModel = mViewModel;
        int viewModelIsSupportSeasonViewVISIBLEViewGONE = 0;
        boolean viewModelIsSupportSeasonGet = false;
        java.lang.String viewModelLocationFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSunTimeField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSeasonMonthField = null;
        androidx.databinding.ObservableBoolean viewModelIsSupportSeason = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLocationField = null;

        // 0x3f covers bits 0 to 5. Each inner mask is one field bit plus 0x10 and 0x20; for
        // example, 0x31 = 0x1 | 0x10 | 0x20 for the sun time.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sunTimeField
                        viewModelSunTimeField = viewModel.sunTimeField;
                    }
                    // Moves slot 0's listener to the current field, or drops it when the field is
                    // null, so a later set() on that field comes back through onFieldChange as bit
                    // 0x1.
                    updateRegistration(0, viewModelSunTimeField);


                    if (viewModelSunTimeField != null) {
                        // read viewModel.sunTimeField.get()
                        viewModelSunTimeFieldGet = viewModelSunTimeField.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.seasonMonthField
                        viewModelSeasonMonthField = viewModel.seasonMonthField;
                    }
                    updateRegistration(1, viewModelSeasonMonthField);


                    if (viewModelSeasonMonthField != null) {
                        // read viewModel.seasonMonthField.get()
                        viewModelSeasonMonthFieldGet = viewModelSeasonMonthField.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSupportSeason
                        viewModelIsSupportSeason = viewModel.isSupportSeason;
                    }
                    updateRegistration(2, viewModelIsSupportSeason);


                    if (viewModelIsSupportSeason != null) {
                        // read viewModel.isSupportSeason.get()
                        viewModelIsSupportSeasonGet = viewModelIsSupportSeason.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelIsSupportSeasonGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isSupportSeason.get() ? View.VISIBLE : View.GONE
                    viewModelIsSupportSeasonViewVISIBLEViewGONE = ((viewModelIsSupportSeasonGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.locationField
                        viewModelLocationField = viewModel.locationField;
                    }
                    updateRegistration(3, viewModelLocationField);


                    if (viewModelLocationField != null) {
                        // read viewModel.locationField.get()
                        viewModelLocationFieldGet = viewModelLocationField.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // Example: isSupportSeason.set(false) sets bit 0x4, so mask 0x34 matches, get()
            // returns false, and both the season row and slot 3's TextView become GONE while the
            // three texts stay untouched.
            this.llSeason.setVisibility(viewModelIsSupportSeasonViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelIsSupportSeasonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, so unchanged values cause no relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, viewModelLocationFieldGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeason, viewModelSeasonMonthFieldGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSunTime, viewModelSunTimeFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sunTimeField
        flag 1 (0x2L): viewModel.seasonMonthField
        flag 2 (0x4L): viewModel.isSupportSeason
        flag 3 (0x8L): viewModel.locationField
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isSupportSeason.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isSupportSeason.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
