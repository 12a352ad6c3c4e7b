/*
 * Binds a WuHengActionView to a layout of switches, clickable rows and a temperature label,
 * keeping the widgets in step with the view's observable fields. Each change source owns one bit
 * of mDirtyFlags: setView sets 0x10, invalidateAll sets 0x20, and the four onChange handlers set
 * 0x1 to 0x8 when a registered observable reports a change. executeBindings later takes and clears
 * those bits under the lock. It re-reads only the affected fields, re-registers listeners on them
 * and pushes the values into the widgets.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutActionWuhengBindingImpl extends LayoutActionWuhengBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no binding expression; mapBindings puts them in slots 9 to 13, after
        // the tagged views in slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_open, 9);
        sViewsWithIds.put(R.id.ll_auto_mode, 10);
        sViewsWithIds.put(R.id.tv_air_speed, 11);
        sViewsWithIds.put(R.id.tv_air_mode, 12);
        sViewsWithIds.put(R.id.tv_fresh_speed, 13);
    }
    /**
     * Created on the first rebind that has a view and reused afterwards, with setValue swapping
     * its target.
     */
    private OnClickListenerImpl mViewOnClickListener;

    public LayoutActionWuhengBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 14, sIncludes, sViewsWithIds));
    }
    private LayoutActionWuhengBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 4 is the number of observable slots (local field ids 0 to 3) used by
        // updateRegistration and onFieldChange; the casts fix which array slot feeds which field.
        super(bindingComponent, roots[0], 4
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (com.ixdavo.widget.SwitchButton) bindings[4]
            , (com.ixdavo.widget.SwitchButton) bindings[1]
            , (com.ixdavo.widget.SwitchButton) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        this.llAirMode.setTag(null);
        this.llAirWind.setTag(null);
        this.llAll.setTag(null);
        this.llFreshSpeed.setTag(null);
        this.llTemp.setTag(null);
        this.sbAirSwitch.setTag(null);
        this.sbAutoSwitch.setTag(null);
        this.sbFreshSwitch.setTag(null);
        this.tvTemp.setTag(null);
        setRootTag(roots);
        // Replaces the all-ones initial value with 0x20, and every mask in executeBindings
        // includes 0x20, so the first pass reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.view is accepted; any other id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (BR.view == variableId) {
            setView((com.ixdavo.same.ui.smart.view.WuHengActionView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.ixdavo.same.ui.smart.view.WuHengActionView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x10 makes executeBindings re-read all four observables and rebuild the click
            // listener, since a new view may hold different observable objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.view);
        // The rebind is scheduled rather than run here, so several changes made before it are
        // applied in one executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isAuto, 1 isFreshOpen, 2
        // isAirOpen, 3 mTemp; returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewIsAuto((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewIsFreshOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewIsAirOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewMTemp((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewIsAuto(androidx.databinding.ObservableBoolean ViewIsAuto, int fieldId) {
        // Only a whole-object notification (BR._all), the kind ObservableBoolean and ObservableInt
        // send on set, marks a bit; other field ids are ignored. The three handlers below follow
        // the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewIsFreshOpen(androidx.databinding.ObservableBoolean ViewIsFreshOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewIsAirOpen(androidx.databinding.ObservableBoolean ViewIsAirOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewMTemp(androidx.databinding.ObservableInt ViewMTemp, int fieldId) {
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
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change arriving during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the widgets when the view or an observable is null: switches
        // unchecked, click listeners cleared, temperature 0.
        boolean viewIsAuto = false;
        boolean viewIsFreshOpen = false;
        android.view.View.OnClickListener viewOnClickListener = null;
        com.ixdavo.same.ui.smart.view.WuHengActionView view = mView;
        boolean viewIsAirOpen = false;
        int viewMTempInt0 = 0;
        java.lang.String viewMTempTvTempAndroidStringTempFormatViewMTempGet = null;
        androidx.databinding.ObservableBoolean viewIsAutoGet = null;
        androidx.databinding.ObservableBoolean viewIsFreshOpenGet = null;
        androidx.databinding.ObservableInt viewMTempGet = null;
        androidx.databinding.ObservableBoolean viewIsAirOpenGet = null;

        // 0x3f covers all six bits; each inner mask joins one observable bit with 0x10 and 0x20.
        // Example: if only isAirOpen changed, dirtyFlags is 0x4, which passes 0x34 but not 0x31,
        // 0x32, 0x30 or 0x38, so only sbAirSwitch is updated.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (view != null) {
                        // read view.isAuto
                        viewIsAutoGet = view.isAuto;
                    }
                    // Registering even a null value drops the listener left on a previous view's
                    // observable, so a replaced view stops triggering rebinds.
                    updateRegistration(0, viewIsAutoGet);


                if (viewIsAutoGet != null) {
                    // read view.isAuto.get()
                    viewIsAuto = viewIsAutoGet.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (view != null) {
                        // read view.isFreshOpen
                        viewIsFreshOpenGet = view.isFreshOpen;
                    }
                    updateRegistration(1, viewIsFreshOpenGet);


                if (viewIsFreshOpenGet != null) {
                    // read view.isFreshOpen.get()
                    viewIsFreshOpen = viewIsFreshOpenGet.get();
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {



                // With no view the listener stays null; otherwise the cached listener is pointed
                // at the current view.
                if (view != null) {
                    // read (view)::onClick
                    viewOnClickListener = (((mViewOnClickListener == null) ? (mViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickListener).setValue(view));
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (view != null) {
                        // read view.isAirOpen
                        viewIsAirOpenGet = view.isAirOpen;
                    }
                    updateRegistration(2, viewIsAirOpenGet);


                if (viewIsAirOpenGet != null) {
                    // read view.isAirOpen.get()
                    viewIsAirOpen = viewIsAirOpenGet.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (view != null) {
                        // read view.mTemp
                        viewMTempGet = view.mTemp;
                    }
                    updateRegistration(3, viewMTempGet);


                if (viewMTempGet != null) {
                    // read view.mTemp.get()
                    viewMTempInt0 = viewMTempGet.get();
                }


                    // The int is the only format argument; for mTemp holding 26 the string is
                    // formatted from 26, and from 0 when view or mTemp is null.
                    viewMTempTvTempAndroidStringTempFormatViewMTempGet = this.tvTemp.getResources().getString(R.string.temp_format, viewMTempInt0);
            }
        }
        // The listener depends only on the view reference, so it is reapplied only when the view
        // changed or everything was invalidated.
        if ((dirtyFlags & 0x30L) != 0) {

            this.llAirMode.setOnClickListener(viewOnClickListener);
            this.llAirWind.setOnClickListener(viewOnClickListener);
            this.llFreshSpeed.setOnClickListener(viewOnClickListener);
            this.llTemp.setOnClickListener(viewOnClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sbAirSwitch, viewIsAirOpen);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sbAutoSwitch, viewIsAuto);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sbFreshSwitch, viewIsFreshOpen);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemp, viewMTempTvTempAndroidStringTempFormatViewMTempGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * setValue returns this for a non-null view and null otherwise, so its result can go straight
     * to setOnClickListener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ixdavo.same.ui.smart.view.WuHengActionView value;
        public OnClickListenerImpl setValue(com.ixdavo.same.ui.smart.view.WuHengActionView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): view.isAuto
        flag 1 (0x2L): view.isFreshOpen
        flag 2 (0x4L): view.isAirOpen
        flag 3 (0x8L): view.mTemp
        flag 4 (0x10L): view
        flag 5 (0x20L): null
    flag mapping end*/
}
