/*
 * Binds the item_time_table layout so list code can fill a timetable row through typed fields for
 * its image, two containers and four text views, without findViewById lookups. This abstract class
 * holds only the view fields and the static factories. The generated subclass finds the views and
 * assigns them when a binding is built. The inflate overloads without a component, and the
 * single-argument bind, pass the default data binding component to their deprecated overloads.
 * Those overloads give the layout id to ViewDataBinding, which inflates or binds the view.
 */
package com.melnolix.melnolix_educate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ItemTimeTableBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivTeacherHeader;

    @NonNull
    public final LinearLayout llTeacher;

    @NonNull
    public final RelativeLayout rlItem;

    @NonNull
    public final TextView tvCourseTitle;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTeacherName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Called by the generated subclass once it has found each view. The local field count tells
     * ViewDataBinding how many observable fields it must watch.
     */
    protected ItemTimeTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivTeacherHeader, LinearLayout llTeacher, RelativeLayout rlItem,
            TextView tvCourseTitle, TextView tvStatus, TextView tvTeacherName, TextView tvTime,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTeacherHeader = ivTeacherHeader;
        this.llTeacher = llTeacher;
        this.rlItem = rlItem;
        this.tvCourseTitle = tvCourseTitle;
        this.tvStatus = tvStatus;
        this.tvTeacherName = tvTeacherName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemTimeTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTimeTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and attaches it to root only when attachToRoot is true. Root may be
        // null, and then no parent layout params are applied to the row's root.
        return ViewDataBinding.<ItemTimeTableBinding>inflateInternal(inflater, com.melnolix.melnolix_educate.R.layout.item_time_table, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTimeTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Works like the overload above but with no parent and no attaching, so the caller's
        // container must supply the layout params.
        return ViewDataBinding.<ItemTimeTableBinding>inflateInternal(inflater, com.melnolix.melnolix_educate.R.layout.item_time_table, null, false, component);
    }

    public static ItemTimeTableBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTimeTableBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from item_time_table. The layout id lets the data
        // binding mapper pick the matching implementation before the cast.
        return (ItemTimeTableBinding)bind(component, view, com.melnolix.melnolix_educate.R.layout.item_time_table);
    }
}
