/*
 * Fills a pay-type list item: the RelativeLayout root holds two image views and one text view, and
 * only the text view is filled from data, with the name of the bound PayTypeBean. setPayType or
 * setVariable stores the bean, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets
 * bit 0x2. executeBindings later takes and clears the bits under the object's lock and writes the
 * name into tvName when either bit was set.
 */
package com.melnolix.melnolix_educate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnolix.melnolix_educate.R;

public class ItemPayTypeBindingImpl extends ItemPayTypeBinding {

    /**
     * There are no included layouts, so mapBindings works only from the tagged views and the ids
     * listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These are the ids of views with no binding expression, each with its slot in the
        // bindings array: iv_icon goes to slot 2 and iv_radio to slot 3, while slot 0 is the root
        // and slot 1 is tvName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.iv_radio, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemPayTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array, one slot for each view the private constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPayTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags of the root and tvName removes the markers they carried for mapping,
        // and setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, replacing the all-ones start value, so the first
                // executeBindings runs with 0x2 and writes the bean's name, or null if no bean is
                // set yet.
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
        // 15 is the binding variable id of payType
        if (com.melnolix.melnolix_educate.BR.payType == variableId) {
            setPayType((com.melnolix.melnolix_educate.bean.PayTypeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPayType(@Nullable com.melnolix.melnolix_educate.bean.PayTypeBean PayType) {
        this.mPayType = PayType;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed, and the OR keeps a 0x2 still pending from
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.melnolix.melnolix_educate.BR.payType);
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
            // The flags are copied and cleared under the lock, so a setPayType that arrives during
            // binding sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.melnolix.melnolix_educate.bean.PayTypeBean payType = mPayType;
        java.lang.String payTypeName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves payTypeName null, so tvName is cleared instead of keeping the
                // previous name.
                if (payType != null) {
                    // read payType.name
                    payTypeName = payType.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, payTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payType
        flag 1 (0x2L): null
    flag mapping end*/
}
