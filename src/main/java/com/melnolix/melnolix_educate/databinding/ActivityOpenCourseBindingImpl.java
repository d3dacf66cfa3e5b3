/*
 * Maps the root and six identified views of an inflated activity_open_course tree and records
 * pending binding work in a dirty-flag mask. The constructor maps the views, tags the root, marks
 * everything dirty and requests a rebind. When that pass runs, executeBindings only clears the
 * mask, since no view in this layout reads the view model. setViewModel stores the reference
 * without asking for any update.
 */
package com.melnolix.melnolix_educate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnolix.melnolix_educate.R;

public class ActivityOpenCourseBindingImpl extends ActivityOpenCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow layout order, 1 to 6, with slot 0 kept for the root, which is why
        // mapBindings is asked for 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_tabs, 1);
        sViewsWithIds.put(R.id.tv_today, 2);
        sViewsWithIds.put(R.id.tv_future, 3);
        sViewsWithIds.put(R.id.tv_before, 4);
        sViewsWithIds.put(R.id.iv_course_classify, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * All bits are set until invalidateAll in the constructor replaces the mask with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityOpenCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityOpenCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are pulled from the slots in field-name order: ivCourseClassify reads slot 5,
        // while tvToday, at slot 2, is passed last. Reordering these casts would put a view into
        // the wrong field or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (me.jingbin.library.ByRecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the mapping tag from the root; setRootTag afterwards attaches this binding to
        // the root so it can be looked up again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is used, because setViewModel marks nothing dirty.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means an invalidateAll has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the view model id is accepted; any other id returns false, and a value of another
        // type fails at the cast with ClassCastException.
        boolean variableSet = true;
        // 18: view model variable id
        if (com.melnolix.melnolix_educate.BR.viewModel == variableId) {
            setViewModel((com.melnolix.melnolix_educate.viewmodel.OpenCourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melnolix.melnolix_educate.viewmodel.OpenCourseViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, so views are not updated by this call.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the same lock invalidateAll uses, so a
            // concurrent invalidation is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered, so nothing triggers a rebind
        // this way.
        return false;
    }
}
