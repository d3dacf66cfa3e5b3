/*
 * Binds one open course card from an OpenCourseBean. The title, begin time and status go into text
 * views, and the picture path, prefixed with a base URL string resource, is handed to GlideUtil
 * for ivImg. The card view, time view and detail view are exposed but not bound here. setCourse
 * records a dirty bit and asks for a rebind, and executeBindings consumes the bits under the lock
 * and rewrites all four bound views whenever either bit is set.
 */
package com.melnolix.melnolix_educate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnolix.melnolix_educate.R;

/**
 * Bindings array slots: 0 is the root rlItem; 1 to 4 (image, title, date, status) come from
 * binding tags; cv, tvTime and tvDetail come from their ids.
 */
public class ItemOpenCourseListBindingImpl extends ItemOpenCourseListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The id lookups take slots 5 to 7, after the root and the four tagged views, which makes
        // the mapped array size 8.
        sViewsWithIds.put(R.id.cv, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_detail, 7);
    }

    public ItemOpenCourseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemOpenCourseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reach the base constructor by position, so each slot must line up with its
        // parameter: for example, slot 0 goes to rlItem and slot 3 to tvDate. Swapping two entries
        // would hand a view to the wrong field or fail the cast with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared on the five tagged views only; cv, tvTime and tvDetail were found by id
        // and keep theirs.
        this.ivImg.setTag(null);
        this.rlItem.setTag(null);
        this.tvDate.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Called from the constructor, this leaves the flags at 0x2 so the first pass
                // binds even if setCourse is never called.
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
        // 19 is the binding variable id of course
        if (com.melnolix.melnolix_educate.BR.course == variableId) {
            setCourse((com.melnolix.melnolix_educate.bean.OpenCourseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCourse(@Nullable com.melnolix.melnolix_educate.bean.OpenCourseBean Course) {
        this.mCourse = Course;
        synchronized(this) {
            // OR-ing adds the bean bit without losing a pending invalidate-all bit, and repeated
            // setCourse calls before the next frame collapse into one pass.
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
            dirtyFlags = mDirtyFlags;
            // The flags are cleared inside the lock, so a setCourse during this pass schedules
            // another pass rather than being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String courseStatus = null;
        java.lang.String courseBeginTime = null;
        java.lang.String courseClassTitle = null;
        com.melnolix.melnolix_educate.bean.OpenCourseBean course = mCourse;
        java.lang.String coursePicture = null;
        java.lang.String ivImgAndroidStringBaseImageUrlCoursePicture = null;

        // Every bound value depends only on course, so a changed bean and a full invalidation
        // share one mask and cause the same work.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a bean the three texts stay null, so the views are cleared rather than
                // keeping an earlier course's text.
                if (course != null) {
                    // read course.status
                    courseStatus = course.getStatus();
                    // read course.begin_time
                    courseBeginTime = course.getBegin_time();
                    // read course.class_title
                    courseClassTitle = course.getClass_title();
                    // read course.picture
                    coursePicture = course.getPicture();
                }


                // read @string/base_image_url + course.picture
                ivImgAndroidStringBaseImageUrlCoursePicture = ivImg.getResources().getString(R.string.base_image_url) + coursePicture;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The URL is the base_image_url string followed by the picture path, read through
            // ivImg's resources. Loading and placeholders are left to GlideUtil.
            com.melnolix.melnolix_educate.utils.GlideUtil.displayOpenCourseImg(this.ivImg, ivImgAndroidStringBaseImageUrlCoursePicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, courseBeginTime);
            // The adapter styles tvStatus by the same label; only the binding writes its text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, courseStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, courseClassTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): null
    flag mapping end*/
}
