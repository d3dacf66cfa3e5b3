/*
 * Puts category.name into tvName of a category tab whose root is a LinearLayout; vLine is mapped
 * by id, but no expression touches it. Setting the category marks bit 0x1 and requests a rebind,
 * and invalidateAll marks bit 0x2. executeBindings takes and clears both bits under the lock, then
 * writes the text when either is present.
 */
package com.melnolix.melnolix_educate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnolix.melnolix_educate.R;

public class ItemChildCategoryBindingImpl extends ItemChildCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // v_line takes slot 2, while the root (0) and tvName (1) are found by tag, so mapBindings
        // fills 3 slots.
        sViewsWithIds.put(R.id.v_line, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemChildCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChildCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Queues the first pass so tvName is written even if setCategory is never called; in that
        // case it receives null.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the binding variable id of category
        if (com.melnolix.melnolix_educate.BR.category == variableId) {
            // A value that is not a CategoryClassifyBean fails this cast with a
            // ClassCastException; null passes it.
            setCategory((com.melnolix.melnolix_educate.bean.CategoryClassifyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable com.melnolix.melnolix_educate.bean.CategoryClassifyBean Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Uses the same lock as executeBindings, so this bit cannot slip between that method's
            // read and its reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.melnolix.melnolix_educate.BR.category);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        com.melnolix.melnolix_educate.bean.CategoryClassifyBean category = mCategory;
        java.lang.String categoryName = null;

        // Example: after setCategory the flags are 0x1, and 0x1 & 0x3 is 1, so the name is read
        // and set. The same happens when only 0x2 is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null category the name stays null and setText receives null.
                if (category != null) {
                    // read category.name
                    categoryName = category.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, categoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
