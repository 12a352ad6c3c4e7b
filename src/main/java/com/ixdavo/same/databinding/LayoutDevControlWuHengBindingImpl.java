/*
 * Keeps four views of the wu_heng control layout in step with a WuHengViewModel. setViewModel and
 * invalidateAll set bits in mDirtyFlags and ask for a rebind. Observable changes reach
 * onFieldChange through the registrations made in executeBindings, and each sets one bit.
 * executeBindings snapshots and clears the flags, then reads only the model values whose bit, or
 * the model or full-invalidate bit, is set, and re-registers the matching observables. It then
 * writes the germ light and PTC heat selection states and the formatted temperature and fresh-wind
 * texts; all flag access is synchronized on the binding.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutDevControlWuHengBindingImpl extends LayoutDevControlWuHengBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids 5 to 27 get their slots from this table. Slot 0 is the root, and slots 1 to 4 hold
        // the four views that executeBindings writes, which mapBindings places without this table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sb_air_switch, 5);
        sViewsWithIds.put(R.id.view_indicator, 6);
        sViewsWithIds.put(R.id.iv_air_reduce, 7);
        sViewsWithIds.put(R.id.iv_air_add, 8);
        sViewsWithIds.put(R.id.cl_mode, 9);
        sViewsWithIds.put(R.id.iv_mode, 10);
        sViewsWithIds.put(R.id.tv_mode, 11);
        sViewsWithIds.put(R.id.cl_speed, 12);
        sViewsWithIds.put(R.id.tv_speed, 13);
        sViewsWithIds.put(R.id.tv_speed_name, 14);
        sViewsWithIds.put(R.id.sb_fresh_switch, 15);
        sViewsWithIds.put(R.id.view_fresh_indicator, 16);
        sViewsWithIds.put(R.id.iv_fresh_reduce, 17);
        sViewsWithIds.put(R.id.iv_fresh_add, 18);
        sViewsWithIds.put(R.id.cl_germ_light, 19);
        sViewsWithIds.put(R.id.cl_ptc_heat, 20);
        sViewsWithIds.put(R.id.ll_wind_mode, 21);
        sViewsWithIds.put(R.id.tv_wind_mode, 22);
        sViewsWithIds.put(R.id.ll_cyc_pattern, 23);
        sViewsWithIds.put(R.id.tv_cyc_pattern, 24);
        sViewsWithIds.put(R.id.tv_wind_valve, 25);
        sViewsWithIds.put(R.id.view_indicator3, 26);
        sViewsWithIds.put(R.id.rv_wind_valve, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutDevControlWuHengBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is one past the highest slot used, 27 for rv_wind_valve.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private LayoutDevControlWuHengBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves one listener slot for each observable registered in executeBindings,
        // numbered 0 to 3 to match the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.ixdavo.widget.StateImageView) bindings[8]
            , (com.ixdavo.widget.StateImageView) bindings[7]
            , (com.ixdavo.widget.StateImageView) bindings[18]
            , (com.ixdavo.widget.StateImageView) bindings[17]
            , (com.ixdavo.widget.StateImageView) bindings[3]
            , (com.ixdavo.widget.RateImageView) bindings[10]
            , (com.ixdavo.widget.StateImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (com.ixdavo.widget.list.RecycleView) bindings[27]
            , (com.ixdavo.widget.SwitchButton) bindings[5]
            , (com.ixdavo.widget.SwitchButton) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[26]
            );
        // The four written views and the root carried tags used to find them during mapping.
        // Clearing them leaves each of those views' tags null.
        this.ivGermLight.setTag(null);
        this.ivPtcHeat.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTemp.setTag(null);
        this.tvWindSpeed.setTag(null);
        setRootTag(root);
        // Runs last so the rebind request sees the views already stored. It also replaces the
        // all-ones initial value of mDirtyFlags, which is assigned after the super call, with
        // 0x20L.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20L is set on its own, but every mask in executeBindings includes it, so one
                // full pass rereads all four values.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including one set by an observable change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so the caller can tell this layout does not know that
        // variable. A value of the wrong type for viewModel throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.energy.vm.WuHengViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdavo.same.ui.device.energy.vm.WuHengViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10L is part of all four value masks. Replacing the model, even with null,
            // therefore refreshes every bound view and moves the registrations to the new model's
            // observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is germ light, 1 temperature, 2
        // wind show and 3 PTC heat. Each case casts to the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMGermLight((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMTemp((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelMWindShow((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelMPTCHeat((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMGermLight(androidx.databinding.ObservableInt ViewModelMGermLight, int fieldId) {
        // Only a change reported for BR._all sets the bit and returns true to request a rebind.
        // Any other field id is ignored, and the same holds in the three handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTemp(androidx.databinding.ObservableInt ViewModelMTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMWindShow(androidx.databinding.ObservableInt ViewModelMWindShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPTCHeat(androidx.databinding.ObservableBoolean ViewModelMPTCHeat, int fieldId) {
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
        long dirtyFlags = 0;
        java.lang.CharSequence viewModelMTempTvTempAndroidStringWuhengAirTempFormatViewModelMTemp = null;
        androidx.databinding.ObservableInt viewModelMGermLight = null;
        com.ixdavo.same.ui.device.energy.vm.WuHengViewModel viewModel = mViewModel;
        boolean viewModelMGermLightInt1 = false;
        androidx.databinding.ObservableInt viewModelMTemp = null;
        java.lang.CharSequence viewModelMWindShowTvWindSpeedAndroidStringWuhengFreshWindFormatViewModelMWindShow = null;
        int viewModelMTempInt0 = 0;
        boolean viewModelMPTCHeatGet = false;
        int viewModelMWindShowInt0 = 0;
        androidx.databinding.ObservableBoolean viewModelMPTCHeat = null;
        androidx.databinding.ObservableInt viewModelMWindShow = null;

        // Copying and then zeroing the flags under the lock means a change that arrives during
        // this pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3fL covers all six bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31L combines the germ light, model and full-invalidate bits. A change to mTemp
            // alone sets 0x2L, and 0x2L & 0x31L is 0, so this block is skipped while the 0x32L
            // block runs.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModelMGermLight
                        viewModelMGermLight = viewModel.mGermLight;
                    }
                    // Called even when the model is null, so slot 0 follows the current model's
                    // field, null included.
                    updateRegistration(0, viewModelMGermLight);


                    // A null model or observable leaves the flag false. Only an exact value of 1
                    // selects, so 2 gives false just as 0 does.
                    if (viewModelMGermLight != null) {
                        // read viewModelMGermLight.get() == 1
                        viewModelMGermLightInt1 = viewModelMGermLight.get() == 1;
                    }
            }
            // Example: mTemp holding 26 is the argument to wuheng_air_temp_format, and the
            // resulting string is parsed with Html.fromHtml, so markup in the resource becomes
            // styled spans in tvTemp. Without a model the value stays 0, and the text is still
            // built with 0 rather than cleared.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModelMTemp
                        viewModelMTemp = viewModel.mTemp;
                    }
                    updateRegistration(1, viewModelMTemp);


                    if (viewModelMTemp != null) {
                        // read viewModelMTemp.get()
                        viewModelMTempInt0 = viewModelMTemp.get();
                    }


                    // read @string/wuheng_air_temp_format
                    viewModelMTempTvTempAndroidStringWuhengAirTempFormatViewModelMTemp = tvTemp.getResources().getString(R.string.wuheng_air_temp_format, viewModelMTempInt0);
                    // read android.text.Html.fromHtml(@string/wuheng_air_temp_format,viewModelMTemp)
                    viewModelMTempTvTempAndroidStringWuhengAirTempFormatViewModelMTemp = android.text.Html.fromHtml(viewModelMTempTvTempAndroidStringWuhengAirTempFormatViewModelMTemp.toString());
            }
            // Same steps as the temperature block, using mWindShow in slot 2 and
            // wuheng_fresh_wind_format for tvWindSpeed.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModelMWindShow
                        viewModelMWindShow = viewModel.mWindShow;
                    }
                    updateRegistration(2, viewModelMWindShow);


                    if (viewModelMWindShow != null) {
                        // read viewModelMWindShow.get()
                        viewModelMWindShowInt0 = viewModelMWindShow.get();
                    }


                    // read @string/wuheng_fresh_wind_format
                    viewModelMWindShowTvWindSpeedAndroidStringWuhengFreshWindFormatViewModelMWindShow = tvWindSpeed.getResources().getString(R.string.wuheng_fresh_wind_format, viewModelMWindShowInt0);
                    // read android.text.Html.fromHtml(@string/wuheng_fresh_wind_format,viewModelMWindShow)
                    viewModelMWindShowTvWindSpeedAndroidStringWuhengFreshWindFormatViewModelMWindShow = android.text.Html.fromHtml(viewModelMWindShowTvWindSpeedAndroidStringWuhengFreshWindFormatViewModelMWindShow.toString());
            }
            // The PTC heat value is already a boolean, so it becomes the selection state directly,
            // and a missing model gives false.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModelMPTCHeat
                        viewModelMPTCHeat = viewModel.mPTCHeat;
                    }
                    updateRegistration(3, viewModelMPTCHeat);


                    if (viewModelMPTCHeat != null) {
                        // read viewModelMPTCHeat.get()
                        viewModelMPTCHeatGet = viewModelMPTCHeat.get();
                    }
            }
        }
        // Every write happens after all reads, and each is guarded by the same mask as its read,
        // so a view is touched only when its input may have changed.
        if ((dirtyFlags & 0x31L) != 0) {
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivGermLight, viewModelMGermLightInt1);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivPtcHeat, viewModelMPTCHeatGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The Spanned from Html.fromHtml is passed as a CharSequence, so its styling is kept.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemp, viewModelMTempTvTempAndroidStringWuhengAirTempFormatViewModelMTemp);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWindSpeed, viewModelMWindShowTvWindSpeedAndroidStringWuhengFreshWindFormatViewModelMWindShow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mGermLight
        flag 1 (0x2L): viewModel.mTemp
        flag 2 (0x4L): viewModel.mWindShow
        flag 3 (0x8L): viewModel.mPTCHeat
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
