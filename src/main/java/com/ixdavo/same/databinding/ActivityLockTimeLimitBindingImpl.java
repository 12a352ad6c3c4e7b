/*
 * Drives the lock time-limit screen from a LockTimeLimitViewModel: the only bound output is the
 * text color of the every-day and custom labels, chosen from the model's observable time type.
 * Three dirty bits share one lock-guarded word: 0x1 when the observed ObservableInt changes, 0x2
 * when a new model is set, and 0x4 from invalidateAll. Setting the model or a change to the
 * observable leads to a rebind, where executeBindings snapshots and clears the bits, re-registers
 * the listener on the current observable and recomputes both colors.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.lock.vm.LockTimeLimitViewModel;
import com.ixdavo.widget.ExpandLayout;
import com.ixdavo.widget.picker.TimePickLayout;

public class ActivityLockTimeLimitBindingImpl extends ActivityLockTimeLimitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 (llParent) and slots 1 and 2 (tvEveryDay, tvCustom) have no entry here; those
        // three are the views whose tags the constructor clears after mapping.
        sViewsWithIds.put(R.id.ll_never, 3);
        sViewsWithIds.put(R.id.iv_never, 4);
        sViewsWithIds.put(R.id.el_limit, 5);
        sViewsWithIds.put(R.id.iv_limit_time, 6);
        sViewsWithIds.put(R.id.ll_time, 7);
        sViewsWithIds.put(R.id.cl_week, 8);
        sViewsWithIds.put(R.id.tv_week1, 9);
        sViewsWithIds.put(R.id.tv_week2, 10);
        sViewsWithIds.put(R.id.tv_week3, 11);
        sViewsWithIds.put(R.id.tv_week4, 12);
        sViewsWithIds.put(R.id.tv_week5, 13);
        sViewsWithIds.put(R.id.tv_week6, 14);
        sViewsWithIds.put(R.id.tv_week7, 15);
        sViewsWithIds.put(R.id.tv_start_in, 16);
        sViewsWithIds.put(R.id.tpl_start, 17);
        sViewsWithIds.put(R.id.tv_end_in, 18);
        sViewsWithIds.put(R.id.tpl_end, 19);
        sViewsWithIds.put(R.id.tv_save, 20);
    }

    public ActivityLockTimeLimitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityLockTimeLimitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which executeBindings fills with
        // viewModel.timeTypeInt.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[8]
            , (ExpandLayout) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[7]
            , (TimePickLayout) bindings[19]
            , (TimePickLayout) bindings[17]
            , (TextView) bindings[2]
            , (TextView) bindings[18]
            , (TextView) bindings[1]
            , (TextView) bindings[20]
            , (TextView) bindings[16]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            );
        this.llParent.setTag(null);
        this.tvCustom.setTag(null);
        this.tvEveryDay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; it lies inside the 0x7 mask, so the next
                // executeBindings recomputes both colors.
                mDirtyFlags = 0x4L;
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
            setViewModel((LockTimeLimitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LockTimeLimitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model as replaced; the rebind then reads timeTypeInt from the new
            // model and moves the listener to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so other ids fall through and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimeTypeInt((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimeTypeInt(ObservableInt ViewModelTimeTypeInt, int fieldId) {
        // BR._all is the id an ObservableInt sends on set, so a new time-type value sets 0x1 and
        // returning true lets ViewDataBinding request a rebind; other ids are ignored.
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
        // Copying and zeroing under the lock means a change arriving during the pass sets bits for
        // a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LockTimeLimitViewModel viewModel = mViewModel;
        ObservableInt viewModelTimeTypeInt = null;
        int viewModelTimeTypeIntGet = 0;
        boolean viewModelTimeTypeIntIsEveryDay = false;
        boolean viewModelTimeTypeIntIsCustom = false;
        int tvEveryDayColor = 0;
        int tvCustomColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.timeTypeInt
                    viewModelTimeTypeInt = viewModel.timeTypeInt;
                }
                // Passing the current observable, or null, moves the slot 0 listener to it,
                // dropping any listener on a previous model's field.
                updateRegistration(0, viewModelTimeTypeInt);

                // With no model or no observable the value stays 0, so neither 1 nor 2 matches and
                // both labels take text_level3.
                if (viewModelTimeTypeInt != null) {
                    // read viewModel.timeTypeInt.get()
                    viewModelTimeTypeIntGet = viewModelTimeTypeInt.get();
                }

                // read viewModel.timeTypeInt.get() == 1
                viewModelTimeTypeIntIsEveryDay = (viewModelTimeTypeIntGet) == (1);
                // read viewModel.timeTypeInt.get() == 2
                viewModelTimeTypeIntIsCustom = (viewModelTimeTypeIntGet) == (2);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTimeTypeIntIsEveryDay) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTimeTypeIntIsCustom) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // the selected time type is shown with the stronger text color
                tvEveryDayColor = ((viewModelTimeTypeIntIsEveryDay) ? (getColorFromResource(tvEveryDay, R.color.text_level1)) : (getColorFromResource(tvEveryDay, R.color.text_level3)));
                // Example: timeTypeInt 2 gives custom true and every-day false, so tvCustom gets
                // text_level1 and tvEveryDay text_level3; any value other than 1 or 2 dims both
                // labels.
                tvCustomColor = ((viewModelTimeTypeIntIsCustom) ? (getColorFromResource(tvCustom, R.color.text_level1)) : (getColorFromResource(tvCustom, R.color.text_level3)));
        }
        // Colors are pushed only when one of the three dirty bits was set; a pass with none of
        // them leaves both labels unchanged.
        if ((dirtyFlags & 0x7L) != 0) {

            this.tvCustom.setTextColor(tvCustomColor);
            this.tvEveryDay.setTextColor(tvEveryDayColor);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
