/*
 * Holds typed references to nineteen views of fragment_home: a banner pager, a message icon, nine
 * RelativeLayouts, four ByRecyclerViews and four TextViews. It also provides static factories that
 * inflate the layout or bind an existing view of it. The factories without a component pass
 * DataBindingUtil's default component to their counterparts, which give R.layout.fragment_home to
 * ViewDataBinding. The subclass instance that comes back fills every field through the protected
 * constructor.
 */
package com.melnolix.melnolix_educate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnolix.melnolix_educate.R;
import com.zhpan.bannerview.BannerViewPager;

import me.jingbin.library.ByRecyclerView;

/**
 * Binding for R.layout.fragment_home: search, messages, banner, entries and the four lists.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final RelativeLayout rlFree;

  @NonNull
  public final RelativeLayout rlItembank;

  @NonNull
  public final RelativeLayout rlOpen;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlShop;

  @NonNull
  public final RelativeLayout rlTitleFree;

  @NonNull
  public final RelativeLayout rlTitleOpen;

  @NonNull
  public final RelativeLayout rlTitleRecommend;

  @NonNull
  public final RelativeLayout rlTitleTeacher;

  /**
   * The suffixes Free, Open, Recommend and Teacher recur across the rlTitle, rv and tvMore fields,
   * grouping them by section name.
   */
  @NonNull
  public final ByRecyclerView rvFree;

  @NonNull
  public final ByRecyclerView rvOpen;

  @NonNull
  public final ByRecyclerView rvRecommend;

  @NonNull
  public final ByRecyclerView rvTeacher;

  @NonNull
  public final TextView tvMoreFree;

  @NonNull
  public final TextView tvMoreOpen;

  @NonNull
  public final TextView tvMoreRecommend;

  @NonNull
  public final TextView tvMoreTeacher;

  /**
   * Parameters arrive in alphabetical order of field name, as the assignments below show. A
   * subclass passing views positionally must keep that order, since swapping two views of the same
   * type, such as rvFree and rvOpen, would compile and bind the wrong list.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView, ImageView ivMessage, RelativeLayout rlFree,
      RelativeLayout rlItembank, RelativeLayout rlOpen, RelativeLayout rlSearch,
      RelativeLayout rlShop, RelativeLayout rlTitleFree, RelativeLayout rlTitleOpen,
      RelativeLayout rlTitleRecommend, RelativeLayout rlTitleTeacher, ByRecyclerView rvFree,
      ByRecyclerView rvOpen, ByRecyclerView rvRecommend, ByRecyclerView rvTeacher,
      TextView tvMoreFree, TextView tvMoreOpen, TextView tvMoreRecommend, TextView tvMoreTeacher) {
    // _localFieldCount goes to the base class, which sizes its observable-field tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.ivMessage = ivMessage;
    this.rlFree = rlFree;
    this.rlItembank = rlItembank;
    this.rlOpen = rlOpen;
    this.rlSearch = rlSearch;
    this.rlShop = rlShop;
    this.rlTitleFree = rlTitleFree;
    this.rlTitleOpen = rlTitleOpen;
    this.rlTitleRecommend = rlTitleRecommend;
    this.rlTitleTeacher = rlTitleTeacher;
    this.rvFree = rvFree;
    this.rvOpen = rvOpen;
    this.rvRecommend = rvRecommend;
    this.rvTeacher = rvTeacher;
    this.tvMoreFree = tvMoreFree;
    this.tvMoreOpen = tvMoreOpen;
    this.tvMoreRecommend = tvMoreRecommend;
    this.tvMoreTeacher = tvMoreTeacher;
  }

  /**
   * As with LayoutInflater.inflate, root lends layout parameters and attachToRoot decides whether
   * the new tree is added to it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Null parent and no attach: the caller adds getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // No inflation here; the cast assumes view was built from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
