/*
 * Binds the course detail layout to a CourseDetailBean. setDetail stores the bean, sets dirty bit
 * 0x1 and requests a rebind; executeBindings later reads the title, price, original price and
 * picture from it. The cover image is passed to GlideUtil.displayOpenCourseImg with a URL built
 * from the base_image_url string resource, and both prices get the money string resource in front.
 * mDirtyFlags is the state shared by the setters, invalidateAll and executeBindings, and each of
 * these methods touches it under the object's lock.
 */
package com.melnolix.melnolix_educate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnolix.melnolix_educate.R;

public class ActivityCourseDetailBindingImpl extends ActivityCourseDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
        // Slots 1 to 4 are kept for the image, title, price and original price, so these id-only
        // views take 5 to 7 and mapBindings needs 8 slots.
        sViewsWithIds.put(R.id.tv_buy_btn, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityCourseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCourseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // The image and the three text views are filled from expressions, so their tags are
        // cleared after mapping, like the root's.
        this.ivImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOprice.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-layout bit; executeBindings tests against 0x5, so this bit
                // alone is enough to refill all four detail views.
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
        if (com.melnolix.melnolix_educate.BR.detail == variableId) {
            setDetail((com.melnolix.melnolix_educate.bean.CourseDetailBean) variable);
        }
        else if (com.melnolix.melnolix_educate.BR.viewModel == variableId) {
            setViewModel((com.melnolix.melnolix_educate.viewmodel.CourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetail(@Nullable com.melnolix.melnolix_educate.bean.CourseDetailBean Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // Bit 0x1 marks the detail views dirty. It is set under the lock, so a pass running in
            // executeBindings either sees it or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the detail variable changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(com.melnolix.melnolix_educate.BR.detail);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.melnolix.melnolix_educate.viewmodel.CourseViewModel ViewModel) {
        // The model is only stored; no view depends on it, so no dirty bit is set.
        this.mViewModel = ViewModel;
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
        // These defaults stay in place when detail is null.
        java.lang.String detailTitle = null;
        int detailPrice = 0;
        java.lang.String detailPicture = null;
        int detailOprice = 0;
        // Read once into a local, so the whole pass works on one bean even if setDetail runs again
        // in the meantime.
        com.melnolix.melnolix_educate.bean.CourseDetailBean detail = mDetail;
        java.lang.String ivImgAndroidStringBaseImageUrlDetailPicture = null;
        java.lang.String tvPriceAndroidStringMoneyDetailPrice = null;
        java.lang.String tvOpriceAndroidStringMoneyDetailOprice = null;

        // 0x5 combines the detail bit 0x1 and the full-invalidation bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null detail the title stays null, both prices stay 0 and the picture
                // stays null. The image URL then ends in the text "null", and each price shows the
                // money string followed by 0.
                if (detail != null) {
                    // read detail.title
                    detailTitle = detail.getTitle();
                    // read detail.price
                    detailPrice = detail.getPrice();
                    // read detail.picture
                    detailPicture = detail.getPicture();
                    // read detail.oprice
                    detailOprice = detail.getOprice();
                }


                // read @string/base_image_url + detail.picture
                ivImgAndroidStringBaseImageUrlDetailPicture = ivImg.getResources().getString(R.string.base_image_url) + detailPicture;
                // read @string/money + detail.price
                tvPriceAndroidStringMoneyDetailPrice = tvPrice.getResources().getString(R.string.money) + detailPrice;
                // read @string/money + detail.oprice
                tvOpriceAndroidStringMoneyDetailOprice = tvOprice.getResources().getString(R.string.money) + detailOprice;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.melnolix.melnolix_educate.utils.GlideUtil.displayOpenCourseImg(this.ivImg, ivImgAndroidStringBaseImageUrlDetailPicture);
            // Example: an oprice of 2999 shows the money string followed by 2999; the int is
            // appended by string concatenation with no number formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOprice, tvOpriceAndroidStringMoneyDetailOprice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceAndroidStringMoneyDetailPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, detailTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
