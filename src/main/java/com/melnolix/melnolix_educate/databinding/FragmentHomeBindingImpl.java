/*
 * Binds the home fragment layout to typed view references. A static table gives each view with an
 * id a slot, the public constructor has mapBindings fill a 20-slot array from the view tree, and
 * the private constructor passes the typed views to the base class. After that, one dirty flag is
 * the only state: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. A rebind writes nothing into the views.
 */
package com.melnolix.melnolix_educate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnolix.melnolix_educate.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root, so these ids take slots 1 to 19; R.id.banner_view, for
        // instance, lands in slot 3.
        sViewsWithIds.put(R.id.rl_search, 1);
        sViewsWithIds.put(R.id.iv_message, 2);
        sViewsWithIds.put(R.id.banner_view, 3);
        sViewsWithIds.put(R.id.rl_open, 4);
        sViewsWithIds.put(R.id.rl_free, 5);
        sViewsWithIds.put(R.id.rl_shop, 6);
        sViewsWithIds.put(R.id.rl_itembank, 7);
        sViewsWithIds.put(R.id.rl_title_open, 8);
        sViewsWithIds.put(R.id.tv_more_open, 9);
        sViewsWithIds.put(R.id.rv_open, 10);
        sViewsWithIds.put(R.id.rl_title_free, 11);
        sViewsWithIds.put(R.id.tv_more_free, 12);
        sViewsWithIds.put(R.id.rv_free, 13);
        sViewsWithIds.put(R.id.rl_title_recommend, 14);
        sViewsWithIds.put(R.id.tv_more_recommend, 15);
        sViewsWithIds.put(R.id.rv_recommend, 16);
        sViewsWithIds.put(R.id.rl_title_teacher, 17);
        sViewsWithIds.put(R.id.tv_more_teacher, 18);
        sViewsWithIds.put(R.id.rv_teacher, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots are the root at 0 plus the 19 mapped ids; mapBindings walks root and stores
        // each view whose id is in the table at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so each cast reads the
        // slot its id was given: the banner comes from 3 and the message icon from 2. A local
        // field count of zero means no observables are watched.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[17]
            , (me.jingbin.library.ByRecyclerView) bindings[13]
            , (me.jingbin.library.ByRecyclerView) bindings[10]
            , (me.jingbin.library.ByRecyclerView) bindings[16]
            , (me.jingbin.library.ByRecyclerView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then attaches this binding to
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag field starts as all ones, but its initializer runs after super returns, so the
        // constructor's call here narrows it to 0x1 and requestRebind schedules one pass.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Takes any variable id and value, keeps nothing, and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means an invalidateAll racing this call is
        // either consumed now or left set for the next pass.
        synchronized(this) {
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
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
