/*
 * Gives typed access to the ByRecyclerView of fragment_chapter_paper_list and static factories to
 * inflate that layout or bind a view already inflated from it. Factories without a component
 * argument look up DataBindingUtil's default component and forward to the overload that takes one.
 * That overload hands the layout id to ViewDataBinding, whose returned subclass sets rv.
 */
package com.melnolix.melnolix_educate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnolix.melnolix_educate.R;

import me.jingbin.library.ByRecyclerView;

/**
 * Binding for R.layout.fragment_chapter_paper_list, shared by ChapterListFragment and
 * TextPaperListFragment.
 */
public abstract class FragmentChapterPaperListBinding extends ViewDataBinding {
  @NonNull
  public final ByRecyclerView rv;

  /**
   * rv is final and assigned once, so every caller sees the same list view for the life of the
   * binding.
   */
  protected FragmentChapterPaperListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ByRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static FragmentChapterPaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChapterPaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChapterPaperListBinding>inflateInternal(inflater, R.layout.fragment_chapter_paper_list, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached; the caller places getRoot() in its own hierarchy.
   */
  @NonNull
  public static FragmentChapterPaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChapterPaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChapterPaperListBinding>inflateInternal(inflater, R.layout.fragment_chapter_paper_list, null, false, component);
  }

  public static FragmentChapterPaperListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChapterPaperListBinding bind(@NonNull View view, @Nullable Object component) {
    // Only casts the bound result; the view must come from fragment_chapter_paper_list.
    return (FragmentChapterPaperListBinding)bind(component, view, R.layout.fragment_chapter_paper_list);
  }
}
