/*
 * Concrete binding for the teacher item that writes a TeacherBean's header image, name, position
 * and text into the item's views. After the constructor resolves and untags the views,
 * invalidateAll and setTeacher set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits under the instance lock and refreshes all four outputs together.
 * Changes inside the bean are not observed, so they appear only after setTeacher or invalidateAll
 * is called again.
 */
package com.melnolix.melnolix_educate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnolix.melnolix_educate.R;

public class ItemHomeTeacherBindingImpl extends ItemHomeTeacherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the card and the divider are located by id, in slots 5 and 6; the expression-bound
        // views use slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv, 5);
        sViewsWithIds.put(R.id.v_line, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * The position and description text views are bound but not exposed by the parent class, so
     * this class holds them.
     */
    @NonNull
    private final android.widget.TextView tvPosition;
    @NonNull
    private final android.widget.TextView tvText;

    public ItemHomeTeacherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root at 0; image, name, position and text at 1 to 4; card and divider at 5
        // and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeTeacherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.ivImg.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPosition = (android.widget.TextView) bindings[3];
        this.tvPosition.setTag(null);
        this.tvText = (android.widget.TextView) bindings[4];
        this.tvText.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Queues a first full binding so the views are filled even before a teacher is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; any bit inside the 0x3 mask makes executeBindings
                // redo every view.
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
        // Only BR.teacher is accepted; any other id returns false and leaves the binding
        // untouched.
        if (com.melnolix.melnolix_educate.BR.teacher == variableId) {
            setTeacher((com.melnolix.melnolix_educate.bean.TeacherBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTeacher(@Nullable com.melnolix.melnolix_educate.bean.TeacherBean Teacher) {
        this.mTeacher = Teacher;
        synchronized(this) {
            // Bit 0x1 records the new teacher under the lock so a concurrent executeBindings
            // cannot clear it unseen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.melnolix.melnolix_educate.BR.teacher);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setter that races with this pass leaves
        // its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String teacherText = null;
        com.melnolix.melnolix_educate.bean.TeacherBean teacher = mTeacher;
        java.lang.String ivImgAndroidStringBaseImageUrlTeacherHeader = null;
        java.lang.String teacherTeacherName = null;
        java.lang.String teacherPosition = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null teacher leaves all four strings null, so the image URL becomes the
                // base_image_url text followed by the text null.
                if (teacher != null) {
                    // read teacher.text
                    teacherText = teacher.getText();
                    // read teacher.teacher_name
                    teacherTeacherName = teacher.getTeacher_name();
                    // read teacher.header
                    ivImgAndroidStringBaseImageUrlTeacherHeader = teacher.getHeader();
                    // read teacher.position
                    teacherPosition = teacher.getPosition();
                }


                // read @string/base_image_url + teacher.header
                ivImgAndroidStringBaseImageUrlTeacherHeader = ivImg.getResources().getString(R.string.base_image_url) + ivImgAndroidStringBaseImageUrlTeacherHeader;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The header path is appended straight to the base_image_url resource before the URL
            // is handed on.
            com.melnolix.melnolix_educate.utils.GlideUtil.displayOpenCourseImg(this.ivImg, ivImgAndroidStringBaseImageUrlTeacherHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, teacherPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, teacherText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, teacherTeacherName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): teacher
        flag 1 (0x2L): null
    flag mapping end*/
}
