/*
 * Fills a paper list item: the LinearLayout root holds an icon, a number text and a title text,
 * and only the title is filled from data, with the title of the bound TextPaperListBean.
 * setTextPaper or setVariable stores the bean, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the object's lock
 * and writes the title into tvTitle when either bit was set.
 */
package com.melnolix.melnolix_educate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnolix.melnolix_educate.R;

public class ItemTextPaperBindingImpl extends ItemTextPaperBinding {

    /**
     * There are no included layouts, so mapBindings relies only on the tagged views and the ids
     * listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These are the views with no binding expression and their slots: iv_icon goes to slot 2
        // and tv_num to slot 3, while slot 0 is the root and slot 1 is tvTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_num, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTextPaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the bindings array size and matches the four casts made by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTextPaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The mapping markers are cleared from the root and tvTitle once they are in the array,
        // and setRootTag then links this binding to the root view.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, overwriting the all-ones start value, so the first pass
                // writes the current title, or null when no bean has been set.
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
        // 13 is the binding variable id of textPaper
        if (com.melnolix.melnolix_educate.BR.textPaper == variableId) {
            setTextPaper((com.melnolix.melnolix_educate.bean.TextPaperListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTextPaper(@Nullable com.melnolix.melnolix_educate.bean.TextPaperListBean TextPaper) {
        this.mTextPaper = TextPaper;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed, and the OR keeps any pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.melnolix.melnolix_educate.BR.textPaper);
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
            // Copying and clearing the flags under the lock means a setTextPaper made while
            // binding runs leaves a new bit set and triggers a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnolix.melnolix_educate.bean.TextPaperListBean textPaper = mTextPaper;
        java.lang.String textPaperTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, textPaperTitle stays null and tvTitle is emptied instead of
                // showing the previous item's title.
                if (textPaper != null) {
                    // read textPaper.title
                    textPaperTitle = textPaper.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, textPaperTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textPaper
        flag 1 (0x2L): null
    flag mapping end*/
}
