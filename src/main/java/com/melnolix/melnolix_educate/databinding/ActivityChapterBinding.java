/*
 * Gives typed access to the chapter layout's RecyclerView rv and holds an ItemBankViewModel for
 * the concrete subclass to set. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_chapter, and the ones without a component use
 * DataBindingUtil.getDefaultComponent(). bind attaches to a view that was already inflated from
 * that layout.
 */
package com.melnolix.melnolix_educate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.viewmodel.ItemBankViewModel;

/**
 * Binding for R.layout.activity_chapter: the folding chapter list, a plain RecyclerView.
 */
public abstract class ActivityChapterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * Null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected ItemBankViewModel mViewModel;

  protected ActivityChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    // rv comes from the subclass's mapped bindings array and is final, so it points to the same
    // view for the binding's life.
    this.rv = rv;
  }

  public abstract void setViewModel(@Nullable ItemBankViewModel viewModel);

  @Nullable
  public ItemBankViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChapterBinding>inflateInternal(inflater, R.layout.activity_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is returned detached.
    return ViewDataBinding.<ActivityChapterBinding>inflateInternal(inflater, R.layout.activity_chapter, null, false, component);
  }

  public static ActivityChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from R.layout.activity_chapter.
    return (ActivityChapterBinding)bind(component, view, R.layout.activity_chapter);
  }
}
