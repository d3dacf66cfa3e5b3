/*
 * Concrete binding for activity_answer. A static map assigns each of ten view ids a slot from 1 to
 * 10, mapBindings fills an eleven-slot array with the root RelativeLayout at slot 0, and the
 * private constructor hands the slots to the base class by matching index. The ItemBankViewModel
 * is only stored; no view reads it, so executeBindings merely clears the dirty flags. Construction
 * ends with invalidateAll, which marks the binding dirty and requests a rebind.
 */
package com.melnolix.melnolix_educate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.viewmodel.ItemBankViewModel;

public class ActivityAnswerBindingImpl extends ActivityAnswerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each index in the constructor must equal the number an id gets here; for example
    // iv_collection is 8, so ivCollection is bindings[8].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_timer, 1);
    sViewsWithIds.put(R.id.timer, 2);
    sViewsWithIds.put(R.id.vp, 3);
    sViewsWithIds.put(R.id.v_line, 4);
    sViewsWithIds.put(R.id.ll_tabs, 5);
    sViewsWithIds.put(R.id.rl_topic, 6);
    sViewsWithIds.put(R.id.rl_collection, 7);
    sViewsWithIds.put(R.id.iv_collection, 8);
    sViewsWithIds.put(R.id.rl_stop, 9);
    sViewsWithIds.put(R.id.rl_share, 10);
  }
  // views
  @NonNull
  private final RelativeLayout rootRelativeLayout;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots: the root at 0 plus ten id-mapped views at 1 through 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityAnswerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the base constructor's parameters, so slots are read out of numeric
    // order: 8, 5, 1, 7 and so on.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.Chronometer) bindings[2]
        , (android.view.View) bindings[4]
        , (ViewPager) bindings[3]
        );
    this.rootRelativeLayout = (RelativeLayout) bindings[0];
    this.rootRelativeLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 replaces the all-ones starting value and is the one flag this binding uses.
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
      // The cast fails with ClassCastException for any value that is not an ItemBankViewModel.
      setViewModel((ItemBankViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ItemBankViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there are no observed fields to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Cleared under the lock; the captured copy is unused because no view depends on the view
      // model.
      mDirtyFlags = 0;
    }
    // batch finished
  }
}
