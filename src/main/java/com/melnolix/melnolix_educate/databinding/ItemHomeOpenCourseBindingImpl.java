/*
 * Fills the open course card from an OpenCourseBean. It loads an image, through
 * GlideUtil.displayOpenCourseImg, from the base_image_url string followed by the picture value,
 * and it writes begin_time and class_title into the two private text views mboundView2 and
 * mboundView3. rlImg and tvStatus are found by id but not written here. setCourse and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears them under the instance lock and applies all three values when either bit is on.
 */
package com.melnolix.melnolix_educate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.bean.OpenCourseBean;

public class ItemHomeOpenCourseBindingImpl extends ItemHomeOpenCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These two views have no expressions, so they take slots 4 and 5, after the tagged slots
        // 0 to 3. The size 6 passed to mapBindings covers them.
        sViewsWithIds.put(R.id.rl_img, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
    }
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemHomeOpenCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHomeOpenCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not in field order: rlImg comes from slot 4 and tvStatus from slot 5.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[5]
            );
        // Only views with binding tags have their tags cleared. rlImg and tvStatus, found by id,
        // are left alone.
        this.cv.setTag(null);
        this.ivImg.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Attaches this binding to the root view so that DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // Triggers a first bind even with no course, giving null texts and an image address ending
        // in the text null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the single invalidate bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the three views are out of date until executeBindings runs.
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
            // A value of any other type throws ClassCastException.
            setCourse((OpenCourseBean) variable);
        }
        else {
            // Variable ids other than BR.course are ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourse(@Nullable OpenCourseBean Course) {
        // Null is stored as is; the next bind then clears both texts to null and builds the image
        // address from null.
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
        // No fields are observed, so edits inside an OpenCourseBean show only after setCourse is
        // called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a setCourse arriving mid-pass
        // keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the image, time and title all come from the same course object.
        com.melnolix.melnolix_educate.bean.OpenCourseBean course = mCourse;
        java.lang.String coursePicture = null;
        java.lang.String coursePictureResourcesGetStringRStringBaseImageUrl = null;
        java.lang.String courseBeginTime = null;
        java.lang.String courseClassTitle = null;

        // 0x3 joins the course bit 0x1 and the invalidate bit 0x2, so either bit recomputes every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a course, all three strings stay null; concatenation then turns the null
                // picture into the text null.
                if (course != null) {
                    // read course.picture
                    coursePicture = course.getPicture();
                    // read course.begin_time
                    courseBeginTime = course.getBegin_time();
                    // read course.class_title
                    courseClassTitle = course.getClass_title();
                }


                // read @{@string/base_image_url}
                coursePictureResourcesGetStringRStringBaseImageUrl = ivImg.getResources().getString(R.string.base_image_url)
                        + coursePicture;
        }
        // All three views are written in one pass. A begin_time value goes into mboundView2
        // exactly as the bean returns it, without formatting.
        if ((dirtyFlags & 0x3L) != 0) {

            com.melnolix.melnolix_educate.utils.GlideUtil.displayOpenCourseImg(this.ivImg, coursePictureResourcesGetStringRStringBaseImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, courseBeginTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, courseClassTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): null
    flag mapping end*/
}
