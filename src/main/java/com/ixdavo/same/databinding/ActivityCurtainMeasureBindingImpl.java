/*
 * Implements the curtain-measure binding by pushing three ObservableField<String> values of
 * CurtainMeasureViewModel into the views: step1 and step2 go to the StepViews through
 * StepView.setStep, and measure goes to tvMeasure. Pending work is tracked as bits of mDirtyFlags,
 * set by setViewModel, by invalidateAll and by the onChange handlers that run when a registered
 * field fires; setViewModel and invalidateAll request a rebind directly. executeBindings then
 * takes and clears the bits under the instance lock and re-reads only the fields whose masks
 * match. It also registers a listener on each ObservableField it reads, so later changes come back
 * through onFieldChange.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.curtain.vm.CurtainMeasureViewModel;

public class ActivityCurtainMeasureBindingImpl extends ActivityCurtainMeasureBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tv_measure_title has no binding expression, so it is found by id and placed at index 4 of
    // the five-slot bindings array, where the constructor takes tvMeasureTitle from.
    sViewsWithIds.put(R.id.tv_measure_title, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityCurtainMeasureBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityCurtainMeasureBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the number of observable fields this binding can listen to, matching the
    // registration ids 0, 1 and 2 used in executeBindings and onFieldChange.
    super(bindingComponent, root, 3
        , (com.ixdavo.same.widget.StepView) bindings[1]
        , (com.ixdavo.same.widget.StepView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.step1.setTag(null);
    this.step2.setTag(null);
    this.tvMeasure.setTag(null);
    setRootTag(root);
    // Field initialisers run after super() returns, so mDirtyFlags is all ones at this point.
    // invalidateAll replaces that value with 0x10, which every mask in executeBindings contains,
    // so the first pass binds all three views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.viewModel == variableId) {
      setViewModel((com.ixdavo.same.ui.device.curtain.vm.CurtainMeasureViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable CurtainMeasureViewModel ViewModel) {
    mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 lies in all three masks, so a new model, or null, makes every field be read and
      // registered again.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelStep1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelStep2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelMeasure((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelStep1(androidx.databinding.ObservableField<java.lang.String> ViewModelStep1, int fieldId) {
    // Only a whole-object notification marks step1 dirty. Returning true lets the base class
    // schedule a rebind; returning false drops the event. The step2 and measure handlers below
    // follow the same rule with their own bits.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelStep2(androidx.databinding.ObservableField<java.lang.String> ViewModelStep2, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMeasure(androidx.databinding.ObservableField<java.lang.String> ViewModelMeasure, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock means that a change arriving while this method runs sets fresh
      // bits and leads to another pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String viewModelStep1Get = null;
    java.lang.String viewModelStep2Get = null;
    CurtainMeasureViewModel viewModel = mViewModel;
    java.lang.String viewModelMeasureGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelMeasure = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelStep2 = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelStep1 = null;

    if ((dirtyFlags & 0x1fL) != 0) {


      // Example: if only step1 changed, the flags are 0x1. 0x1 & 0x19 is non-zero, but 0x1 & 0x1a
      // and 0x1 & 0x1c are zero, so only step1 is read and only that StepView is updated.
      if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          // read viewModel.step1
          viewModelStep1 = viewModel.step1;
        }
        // Moves the listener for slot 0 to the current step1 field. With a null model this passes
        // null, which drops the old listener, and setStep later receives null.
        updateRegistration(0, viewModelStep1);


        if (viewModelStep1 != null) {
          // read viewModel.step1.get()
          viewModelStep1Get = viewModelStep1.get();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

        if (viewModel != null) {
          // read viewModel.step2
          viewModelStep2 = viewModel.step2;
        }
        updateRegistration(1, viewModelStep2);


        if (viewModelStep2 != null) {
          // read viewModel.step2.get()
          viewModelStep2Get = viewModelStep2.get();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

        if (viewModel != null) {
          // read viewModel.measure
          viewModelMeasure = viewModel.measure;
        }
        updateRegistration(2, viewModelMeasure);


        if (viewModelMeasure != null) {
          // read viewModel.measure.get()
          viewModelMeasureGet = viewModelMeasure.get();
        }
      }
    }
    if ((dirtyFlags & 0x19L) != 0) {

      com.ixdavo.same.widget.StepView.setStep(this.step1, viewModelStep1Get);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      com.ixdavo.same.widget.StepView.setStep(this.step2, viewModelStep2Get);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeasure, viewModelMeasureGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.step1
      flag 1 (0x2L): viewModel.step2
      flag 2 (0x4L): viewModel.measure
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
