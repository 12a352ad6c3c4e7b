/*
 * Connects a MusicViewModel to the music control layout by watching three observable fields: mute,
 * volume and play mode. Setting the view model, or any change in those fields, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the lock,
 * re-reads only the fields whose bits are set and updates the matching views. Play mode selects
 * one of three cycle icons, mute decides whether the volume icon is selected, and volume sets the
 * progress view.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutDevControlMusicBindingImpl extends LayoutDevControlMusicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only tv_action and ll_volume are looked up by id, in slots 6 and 7. Slots 0 to 5 hold
        // the root and the five views that receive bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_action, 6);
        sViewsWithIds.put(R.id.ll_volume, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutDevControlMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 gives slots 0 to 7, as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutDevControlMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observed fields have local ids 0 for mute, 1 for volume and 2 for play mode,
        // matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 3
            , (com.ixdavo.widget.StateImageView) bindings[2]
            , (com.ixdavo.widget.StateImageView) bindings[3]
            , (com.ixdavo.widget.StateImageView) bindings[1]
            , (com.ixdavo.widget.StateImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.ixdavo.widget.ProgressView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears tags only on views that receive values; setTag is never called on tvAction or
        // llVolume, which were found by id.
        this.ivCycleCommon.setTag(null);
        this.ivCycleRandom.setTag(null);
        this.ivCycleSingle.setTag(null);
        this.ivVolume.setTag(null);
        // The root ConstraintLayout is kept in this private field; the base class has no field for
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pvVolume.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and lies in all three masks 0x19, 0x1a and 0x1c, so
                // every view is written on the next pass.
                mDirtyFlags = 0x10L;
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
        // Any id other than viewModel returns false and is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.music.vm.MusicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.music.vm.MusicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in all three masks, so a new or null view model re-reads every field and
            // moves all three observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings; unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMIsMute((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMVolume((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelPlayModeInt((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMIsMute(androidx.databinding.ObservableBoolean ViewModelMIsMute, int fieldId) {
        // Only BR._all, which set() on these observables reports, marks mute dirty; returning true
        // asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMVolume(androidx.databinding.ObservableInt ViewModelMVolume, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayModeInt(androidx.databinding.ObservableInt ViewModelPlayModeInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change during this pass
            // sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMVolumeGet = 0;
        androidx.databinding.ObservableBoolean viewModelMIsMute = null;
        androidx.databinding.ObservableInt viewModelPlayModeInt = null;
        androidx.databinding.ObservableInt viewModelMVolume = null;
        boolean notViewModelMIsMute = false;
        boolean viewModelPlayModeIntInt0Boolean = false;
        // With a null view model, every value below keeps its default: mute false, volume 0 and
        // play mode 0.
        com.ixdavo.same.ui.device.music.vm.MusicViewModel viewModel = mViewModel;
        boolean viewModelMIsMuteGet = false;
        int viewModelPlayModeIntGet = 0;
        boolean viewModelPlayModeIntInt1Boolean = false;
        boolean viewModelPlayModeIntInt2Boolean = false;

        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x19 covers mute (0x1), viewModel (0x8) or full refresh (0x10).
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mIsMute
                        viewModelMIsMute = viewModel.mIsMute;
                    }
                    // Re-points observer slot 0 to the current mute field; a null field just
                    // removes the observer.
                    updateRegistration(0, viewModelMIsMute);
                    if (viewModelMIsMute != null) {
                        // read viewModel.mIsMute.get()
                        viewModelMIsMuteGet = viewModelMIsMute.get();
                    }

                        // read !(viewModel.mIsMute.get())
                        notViewModelMIsMute = !(viewModelMIsMuteGet);
                }
                // 0x1a covers volume (0x2), viewModel or full refresh. A lone volume change (flags
                // 0x2) runs only this block, so only pvVolume is redrawn.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mVolume
                        viewModelMVolume = viewModel.mVolume;
                    }
                    updateRegistration(1, viewModelMVolume);
                    if (viewModelMVolume != null) {
                        // read viewModel.mVolume.get()
                        viewModelMVolumeGet = viewModelMVolume.get();
                    }
                }
                // 0x1c covers play mode (0x4), viewModel or full refresh.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.playModeInt
                        viewModelPlayModeInt = viewModel.playModeInt;
                    }
                    updateRegistration(2, viewModelPlayModeInt);
                    if (viewModelPlayModeInt != null) {
                        // read viewModel.playModeInt.get()
                        viewModelPlayModeIntGet = viewModelPlayModeInt.get();
                    }

                    // read (viewModel.playModeInt.get()) == (2)
                    viewModelPlayModeIntInt2Boolean = (viewModelPlayModeIntGet) == (2);
                    // read (viewModel.playModeInt.get()) == (1)
                    viewModelPlayModeIntInt1Boolean = (viewModelPlayModeIntGet) == (1);
                    // read (viewModel.playModeInt.get()) == (0)
                    viewModelPlayModeIntInt0Boolean = (viewModelPlayModeIntGet) == (0);
                }
        }
        // Exactly one icon is selected when play mode is 0, 1 or 2. For example, 1 selects
        // ivCycleRandom and clears the other two, while a value such as 3 clears all three. A null
        // view model reads as 0 and selects ivCycleCommon.
        if ((dirtyFlags & 0x1cL) != 0) {
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivCycleCommon, viewModelPlayModeIntInt0Boolean);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivCycleRandom, viewModelPlayModeIntInt1Boolean);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivCycleSingle, viewModelPlayModeIntInt2Boolean);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The volume icon is selected when not muted, so a null view model, with mute read as
            // false, shows it selected.
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivVolume, notViewModelMIsMute);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Volume goes to the progress view as read, with no scaling here.
            com.ixdavo.widget.ProgressView.setProgress(this.pvVolume, viewModelMVolumeGet);
        }
    }
    /**
     * All bits are set at first; invalidateAll in the constructor replaces this with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mIsMute
        flag 1 (0x2L): viewModel.mVolume
        flag 2 (0x4L): viewModel.playModeInt
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
