/*
 * Concrete binding for activity_agreement whose only mapped view is the root NestedScrollView; the
 * view model is bound to nothing in the layout. A dirty-flag long tracks pending work. The
 * constructor calls invalidateAll, which sets that flag and requests a rebind, and executeBindings
 * later clears it under the same lock without touching any view. setVariable routes the viewModel
 * id to setViewModel and returns false for every other id.
 */
package com.melnolix.melnolix_educate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnolix.melnolix_educate.viewmodel.NoViewModel;

public class ActivityAgreementBindingImpl extends ActivityAgreementBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final NestedScrollView rootNestedScrollView;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of size 1; with no ids mapped, index 0 is the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ActivityAgreementBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootNestedScrollView = (NestedScrollView) bindings[0];
    // Clears the root's plain tag after mapping; setRootTag then attaches this binding to the
    // root.
    this.rootNestedScrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 is set; no other variable or field flag exists, so this single bit stands
        // for a full rebind.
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
    // The local field count is 0, so no observable field is registered and no change is ever
    // handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reset under the lock so that a later rebind request sets the flags again; the captured
      // value goes unused because nothing is bound.
      mDirtyFlags = 0;
    }
    // batch finished
  }
}
