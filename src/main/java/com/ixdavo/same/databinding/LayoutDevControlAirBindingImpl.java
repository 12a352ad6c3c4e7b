/*
 * Binds an AirViewModel's observable fields to the air-control layout's mode and speed views. Each
 * observable support flag shows its view as VISIBLE or GONE, and the mMode and mSpeed integers
 * select one mode view and one speed view by comparing against fixed values. A change in an
 * observable reaches onFieldChange, which sets that observable's bit in mDirtyFlags and returns
 * true so the framework schedules a rebind. executeBindings then snapshots the bits and touches
 * only the views whose masks match. setViewModel and invalidateAll set bits that every mask
 * includes, so they re-read all eleven observables and re-register their listeners.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.air.vm.AirViewModel;
import com.ixdavo.viewadapter.view.ViewAdapter;
import com.ixdavo.widget.StateImageView;

/**
 * Concrete binding for the air-control layout; the base class holds the view fields and
 * mViewModel, while this class tracks which observables changed and pushes their values into the
 * views.
 */
public class LayoutDevControlAirBindingImpl extends LayoutDevControlAirBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, given array slots 10 to 15 after the ten
     * tagged bound views in slots 0 to 9, so mapBindings fills 16 slots in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_mode, 10);
        sViewsWithIds.put(R.id.tv_speed, 11);
        sViewsWithIds.put(R.id.view_indicator, 12);
        sViewsWithIds.put(R.id.fl_auto, 13);
        sViewsWithIds.put(R.id.cl_mode, 14);
        sViewsWithIds.put(R.id.cl_speed, 15);
    }

    /**
     * Pending-change bits: bits 0x1 to 0x400 belong to local field ids 0 to 10 (bit = 1 << id, so
     * supportModeCold is 0x1 and supportSpeed1 is 0x400), 0x800 marks a new view model and 0x1000
     * a full invalidation; the initial -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public LayoutDevControlAirBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 16 views, indexed by tag for
        // bound views and by sViewsWithIds for the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private LayoutDevControlAirBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 11 tells the base class to allocate listener slots for local field ids 0 to
        // 10, matching the cases in onFieldChange; slot 0 is the root MotionLayout.
        super(bindingComponent, root, 11, (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[15], (FrameLayout) bindings[13], (StateImageView) bindings[2], (StateImageView) bindings[3], (StateImageView) bindings[6], (StateImageView) bindings[7], (StateImageView) bindings[8], (StateImageView) bindings[9], (StateImageView) bindings[4], (StateImageView) bindings[5], (LinearLayout) bindings[1], (MotionLayout) bindings[0], (TextView) bindings[10], (TextView) bindings[11], (View) bindings[12]);
        // Clears the layout tags that mapBindings used to locate the bound views, now that they
        // are held in fields.
        ivClod.setTag(null);
        ivHot.setTag(null);
        ivSpeed1.setTag(null);
        ivSpeed2.setTag(null);
        ivSpeed3.setTag(null);
        ivSpeed5.setTag(null);
        ivWet.setTag(null);
        ivWind.setTag(null);
        llAuto.setTag(null);
        mlControl.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil can later find it from that
        // view.
        setRootTag(root);
        // Forces a first full pass, so before any view model is set every supported view is made
        // GONE and no mode or speed view is selected.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x1000 instead of OR-ing is enough because 0x1000 is part of every mask in
            // executeBindings, so every block runs regardless of other bits.
            mDirtyFlags = 4096L;
        }
        // Schedules executeBindings; the views are not updated inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from the moment any bit is set until executeBindings clears the field.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout, and a value that is not an AirViewModel fails
        // the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AirViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AirViewModel viewModel) {
        // Bit 0x800 is included in every mask, so the next pass re-reads all observables from the
        // new model and moves each listener registration onto them.
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells listeners of this binding that its bindable viewModel property changed, separate
        // from the rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, so each case
        // casts to the observable type registered under that id; unknown ids return false and
        // cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSupportModeCold((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelSupportModeWin((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelSupportSpeed5((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelMMode((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelSupportSpeed2((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelSupportModeHot((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelMSpeed((ObservableInt) object, fieldId);
            case 7:
                return onChangeViewModelSupportModeAuto((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeViewModelSupportModeWet((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeViewModelSupportSpeed3((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeViewModelSupportSpeed1((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSupportModeCold(ObservableBoolean radio, int fieldId) {
        // ObservableBoolean.set reports BR._all, which marks bit 0x1 and returns true to request a
        // rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSupportModeWin(ObservableBoolean radio, int fieldId) {
        // Same rule as the cold handler, for bit 0x2, which drives ivWind's visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSupportSpeed5(ObservableBoolean radio, int fieldId) {
        // Same rule for bit 0x4, which drives ivSpeed5's visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMMode(ObservableInt radio, int fieldId) {
        // Bit 0x8 drives the selected state of all five mode views at once, since they are all
        // derived from this one integer.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSupportSpeed2(ObservableBoolean radio, int fieldId) {
        // Same rule for bit 0x10, which drives ivSpeed2's visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSupportModeHot(ObservableBoolean radio, int fieldId) {
        // Same rule for bit 0x20, which drives ivHot's visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMSpeed(ObservableInt radio, int fieldId) {
        // Bit 0x40 drives the selected state of the four speed views, all derived from this one
        // integer.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSupportModeAuto(ObservableBoolean radio, int fieldId) {
        // Same rule for bit 0x80, which drives llAuto's visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSupportModeWet(ObservableBoolean radio, int fieldId) {
        // Same rule for bit 0x100, which drives ivWet's visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSupportSpeed3(ObservableBoolean radio, int fieldId) {
        // Same rule for bit 0x200, which drives ivSpeed3's visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSupportSpeed1(ObservableBoolean radio, int fieldId) {
        // Same rule for bit 0x400, which drives ivSpeed1's visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under one lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses a single model even if setViewModel runs meanwhile.
        AirViewModel viewModel = mViewModel;
        // All results default to false: with no view model or a null observable, visibility falls
        // to GONE and no view is selected.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSupportModeCold = false;
        boolean viewModelModeEqualClod2 = false;
        boolean viewModelSpeedEqual2 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSupportSpeed5 = false;
        boolean viewModelModeEqualWet2 = false;
        boolean viewModelModeEqualWind2 = false;
        boolean viewModelModeEqualHot2 = false;
        boolean viewModelModeEqualAuto2 = false;
        boolean viewModelSpeedEqual3 = false;
        boolean viewModelSpeedEqual5 = false;
        boolean viewModelSpeedEqual1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSupportSpeed2 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSupportModeHot = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSupportModeWin = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSupportModeAuto = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSupportModeWet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSupportSpeed3 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSupportSpeed1 = false;

        // 0x1fff covers all thirteen request bits, so nothing is read when none is set.
        if ((dirtyFlags & 0x1fffL) != 0) {


                // Each block's mask is its own bit plus 0x800 and 0x1000; here 0x1801 = 0x1 |
                // 0x800 | 0x1000, so a cold-flag change, a new model or invalidateAll all refresh
                // ivClod.
                if ((dirtyFlags & 0x1801L) != 0) {
                        ObservableBoolean viewModelSupportModeCold = null;

                        if (viewModel != null) {
                            // read viewModel.supportModeCold
                            viewModelSupportModeCold = viewModel.supportModeCold;
                        }
                        // Registers the listener for local id 0 on the observable just read, so
                        // its later changes come back through onFieldChange case 0; after a new
                        // model this moves the listener to the new object.
                        updateRegistration(0, viewModelSupportModeCold);

                        // A missing observable leaves the flag false rather than throwing.
                        if (viewModelSupportModeCold != null) {
                            // read viewModel.supportModeCold.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelSupportModeCold = viewModelSupportModeCold.get();
                        }
                        if((dirtyFlags & 0x1801L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxViewModelSupportModeCold) {
                                    dirtyFlags |= 0x1000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000L;
                            }
                        }
                }

                if ((dirtyFlags & 0x1802L) != 0) {
                        ObservableBoolean viewModelSupportModeWin = null;

                        if (viewModel != null) {
                            // read viewModel.supportModeWin
                            viewModelSupportModeWin = viewModel.supportModeWin;
                        }
                        updateRegistration(1, viewModelSupportModeWin);

                        if (viewModelSupportModeWin != null) {
                            // read viewModel.supportModeWin.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelSupportModeWin = viewModelSupportModeWin.get();
                        }
                        if((dirtyFlags & 0x1802L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxViewModelSupportModeWin) {
                                    dirtyFlags |= 0x400000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                            }
                        }
                }

                if ((dirtyFlags & 0x1804L) != 0) {
                        ObservableBoolean viewModelSupportSpeed5 = null;

                        if (viewModel != null) {
                            // read viewModel.supportSpeed5
                            viewModelSupportSpeed5 = viewModel.supportSpeed5;
                        }
                        updateRegistration(2, viewModelSupportSpeed5);

                        if (viewModelSupportSpeed5 != null) {
                            // read viewModel.supportSpeed5.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelSupportSpeed5 = viewModelSupportSpeed5.get();
                        }
                        if((dirtyFlags & 0x1804L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxViewModelSupportSpeed5) {
                                    dirtyFlags |= 0x10000000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000000L;
                            }
                        }
                }

                // Mode mapping applied below: value 8 selects ivWet, 7 ivWind, 4 ivHot, 1 llAuto
                // and 3 ivClod; since one value is compared, at most one of the five is true.
                if ((dirtyFlags & 0x1808L) != 0) {
                        ObservableInt viewModelMMode = null;
                        // A missing mode reads as 0, which matches none of 8, 7, 4, 1 or 3, so no
                        // mode view is selected.
                        int viewModelMModeGet = 0;

                        if (viewModel != null) {
                            // read viewModel.mMode
                            viewModelMMode = viewModel.mMode;
                        }
                        // Registers local id 3, which maps back to onChangeViewModelMMode.
                        updateRegistration(3, viewModelMMode);

                        if (viewModelMMode != null) {
                            // read viewModel.mMode.get()
                            viewModelMModeGet = viewModelMMode.get();
                        }


                        // read viewModel.mMode == 8
                        viewModelModeEqualWet2 = (viewModelMModeGet) == (8);
                        // read viewModel.mMode == 7
                        viewModelModeEqualWind2 = (viewModelMModeGet) == (7);
                        // read viewModel.mMode == 4
                        viewModelModeEqualHot2 = (viewModelMModeGet) == (4);
                        // read viewModel.mMode == 1
                        viewModelModeEqualAuto2 = (viewModelMModeGet) == (1);
                        // read viewModel.mMode == 3
                        viewModelModeEqualClod2 = (viewModelMModeGet) == (3);
                }

                if ((dirtyFlags & 0x1810L) != 0) {
                        ObservableBoolean viewModelSupportSpeed2 = null;

                        if (viewModel != null) {
                            // read viewModel.supportSpeed2
                            viewModelSupportSpeed2 = viewModel.supportSpeed2;
                        }
                        updateRegistration(4, viewModelSupportSpeed2);

                        if (viewModelSupportSpeed2 != null) {
                            // read viewModel.supportSpeed2.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelSupportSpeed2 = viewModelSupportSpeed2.get();
                        }
                        if((dirtyFlags & 0x1810L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxViewModelSupportSpeed2) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }
                }

                if ((dirtyFlags & 0x1820L) != 0) {
                        ObservableBoolean viewModelSupportModeHot = null;

                        if (viewModel != null) {
                            // read viewModel.supportModeHot
                            viewModelSupportModeHot = viewModel.supportModeHot;
                        }
                        updateRegistration(5, viewModelSupportModeHot);

                        if (viewModelSupportModeHot != null) {
                            // read viewModel.supportModeHot.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelSupportModeHot = viewModelSupportModeHot.get();
                        }
                        if((dirtyFlags & 0x1820L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxViewModelSupportModeHot) {
                                    dirtyFlags |= 0x4000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000L;
                            }
                        }
                }

                // Speed mapping applied below: values 1, 2, 3 and 5 select ivSpeed1, ivSpeed2,
                // ivSpeed3 and ivSpeed5; any other value, including the default 0, selects none.
                if ((dirtyFlags & 0x1840L) != 0) {
                        ObservableInt viewModelMSpeed = null;
                        int viewModelMSpeedGet = 0;

                        if (viewModel != null) {
                            // read viewModel.mSpeed
                            viewModelMSpeed = viewModel.mSpeed;
                        }
                        // Registers local id 6, which maps back to onChangeViewModelMSpeed.
                        updateRegistration(6, viewModelMSpeed);

                        if (viewModelMSpeed != null) {
                            // read viewModel.mSpeed.get()
                            viewModelMSpeedGet = viewModelMSpeed.get();
                        }


                        // read viewModel.mSpeed == 3
                        viewModelSpeedEqual3 = (viewModelMSpeedGet) == (3);
                        // read viewModel.mSpeed == 5
                        viewModelSpeedEqual5 = (viewModelMSpeedGet) == (5);
                        // read viewModel.mSpeed == 1
                        viewModelSpeedEqual1 = (viewModelMSpeedGet) == (1);
                        // read viewModel.mSpeed == 2
                        viewModelSpeedEqual2 = (viewModelMSpeedGet) == (2);
                }

                if ((dirtyFlags & 0x1880L) != 0) {
                        ObservableBoolean viewModelSupportModeAuto = null;

                        if (viewModel != null) {
                            // read viewModel.supportModeAuto
                            viewModelSupportModeAuto = viewModel.supportModeAuto;
                        }
                        updateRegistration(7, viewModelSupportModeAuto);

                        if (viewModelSupportModeAuto != null) {
                            // read viewModel.supportModeAuto.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelSupportModeAuto = viewModelSupportModeAuto.get();
                        }
                        if((dirtyFlags & 0x1880L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxViewModelSupportModeAuto) {
                                    dirtyFlags |= 0x40000000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000000L;
                            }
                        }
                }

                if ((dirtyFlags & 0x1900L) != 0) {
                        ObservableBoolean viewModelSupportModeWet = null;

                        if (viewModel != null) {
                            // read viewModel.supportModeWet
                            viewModelSupportModeWet = viewModel.supportModeWet;
                        }
                        updateRegistration(8, viewModelSupportModeWet);

                        if (viewModelSupportModeWet != null) {
                            // read viewModel.supportModeWet.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelSupportModeWet = viewModelSupportModeWet.get();
                        }
                        if((dirtyFlags & 0x1900L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxViewModelSupportModeWet) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }
                }

                if ((dirtyFlags & 0x1a00L) != 0) {
                        ObservableBoolean viewModelSupportSpeed3 = null;

                        if (viewModel != null) {
                            // read viewModel.supportSpeed3
                            viewModelSupportSpeed3 = viewModel.supportSpeed3;
                        }
                        updateRegistration(9, viewModelSupportSpeed3);

                        if (viewModelSupportSpeed3 != null) {
                            // read viewModel.supportSpeed3.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelSupportSpeed3 = viewModelSupportSpeed3.get();
                        }
                        if((dirtyFlags & 0x1a00L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxViewModelSupportSpeed3) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }
                }

                if ((dirtyFlags & 0x1c00L) != 0) {
                        ObservableBoolean viewModelSupportSpeed1 = null;

                        if (viewModel != null) {
                            // read viewModel.supportSpeed1
                            viewModelSupportSpeed1 = viewModel.supportSpeed1;
                        }
                        updateRegistration(10, viewModelSupportSpeed1);

                        if (viewModelSupportSpeed1 != null) {
                            // read viewModel.supportSpeed1.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelSupportSpeed1 = viewModelSupportSpeed1.get();
                        }
                        if((dirtyFlags & 0x1c00L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxViewModelSupportSpeed1) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1801L) != 0) {

            // Visibility and selection come from separate observables, so a view can be selected
            // and still GONE; GONE also removes it from layout.
            this.ivClod.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSupportModeCold ? View.VISIBLE : View.GONE);
        }
        // Example: mMode set to 4 marks 0x8, the 0x1808 block reads 4, only viewModelModeEqualHot2
        // is true, so ivHot is selected and ivClod, ivWet, ivWind and llAuto are deselected
        // together.
        if ((dirtyFlags & 0x1808L) != 0) {

            ViewAdapter.isSelect(this.ivClod, viewModelModeEqualClod2);
            ViewAdapter.isSelect(this.ivHot, viewModelModeEqualHot2);
            ViewAdapter.isSelect(this.ivWet, viewModelModeEqualWet2);
            ViewAdapter.isSelect(this.ivWind, viewModelModeEqualWind2);
            ViewAdapter.isSelect(this.llAuto, viewModelModeEqualAuto2);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // Shown only when supportModeHot is true.
            this.ivHot.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSupportModeHot ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // Shown only when supportSpeed1 is true.
            this.ivSpeed1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSupportSpeed1 ? View.VISIBLE : View.GONE);
        }
        // Example: mSpeed set to 2 marks 0x40, only viewModelSpeedEqual2 is true, so ivSpeed2 is
        // selected and the other three are cleared in the same step.
        if ((dirtyFlags & 0x1840L) != 0) {

            ViewAdapter.isSelect(this.ivSpeed1, viewModelSpeedEqual1);
            ViewAdapter.isSelect(this.ivSpeed2, viewModelSpeedEqual2);
            ViewAdapter.isSelect(this.ivSpeed3, viewModelSpeedEqual3);
            ViewAdapter.isSelect(this.ivSpeed5, viewModelSpeedEqual5);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // Shown only when supportSpeed2 is true.
            this.ivSpeed2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSupportSpeed2 ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // Shown only when supportSpeed3 is true.
            this.ivSpeed3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSupportSpeed3 ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // Shown only when supportSpeed5 is true.
            this.ivSpeed5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSupportSpeed5 ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // Shown only when supportModeWet is true.
            this.ivWet.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSupportModeWet ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // Shown only when supportModeWin is true.
            this.ivWind.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSupportModeWin ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // Shown only when supportModeAuto is true; this hides the whole llAuto container.
            this.llAuto.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSupportModeAuto ? View.VISIBLE : View.GONE);
        }
    }
}
