/*
 * Binds an air-control layout to an AirActionView: thirteen observable fields on that object
 * control which mode and speed widgets are visible, which one is shown as selected, the range and
 * progress of the temperature bar, and the temperature text. Calling setView or setVariable, or a
 * change in any registered observable, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and updates only the widgets whose bits are
 * set. Each observable is subscribed only when executeBindings reads it through
 * updateRegistration, so onFieldChange only receives changes after at least one binding pass has
 * run.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

/**
 * Holds the widget references passed to the superclass constructor, plus the root layout. Pending
 * work is tracked in the mDirtyFlags bit field declared at the end of the class, and every method
 * here reads or changes that field under the object's own lock.
 */
public class LayoutActionAirBindingImpl extends LayoutActionAirBinding {

    /**
     * Left null, so mapBindings is told there are no included sub-layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by their layout id and placed in slots 13 to 16 of the
        // binding array. They take part in no bound expression, and the constructor passes them
        // through without clearing any tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry pairs an id with the array slot the constructor casts it from. For example,
        // ml_control goes to slot 13, which becomes the MotionLayout argument, so changing a slot
        // here means changing the matching cast.
        sViewsWithIds.put(R.id.ml_control, 13);
        sViewsWithIds.put(R.id.view_indicator, 14);
        sViewsWithIds.put(R.id.cl_mode, 15);
        sViewsWithIds.put(R.id.cl_speed, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.ixdavo.same.databinding.LayoutActionAirBindingImpl.OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;

    public LayoutActionAirBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks the root views and fills an array of 17 slots, indices 0 to 16. The
        // count has to reach the highest slot in use, 16, which holds cl_speed, or that lookup
        // would fall outside the array.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 17, sIncludes, sViewsWithIds));
    }
    private LayoutActionAirBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 13 passed here matches the observable slots 0 to 12 that executeBindings registers
        // and onFieldChange switches on. Each later argument is one binding-array slot cast to the
        // widget type the superclass expects, so a slot index and its cast must always change
        // together.
        super(bindingComponent, roots[0]
            , 13
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.ixdavo.widget.StateImageView) bindings[6]
            , (com.ixdavo.widget.StateImageView) bindings[7]
            , (com.ixdavo.widget.StateImageView) bindings[10]
            , (com.ixdavo.widget.StateImageView) bindings[11]
            , (com.ixdavo.widget.StateImageView) bindings[12]
            , (com.ixdavo.widget.StateImageView) bindings[8]
            , (com.ixdavo.widget.StateImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[13]
            , (com.ixdavo.same.ui.device.air.view.TempProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[14]
            );
        // Once each bound view has been looked up, its tag is cleared, here and for the root.
        // Slots 13 to 16 hold views found by id and are not touched.
        this.ivClod.setTag(null);
        this.ivHot.setTag(null);
        this.ivSpeed1.setTag(null);
        this.ivSpeed2.setTag(null);
        this.ivSpeed3.setTag(null);
        this.ivWet.setTag(null);
        this.ivWind.setTag(null);
        this.llAuto.setTag(null);
        // The root LinearLayout from slot 0 is kept only in this class and is not given to the
        // superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tempProgress.setTag(null);
        this.tvMode.setTag(null);
        this.tvSpeed.setTag(null);
        this.tvTemp.setTag(null);
        // setRootTag ties the root views to this binding, so the binding can be found again from
        // its view.
        setRootTag(roots);
        // Marks everything dirty, so the first executeBindings pass reads every observable,
        // registers a listener on each one and applies all values.
        invalidateAll();
    }

    /**
     * Sets only bit 0x4000, and that bit alone forces a full rebind. Every group mask in
     * executeBindings includes 0x4000; for example, the minimum-temperature mask is 0x6001. Plain
     * assignment replaces any single bits that were pending, which are covered by the full pass
     * anyway.
     */
    @Override
    public void invalidateAll() {
        // Flags change under the binding's own lock, because setters and observable callbacks may
        // write them while executeBindings copies and clears them.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, after a setter, an observable change or
     * invalidateAll, until executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.view. Any other id changes nothing and returns false, which tells the caller
     * that the variable does not belong to this layout. A value that is not an AirActionView fails
     * the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.ixdavo.same.ui.smart.view.AirActionView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before setting bit 0x2000, so a rebind caused by that bit always sees
     * the new object. Bit 0x2000 is in every group mask, so all thirteen observables are read
     * again and registered again against the new object. Passing null clears every registration
     * and resets every value to its default.
     */
    @Override
    public void setView(@Nullable com.ixdavo.same.ui.smart.view.AirActionView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // notifyPropertyChanged tells anything observing this binding that its view variable has
        // changed. requestRebind then schedules the work that the flag describes.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot number given
     * to updateRegistration in executeBindings, so case 0 must stay tied to supportMinTemp, case 1
     * to supportMaxTemp, and so on. A true result makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewSupportMinTemp((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewSupportMaxTemp((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewSupportSpeed2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewSupportModeCold((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewMTemp((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewSupportModeAuto((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewSupportModeHot((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewSupportModeWet((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewSupportModeWin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewMMode((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewMSpeed((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewSupportSpeed1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewSupportSpeed3((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // A slot outside 0 to 12 is ignored and returns false, so no rebind is requested.
        return false;
    }
    /**
     * Each handler sets the single bit for its slot, and that bit equals 1 shifted left by the
     * slot number. Slot 0 gives 0x1, slot 9 gives 0x200 and slot 12 gives 0x1000. The handlers
     * that follow repeat this pattern with their own bits.
     */
    private boolean onChangeViewSupportMinTemp(androidx.databinding.ObservableInt ViewSupportMinTemp, int fieldId) {
        // Only BR._all counts, and a set() on an ObservableInt or ObservableBoolean reports that
        // id. Any other field id returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSupportMaxTemp(androidx.databinding.ObservableInt ViewSupportMaxTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSupportSpeed2(androidx.databinding.ObservableBoolean ViewSupportSpeed2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSupportModeCold(androidx.databinding.ObservableBoolean ViewSupportModeCold, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewMTemp(androidx.databinding.ObservableInt ViewMTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSupportModeAuto(androidx.databinding.ObservableBoolean ViewSupportModeAuto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSupportModeHot(androidx.databinding.ObservableBoolean ViewSupportModeHot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSupportModeWet(androidx.databinding.ObservableBoolean ViewSupportModeWet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSupportModeWin(androidx.databinding.ObservableBoolean ViewSupportModeWin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewMMode(androidx.databinding.ObservableInt ViewMMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewMSpeed(androidx.databinding.ObservableInt ViewMSpeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSupportSpeed1(androidx.databinding.ObservableBoolean ViewSupportSpeed1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSupportSpeed3(androidx.databinding.ObservableBoolean ViewSupportSpeed3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and causes another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mView is read only once. When it is null, every observable local stays null and every
        // value keeps its default of 0, false or null.
        com.ixdavo.same.ui.smart.view.AirActionView view = mView;
        androidx.databinding.ObservableInt viewSupportMinTemp = null;
        int viewSupportMinTempGet = 0;
        com.ixdavo.same.databinding.LayoutActionAirBindingImpl.OnClickListenerImpl viewOnClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableInt viewSupportMaxTemp = null;
        int viewSupportMaxTempGet = 0;
        androidx.databinding.ObservableBoolean viewSupportSpeed2 = null;
        boolean viewSupportSpeed2Get = false;
        int viewSupportSpeed2ViewVISIBLEViewGONE0 = 0;
        androidx.databinding.ObservableBoolean viewSupportModeCold = null;
        boolean viewSupportModeColdGet = false;
        int viewSupportModeCOLDViewVISIBLEViewGONE0 = 0;
        androidx.databinding.ObservableInt viewMTemp = null;
        int viewMTempGet = 0;
        java.lang.String viewMTempInt0StringFormatTvTempGetResourcesGetStringRStringTempFormatViewMTemp = null;
        androidx.databinding.ObservableBoolean viewSupportModeAuto = null;
        boolean viewSupportModeAutoGet = false;
        int viewSupportModeAutoViewVISIBLEViewGONE0 = 0;
        androidx.databinding.ObservableBoolean viewSupportModeHot = null;
        boolean viewSupportModeHotGet = false;
        int viewSupportModeHotViewVISIBLEViewGONE0 = 0;
        androidx.databinding.ObservableBoolean viewSupportModeWet = null;
        boolean viewSupportModeWetGet = false;
        int viewSupportModeWetViewVISIBLEViewGONE0 = 0;
        androidx.databinding.ObservableBoolean viewSupportModeWin = null;
        boolean viewSupportModeWinGet = false;
        int viewSupportModeWinViewVISIBLEViewGONE0 = 0;
        androidx.databinding.ObservableInt viewMMode = null;
        int viewMModeGet = 0;
        boolean viewMModeEqual1 = false;
        boolean viewMModeEqual3 = false;
        boolean viewMModeEqual4 = false;
        boolean viewMModeEqual7 = false;
        boolean viewMModeEqual8 = false;
        androidx.databinding.ObservableInt viewMSpeed = null;
        int viewMSpeedGet = 0;
        boolean viewMSpeedEqual1 = false;
        boolean viewMSpeedEqual2 = false;
        boolean viewMSpeedEqual3 = false;
        androidx.databinding.ObservableBoolean viewSupportSpeed1 = null;
        boolean viewSupportSpeed1Get = false;
        int viewSupportSpeed1ViewVISIBLEViewGONE0 = 0;
        androidx.databinding.ObservableBoolean viewSupportSpeed3 = null;
        boolean viewSupportSpeed3Get = false;
        int viewSupportSpeed3ViewVISIBLEViewGONE0 = 0;

        // 0x7fff covers bits 0 to 14, so the read phase runs whenever any known bit is set.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each group tests its own bit together with 0x2000 and 0x4000, so it runs when its
            // observable changed, when the object was replaced, or after invalidateAll.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (view != null) {
                        // read view.supportMinTemp
                        viewSupportMinTemp = view.supportMinTemp;
                    }
                    // Subscribes this binding to the observable in slot 0 and drops any earlier
                    // subscription in that slot. With a null argument it only unsubscribes, so
                    // changes on an object that was replaced can no longer trigger a rebind.
                    updateRegistration(0, viewSupportMinTemp);


                    // With no object or no observable, the minimum stays 0 and is still applied to
                    // tempProgress later in this pass.
                    if (viewSupportMinTemp != null) {
                        // read view.supportMinTemp.get()
                        viewSupportMinTempGet = viewSupportMinTemp.get();
                    }
            }
            // The click listener depends only on the object and not on any observable, so its mask
            // is just 0x2000 plus 0x4000.
            if ((dirtyFlags & 0x6000L) != 0) {



                    // One OnClickListenerImpl is created on first use and then reused, and
                    // setValue points it at the current object. When view is null this local stays
                    // null, and the widgets below are given a null listener.
                    if (view != null) {

                        // read view::onClick
                        viewOnClickAndroidViewViewOnClickListener = (((mViewOnClickAndroidViewViewOnClickListener == null) ? (mViewOnClickAndroidViewViewOnClickListener = new com.ixdavo.same.databinding.LayoutActionAirBindingImpl.OnClickListenerImpl()) : mViewOnClickAndroidViewViewOnClickListener).setValue(view));
                    }
            }
            // Same steps as the minimum, using slot 1 and bit 0x2 for the maximum temperature.
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (view != null) {
                        // read view.supportMaxTemp
                        viewSupportMaxTemp = view.supportMaxTemp;
                    }
                    updateRegistration(1, viewSupportMaxTemp);


                    if (viewSupportMaxTemp != null) {
                        // read view.supportMaxTemp.get()
                        viewSupportMaxTempGet = viewSupportMaxTemp.get();
                    }
            }
            // For each support flag, true maps to View.VISIBLE and false to View.GONE. A missing
            // object or observable therefore hides the widget and removes its space from the
            // layout.
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (view != null) {
                        // read view.supportSpeed2
                        viewSupportSpeed2 = view.supportSpeed2;
                    }
                    updateRegistration(2, viewSupportSpeed2);


                    if (viewSupportSpeed2 != null) {
                        // read view.supportSpeed2.get()
                        viewSupportSpeed2Get = viewSupportSpeed2.get();
                    }
                if((dirtyFlags & 0x6004L) != 0) {
                    if(viewSupportSpeed2Get) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read view.supportSpeed2.get() ? View.VISIBLE : View.GONE
                    viewSupportSpeed2ViewVISIBLEViewGONE0 = ((viewSupportSpeed2Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same visibility pattern for slot 3, bit 0x8; the result is applied to ivClod.
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (view != null) {
                        // read view.supportModeCold
                        viewSupportModeCold = view.supportModeCold;
                    }
                    updateRegistration(3, viewSupportModeCold);


                    if (viewSupportModeCold != null) {
                        // read view.supportModeCold.get()
                        viewSupportModeColdGet = viewSupportModeCold.get();
                    }
                if((dirtyFlags & 0x6008L) != 0) {
                    if(viewSupportModeColdGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read view.supportModeCold.get() ? View.VISIBLE : View.GONE
                    viewSupportModeCOLDViewVISIBLEViewGONE0 = ((viewSupportModeColdGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Temperature feeds both the progress bar and the text. The text comes from the
            // temp_format string resource filled with the integer value, so with no object the
            // format is filled with 0.
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (view != null) {
                        // read view.mTemp
                        viewMTemp = view.mTemp;
                    }
                    updateRegistration(4, viewMTemp);


                    if (viewMTemp != null) {
                        // read view.mTemp.get()
                        viewMTempGet = viewMTemp.get();
                    }


                    // read tvTemp.getResources().getString(R.string.temp_format, view.mTemp.get())
                    viewMTempInt0StringFormatTvTempGetResourcesGetStringRStringTempFormatViewMTemp = tvTemp.getResources().getString(R.string.temp_format, viewMTempGet);
            }
            // Same visibility pattern for slot 5, bit 0x20; the result is applied to llAuto.
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (view != null) {
                        // read view.supportModeAuto
                        viewSupportModeAuto = view.supportModeAuto;
                    }
                    updateRegistration(5, viewSupportModeAuto);


                    if (viewSupportModeAuto != null) {
                        // read view.supportModeAuto.get()
                        viewSupportModeAutoGet = viewSupportModeAuto.get();
                    }
                if((dirtyFlags & 0x6020L) != 0) {
                    if(viewSupportModeAutoGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read view.supportModeAuto.get() ? View.VISIBLE : View.GONE
                    viewSupportModeAutoViewVISIBLEViewGONE0 = ((viewSupportModeAutoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (view != null) {
                        // read view.supportModeHot
                        viewSupportModeHot = view.supportModeHot;
                    }
                    updateRegistration(6, viewSupportModeHot);


                    if (viewSupportModeHot != null) {
                        // read view.supportModeHot.get()
                        viewSupportModeHotGet = viewSupportModeHot.get();
                    }
                if((dirtyFlags & 0x6040L) != 0) {
                    if(viewSupportModeHotGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read view.supportModeHot.get() ? View.VISIBLE : View.GONE
                    viewSupportModeHotViewVISIBLEViewGONE0 = ((viewSupportModeHotGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (view != null) {
                        // read view.supportModeWet
                        viewSupportModeWet = view.supportModeWet;
                    }
                    updateRegistration(7, viewSupportModeWet);


                    if (viewSupportModeWet != null) {
                        // read view.supportModeWet.get()
                        viewSupportModeWetGet = viewSupportModeWet.get();
                    }
                if((dirtyFlags & 0x6080L) != 0) {
                    if(viewSupportModeWetGet) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read view.supportModeWet.get() ? View.VISIBLE : View.GONE
                    viewSupportModeWetViewVISIBLEViewGONE0 = ((viewSupportModeWetGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (view != null) {
                        // read view.supportModeWin
                        viewSupportModeWin = view.supportModeWin;
                    }
                    updateRegistration(8, viewSupportModeWin);


                    if (viewSupportModeWin != null) {
                        // read view.supportModeWin.get()
                        viewSupportModeWinGet = viewSupportModeWin.get();
                    }
                if((dirtyFlags & 0x6100L) != 0) {
                    if(viewSupportModeWinGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read view.supportModeWin.get() ? View.VISIBLE : View.GONE
                    viewSupportModeWinViewVISIBLEViewGONE0 = ((viewSupportModeWinGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mode becomes five booleans, one for each selectable widget, and at most one of them
            // can be true. For example, mode 4 makes only the comparison with 4 true, which goes
            // to ivHot. A value that matches none of them, such as 2 or the default 0, leaves all
            // five false.
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (view != null) {
                        // read view.mMode
                        viewMMode = view.mMode;
                    }
                    updateRegistration(9, viewMMode);


                    if (viewMMode != null) {
                        // read view.mMode.get()
                        viewMModeGet = viewMMode.get();
                    }


                    // read view.mMode.get() == 1
                    viewMModeEqual1 = (viewMModeGet) == (1);


                    // read view.mMode.get() == 3
                    viewMModeEqual3 = (viewMModeGet) == (3);


                    // read view.mMode.get() == 4
                    viewMModeEqual4 = (viewMModeGet) == (4);


                    // read view.mMode.get() == 7
                    viewMModeEqual7 = (viewMModeGet) == (7);


                    // read view.mMode.get() == 8
                    viewMModeEqual8 = (viewMModeGet) == (8);
            }
            // Speed likewise becomes three booleans for the values 1, 2 and 3. A speed of 0, the
            // default when there is no object, selects none of them.
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (view != null) {
                        // read view.mSpeed
                        viewMSpeed = view.mSpeed;
                    }
                    updateRegistration(10, viewMSpeed);


                    if (viewMSpeed != null) {
                        // read view.mSpeed.get()
                        viewMSpeedGet = viewMSpeed.get();
                    }


                    // read view.mSpeed.get() == 1
                    viewMSpeedEqual1 = (viewMSpeedGet) == (1);


                    // read view.mSpeed.get() == 3
                    viewMSpeedEqual3 = (viewMSpeedGet) == (3);


                    // read view.mSpeed.get() == 2
                    viewMSpeedEqual2 = (viewMSpeedGet) == (2);
            }
            // Slot 11, bit 0x800, controls the visibility of ivSpeed1.
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (view != null) {
                        // read view.supportSpeed1
                        viewSupportSpeed1 = view.supportSpeed1;
                    }
                    updateRegistration(11, viewSupportSpeed1);


                    if (viewSupportSpeed1 != null) {
                        // read view.supportSpeed1.get()
                        viewSupportSpeed1Get = viewSupportSpeed1.get();
                    }
                if((dirtyFlags & 0x6800L) != 0) {
                    if(viewSupportSpeed1Get) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read view.supportSpeed1.get() ? View.VISIBLE : View.GONE
                    viewSupportSpeed1ViewVISIBLEViewGONE0 = ((viewSupportSpeed1Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x7000 is 0x1000 for slot 12 combined with 0x2000 and 0x4000.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (view != null) {
                        // read view.supportSpeed3
                        viewSupportSpeed3 = view.supportSpeed3;
                    }
                    updateRegistration(12, viewSupportSpeed3);


                    if (viewSupportSpeed3 != null) {
                        // read view.supportSpeed3.get()
                        viewSupportSpeed3Get = viewSupportSpeed3.get();
                    }
                if((dirtyFlags & 0x7000L) != 0) {
                    if(viewSupportSpeed3Get) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read view.supportSpeed3.get() ? View.VISIBLE : View.GONE
                    viewSupportSpeed3ViewVISIBLEViewGONE0 = ((viewSupportSpeed3Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x6000L) != 0) {

            // All ten clickable widgets get the same listener, so AirActionView.onClick must tell
            // them apart by the View it is given.
            this.ivClod.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.ivHot.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.ivSpeed1.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.ivSpeed2.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.ivSpeed3.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.ivWet.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.ivWind.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.llAuto.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.tvMode.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.tvSpeed.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
        }
        // The apply phase uses the same masks as the read phase, so a widget is changed only when
        // the values it depends on were computed again in this pass.
        if ((dirtyFlags & 0x6008L) != 0) {

            this.ivClod.setVisibility(viewSupportModeCOLDViewVISIBLEViewGONE0);
        }
        // Each widget is given whether the mode equals its own value: 3 for ivClod, 4 for ivHot, 8
        // for ivWet, 7 for ivWind and 1 for llAuto.
        if ((dirtyFlags & 0x6200L) != 0) {

            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivClod, viewMModeEqual3);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivHot, viewMModeEqual4);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivWet, viewMModeEqual8);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivWind, viewMModeEqual7);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.llAuto, viewMModeEqual1);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            this.ivHot.setVisibility(viewSupportModeHotViewVISIBLEViewGONE0);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            this.ivSpeed1.setVisibility(viewSupportSpeed1ViewVISIBLEViewGONE0);
        }
        // Speeds 1, 2 and 3 are matched to ivSpeed1, ivSpeed2 and ivSpeed3.
        if ((dirtyFlags & 0x6400L) != 0) {

            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivSpeed1, viewMSpeedEqual1);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivSpeed2, viewMSpeedEqual2);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivSpeed3, viewMSpeedEqual3);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            this.ivSpeed2.setVisibility(viewSupportSpeed2ViewVISIBLEViewGONE0);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            this.ivSpeed3.setVisibility(viewSupportSpeed3ViewVISIBLEViewGONE0);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            this.ivWet.setVisibility(viewSupportModeWetViewVISIBLEViewGONE0);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            this.ivWind.setVisibility(viewSupportModeWinViewVISIBLEViewGONE0);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            this.llAuto.setVisibility(viewSupportModeAutoViewVISIBLEViewGONE0);
        }
        // In a full pass the maximum is applied before the minimum, and both are applied before
        // the progress, following the order of these statements.
        if ((dirtyFlags & 0x6002L) != 0) {

            com.ixdavo.same.ui.device.air.view.TempProgressBar.setMax(this.tempProgress, viewSupportMaxTempGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            com.ixdavo.same.ui.device.air.view.TempProgressBar.setMin(this.tempProgress, viewSupportMinTempGet);
        }
        // Progress and text come from the same temperature read, so they show the same value after
        // every pass.
        if ((dirtyFlags & 0x6010L) != 0) {

            com.ixdavo.same.ui.device.air.view.TempProgressBar.setProgress(this.tempProgress, viewMTempGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemp, viewMTempInt0StringFormatTvTempGetResourcesGetStringRStringTempFormatViewMTemp);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The object that clicks are forwarded to, replaced on every setValue call.
         */
        private com.ixdavo.same.ui.smart.view.AirActionView value;
        /**
         * Returns this listener when an object is given and null otherwise, so a widget gets a
         * listener only when there is an object to forward clicks to.
         */
        public OnClickListenerImpl setValue(com.ixdavo.same.ui.smart.view.AirActionView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked widget unchanged to the stored object's onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.supportMinTemp
        flag 1 (0x2L): view.supportMaxTemp
        flag 2 (0x4L): view.supportSpeed2
        flag 3 (0x8L): view.supportModeCold
        flag 4 (0x10L): view.mTemp
        flag 5 (0x20L): view.supportModeAuto
        flag 6 (0x40L): view.supportModeHot
        flag 7 (0x80L): view.supportModeWet
        flag 8 (0x100L): view.supportModeWin
        flag 9 (0x200L): view.mMode
        flag 10 (0x400L): view.mSpeed
        flag 11 (0x800L): view.supportSpeed1
        flag 12 (0x1000L): view.supportSpeed3
        flag 13 (0x2000L): view
        flag 14 (0x4000L): null
    flag mapping end*/
}
