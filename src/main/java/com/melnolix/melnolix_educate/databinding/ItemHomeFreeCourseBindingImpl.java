/*
 * Fills the free course card from a FreeCourseBean. It loads an image, through
 * GlideUtil.displayOpenCourseImg, from the base_image_url string followed by the picture value,
 * and it sets tvTitle to the title. setCourse and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears the bits under the instance lock and
 * applies both values when either bit is set.
 */
package com.melnolix.melnolix_educate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.bean.FreeCourseBean;

public class ItemHomeFreeCourseBindingImpl extends ItemHomeFreeCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // v_line has no expression, so it takes slot 3, after the tagged root 0, image 1 and title
        // 2. That is why the size 4 is passed to mapBindings.
        sViewsWithIds.put(R.id.v_line, 3);
    }

    public ItemHomeFreeCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeFreeCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself is the CardView at slot 0, so cv and the root view are the same object.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[3]
            );
        // Clears the binding tags on the three tagged views. vLine was found by id and carries no
        // such tag.
        this.cv.setTag(null);
        this.ivImg.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on the root so that DataBindingUtil.getBinding can locate it.
        setRootTag(root);
        // Ensures a first bind even before setCourse, with a null title and an image address
        // ending in the text null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with just the invalidate bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means either the course bit or the invalidate bit still awaits
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the binding variable id of course
        if (com.melnolix.melnolix_educate.BR.course == variableId) {
            // Any object that is not a FreeCourseBean throws ClassCastException.
            setCourse((FreeCourseBean) variable);
        }
        else {
            // Other variable ids are ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourse(@Nullable FreeCourseBean Course) {
        // Null is stored as is; the next bind then falls back to a null title and null picture.
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for BR.course, then schedules the view refresh.
        notifyPropertyChanged(com.melnolix.melnolix_educate.BR.course);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no property change inside the course triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock keeps any bit set during the pass for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnolix.melnolix_educate.bean.FreeCourseBean course = mCourse;
        java.lang.String coursePicture = null;
        java.lang.String coursePictureResourcesGetStringRStringBaseImageUrl = null;
        java.lang.String courseTitle = null;

        // Either bit in 0x3 rebuilds both values. For picture p.jpg, the image address is the
        // base_image_url string followed by p.jpg.
        if ((dirtyFlags & 0x3L) != 0) {



                if (course != null) {
                    // read course.picture
                    coursePicture = course.getPicture();
                    // read course.title
                    courseTitle = course.getTitle();
                }


                // read @{@string/base_image_url}
                coursePictureResourcesGetStringRStringBaseImageUrl = ivImg.getResources().getString(R.string.base_image_url)
                        + coursePicture;
        }
        // The image and title are always applied together, so a change to either field in the bean
        // needs a fresh setCourse.
        if ((dirtyFlags & 0x3L) != 0) {

            com.melnolix.melnolix_educate.utils.GlideUtil.displayOpenCourseImg(this.ivImg, coursePictureResourcesGetStringRStringBaseImageUrl);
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
