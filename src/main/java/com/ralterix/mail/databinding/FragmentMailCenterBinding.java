/*
 * Holds the views of the mail center layout, each set once by the constructor. These include a tab
 * list and a mail list inside a refresh layout and nested scroll view, an empty view, and the
 * title and unread-size labels. They also include the read, read-all, search and write controls
 * and a mustAdFl frame. Alias fields point at constructor arguments, so each view is one widget
 * whatever name is used.
 */
package com.ralterix.mail.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.mail.views.MyMailEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the mail center fragment: folder tabs, the mail list and its refresh wrapper. It
 * observes no fields.
 */
public abstract class FragmentMailCenterBinding extends ViewDataBinding {
  public final FrameLayout mustAdFl;

  public final MyMailEmptyView mustEmptyView;

  public final NestedScrollView mustNestedScrollView;

  public final TextView mustReadAllAny;

  public final LinearLayout mustReadAny;

  public final RecyclerView mustRecyclerView;

  public final ShapeTextView mustSearchAny;

  public final SmartRefreshLayout mustSmartRefreshLayout;

  /**
   * There are two RecyclerViews, mustTabRv for the tabs and mustRecyclerView for the list; they
   * are separate and must not be swapped.
   */
  public final RecyclerView mustTabRv;

  public final TextView mustTitleTv;

  public final TextView mustUnreadSizeTv;

  public final ShapeTextView mustWriteAny;

  /*
   * Other names the app reads for the same views; the unread label has three.
   */
  public final TextView titleText;

  public final SmartRefreshLayout refreshLayout;

  public final NestedScrollView scrollContainer;

  public final TextView unreadCount;

  public final TextView readText;

  public final TextView tvUnread;

  /**
   * Parameters are in alphabetical order, so several same-typed arguments sit close together, such
   * as the TextViews mustReadAllAny, mustTitleTv and mustUnreadSizeTv, and a swap still compiles.
   */
  public FragmentMailCenterBinding(Object _bindingComponent, View _root,
      FrameLayout mustAdFl, MyMailEmptyView mustEmptyView, NestedScrollView mustNestedScrollView,
      TextView mustReadAllAny, LinearLayout mustReadAny, RecyclerView mustRecyclerView,
      ShapeTextView mustSearchAny, SmartRefreshLayout mustSmartRefreshLayout,
      RecyclerView mustTabRv, TextView mustTitleTv, TextView mustUnreadSizeTv,
      ShapeTextView mustWriteAny) {
    super(_bindingComponent, _root, 0);
    this.mustAdFl = mustAdFl;
    this.mustEmptyView = mustEmptyView;
    this.mustNestedScrollView = mustNestedScrollView;
    this.mustReadAllAny = mustReadAllAny;
    this.mustReadAny = mustReadAny;
    this.mustRecyclerView = mustRecyclerView;
    this.mustSearchAny = mustSearchAny;
    this.mustSmartRefreshLayout = mustSmartRefreshLayout;
    this.mustTabRv = mustTabRv;
    this.mustTitleTv = mustTitleTv;
    this.mustUnreadSizeTv = mustUnreadSizeTv;
    this.mustWriteAny = mustWriteAny;
    this.titleText = mustTitleTv;
    this.refreshLayout = mustSmartRefreshLayout;
    this.scrollContainer = mustNestedScrollView;
    this.unreadCount = mustUnreadSizeTv;
    // readText is the unread-size label, not mustReadAny or mustReadAllAny, so text set through it
    // replaces the unread count.
    this.readText = mustUnreadSizeTv;
    this.tvUnread = mustUnreadSizeTv;
  }
}
