/*
 * Abstract data binding for the activity_answer_result layout, holding sixteen final view
 * references and a nullable ItemBankViewModel variable. The views are an ImageView, two
 * LinearLayouts, a ByRecyclerView from me.jingbin.library, a WaveView and eleven TextViews. Every
 * reference arrives through the protected constructor, which a concrete subclass calls after
 * mapping the view tree. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with the activity_answer_result layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.melnolix.melnolix_educate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnolix.melnolix_educate.R;
import com.melnolix.melnolix_educate.view.waveview.WaveView;
import com.melnolix.melnolix_educate.viewmodel.ItemBankViewModel;

import me.jingbin.library.ByRecyclerView;

public abstract class ActivityAnswerResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivScoreBg;

  @NonNull
  public final LinearLayout llNopaperHeader;

  /**
   * llPaperHeader and llNopaperHeader are separate containers, and nothing in the binding changes
   * their visibility.
   */
  @NonNull
  public final LinearLayout llPaperHeader;

  /**
   * The binding sets no adapter or layout manager on this list; the caller must supply them.
   */
  @NonNull
  public final ByRecyclerView rv;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvAllBtn;

  @NonNull
  public final TextView tvChoiceScore;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPaperTime;

  @NonNull
  public final TextView tvPaperTip;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWrongBtn;

  /**
   * The binding only holds this reference and never configures the WaveView.
   */
  @NonNull
  public final WaveView waveView;

  /**
   * Bindable view-model field; getViewModel returns it and only the subclass setter writes it.
   */
  @Bindable
  protected ItemBankViewModel mViewModel;

  /**
   * Takes the sixteen view arguments in alphabetical order of field name; each must be the view
   * whose id matches, or the final fields will point at the wrong widgets.
   */
  protected ActivityAnswerResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivScoreBg, LinearLayout llNopaperHeader, LinearLayout llPaperHeader, ByRecyclerView rv,
      TextView tvAccuracy, TextView tvAllBtn, TextView tvChoiceScore, TextView tvCorrect,
      TextView tvOther, TextView tvPaperTime, TextView tvPaperTip, TextView tvScore,
      TextView tvTime, TextView tvTip, TextView tvWrongBtn, WaveView waveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScoreBg = ivScoreBg;
    this.llNopaperHeader = llNopaperHeader;
    this.llPaperHeader = llPaperHeader;
    this.rv = rv;
    this.tvAccuracy = tvAccuracy;
    this.tvAllBtn = tvAllBtn;
    this.tvChoiceScore = tvChoiceScore;
    this.tvCorrect = tvCorrect;
    this.tvOther = tvOther;
    this.tvPaperTime = tvPaperTime;
    this.tvPaperTip = tvPaperTip;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvWrongBtn = tvWrongBtn;
    this.waveView = waveView;
  }

  public abstract void setViewModel(@Nullable ItemBankViewModel viewModel);

  @Nullable
  public ItemBankViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAnswerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both rooted inflate overloads end here with the activity_answer_result layout id.
    return ViewDataBinding.<ActivityAnswerResultBinding>inflateInternal(inflater, R.layout.activity_answer_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnswerResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is unattached and has no layout params from a parent.
    return ViewDataBinding.<ActivityAnswerResultBinding>inflateInternal(inflater, R.layout.activity_answer_result, null, false, component);
  }

  public static ActivityAnswerResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnswerResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up for the activity_answer_result layout id to this type.
    return (ActivityAnswerResultBinding)bind(component, view, R.layout.activity_answer_result);
  }
}
