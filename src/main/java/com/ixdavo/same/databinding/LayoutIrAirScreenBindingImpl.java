/*
 * Implements the air-screen binding by watching five observable fields of the assigned
 * IrAirScreenView and copying derived values into the views. Each input has one bit in
 * mDirtyFlags. Observable changes arrive through onFieldChange, a new view object through setView,
 * and invalidateAll marks everything; each of these leads to a rebind request. executeBindings
 * then takes the flags, recomputes only the groups whose mask overlaps them, re-registers
 * listeners on the current observables, and sets the image, the root alpha and two texts. Flag
 * reads and writes happen under the object's lock.
 */
package com.ixdavo.same.databinding;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutIrAirScreenBindingImpl extends LayoutIrAirScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutIrAirScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of four views, which the
        // constructor below reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutIrAirScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 gives one registration slot per watched observable: mode 0,
        // isOpen 1, speed 2, temp 3, swing 4. Array index 3 is the mode image, 2 the info text, 1
        // the temperature text and 0 the root.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each mapped view's tag is reset to null once the view is captured, and setRootTag then
        // tags the root with this binding.
        this.ivAirMode.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAirInfo.setTag(null);
        this.tvTemp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing any pending bits with flag 6 loses nothing, because every group mask
                // in executeBindings contains 0x40, so all views are recomputed.
                mDirtyFlags = 0x40L;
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
        // Only the variable with id BR.view is accepted. Any other id returns false and changes
        // nothing, and a value of the wrong type fails at the cast.
        if (BR.view == variableId) {
            setView((com.ixdavo.same.ui.device.ir.view.IrAirScreenView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.ixdavo.same.ui.device.ir.view.IrAirScreenView View) {
        this.mView = View;
        synchronized(this) {
            // 0x20 is part of every group mask, so a new view object recomputes every view and
            // moves all five registrations to that object's observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateRegistration in executeBindings.
        // Returning true tells the base class a rebind is needed; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewMMode((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewIsOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewMSpeed((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewMTemp((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewMSwing((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewMMode(androidx.databinding.ObservableInt ViewMMode, int fieldId) {
        // Only a whole-object notification counts, and ObservableInt.set notifies with BR._all, so
        // each new mode value sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewIsOpen(androidx.databinding.ObservableBoolean ViewIsOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewMSpeed(androidx.databinding.ObservableInt ViewMSpeed, int fieldId) {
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
    private boolean onChangeViewMSwing(androidx.databinding.ObservableInt ViewMSwing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so changes that arrive while the
        // bindings run set fresh bits for another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt ViewMMode = null;
        int viewGetModeViewMModeGet = 0;
        java.lang.String viewGetWindViewMSwingGet = null;
        com.ixdavo.same.ui.device.ir.view.IrAirScreenView View = mView;
        androidx.databinding.ObservableInt ViewMTemp = null;
        java.lang.String viewGetSpeedViewMSpeedGet = null;
        androidx.databinding.ObservableInt ViewMSpeed = null;
        androidx.databinding.ObservableInt ViewMSwing = null;
        java.lang.String tvAirInfoResourcesGetStringIrAirInfoFormatViewGetSpeedViewMSpeedGetViewGetWindViewMSwingGet = null;
        android.text.Spanned tvTempResourcesGetStringIrAirTempFormatViewMTempGetToString = null;
        int viewMTempGet = 0;
        androidx.databinding.ObservableBoolean ViewIsOpen = null;
        int viewMSpeedGet = 0;
        int viewMModeGet = 0;
        int viewMSwingGet = 0;
        boolean viewIsOpenGet = false;
        float viewIsOpenViewAlpha1f05f = 0f;

        // 0x7f covers flags 0 to 6, which are all the inputs plus invalidate. Every setter mask
        // below lies inside it, so with none of these bits set nothing is computed or written.
        if ((dirtyFlags & 0x7fL) != 0) {


                // For example, after mTemp.set the flags are 0x8: 0x8 & 0x61, 0x8 & 0x62 and 0x8 &
                // 0x74 are all zero, while 0x8 & 0x68 is not, so only the temperature text is
                // recomputed and set.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (View != null) {
                            // read View.mMode
                            ViewMMode = View.mMode;
                        }
                        // The registration follows the current observable on every pass. With no
                        // view the observable is null, so the slot is cleared, getMode is skipped,
                        // and the image value stays 0.
                        updateRegistration(0, ViewMMode);

                        // read View.mMode.get()
                        viewMModeGet = (ViewMMode != null) ? ViewMMode.get() : 0;
                        if (View != null) {
                            // read View.getMode(View.mMode.get())
                            viewGetModeViewMModeGet = View.getMode(viewMModeGet);
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {


                        if (View != null) {
                            // read View.isOpen
                            ViewIsOpen = View.isOpen;
                        }
                        updateRegistration(1, ViewIsOpen);


                        // With no view isOpen reads false, so the root is drawn at 0.5 opacity,
                        // the same as a closed state.
                        if ((dirtyFlags & 0x62L) != 0) {
                                // read View.isOpen.get()
                                viewIsOpenGet = (ViewIsOpen != null) ? ViewIsOpen.get() : false;
                            if((dirtyFlags & 0x62L) != 0) {
                                if(viewIsOpenGet) {
                                        dirtyFlags |= 0x100L;
                                }
                                else {
                                        dirtyFlags |= 0x80L;
                                }
                            }
                            // read View.isOpen.get() ? 1f : 0.5f
                            viewIsOpenViewAlpha1f05f = viewIsOpenGet ? 1f : 0.5f;
                        }
                }
                // Speed and swing share one group because they feed a single formatted string, so
                // a change to either recomputes both values and rewrites the whole info text.
                if ((dirtyFlags & 0x74L) != 0) {


                        if (View != null) {
                            // read View.mSpeed
                            ViewMSpeed = View.mSpeed;
                            // read View.mSwing
                            ViewMSwing = View.mSwing;
                        }
                        updateRegistration(2, ViewMSpeed);
                        updateRegistration(4, ViewMSwing);


                        if ((dirtyFlags & 0x74L) != 0) {

                                // read View.mSpeed.get()
                                viewMSpeedGet = (ViewMSpeed != null) ? ViewMSpeed.get() : 0;
                        }
                        if ((dirtyFlags & 0x74L) != 0) {

                                // read View.mSwing.get()
                                viewMSwingGet = (ViewMSwing != null) ? ViewMSwing.get() : 0;
                                // With no view, getSpeed and getWind are skipped and both format
                                // arguments stay null.
                                if (View != null) {
                                    // read View.getSpeed(View.mSpeed.get())
                                    viewGetSpeedViewMSpeedGet = View.getSpeed(viewMSpeedGet);
                                    // read View.getWind(View.mSwing.get())
                                    viewGetWindViewMSwingGet = View.getWind(viewMSwingGet);
                                }

                                tvAirInfoResourcesGetStringIrAirInfoFormatViewGetSpeedViewMSpeedGetViewGetWindViewMSwingGet = tvAirInfo.getResources().getString(R.string.ir_air_info_format, viewGetSpeedViewMSpeedGet, viewGetWindViewMSwingGet);
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {


                        if (View != null) {
                            // read View.mTemp
                            ViewMTemp = View.mTemp;
                        }
                        updateRegistration(3, ViewMTemp);


                        if ((dirtyFlags & 0x68L) != 0) {

                                // read View.mTemp.get()
                                viewMTempGet = (ViewMTemp != null) ? ViewMTemp.get() : 0;

                                // The formatted temperature is parsed as HTML, so markup in the
                                // ir_air_temp_format resource reaches the view as spans rather
                                // than as literal text.
                                tvTempResourcesGetStringIrAirTempFormatViewMTempGetToString = Html.fromHtml(tvTemp.getResources().getString(R.string.ir_air_temp_format, viewMTempGet));
                        }
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            com.ixdavo.viewadapter.view.ViewAdapter.setImageSrc(this.ivAirMode, viewGetModeViewMModeGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // setAlpha needs API 11, so on older builds the open state has no visible effect.
            if(getBuildSdkInt() >= 11) {

                    this.rootLayout.setAlpha(viewIsOpenViewAlpha1f05f);
            }
        }
        if ((dirtyFlags & 0x74L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAirInfo, tvAirInfoResourcesGetStringIrAirInfoFormatViewGetSpeedViewMSpeedGetViewGetWindViewMSwingGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemp, tvTempResourcesGetStringIrAirTempFormatViewMTempGetToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): View.mMode
        flag 1 (0x2L): View.isOpen
        flag 2 (0x4L): View.mSpeed
        flag 3 (0x8L): View.mTemp
        flag 4 (0x10L): View.mSwing
        flag 5 (0x20L): view
        flag 6 (0x40L): null
        flag 7 (0x80L): View.isOpen.get() ? 1f : 0.5f
        flag 8 (0x100L): View.isOpen.get() ? 1f : 0.5f
    flag mapping end*/
}
