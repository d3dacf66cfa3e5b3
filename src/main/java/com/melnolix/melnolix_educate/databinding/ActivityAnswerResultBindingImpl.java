/*
 * Binding implementation for the answer result screen. The constructor maps the layout's tagged
 * views into a 17-slot array by fixed index, hands them to the superclass, then marks itself dirty
 * and requests a rebind. executeBindings only clears the dirty flags, and the ItemBankViewModel is
 * stored without triggering any rebind.
 */
package com.melnolix.melnolix_educate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnolix.melnolix_educate.R;

/**
 * No view is bound to an expression; the view model is only stored.
 */
public class ActivityAnswerResultBindingImpl extends ActivityAnswerResultBinding  {

    /**
     * Null: no included layout carries its own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put gives a view id its slot in the bindings array; slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_nopaper_header, 1);
        sViewsWithIds.put(R.id.wave_view, 2);
        sViewsWithIds.put(R.id.tv_accuracy, 3);
        sViewsWithIds.put(R.id.tv_score, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_tip, 6);
        sViewsWithIds.put(R.id.ll_paper_header, 7);
        sViewsWithIds.put(R.id.iv_score_bg, 8);
        sViewsWithIds.put(R.id.tv_correct, 9);
        sViewsWithIds.put(R.id.tv_choice_score, 10);
        sViewsWithIds.put(R.id.tv_paper_time, 11);
        sViewsWithIds.put(R.id.tv_paper_tip, 12);
        sViewsWithIds.put(R.id.tv_other, 13);
        sViewsWithIds.put(R.id.rv, 14);
        sViewsWithIds.put(R.id.tv_wrong_btn, 15);
        sViewsWithIds.put(R.id.tv_all_btn, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityAnswerResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots are the root plus the 16 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAnswerResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot given to that id above, e.g. bindings[8] is iv_score_bg and
        // bindings[14] is rv; a wrong index here would give a field the wrong view or a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (me.jingbin.library.ByRecyclerView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (com.melnolix.melnolix_educate.view.waveview.WaveView) bindings[2]
            );
        // The root LinearLayout always sits in slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag data binding uses to find the view while mapping, leaving it free for
        // other use.
        this.mboundView0.setTag(null);
        // Links the root view to this binding, so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 only; flag 0 (viewModel) is never raised, since no expression reads
                // it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after invalidateAll until executeBindings has run and reset the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and nothing is stored.
        if (com.melnolix.melnolix_educate.BR.viewModel == variableId) {
            // The cast throws ClassCastException if the value is not an ItemBankViewModel.
            setViewModel((com.melnolix.melnolix_educate.viewmodel.ItemBankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melnolix.melnolix_educate.viewmodel.ItemBankViewModel ViewModel) {
        // Sets no dirty flag, so a new view model causes no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets under the same lock invalidateAll uses, so a flag raised
            // concurrently is either consumed here or left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
