/*
 * Keeps the alpha of the footer's llAddScene in step with a SaveSceneViewModel: 0.6 when
 * isOverCount or isReSaveTask is true, and 1.0 otherwise. Setters and observable callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * reads the observables and writes the alpha. Bit 0x1 marks an isOverCount change, 0x2 an
 * isReSaveTask change, 0x4 a new view model and 0x8 a full invalidation; the higher bits only
 * record which branch a pass took.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;

public class IncludeSceneAddFooterBindingImpl extends IncludeSceneAddFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeSceneAddFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 sizes the bindings array: index 0 becomes the root LinearLayout and index
        // 1 becomes llAddScene. With no includes and no id map, both views are found through the
        // tags the layout gives them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IncludeSceneAddFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 2 is the number of observable slots, matching onFieldChange case 0 for isOverCount
        // and case 1 for isReSaveTask.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            );
        // The tag has done its job of locating the view during mapping, so it is cleared
        // afterwards.
        this.llAddScene.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, so the first pass passes the 0xf test and reads both observables even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because a full invalidation already covers
                // every narrower bit.
                mDirtyFlags = 0x8L;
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
        // Only the viewModel id is handled; any other id leaves the state untouched and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.smart.vm.SaveSceneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.smart.vm.SaveSceneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Any of the low four bits makes executeBindings re-read both observables from the new
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOverCount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsReSaveTask((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsOverCount(androidx.databinding.ObservableBoolean ViewModelIsOverCount, int fieldId) {
        // ObservableBoolean reports its changes with BR._all, so only that id marks the slot
        // dirty. Any other id returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsReSaveTask(androidx.databinding.ObservableBoolean ViewModelIsReSaveTask, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that lands during the pass
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsOverCount = false;
        com.ixdavo.same.ui.smart.vm.SaveSceneViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsOverCountObservable = null;
        androidx.databinding.ObservableBoolean viewModelIsReSaveTask = null;
        boolean viewModelIsReSaveTask1 = false;

        // The 0xf mask tests bits 0x1 through 0x8, so any observable change, a new model or an
        // invalidation triggers a full re-read.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isOverCount
                    viewModelIsOverCountObservable = viewModel.isOverCount;
                }
                // Moves the listener in slot 0 onto the current isOverCount, or drops it when the
                // model is null, so a replaced model's observable stops triggering rebinds.
                updateRegistration(0, viewModelIsOverCountObservable);

                if (viewModelIsOverCountObservable != null) {
                    // read viewModel.isOverCount.get()
                    viewModelIsOverCount = viewModelIsOverCountObservable.get();
                }
                if((dirtyFlags & 0xfL) != 0) {
                    if(viewModelIsOverCount) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // Bit 0x10 is set only when isOverCount was false, which gives the || its short circuit:
        // isReSaveTask is read and slot 1 re-registered only then. When isOverCount is true, slot
        // 1 keeps whatever it held.
        if ((dirtyFlags & 0x10L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isReSaveTask
                    viewModelIsReSaveTask = viewModel.isReSaveTask;
                }
                updateRegistration(1, viewModelIsReSaveTask);


                if (viewModelIsReSaveTask != null) {
                    // read viewModel.isReSaveTask.get()
                    viewModelIsReSaveTask1 = viewModelIsReSaveTask.get();
                }
        }

        float llAddSceneAndroidAlphaViewModelIsOverCountViewModelIsReSaveTaskLlAddSceneAndroidAlpha06fLlAddSceneAndroidAlpha10f = 0f;

        // Example: isOverCount false and isReSaveTask true sets 0x10, makes viewModelIsReSaveTask1
        // true and gives alpha 0.6. Both false gives 1.0, and a null model leaves both false and
        // also gives 1.0.
        if ((dirtyFlags & 0xfL) != 0) {

                    // read viewModel.isOverCount || viewModel.isReSaveTask.get()
                if(viewModelIsOverCount) {
                    // From here on, viewModelIsReSaveTask1 holds the OR of both flags, so
                    // isOverCount true yields alpha 0.6 without isReSaveTask ever being read.
                    viewModelIsReSaveTask1 = true;
                }
                if((dirtyFlags & 0xfL) != 0) {
                    if(viewModelIsReSaveTask1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read (viewModel.isOverCount || viewModel.isReSaveTask.get()) ? 0.6f : 1.0f
                llAddSceneAndroidAlphaViewModelIsOverCountViewModelIsReSaveTaskLlAddSceneAndroidAlpha06fLlAddSceneAndroidAlpha10f = ((viewModelIsReSaveTask1) ? (0.6f) : (1.0f));
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // View.setAlpha exists from API 11, so older builds skip the write.
            if(getBuildSdkInt() >= 11) {

                    this.llAddScene.setAlpha(llAddSceneAndroidAlphaViewModelIsOverCountViewModelIsReSaveTaskLlAddSceneAndroidAlpha06fLlAddSceneAndroidAlpha10f);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
