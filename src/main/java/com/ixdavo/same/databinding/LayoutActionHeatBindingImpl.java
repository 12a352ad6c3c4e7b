/*
 * Binds a HeatActionView to a temperature bar and a label. The view's supportMinTemp and
 * supportMaxTemp set the bar's range, and its observable mTemp sets both the bar's progress and
 * the label text, formatted through R.string.temp_format. Flag 0x1 marks an mTemp change, 0x2 a
 * new view and 0x4 invalidateAll. executeBindings takes and clears these flags under the lock and
 * updates only what they cover.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.air.view.TempProgressBar;
import com.ixdavo.same.ui.smart.view.HeatActionView;

public class LayoutActionHeatBindingImpl extends LayoutActionHeatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LayoutActionHeatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Three bound views: the root LinearLayout at 0, tvTemp at 1 and tempProgress at 2. The
        // private constructor passes index 2 first because the super constructor takes the bar
        // before the label.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }

    private LayoutActionHeatBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 1, (TempProgressBar) bindings[2], (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tempProgress.setTag(null);
        this.tvTemp.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Both masks tested in executeBindings, 0x7 and 0x6, include 0x4, so this one bit
            // forces a full rebind.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((HeatActionView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable HeatActionView View) {
        this.mView = View;
        synchronized (this) {
            // 0x2 also re-reads min and max, which are plain fields with no change tracking;
            // editing them on an already bound view shows only after setView or invalidateAll.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ixdavo.same.BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // 0 is the only local field: the mTemp observable registered in executeBindings.
                return onChangeViewMTemp((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewMTemp(ObservableInt ViewMTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeatActionView view = mView;
        ObservableInt mViewMTemp = null;
        String tempText = null;
        int mViewSupportMaxTemp = 0;
        int mViewSupportMinTemp = 0;
        int mViewTempInt = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a null view leaves min and max at 0, so the bar gets range 0 to 0 and
            // progress 0.
            if ((dirtyFlags & 0x6L) != 0 && view != null) {
                mViewSupportMinTemp = view.supportMinTemp;
                mViewSupportMaxTemp = view.supportMaxTemp;
            }
            if (view != null) {
                // Registration runs on every pass, so a new view's mTemp replaces the old listener
                // and a null view removes it.
                mViewMTemp = view.mTemp;
            }
            updateRegistration(0, mViewMTemp);
            if (mViewMTemp != null) {
                mViewTempInt = mViewMTemp.get();
            }
            // Rebuilt on every pass that has any dirty bit, with the int temperature as the format
            // argument; mTemp 26, for instance, fills the resource string with 26.
            tempText = tvTemp.getResources().getString(R.string.temp_format, mViewTempInt);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The range is set only when the view changed or everything was invalidated, and
            // always before the progress below in the same pass.
            TempProgressBar.setMax(tempProgress, mViewSupportMaxTemp);
            TempProgressBar.setMin(tempProgress, mViewSupportMinTemp);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // An mTemp-only change (0x1) updates progress and text but leaves the range as it was.
            TempProgressBar.setProgress(tempProgress, mViewTempInt);
            TextViewBindingAdapter.setText(tvTemp, tempText);
        }
    }
}
