/*
 * Concrete binding for activity_agreement_swtich. mapBindings fills a three-slot array: slot 0
 * holds the root LinearLayout, and slots 1 and 2 hold the service and privacy TextViews. Those two
 * are passed to the base constructor in its tvPrivacy, tvService order. invalidateAll, called at
 * the end of construction, sets the dirty flag and requests a rebind, and executeBindings just
 * clears it because the view model drives no view.
 */
package com.melnolix.melnolix_educate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.viewmodel.NoViewModel;

public class ActivityAgreementSwtichBindingImpl extends ActivityAgreementSwtichBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // tv_service takes slot 1 and tv_privacy slot 2, the reverse of the base constructor's
    // parameter order.
    sViewsWithIds.put(R.id.tv_service, 1);
    sViewsWithIds.put(R.id.tv_privacy, 2);
  }
  // views
  @NonNull
  private final LinearLayout rootLinearLayout;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityAgreementSwtichBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityAgreementSwtichBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Per sViewsWithIds, bindings[2] is tv_privacy and bindings[1] is tv_service; these indices
    // must stay in step with that map.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLinearLayout = (LinearLayout) bindings[0];
    this.rootLinearLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until executeBindings runs, since the flag starts non-zero and
        // invalidateAll sets 0x2.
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
      // Any object that is not a NoViewModel triggers a ClassCastException.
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
    // With a local field count of 0 there is nothing observed, so this always returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }
}
