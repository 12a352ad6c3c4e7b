/*
 * Keeps the music menu in step with the view model's playSrcInt value: one selected icon and one
 * visible indicator view for each recognised source. Changes are recorded as bits in mDirtyFlags:
 * 0x1 when the observed ObservableInt reports a change, 0x2 when a new model is set, and 0x4 on
 * invalidateAll. executeBindings takes and clears these bits under the lock, reads the current
 * source value and pushes selection and visibility to the views. updateRegistration inside that
 * pass points observable slot 0 at whichever ObservableInt the current model holds, so a later set
 * on that field leads back here.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;

import com.ixdavo.same.BR;
import com.ixdavo.same.ui.device.music.vm.MusicViewModel;
import com.ixdavo.viewadapter.view.ViewAdapter;
import com.ixdavo.widget.StateImageView;

public class LayoutDevMenuMusicBindingImpl extends LayoutDevMenuMusicBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // This layout has no include tags and no views known only by id, so mapBindings collects
        // every bound view through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final View mboundView10;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final View mboundView4;
    @NonNull
    private final View mboundView6;
    @NonNull
    private final View mboundView8;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public LayoutDevMenuMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots. The root is at 0, the five icons sit at odd indices 1 to 9, and
        // each icon's indicator view sits right after it at indices 2 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutDevMenuMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The single local field is the ObservableInt slot registered as 0 in executeBindings.
        // Icon indices: 7 is bluetooth, 9 net, 5 radio, 3 sd and 1 usb.
        super(bindingComponent, root, 1
                , (StateImageView) bindings[7]
                , (StateImageView) bindings[9]
                , (StateImageView) bindings[5]
                , (StateImageView) bindings[3]
                , (StateImageView) bindings[1]
        );
        // The mapping is finished, so the binding tags are cleared from the views; setRootTag then
        // links this binding to the root instead.
        this.ivBluetooth.setTag(null);
        this.ivNet.setTag(null);
        this.ivRadio.setTag(null);
        this.ivSd.setTag(null);
        this.ivUsb.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Schedules a first pass so every view takes its state from the current model, even while
        // that model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. 0x4 alone is enough because every check in
                // executeBindings tests the mask 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. Bits are cleared only at the start of
            // executeBindings.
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
            setViewModel((MusicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MusicViewModel ViewModel) {
        // The field is written before the dirty bit is set, so a pass triggered by the bit reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlaySrcInt((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlaySrcInt(ObservableInt ViewModelPlaySrcInt, int fieldId) {
        // Only a whole-object change sets bit 0x1 and returns true, which lets the base class
        // schedule a rebind. Any other field id returns false and triggers nothing.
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
            // The flags are copied and cleared inside the lock. A change arriving during this pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt viewModelPlaySrcInt = null;
        int viewModelPlaySrcIntGet = 0;
        MusicViewModel viewModel = mViewModel;
        boolean viewModelPlaySrcIntGetIntFour = false;
        boolean viewModelPlaySrcIntGetIntTwo = false;
        boolean viewModelPlaySrcIntGetIntOne = false;
        boolean viewModelPlaySrcIntGetIntFive = false;
        boolean viewModelPlaySrcIntGetIntZero = false;
        int viewModelPlaySrcIntGetIntFourViewVISIBLEViewINVISIBLE = 0;
        int viewModelPlaySrcIntGetIntTwoViewVISIBLEViewINVISIBLE = 0;
        int viewModelPlaySrcIntGetIntOneViewVISIBLEViewINVISIBLE = 0;
        int viewModelPlaySrcIntGetIntFiveViewVISIBLEViewINVISIBLE = 0;
        int viewModelPlaySrcIntGetIntZeroViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelPlaySrcInt = viewModel.playSrcInt;
                }
                // Runs even when the value is null. This replaces whatever ObservableInt slot 0
                // was watching before, so an old model's field no longer triggers passes.
                updateRegistration(0, viewModelPlaySrcInt);
                if (viewModelPlaySrcInt != null) {
                    // With a null model or a null field the value stays 0. That selects the SD
                    // icon and shows its indicator.
                    viewModelPlaySrcIntGet = viewModelPlaySrcInt.get();
                }
                // Example: a value of 2 makes only the "two" flag true, so ivRadio is selected and
                // mboundView6 is visible. A value of 3, or any value outside 0, 1, 2, 4 and 5,
                // leaves every flag false, so no icon is selected and every indicator is
                // invisible.
                viewModelPlaySrcIntGetIntFour = ((viewModelPlaySrcIntGet == 4) ? (true) : (false));
                viewModelPlaySrcIntGetIntTwo = ((viewModelPlaySrcIntGet == 2) ? (true) : (false));
                viewModelPlaySrcIntGetIntOne = ((viewModelPlaySrcIntGet == 1) ? (true) : (false));
                viewModelPlaySrcIntGetIntFive = ((viewModelPlaySrcIntGet == 5) ? (true) : (false));
                viewModelPlaySrcIntGetIntZero = ((viewModelPlaySrcIntGet == 0) ? (true) : (false));
            // These branch bits are added to the local copy only; mDirtyFlags was already cleared
            // above.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelPlaySrcIntGetIntFour) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelPlaySrcIntGetIntTwo) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelPlaySrcIntGetIntOne) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelPlaySrcIntGetIntFive) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelPlaySrcIntGetIntZero) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // the indicator of the active play source is visible, the others invisible
                viewModelPlaySrcIntGetIntFourViewVISIBLEViewINVISIBLE = ((viewModelPlaySrcIntGetIntFour) ? (0) : (4));
                // 0 and 4 are View.VISIBLE and View.INVISIBLE. Unlike GONE, invisible indicators
                // keep their space in the layout.
                viewModelPlaySrcIntGetIntTwoViewVISIBLEViewINVISIBLE = ((viewModelPlaySrcIntGetIntTwo) ? (0) : (4));
                viewModelPlaySrcIntGetIntOneViewVISIBLEViewINVISIBLE = ((viewModelPlaySrcIntGetIntOne) ? (0) : (4));
                viewModelPlaySrcIntGetIntFiveViewVISIBLEViewINVISIBLE = ((viewModelPlaySrcIntGetIntFive) ? (0) : (4));
                viewModelPlaySrcIntGetIntZeroViewVISIBLEViewINVISIBLE = ((viewModelPlaySrcIntGetIntZero) ? (0) : (4));
        }
        // Uses the same mask as the block above, so a pass with none of the three bits set leaves
        // the views untouched.
        if ((dirtyFlags & 0x7L) != 0) {
                // Source value to icon: 4 is bluetooth, 5 net, 2 radio, 0 sd and 1 usb.
                ViewAdapter.isSelect(this.ivBluetooth, viewModelPlaySrcIntGetIntFour);
                ViewAdapter.isSelect(this.ivNet, viewModelPlaySrcIntGetIntFive);
                ViewAdapter.isSelect(this.ivRadio, viewModelPlaySrcIntGetIntTwo);
                ViewAdapter.isSelect(this.ivSd, viewModelPlaySrcIntGetIntZero);
                ViewAdapter.isSelect(this.ivUsb, viewModelPlaySrcIntGetIntOne);
            // Each indicator takes its icon's flag: view 10 follows net, 2 follows usb, 4 follows
            // sd, 6 follows radio and 8 follows bluetooth.
            this.mboundView10.setVisibility(viewModelPlaySrcIntGetIntFiveViewVISIBLEViewINVISIBLE);
            this.mboundView2.setVisibility(viewModelPlaySrcIntGetIntOneViewVISIBLEViewINVISIBLE);
            this.mboundView4.setVisibility(viewModelPlaySrcIntGetIntZeroViewVISIBLEViewINVISIBLE);
            this.mboundView6.setVisibility(viewModelPlaySrcIntGetIntTwoViewVISIBLEViewINVISIBLE);
            this.mboundView8.setVisibility(viewModelPlaySrcIntGetIntFourViewVISIBLEViewINVISIBLE);
        }
    }
}
