/*
 * Holds final, typed references to the views of R.layout.fragment_time_table and static factories
 * that inflate that layout or bind a view already inflated from it. Each factory ends in a
 * ViewDataBinding helper that builds the concrete subclass, which passes the eight views to the
 * protected constructor. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.melnolix.melnolix_educate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.view.grouprecycler.GroupRecyclerView;

/**
 * Binding for R.layout.fragment_time_table: date header, calendar layout, calendar and the grouped
 * lesson list.
 */
public abstract class FragmentTimeTableBinding extends ViewDataBinding {
  /**
   * calendarLayout and calendarView come from the com.haibin.calendarview library; recyclerView is
   * the project's own GroupRecyclerView type.
   */
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final FrameLayout flCurrent;

  @NonNull
  public final GroupRecyclerView recyclerView;

  /**
   * There are four TextViews, tvCurrentDay, tvLunar, tvMonthDay and tvYear, all final and set
   * once.
   */
  @NonNull
  public final TextView tvCurrentDay;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvYear;

  /**
   * Parameters follow field order; the local field count goes to the base class unchanged.
   */
  protected FragmentTimeTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarLayout calendarLayout, CalendarView calendarView, FrameLayout flCurrent,
      GroupRecyclerView recyclerView, TextView tvCurrentDay, TextView tvLunar, TextView tvMonthDay,
      TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.flCurrent = flCurrent;
    this.recyclerView = recyclerView;
    this.tvCurrentDay = tvCurrentDay;
    this.tvLunar = tvLunar;
    this.tvMonthDay = tvMonthDay;
    this.tvYear = tvYear;
  }

  @NonNull
  public static FragmentTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses between adding the view to root and only borrowing root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTimeTableBinding>inflateInternal(inflater, R.layout.fragment_time_table, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the inflated root has no container layout parameters.
    return ViewDataBinding.<FragmentTimeTableBinding>inflateInternal(inflater, R.layout.fragment_time_table, null, false, component);
  }

  public static FragmentTimeTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimeTableBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from R.layout.fragment_time_table, cast to this
    // type.
    return (FragmentTimeTableBinding)bind(component, view, R.layout.fragment_time_table);
  }
}
