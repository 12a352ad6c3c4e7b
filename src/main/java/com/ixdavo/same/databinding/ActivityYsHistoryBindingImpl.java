/*
 * Concrete binding for the history layout. It pushes an error message and seven observable fields
 * of YsHistoryViewModel into the views, tracking what changed in a long bit mask. Setting a
 * variable, or a change event from a registered observable, ORs in a bit and requests a rebind.
 * executeBindings then swaps the mask to zero under the lock, re-reads only the values whose bits
 * are set, re-registers the current view model's observables in slots 0 to 6, and updates the
 * matching views. Bits 8 (view model replaced) and 9 (full invalidation) appear in every per-field
 * mask, so either one forces all seven fields to be re-read.
 */
package com.ixdavo.same.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.ys.vm.YsHistoryViewModel;
import com.ixdavo.viewadapter.view.ViewAdapter;

public class ActivityYsHistoryBindingImpl extends ActivityYsHistoryBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Only slots 9 to 16 come from ids. Slots 1 to 8 are absent from this table and are
        // exactly the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.surface_view, 9);
        sViewsWithIds.put(R.id.iv_reload, 10);
        sViewsWithIds.put(R.id.ll_date_select, 11);
        sViewsWithIds.put(R.id.tv_date_range, 12);
        sViewsWithIds.put(R.id.tv_date_select, 13);
        sViewsWithIds.put(R.id.iv_date_select, 14);
        sViewsWithIds.put(R.id.iv_back, 15);
        sViewsWithIds.put(R.id.recycler_view, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so a pending binding is reported until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityYsHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the slot array: slots 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityYsHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one registration slot for each observable handled in onFieldChange
        // cases 0 to 6. The casts follow the superclass parameter order, so for example
        // ivLandscape is slot 8 and ivPlay is slot 4.
        super(bindingComponent, root, 7
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[14]
                , (com.ixdavo.widget.StateImageView) bindings[8]
                , (com.ixdavo.widget.StateImageView) bindings[4]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[11]
                , (com.ixdavo.widget.ProgressView) bindings[6]
                , (com.ixdavo.widget.list.RecycleView) bindings[16]
                , (android.view.SurfaceView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (com.ixdavo.same.ui.device.ys.loading.YsLoadingView) bindings[3]
        );
        // Clears the mapping tags on the root and on the eight views in slots 1 to 8.
        this.ivLandscape.setTag(null);
        this.ivPlay.setTag(null);
        this.layoutError.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressPlay.setTag(null);
        this.tvCurrentTime.setTag(null);
        this.tvError.setTag(null);
        this.tvTotalTime.setTag(null);
        this.ysLoadView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is flag 9, which is part of every mask tested in executeBindings (0x280, 0x37f
            // and each per-field mask). A full invalidation therefore refreshes every bound view.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from a setter, an observable change or invalidateAll, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Matches the generated BR ids; an id that matches neither variable returns false, so
        // callers can tell it was not accepted.
        if (BR.errorMessage == variableId) {
            setErrorMessage((String) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((YsHistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setErrorMessage(@Nullable String ErrorMessage) {
        // The field is written before the flag is set, so the bind pass that the flag triggers
        // reads the new value.
        this.mErrorMessage = ErrorMessage;
        synchronized (this) {
            // Flag 7 (0x80); together with flag 9 it forms mask 0x280, which drives the error
            // panel's visibility and text.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.errorMessage);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable YsHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Flag 8 (0x100) lies in every per-field mask, so a new view model makes the next pass
            // re-read and re-register all seven observables. Passing null resets the views to
            // defaults such as empty text, progress 0 and a hidden loading view.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so case numbers
        // must match those slots. A true result makes the base request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTotalTime((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelIsLandscapeMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelCurrentTime((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelMax((androidx.databinding.ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelIsPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTotalTime(androidx.databinding.ObservableField<String> ViewModelTotalTime, int fieldId) {
        // Only BR._all, the id a plain notifyChange on an observable sends, counts as a change;
        // any other fieldId returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 1 (0x2), which mask 0x302 checks to refresh progressPlay's progress.
     */
    private boolean onChangeViewModelProgress(androidx.databinding.ObservableInt ViewModelProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 2 (0x4), which mask 0x304 checks to refresh ivLandscape.
     */
    private boolean onChangeViewModelIsLandscapeMode(androidx.databinding.ObservableBoolean ViewModelIsLandscapeMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 3 (0x8), which mask 0x308 checks to refresh tvCurrentTime.
     */
    private boolean onChangeViewModelCurrentTime(androidx.databinding.ObservableField<String> ViewModelCurrentTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 4 (0x10), which mask 0x310 checks to refresh progressPlay's max.
     */
    private boolean onChangeViewModelMax(androidx.databinding.ObservableInt ViewModelMax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 5 (0x20), which mask 0x320 checks to refresh ivPlay.
     */
    private boolean onChangeViewModelIsPlaying(androidx.databinding.ObservableBoolean ViewModelIsPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 6 (0x40), which mask 0x340 checks to refresh ysLoadView's visibility.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once; a setter called later in the pass only affects the next
        // pass.
        java.lang.String errorMessage = mErrorMessage;
        YsHistoryViewModel viewModel = mViewModel;
        // These defaults apply when the view model or one of its observables is null: 0, false or
        // null text.
        int textUtilsIsEmptyErrorMessageViewGONEViewVISIBLE = 0;
        int viewModelProgressGet = 0;
        int viewModelMaxGet = 0;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<String> viewModelTotalTime = null;
        androidx.databinding.ObservableInt viewModelProgress = null;
        androidx.databinding.ObservableBoolean viewModelIsLandscapeMode = null;
        androidx.databinding.ObservableField<String> viewModelCurrentTime = null;
        androidx.databinding.ObservableInt viewModelMax = null;
        androidx.databinding.ObservableBoolean viewModelIsPlaying = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        java.lang.String viewModelTotalTime2 = null;
        boolean viewModelIsLandscapeModeObserved = false;
        java.lang.String viewModelCurrentTimeObserved = null;
        boolean viewModelIsPlayingObserved = false;
        boolean viewModelIsLoadingGet = false;
        boolean textUtilsIsEmptyErrorMessage = false;

        // Runs on flag 7 or 9. For example, a null or empty message makes TextUtils.isEmpty true,
        // so the negation is false and the error layout is set to GONE.
        if ((dirtyFlags & 0x280L) != 0) {
            // read !TextUtils.isEmpty(errorMessage)
            textUtilsIsEmptyErrorMessage = !TextUtils.isEmpty(errorMessage);
            // Records the branch in bit 13 (non-empty) or bit 12 (empty) of the local copy only;
            // the stored mask has already been cleared.
            if ((dirtyFlags & 0x280L) != 0) {
                if (textUtilsIsEmptyErrorMessage) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }

            // read !TextUtils.isEmpty(errorMessage) ? View.VISIBLE : View.GONE
            textUtilsIsEmptyErrorMessageViewGONEViewVISIBLE = textUtilsIsEmptyErrorMessage ? View.VISIBLE : View.GONE;
        }
        // 0x37f covers bits 0 to 6, 8 and 9, so this block is skipped when only the error message
        // changed.
        if ((dirtyFlags & 0x37fL) != 0) {


            // For example, setViewModel sets 0x100, and 0x100 & 0x301 is non-zero, so totalTime is
            // read again.
            if ((dirtyFlags & 0x301L) != 0) {
                // read viewModel.totalTime
                viewModelTotalTime = viewModel != null ? viewModel.totalTime : null;
                // Moves slot 0's listener to the current totalTime observable; with a null view
                // model this passes null, which leaves the slot without a listener.
                updateRegistration(0, viewModelTotalTime);


                if (viewModelTotalTime != null) {
                    // read viewModel.totalTime.get()
                    viewModelTotalTime2 = viewModelTotalTime.get();
                }
            }
            // The same read-and-register pattern repeats for slots 1 to 6, each under its own bit
            // combined with 0x300.
            if ((dirtyFlags & 0x302L) != 0) {
                // read viewModel.progress
                viewModelProgress = viewModel != null ? viewModel.progress : null;
                updateRegistration(1, viewModelProgress);


                if (viewModelProgress != null) {
                    // read viewModel.progress.get()
                    viewModelProgressGet = viewModelProgress.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                // read viewModel.isLandscapeMode
                viewModelIsLandscapeMode = viewModel != null ? viewModel.isLandscapeMode : null;
                updateRegistration(2, viewModelIsLandscapeMode);


                if (viewModelIsLandscapeMode != null) {
                    // read viewModel.isLandscapeMode.get()
                    viewModelIsLandscapeModeObserved = viewModelIsLandscapeMode.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                // read viewModel.currentTime
                viewModelCurrentTime = viewModel != null ? viewModel.currentTime : null;
                updateRegistration(3, viewModelCurrentTime);


                if (viewModelCurrentTime != null) {
                    // read viewModel.currentTime.get()
                    viewModelCurrentTimeObserved = viewModelCurrentTime.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                // read viewModel.max
                viewModelMax = viewModel != null ? viewModel.max : null;
                updateRegistration(4, viewModelMax);


                if (viewModelMax != null) {
                    // read viewModel.max.get()
                    viewModelMaxGet = viewModelMax.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                // read viewModel.isPlaying
                viewModelIsPlaying = viewModel != null ? viewModel.isPlaying : null;
                updateRegistration(5, viewModelIsPlaying);


                if (viewModelIsPlaying != null) {
                    // read viewModel.isPlaying.get()
                    viewModelIsPlayingObserved = viewModelIsPlaying.get();
                }
            }
            // A null view model leaves viewModelIsLoadingGet false, so the loading view becomes
            // GONE.
            if ((dirtyFlags & 0x340L) != 0) {
                // read viewModel.isLoading
                viewModelIsLoading = viewModel != null ? viewModel.isLoading : null;
                updateRegistration(6, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
                // Records the branch in bit 11 (true) or bit 10 (false) of the local copy only;
                // the visibility is computed from viewModelIsLoadingGet directly.
                if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModelIsLoadingGet) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }


                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = viewModelIsLoadingGet ? View.VISIBLE : View.GONE;
            }
        }

        // Views are written only under the same mask used to read their value, so an unread
        // default is never pushed over a view whose value did not change.
        if ((dirtyFlags & 0x304L) != 0) {
            // Passes the observed flag to ViewAdapter.isSelect for this view.
            ViewAdapter.isSelect(this.ivLandscape, viewModelIsLandscapeModeObserved);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            ViewAdapter.isSelect(this.ivPlay, viewModelIsPlayingObserved);
        }
        // Visibility and text are updated together, so the error panel shows exactly when the
        // message is non-empty.
        if ((dirtyFlags & 0x280L) != 0) {
            this.layoutError.setVisibility(textUtilsIsEmptyErrorMessageViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, errorMessage);
        }
        // Under flags 8 or 9 the max is applied before the progress, since the max check comes
        // first.
        if ((dirtyFlags & 0x310L) != 0) {
            com.ixdavo.widget.ProgressView.setMax(this.progressPlay, viewModelMaxGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            com.ixdavo.widget.ProgressView.setProgress(this.progressPlay, viewModelProgressGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentTime, viewModelCurrentTimeObserved);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalTime, viewModelTotalTime2);
        }
        // Visibility is VISIBLE only while isLoading is true.
        if ((dirtyFlags & 0x340L) != 0) {
            this.ysLoadView.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.totalTime
        flag 1 (0x2L): viewModel.progress
        flag 2 (0x4L): viewModel.isLandscapeMode
        flag 3 (0x8L): viewModel.currentTime
        flag 4 (0x10L): viewModel.max
        flag 5 (0x20L): viewModel.isPlaying
        flag 6 (0x40L): viewModel.isLoading
        flag 7 (0x80L): errorMessage
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.isLoading.get() false
        flag 11 (0x800L): viewModel.isLoading.get() true
        flag 12 (0x1000L): !TextUtils.isEmpty(errorMessage) false
        flag 13 (0x2000L): !TextUtils.isEmpty(errorMessage) true
    flag mapping end*/
}
