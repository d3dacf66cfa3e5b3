/*
 * Concrete binding for the my-course item that shows a MyCourseBean's picture, title and lesson
 * count. The constructor maps the tree, hands the views to the parent and untags the bound ones,
 * with the root also exposed as rlItem. invalidateAll and setCourse set dirty bits and request a
 * rebind. executeBindings clears the bits under the instance lock and rewrites the image URL,
 * lesson text and title together.
 */
package com.melnolix.melnolix_educate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnolix.melnolix_educate.R;

public class ItemMyCourseBindingImpl extends ItemMyCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The card, free tag and detail views are found by id into slots 4 to 6; slots 0 to 3
        // belong to views carrying binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv, 4);
        sViewsWithIds.put(R.id.tv_tag_free, 5);
        sViewsWithIds.put(R.id.tv_detail, 6);
    }

    public ItemMyCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root at 0, image at 1, title at 2, lesson count at 3, and the id-only views
        // at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMyCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.ivImg.setTag(null);
        // The root is untagged through rlItem, since the parent class holds it under that name.
        this.rlItem.setTag(null);
        this.tvClassHour.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means refresh everything; executeBindings treats any bit in 0x3 the same
                // way.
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
        // Returns true only for BR.course; the cast throws if the value is not a MyCourseBean.
        if (com.melnolix.melnolix_educate.BR.course == variableId) {
            setCourse((com.melnolix.melnolix_educate.bean.MyCourseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCourse(@Nullable com.melnolix.melnolix_educate.bean.MyCourseBean Course) {
        this.mCourse = Course;
        synchronized(this) {
            // Bit 0x1 is set under the lock so it cannot be lost to a concurrent executeBindings
            // swap.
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
        synchronized(this) {
            // Flags are read and zeroed in one locked step, so bits set afterward wait for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int courseLessonNum = 0;
        java.lang.String courseLessonNumAndroidStringLessonNumCourseLessonNum = null;
        java.lang.String courseTitle = null;
        com.melnolix.melnolix_educate.bean.MyCourseBean course = mCourse;
        java.lang.String ivImgAndroidStringBaseImageUrlCoursePicture = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null course the lesson count stays 0 and the picture null; a lesson_num
                // of 12 becomes the lesson_num resource text followed by 12.
                if (course != null) {
                    // read course.picture
                    ivImgAndroidStringBaseImageUrlCoursePicture = course.getPicture();
                    // read course.lesson_num
                    courseLessonNum = course.getLesson_num();
                    // read course.course_title
                    courseTitle = course.getCourse_title();
                }


                // read @string/base_image_url + course.picture
                ivImgAndroidStringBaseImageUrlCoursePicture = ivImg.getResources().getString(R.string.base_image_url) + ivImgAndroidStringBaseImageUrlCoursePicture;
                // read @string/lesson_num + course.lesson_num
                courseLessonNumAndroidStringLessonNumCourseLessonNum = tvClassHour.getResources().getString(R.string.lesson_num) + courseLessonNum;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.melnolix.melnolix_educate.utils.GlideUtil.displayOpenCourseImg(this.ivImg, ivImgAndroidStringBaseImageUrlCoursePicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassHour, courseLessonNumAndroidStringLessonNumCourseLessonNum);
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
