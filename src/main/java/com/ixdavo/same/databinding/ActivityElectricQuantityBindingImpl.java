/*
 * Keeps the three time-range labels on the electric quantity screen in step with the view model's
 * timeTypeInt: the label for the selected range is colored black and the other two are gray.
 * Changes arrive in two ways: through setViewModel, or through the listener on timeTypeInt. Each
 * one sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits, rereads the value and applies the three text colors. Every access to the bits happens
 * under the instance lock, because the listener callbacks and the rebind both touch them.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class ActivityElectricQuantityBindingImpl extends ActivityElectricQuantityBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that carry an id and no binding expression get a fixed slot here: ll_time
        // goes to index 4 and l_chart_view to index 5. The root sits at 0 and the three text views
        // at 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_time, 4);
        sViewsWithIds.put(R.id.l_chart_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityElectricQuantityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a six-slot array, indexes 0 to 5,
        // which the private constructor then unpacks by fixed position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityElectricQuantityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches; its only slot, 0, holds
        // viewModel.timeTypeInt and matches case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.ixdavo.same.widget.chart.LinearChartView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the tags of the bound views once the bindings array has been built; from here on
        // these views are reached only through the fields.
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvMonth.setTag(null);
        this.tvWeek.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the labels get their colors even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones starting value; the
                // invalidate-all bit alone is enough, because every check in executeBindings masks
                // with 0x7, which includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind is owed; executeBindings zeroes the field as soon
            // as it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than viewModel, so a caller using the generic
        // setter can tell that this layout does not declare that variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.energy.vm.ElectricQuantityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdavo.same.ui.device.energy.vm.ElectricQuantityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The field is written before the dirty bit is set, so the rebind that follows reads
            // the new model; notifyPropertyChanged lets listeners on the binding itself see the
            // swap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimeTypeInt((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimeTypeInt(androidx.databinding.ObservableInt ViewModelTimeTypeInt, int fieldId) {
        // Only a BR._all notification marks the flag, and that is what an ObservableInt sends when
        // it is set; any other field id is reported as unhandled.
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
            // Snapshot and clear under the lock, so a change that lands while the views are being
            // updated sets fresh bits and earns another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelTimeTypeInt = null;
        int viewModelTimeTypeIntGet = 0;
        com.ixdavo.same.ui.device.energy.vm.ElectricQuantityViewModel viewModel = mViewModel;
        boolean viewModelTimeTypeIntGetInt0 = false;
        int viewModelTimeTypeIntGetInt0ColorBlackColorGray = 0;
        int viewModelTvDateTextColorBlackViewModelTvDateTextColorGray = 0;
        boolean viewModelTimeTypeIntGetInt2 = false;
        int viewModelTimeTypeIntGetInt2ColorBlackColorGray = 0;
        int viewModelTvMonthTextColorBlackViewModelTvMonthTextColorGray = 0;
        boolean viewModelTimeTypeIntGetInt1 = false;
        int viewModelTimeTypeIntGetInt1ColorBlackColorGray = 0;
        int viewModelTvWeekTextColorBlackViewModelTvWeekTextColorGray = 0;

        // 0x7 covers timeTypeInt, viewModel and invalidate all; any one of them causes all three
        // colors to be recomputed together.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.timeTypeInt
                    viewModelTimeTypeInt = viewModel.timeTypeInt;
                }
                // Points observable slot 0 at the current timeTypeInt, so after a view model swap
                // the new field is the one that reports through onFieldChange; with a null view
                // model the slot watches nothing.
                updateRegistration(0, viewModelTimeTypeInt);


                // With no view model or no field, the value stays 0, so the day label is the one
                // shown in black.
                if (viewModelTimeTypeInt != null) {
                    // read viewModel.timeTypeInt.get()
                    viewModelTimeTypeIntGet = viewModelTimeTypeInt.get();
                }


                // read viewModel.timeTypeInt.get() == 0 (day)
                viewModelTimeTypeIntGetInt0 = (viewModelTimeTypeIntGet) == (0);


                // read viewModel.timeTypeInt.get() == 2 (month)
                viewModelTimeTypeIntGetInt2 = (viewModelTimeTypeIntGet) == (2);


                // read viewModel.timeTypeInt.get() == 1 (week)
                viewModelTimeTypeIntGetInt1 = (viewModelTimeTypeIntGet) == (1);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelTimeTypeIntGetInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelTimeTypeIntGetInt2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelTimeTypeIntGetInt1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // the selected time range is shown in black, the others in gray
                viewModelTimeTypeIntGetInt0ColorBlackColorGray = ((viewModelTimeTypeIntGetInt0) ? (R.color.black) : (R.color.gray));
                // Example: a timeTypeInt of 2 makes only the month test true, so tvMonth gets
                // R.color.black while tvDate and tvWeek get R.color.gray; a value outside 0 to 2
                // leaves all three gray.
                viewModelTimeTypeIntGetInt2ColorBlackColorGray = ((viewModelTimeTypeIntGetInt2) ? (R.color.black) : (R.color.gray));
                viewModelTimeTypeIntGetInt1ColorBlackColorGray = ((viewModelTimeTypeIntGetInt1) ? (R.color.black) : (R.color.gray));

                // getColorFromResource turns each color resource id into a color int through the
                // given view's resources.
                viewModelTvDateTextColorBlackViewModelTvDateTextColorGray = getColorFromResource(tvDate, viewModelTimeTypeIntGetInt0ColorBlackColorGray);
                viewModelTvMonthTextColorBlackViewModelTvMonthTextColorGray = getColorFromResource(tvMonth, viewModelTimeTypeIntGetInt2ColorBlackColorGray);
                viewModelTvWeekTextColorBlackViewModelTvWeekTextColorGray = getColorFromResource(tvWeek, viewModelTimeTypeIntGetInt1ColorBlackColorGray);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The colors are pushed only when one of the three input bits was set, so a pass with
            // no matching bits leaves the labels untouched.
            this.tvDate.setTextColor(viewModelTvDateTextColorBlackViewModelTvDateTextColorGray);
            this.tvMonth.setTextColor(viewModelTvMonthTextColorBlackViewModelTvMonthTextColorGray);
            this.tvWeek.setTextColor(viewModelTvWeekTextColorBlackViewModelTvWeekTextColorGray);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timeTypeInt
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L), flag 4 (0x10L): viewModel.timeTypeInt.get() == 1
        flag 5 (0x20L), flag 6 (0x40L): viewModel.timeTypeInt.get() == 0
        flag 7 (0x80L), flag 8 (0x100L): viewModel.timeTypeInt.get() == 2
    flag mapping end*/
}
