/*
 * Holds the views of the search layout: the search box and its button, a history section with its
 * tag flow and delete control, and a result section with its list. Every field is set once by the
 * constructor. The alias fields point at the constructor's own arguments, so the input is
 * reachable as mustSearchEt, searchInput or etSearch.
 */
package com.ralterix.mail.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binding for the search screen: the search box, the history tags and the result list. It
 * observes no fields.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  /**
   * Unlike the ImageView back control on other screens here, this one is a ShapeFrameLayout, so
   * code shared across screens can only handle it as a View.
   */
  public final ShapeFrameLayout mustBackAny;

  public final TextView mustDeleteHistoryAny;

  public final LinearLayout mustHistoryAny;

  public final RecyclerView mustRecyclerView;

  public final LinearLayout mustResultAny;

  public final ShapeTextView mustSearchAny;

  public final EditText mustSearchEt;

  public final TagFlowLayout mustTagFlowLayout;

  /*
   * Other names the app reads for the same views.
   */
  public final EditText searchInput;

  public final EditText etSearch;

  public final TagFlowLayout tagLayout;

  public final RecyclerView recyclerView;

  public ActivitySearchBinding(Object _bindingComponent, View _root,
      ShapeFrameLayout mustBackAny, TextView mustDeleteHistoryAny, LinearLayout mustHistoryAny,
      RecyclerView mustRecyclerView, LinearLayout mustResultAny, ShapeTextView mustSearchAny,
      EditText mustSearchEt, TagFlowLayout mustTagFlowLayout) {
    super(_bindingComponent, _root, 0);
    this.mustBackAny = mustBackAny;
    this.mustDeleteHistoryAny = mustDeleteHistoryAny;
    this.mustHistoryAny = mustHistoryAny;
    this.mustRecyclerView = mustRecyclerView;
    this.mustResultAny = mustResultAny;
    this.mustSearchAny = mustSearchAny;
    this.mustSearchEt = mustSearchEt;
    this.mustTagFlowLayout = mustTagFlowLayout;
    this.searchInput = mustSearchEt;
    this.etSearch = mustSearchEt;
    // tagLayout and recyclerView give the tag flow and the result list second names; neither is a
    // separate view.
    this.tagLayout = mustTagFlowLayout;
    this.recyclerView = mustRecyclerView;
  }
}
