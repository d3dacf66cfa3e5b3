/*
 * Binds a question's answer strings and the result flag to the layout's three expression-driven
 * views. setData and setIsResult each store their value, set one dirty bit, announce the property
 * change and request a rebind. executeBindings later copies and clears the bits under
 * synchronized(this) and updates only the views whose masks match. Bit 0x1 is data, 0x2 is
 * isResult and 0x4 means everything; invalidateAll sets 0x4 from the constructor, so the first
 * pass fills all views.
 */
package com.melnolix.melnolix_educate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnolix.melnolix_educate.R;

public class FragmentAnswerBindingImpl extends FragmentAnswerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_type, 4);
        sViewsWithIds.put(R.id.tv_pos_total, 5);
        sViewsWithIds.put(R.id.tv_tips, 6);
        sViewsWithIds.put(R.id.ll_material, 7);
        sViewsWithIds.put(R.id.expand_tv, 8);
        sViewsWithIds.put(R.id.tv_pos, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.rg, 11);
        // Ids 4 to 12 are lookup-only views; slots 1 to 3 hold llResult, tvAnswer and
        // tvUserAnswer, which the constructor reads by index without an id entry here.
        sViewsWithIds.put(R.id.ll_boxs, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0, the three bound views at 1 to 3 and the nine id views at
        // 4 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Only the root and the three views that executeBindings writes have their layout tags
        // cleared.
        this.llResult.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAnswer.setTag(null);
        this.tvUserAnswer.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both masks 0x5 and 0x6, so the next pass rebuilds both texts and
                // the visibility.
                mDirtyFlags = 0x4L;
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
        if (com.melnolix.melnolix_educate.BR.data == variableId) {
            setData((com.melnolix.melnolix_educate.bean.CategoryBean.DataBean) variable);
        }
        else if (com.melnolix.melnolix_educate.BR.isResult == variableId) {
            // Unboxes the Boolean: a null variable throws NullPointerException and a non-Boolean
            // throws ClassCastException.
            setIsResult(((java.lang.Boolean) variable).booleanValue());
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.melnolix.melnolix_educate.bean.CategoryBean.DataBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Setting the bit under the same lock that executeBindings uses keeps this change from
            // being dropped while a pass is copying the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.melnolix.melnolix_educate.BR.data);
        // Requests a bind pass; the bits set by the setters stay merged in mDirtyFlags until
        // executeBindings reads them.
        super.requestRebind();
    }

    public void setIsResult(boolean IsResult) {
        this.mIsResult = IsResult;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.melnolix.melnolix_educate.BR.isResult);
        // isResult has its own bit, so the coming pass touches only llResult unless other bits are
        // also set.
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
            // Zeroing inside the lock lets a setter called during this pass set fresh bits for the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.String dataAnswer = null;
        java.lang.String dataUseranswer = null;
        java.lang.String dataUseranswerJavaLangObjectNullJavaLangStringDataUseranswer = null;
        java.lang.String tvAnswerAndroidStringDataAnswer = null;
        java.lang.String tvUserAnswerAndroidStringDataUseranswer = null;
        // Both variables are read once into locals, and every view update below is computed from
        // these copies.
        boolean isResult = mIsResult;
        int isResultViewVISIBLEViewGONE = 0;
        com.melnolix.melnolix_educate.bean.CategoryBean.DataBean data = mData;

        // 0x5 covers data or a full rebind. Example: after only setIsResult(true) the flags are
        // 0x2, 0x2 & 0x5 is 0, and both answer texts keep their current content.
        if ((dirtyFlags & 0x5L) != 0) {



                // With data null both locals stay null: string concatenation then turns the answer
                // into its prefix plus the word null, while the user answer is first replaced by
                // an empty string.
                if (data != null) {
                    // read data.answer
                    dataAnswer = data.getAnswer();
                    // read data.useranswer
                    dataUseranswer = data.getUseranswer();
                }


                // read "正确答案：" + data.answer
                tvAnswerAndroidStringDataAnswer = ("正确答案：") + (dataAnswer);
                // read data.useranswer ?? ""
                dataUseranswerJavaLangObjectNullJavaLangStringDataUseranswer = ((dataUseranswer) == (null)) ? ("") : (dataUseranswer);
                // read "我的答案：" + (data.useranswer ?? "")
                tvUserAnswerAndroidStringDataUseranswer = ("我的答案：") + (dataUseranswerJavaLangObjectNullJavaLangStringDataUseranswer);
        }
        // 0x6 covers isResult or a full rebind. With flags 0x2 and isResult true this yields
        // View.VISIBLE; with false it yields View.GONE, which also removes llResult from layout.
        if ((dirtyFlags & 0x6L) != 0) {

                // read isResult ? View.VISIBLE : View.GONE
                isResultViewVISIBLEViewGONE = ((isResult) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.llResult.setVisibility(isResultViewVISIBLEViewGONE);
        }
        // Both answer views are written in the same pass from strings built from one data object,
        // so they never show answers from different questions.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswer, tvAnswerAndroidStringDataAnswer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserAnswer, tvUserAnswerAndroidStringDataUseranswer);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): isResult
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
