/*
 * Binds one top-level category row: a ClassifyListBean passed to setClassify or setVariable has
 * its name written into a private text view, while rlItem and vLine are exposed for the caller to
 * style. Each setter ORs a bit into mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the bits under the lock and rewrites the text when either the variable bit or the
 * invalidate-all bit is set.
 */
package com.melnolix.melnolix_educate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnolix.melnolix_educate.R;

public class ItemClassifyGroupBindingImpl extends ItemClassifyGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // vLine has no bound expression, so it is found by its id and placed in slot 2, after the
        // root (slot 0) and the text view (slot 1); that gives the array size of 3.
        sViewsWithIds.put(R.id.v_line, 2);
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemClassifyGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemClassifyGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so rlItem is the same view as the binding root.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[2]
            );
        // The text view is held privately because only this binding writes to it.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Only tagged views have their tags cleared; vLine, found by id, is left as it is.
        this.rlItem.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the binding variable id of classify
        if (com.melnolix.melnolix_educate.BR.classify == variableId) {
            setClassify((com.melnolix.melnolix_educate.bean.ClassifyListBean) variable);
        }
        else {
            // False tells a generic caller that the id does not belong to this layout, so it can
            // try elsewhere.
            variableSet = false;
        }
            return variableSet;
    }

    public void setClassify(@Nullable com.melnolix.melnolix_educate.bean.ClassifyListBean Classify) {
        this.mClassify = Classify;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed, and OR-ing keeps a pending invalidate-all bit
            // alongside it.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs callbacks registered on this binding, and requestRebind
        // schedules executeBindings rather than running it at once.
        notifyPropertyChanged(com.melnolix.melnolix_educate.BR.classify);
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
            // Taking and zeroing the bits under the lock lets a setter racing with this pass start
            // a fresh pass instead of having its bit wiped.
            mDirtyFlags = 0;
        }
        com.melnolix.melnolix_educate.bean.ClassifyListBean classify = mClassify;
        java.lang.String classifyName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves classifyName null, which clears the row text instead of
                // keeping text from an earlier bind.
                if (classify != null) {
                    // read classify.name
                    classifyName = classify.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, classifyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classify
        flag 1 (0x2L): null
    flag mapping end*/
}
