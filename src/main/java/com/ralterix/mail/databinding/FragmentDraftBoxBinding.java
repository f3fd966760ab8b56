/*
 * Holds the views of the draft box layout, each set once by the constructor: a refresh layout and
 * nested scroll view around a list, the content and empty containers, an empty view, and the add,
 * search and read-all controls.
 */
package com.ralterix.mail.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.ralterix.mail.views.MyMailEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the draft box fragment. It observes no fields.
 */
public abstract class FragmentDraftBoxBinding extends ViewDataBinding {
  /**
   * btnAdd, llContent and llEmpty lack the must prefix, and llEmpty is a container separate from
   * mustEmptyView.
   */
  public final ShapeLinearLayout btnAdd;

  public final LinearLayout llContent;

  public final LinearLayoutCompat llEmpty;

  public final MyMailEmptyView mustEmptyView;

  public final NestedScrollView mustNestedScrollView;

  public final TextView mustReadAllAny;

  public final RecyclerView mustRecyclerView;

  public final ShapeTextView mustSearchAny;

  public final SmartRefreshLayout mustSmartRefreshLayout;

  /*
   * Other names the app reads for the same views.
   */
  public final SmartRefreshLayout smartRefreshLayout;

  public final NestedScrollView nestedScrollView;

  /**
   * Parameters are in alphabetical order of name, so btnAdd, llContent and llEmpty come first;
   * each argument goes to the field of the same name.
   */
  public FragmentDraftBoxBinding(Object _bindingComponent, View _root,
      ShapeLinearLayout btnAdd, LinearLayout llContent, LinearLayoutCompat llEmpty,
      MyMailEmptyView mustEmptyView, NestedScrollView mustNestedScrollView, TextView mustReadAllAny,
      RecyclerView mustRecyclerView, ShapeTextView mustSearchAny,
      SmartRefreshLayout mustSmartRefreshLayout) {
    super(_bindingComponent, _root, 0);
    this.btnAdd = btnAdd;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.mustEmptyView = mustEmptyView;
    this.mustNestedScrollView = mustNestedScrollView;
    this.mustReadAllAny = mustReadAllAny;
    this.mustRecyclerView = mustRecyclerView;
    this.mustSearchAny = mustSearchAny;
    this.mustSmartRefreshLayout = mustSmartRefreshLayout;
    // smartRefreshLayout and nestedScrollView are the same objects as their must-prefixed fields,
    // so either name reaches one view.
    this.smartRefreshLayout = mustSmartRefreshLayout;
    this.nestedScrollView = mustNestedScrollView;
  }
}
