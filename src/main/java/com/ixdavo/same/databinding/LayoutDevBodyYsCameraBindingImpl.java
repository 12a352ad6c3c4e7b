/*
 * Keeps the views of a camera screen layout in step with an error message string and a camera view
 * model. Setters and observable callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock, reads the values those
 * bits cover, moves its listeners onto the current observables, and writes only the views whose
 * bits were set. Bit 8 (0x100), set by invalidateAll during construction, is part of every mask,
 * so the first pass writes every bound view. Registration slots 0 to 5 match the cases of
 * onFieldChange.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

/**
 * Concrete binding for the camera layout. The view fields, mErrorMessage and mViewModel are
 * inherited from the base class, while this class decides when and how they are written.
 */
public class LayoutDevBodyYsCameraBindingImpl extends LayoutDevBodyYsCameraBinding {

    /**
     * Null because the layout includes no child binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression go into slots 10 to 17 of the bindings
        // array. The root and the views cleared with setTag(null) in the constructor use slots 0
        // to 9, so the 18 passed to mapBindings must exceed every slot used.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.surface_view, 10);
        sViewsWithIds.put(R.id.iv_reload, 11);
        sViewsWithIds.put(R.id.ll_control, 12);
        sViewsWithIds.put(R.id.iv_portrait, 13);
        sViewsWithIds.put(R.id.iv_capture_landscape, 14);
        sViewsWithIds.put(R.id.iv_talk_landscape, 15);
        sViewsWithIds.put(R.id.iv_back, 16);
        sViewsWithIds.put(R.id.chronometer_record_time, 17);
    }
    /**
     * Holds the layout root from slot 0, since the base constructor receives no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutDevBodyYsCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 18-slot array, one slot per bound
        // or id-bearing view, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutDevBodyYsCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching registration indexes 0 to 5 in
        // executeBindings and onFieldChange. Each cast must agree with the view type at its slot,
        // or construction fails with ClassCastException.
        super(bindingComponent, root, 6
            , (android.widget.Chronometer) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (com.ixdavo.widget.StateImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (com.ixdavo.widget.StateImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (com.ixdavo.widget.StateImageView) bindings[5]
            , (com.ixdavo.widget.StateImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.SurfaceView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.ixdavo.same.ui.device.ys.loading.YsLoadingView) bindings[3]
            );
        // Clears the tags mapBindings used to locate these views, so they carry no binding markers
        // after construction.
        this.ivCloudLandscape.setTag(null);
        this.ivLandscape.setTag(null);
        this.ivRecordLandscape.setTag(null);
        this.ivSound.setTag(null);
        this.ivSoundLandscape.setTag(null);
        this.layoutError.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvError.setTag(null);
        this.tvStreamFlow.setTag(null);
        this.ysLoadView.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x100 and schedules the first
        // pass, which therefore writes every bound view even if no variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x100 is included in every mask
                // that executeBindings tests.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed; reading under the lock keeps the 64-bit value
        // from being seen half-written by another thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so callers can try other bindings. A
        // value of the wrong type for a known id throws ClassCastException.
        boolean variableSet = true;
        if (BR.errorMessage == variableId) {
            setErrorMessage((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.ys.vm.YsCameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorMessage(@Nullable String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            // Bit 0x40 matches the 0x140 mask but none of the view-model masks, so a new message
            // updates only layoutError and tvError.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.errorMessage);
        // requestRebind schedules the pass for later instead of running it here, so several
        // setters in a row cost a single pass.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.ys.vm.YsCameraViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every view-model mask (0x181 through 0x1a0) but not in 0x140, so
            // swapping the view model re-reads all six observables and moves every registration to
            // the new instance while leaving the error views alone.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration for that observable. The base
        // class calls this when one of them notifies, and a true result makes it request a rebind;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSupportPTZ((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelStreamFlowSpeed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLandscapeMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsVideoRecordOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsSoundOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSupportPTZ(androidx.databinding.ObservableBoolean ViewModelIsSupportPTZ, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit, and a set() on an ObservableBoolean
        // or ObservableField notifies that way, so value changes reach this branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStreamFlowSpeed(androidx.databinding.ObservableField<java.lang.String> ViewModelStreamFlowSpeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLandscapeMode(androidx.databinding.ObservableBoolean ViewModelIsLandscapeMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVideoRecordOpen(androidx.databinding.ObservableBoolean ViewModelIsVideoRecordOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSoundOpen(androidx.databinding.ObservableBoolean ViewModelIsSoundOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change made while this pass
            // runs sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every view in this pass sees the same message and
        // view model even if a setter runs meanwhile.
        java.lang.String ErrorMessage = mErrorMessage;
        androidx.databinding.ObservableBoolean viewModelIsSupportPTZ = null;
        boolean viewModelIsSupportPTZGet = false;
        int viewModelIsSupportPTZViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelStreamFlowSpeed = null;
        java.lang.String viewModelStreamFlowSpeedGet = null;
        androidx.databinding.ObservableBoolean viewModelIsLandscapeMode = null;
        boolean viewModelIsLandscapeModeGet = false;
        androidx.databinding.ObservableBoolean viewModelIsVideoRecordOpen = null;
        boolean viewModelIsVideoRecordOpenGet = false;
        androidx.databinding.ObservableBoolean viewModelIsSoundOpen = null;
        boolean viewModelIsSoundOpenGet = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        com.ixdavo.same.ui.device.ys.vm.YsCameraViewModel viewModel = mViewModel;
        boolean errorMessageNotEmpty = false;
        int errorMessageIsEmptyViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;

        // Mask 0x140 is invalidate-all plus errorMessage. TextUtils.isEmpty treats null and ""
        // alike, so either gives errorMessageNotEmpty false and layoutError GONE, while any
        // non-empty message gives VISIBLE.
        if ((dirtyFlags & 0x140L) != 0) {


                // read !TextUtils.isEmpty(ErrorMessage)
                errorMessageNotEmpty = ((!android.text.TextUtils.isEmpty(ErrorMessage)) ? true : false);
            if((dirtyFlags & 0x140L) != 0) {
                if(errorMessageNotEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read !TextUtils.isEmpty(ErrorMessage) ? View.VISIBLE : View.GONE
                errorMessageIsEmptyViewVISIBLEViewGONE = errorMessageNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x1bf is the union of bits 0 to 5, bit 7 and bit 8, so this whole block is skipped when
        // only the error message changed. Each inner block is gated by bits 7 and 8 plus its own
        // observable bit.
        if ((dirtyFlags & 0x1bfL) != 0) {


            {

                    if ((dirtyFlags & 0x181L) != 0) {

                                // With a null view model the locals keep their defaults of false,
                                // null and GONE, and the writes further down apply those to the
                                // views.
                                if (viewModel != null) {
                                    // read viewModel.isSupportPTZ
                                    viewModelIsSupportPTZ = viewModel.isSupportPTZ;
                                }
                        // Listens to the observable the view model holds now and stops listening
                        // to whatever held slot 0 before; with null it only drops the old
                        // listener. Later changes to this object then arrive as onFieldChange case
                        // 0.
                        updateRegistration(0, viewModelIsSupportPTZ);


                                if (viewModelIsSupportPTZ != null) {
                                    // read viewModel.isSupportPTZ.get()
                                    viewModelIsSupportPTZGet = viewModelIsSupportPTZ.get();
                                }
                        if((dirtyFlags & 0x181L) != 0) {
                            if(viewModelIsSupportPTZGet) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }


                                // read viewModel.isSupportPTZ.get() ? View.VISIBLE : View.GONE
                                viewModelIsSupportPTZViewVISIBLEViewGONE = viewModelIsSupportPTZGet ? android.view.View.VISIBLE : android.view.View.GONE;
                    }
                    if ((dirtyFlags & 0x182L) != 0) {


                                if (viewModel != null) {
                                    // read viewModel.streamFlowSpeed
                                    viewModelStreamFlowSpeed = viewModel.streamFlowSpeed;
                                }
                        // Same pattern for slot 1, so a later set() on the stream speed field
                        // arrives as onFieldChange case 1.
                        updateRegistration(1, viewModelStreamFlowSpeed);


                                if (viewModelStreamFlowSpeed != null) {
                                    // read viewModel.streamFlowSpeed.get()
                                    viewModelStreamFlowSpeedGet = viewModelStreamFlowSpeed.get();
                                }
                    }
                    if ((dirtyFlags & 0x184L) != 0) {


                                if (viewModel != null) {
                                    // read viewModel.isLandscapeMode
                                    viewModelIsLandscapeMode = viewModel.isLandscapeMode;
                                }
                        updateRegistration(2, viewModelIsLandscapeMode);


                                if (viewModelIsLandscapeMode != null) {
                                    // read viewModel.isLandscapeMode.get()
                                    viewModelIsLandscapeModeGet = viewModelIsLandscapeMode.get();
                                }
                    }
                    if ((dirtyFlags & 0x188L) != 0) {


                                if (viewModel != null) {
                                    // read viewModel.isVideoRecordOpen
                                    viewModelIsVideoRecordOpen = viewModel.isVideoRecordOpen;
                                }
                        updateRegistration(3, viewModelIsVideoRecordOpen);


                                if (viewModelIsVideoRecordOpen != null) {
                                    // read viewModel.isVideoRecordOpen.get()
                                    viewModelIsVideoRecordOpenGet = viewModelIsVideoRecordOpen.get();
                                }
                    }
                    if ((dirtyFlags & 0x190L) != 0) {


                                if (viewModel != null) {
                                    // read viewModel.isSoundOpen
                                    viewModelIsSoundOpen = viewModel.isSoundOpen;
                                }
                        updateRegistration(4, viewModelIsSoundOpen);


                                if (viewModelIsSoundOpen != null) {
                                    // read viewModel.isSoundOpen.get()
                                    viewModelIsSoundOpenGet = viewModelIsSoundOpen.get();
                                }
                    }
                    // Worked example: viewModel.isLoading.set(true) leads to onFieldChange case 5,
                    // which sets 0x20. In the next pass only masks containing 0x20 match (0x1bf
                    // and 0x1a0), so ysLoadView becomes VISIBLE while the error views and the
                    // image views keep their state.
                    if ((dirtyFlags & 0x1a0L) != 0) {

                                if (viewModel != null) {
                                    // read viewModel.isLoading
                                    viewModelIsLoading = viewModel.isLoading;
                                }
                        updateRegistration(5, viewModelIsLoading);


                                if (viewModelIsLoading != null) {
                                    // read viewModel.isLoading.get()
                                    viewModelIsLoadingGet = viewModelIsLoading.get();
                                }
                        if((dirtyFlags & 0x1a0L) != 0) {
                            if(viewModelIsLoadingGet) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }


                                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                                viewModelIsLoadingViewVISIBLEViewGONE = viewModelIsLoadingGet ? android.view.View.VISIBLE : android.view.View.GONE;
                    }
            }
        }
        // The writes reuse the masks of the reads, so a view is only written when its value was
        // recomputed in this pass; otherwise the defaults above would overwrite valid state.
        if ((dirtyFlags & 0x181L) != 0) {

            this.ivCloudLandscape.setVisibility(viewModelIsSupportPTZViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The selected state is passed to the ViewAdapter.isSelect binding adapter and is
            // false whenever the view model or its observable is null.
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivLandscape, viewModelIsLandscapeModeGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivRecordLandscape, viewModelIsVideoRecordOpenGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivSound, viewModelIsSoundOpenGet);
            // Both sound views take the same value, so after a pass they always agree.
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivSoundLandscape, viewModelIsSoundOpenGet);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.layoutError.setVisibility(errorMessageIsEmptyViewVISIBLEViewGONE);
            // tvError receives the message even when layoutError is hidden, so an empty or null
            // message replaces the previous text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, ErrorMessage);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // tvStreamFlow shows the stream speed string as held; a null view model or field
            // passes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStreamFlow, viewModelStreamFlowSpeedGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.ysLoadView.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSupportPTZ
        flag 1 (0x2L): viewModel.streamFlowSpeed
        flag 2 (0x4L): viewModel.isLandscapeMode
        flag 3 (0x8L): viewModel.isVideoRecordOpen
        flag 4 (0x10L): viewModel.isSoundOpen
        flag 5 (0x20L): viewModel.isLoading
        flag 6 (0x40L): errorMessage
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): viewModel.isSupportPTZ.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.isSupportPTZ.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): !TextUtils.isEmpty(ErrorMessage) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): !TextUtils.isEmpty(ErrorMessage) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
