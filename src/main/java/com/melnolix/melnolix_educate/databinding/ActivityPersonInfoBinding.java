/*
 * Declares the binding type for the personal-info layout, holding eight final views looked up by
 * id: four EditTexts, an ImageView, a RelativeLayout and two TextViews, plus a view-model field a
 * subclass writes. The views are set once in the constructor and stay fixed for the binding's
 * life. Instances come from the static inflate methods or from bind on a view already inflated
 * from this layout. The overloads without a component supply DataBindingUtil's default one.
 */
package com.melnolix.melnolix_educate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.viewmodel.PersonInfoViewModel;

/**
 * Binding for R.layout.activity_person_info. The screen fills and reads the fields itself.
 */
public abstract class ActivityPersonInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final EditText etSignature;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView tvEditBtn;

  @NonNull
  public final TextView tvPhone;

  @Bindable
  protected PersonInfoViewModel mViewModel;

  /**
   * Views arrive in alphabetical field order, not layout order; the subclass picks each one from
   * its slot.
   */
  protected ActivityPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etIdCard, EditText etName, EditText etNickName, EditText etSignature,
      ImageView ivAvatar, RelativeLayout rlAvatar, TextView tvEditBtn, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.etNickName = etNickName;
    this.etSignature = etSignature;
    this.ivAvatar = ivAvatar;
    this.rlAvatar = rlAvatar;
    this.tvEditBtn = tvEditBtn;
    this.tvPhone = tvPhone;
  }

  public abstract void setViewModel(@Nullable PersonInfoViewModel viewModel);

  @Nullable
  public PersonInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the new tree's
    // binding.
    return ViewDataBinding.<ActivityPersonInfoBinding>inflateInternal(inflater, R.layout.activity_person_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated tree is returned detached.
    return ViewDataBinding.<ActivityPersonInfoBinding>inflateInternal(inflater, R.layout.activity_person_info, null, false, component);
  }

  public static ActivityPersonInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind find or create the binding; a view from another layout fails the
    // cast.
    return (ActivityPersonInfoBinding)bind(component, view, R.layout.activity_person_info);
  }
}
