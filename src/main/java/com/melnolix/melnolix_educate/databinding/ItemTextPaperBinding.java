package com.melnolix.melnolix_educate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.bean.TextPaperListBean;

/**
 * Binding for R.layout.item_text_paper: one paper, titled textPaper.title; the adapter shows
 * either ivIcon or tvNum.
 */
public abstract class ItemTextPaperBinding extends ViewDataBinding {
  /**
   * In the bindings array, ivIcon and tvNum are slots 2 and 3, and tvTitle is slot 1.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set only through setTextPaper, which also marks the binding dirty. Writing the field directly
   * changes no view.
   */
  @Bindable
  protected TextPaperListBean mTextPaper;

  /**
   * _localFieldCount is how many observable fields are watched. ItemTextPaperBindingImpl passes 0.
   */
  protected ItemTextPaperBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  /**
   * A null paper clears tvTitle on the next bind.
   */
  public abstract void setTextPaper(@Nullable TextPaperListBean textPaper);

  @Nullable
  public TextPaperListBean getTextPaper() {
    return mTextPaper;
  }

  @NonNull
  public static ItemTextPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_text_paper, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTextPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTextPaperBinding>inflateInternal(inflater, R.layout.item_text_paper, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_text_paper, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTextPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTextPaperBinding>inflateInternal(inflater, R.layout.item_text_paper, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_text_paper layout.
   */
  public static ItemTextPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTextPaperBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTextPaperBinding)bind(component, view, R.layout.item_text_paper);
  }
}
