/*
 * Concrete binding for the recommend-course item that copies a RecommendCourseBean's picture,
 * title, price and original price into the item's views. The constructor maps the view tree into
 * an array, hands the typed views to the parent, clears their tags and calls invalidateAll.
 * setCourse and invalidateAll only raise bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits under the instance lock and pushes fresh strings to the views.
 * No field is observed, so a changed bean property shows only after setCourse or invalidateAll
 * runs again.
 */
package com.melnolix.melnolix_educate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnolix.melnolix_educate.R;

public class ItemHomeRecommendCourseBindingImpl extends ItemHomeRecommendCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by id into slots 5 to 7, after the
        // expression-bound slots 0 to 4 that mapBindings finds by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv, 5);
        sViewsWithIds.put(R.id.tv_tag_free, 6);
        sViewsWithIds.put(R.id.tv_detail, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemHomeRecommendCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root layout at 0, the image, title, original price and price at 1 to 4,
        // and the three id-only views at 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHomeRecommendCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is bound; the array indexes here must
        // match the slot numbers in sViewsWithIds and the layout's tags.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find the bound views.
        this.ivImg.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvOprice.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views even if setCourse is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh; executeBindings tests the 0x3 mask, so this
                // bit alone makes it rebuild every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, since the flags start
            // with every bit set and invalidateAll then sets 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id so callers can tell the variable does not belong
        // to this layout; a value of another type throws ClassCastException.
        if (com.melnolix.melnolix_educate.BR.course == variableId) {
            setCourse((com.melnolix.melnolix_educate.bean.RecommendCourseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCourse(@Nullable com.melnolix.melnolix_educate.bean.RecommendCourseBean Course) {
        this.mCourse = Course;
        synchronized(this) {
            // Bit 0x1 marks the course as changed; the lock keeps this update from being lost
            // while executeBindings swaps the flags out.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.melnolix.melnolix_educate.BR.course);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter running during binding
        // leaves new bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String courseOpriceAndroidStringMoneyCourseOprice = null;
        int courseOprice = 0;
        java.lang.String courseTitle = null;
        com.melnolix.melnolix_educate.bean.RecommendCourseBean course = mCourse;
        java.lang.String coursePriceAndroidStringMoneyCoursePrice = null;
        java.lang.String ivImgAndroidStringBaseImageUrlCoursePicture = null;
        int coursePrice = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null course the locals keep their defaults: the picture part stays null,
                // which string concatenation turns into the text null, and both prices become 0.
                if (course != null) {
                    // read course.picture
                    ivImgAndroidStringBaseImageUrlCoursePicture = course.getPicture();
                    // read course.oprice
                    courseOprice = course.getOprice();
                    // read course.title
                    courseTitle = course.getTitle();
                    // read course.price
                    coursePrice = course.getPrice();
                }


                // read @string/base_image_url + course.picture
                ivImgAndroidStringBaseImageUrlCoursePicture = ivImg.getResources().getString(R.string.base_image_url) + ivImgAndroidStringBaseImageUrlCoursePicture;
                // read @string/money + course.oprice
                courseOpriceAndroidStringMoneyCourseOprice = tvOprice.getResources().getString(R.string.money) + courseOprice;
                // read @string/money + course.price
                coursePriceAndroidStringMoneyCoursePrice = tvPrice.getResources().getString(R.string.money) + coursePrice;
        }
        // Uses the same mask as the block above, so the views are written exactly when their
        // strings were rebuilt; a price of 199 shows as the money resource text followed by 199.
        if ((dirtyFlags & 0x3L) != 0) {

            // The full URL is the base_image_url resource joined directly to the bean's picture
            // path, with nothing inserted between them.
            com.melnolix.melnolix_educate.utils.GlideUtil.displayOpenCourseImg(this.ivImg, ivImgAndroidStringBaseImageUrlCoursePicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOprice, courseOpriceAndroidStringMoneyCourseOprice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, coursePriceAndroidStringMoneyCoursePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, courseTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): null
    flag mapping end*/
}
