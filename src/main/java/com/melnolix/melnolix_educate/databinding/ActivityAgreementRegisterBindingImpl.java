/*
 * Concrete binding for activity_agreement_register that maps its view tree into a three-slot array
 * and hands slots 1 and 2 to the base class as tvTitle1 and tvTitle2. The view model is stored but
 * bound to no view, so executeBindings only clears the dirty flags. Construction ends with
 * invalidateAll, which marks the binding dirty and requests a rebind. hasPendingBindings reports
 * true until that rebind has run.
 */
package com.melnolix.melnolix_educate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.viewmodel.NoViewModel;

public class ActivityAgreementRegisterBindingImpl extends ActivityAgreementRegisterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each layout id to its slot in the bindings array: tv_title1 to 1 and tv_title2 to 2,
    // while slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title1, 1);
    sViewsWithIds.put(R.id.tv_title2, 2);
  }
  // views
  @NonNull
  private final NestedScrollView rootNestedScrollView;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityAgreementRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the array size: the root plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityAgreementRegisterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // These slot indices must match sViewsWithIds; swapping them would give tvTitle1 the second
    // title view.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootNestedScrollView = (NestedScrollView) bindings[0];
    this.rootNestedScrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only flag bit used here, and it replaces the initial all-ones value.
        mDirtyFlags = 0x2L;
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
    if (com.melnolix.melnolix_educate.BR.viewModel == variableId) {
      // A value that is not a NoViewModel throws ClassCastException here.
      setViewModel((NoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable NoViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Cleared under the lock; the copy is never read because no view depends on the view model.
      mDirtyFlags = 0;
    }
    // batch finished
  }
}
