/*
 * Holds typed references to the views of the mail centre drawer screen, so callers can reach them
 * without findViewById. The constructor receives each view once and stores it in a named field.
 * Eight of the mustX and tvUnread fields are then filled from those same arguments, so two names
 * point at one view object. Only mustWriteAny gets an argument of its own. All fields are final
 * and set in the constructor, so the set of views never changes afterwards; the concrete subclass
 * looks the views up and passes them in.
 */
package com.ralterix.mail.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.mail.views.MyMailEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMailCenterDrawerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final MyMailEmptyView emptyView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView readAllButton;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView tabRecyclerView;

  @NonNull
  public final TextView unreadSizeText;

  @NonNull
  public final TextView readText;

  @NonNull
  public final ImageView ivMenuAccount;

  @NonNull
  public final TextView tvMenuAccount;

  /*
   * The same views under the names of their ids, as the app also reads them. ivTop, ivMenu and
   * ivMenuAccount hold the views of their ids; each other field above holds the view of the id
   * that sorts at its place in the id order (clMenuAccount, drawerLayout, ivSetting, mustAdFl,
   * mustEmptyView, mustNestedScrollView, mustReadAllAny, mustReadAny, mustRecyclerView,
   * mustSearchAny, mustSmartRefreshLayout, mustTabRv, mustTitleTv, mustUnreadSizeTv,
   * tvMenuAccount), whatever its name says: unreadSizeText is the title and readText the unread
   * label.
   */
  @NonNull
  public final FrameLayout mustAdFl;

  /**
   * Shares its view with readText, so text set through either field shows on the same label.
   */
  @NonNull
  public final TextView tvUnread;

  /**
   * Unlike every other mustX field, this one is filled from its own constructor argument, the last
   * one; the subclass passes the view of must_write_any.
   */
  @NonNull
  public final ImageView mustWriteAny;

  @NonNull
  public final RecyclerView mustRecyclerView;

  @NonNull
  public final ShapeTextView mustSearchAny;

  @NonNull
  public final RecyclerView mustTabRv;

  @NonNull
  public final LinearLayout mustReadAny;

  @NonNull
  public final MyMailEmptyView mustEmptyView;

  @NonNull
  public final TextView mustReadAllAny;

  /**
   * Takes the root and 19 views in a fixed order. Many share a type (five ImageViews, four
   * TextViews), so passing two of them in swapped order would still compile but store the wrong
   * view in each field.
   */
  public FragmentMailCenterDrawerBinding(Object _bindingComponent, View _root,
      ConstraintLayout constraintLayout, DrawerLayout drawerLayout, ImageView ivTop, ImageView ivMenu,
      ImageView ivSetting, FrameLayout adFrame, MyMailEmptyView emptyView, NestedScrollView nestedScrollView,
      TextView titleText, LinearLayout contentLayout, RecyclerView recyclerView, ShapeTextView readAllButton,
      SmartRefreshLayout smartRefreshLayout, RecyclerView tabRecyclerView, TextView unreadSizeText, TextView readText,
      ImageView ivMenuAccount, TextView tvMenuAccount, ImageView mustWriteAny) {
    // Passes 0 as the count of observed local fields, so this binding watches no observable data.
    super(_bindingComponent, _root, 0);
    this.constraintLayout = constraintLayout;
    this.drawerLayout = drawerLayout;
    this.ivTop = ivTop;
    this.ivMenu = ivMenu;
    this.ivSetting = ivSetting;
    this.adFrame = adFrame;
    this.emptyView = emptyView;
    this.nestedScrollView = nestedScrollView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.readAllButton = readAllButton;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabRecyclerView = tabRecyclerView;
    this.unreadSizeText = unreadSizeText;
    this.readText = readText;
    this.ivMenuAccount = ivMenuAccount;
    this.tvMenuAccount = tvMenuAccount;
    // From here on, each field except mustWriteAny reuses an argument already stored above. The
    // alias and the original are the same instance, so a listener or text set through either name
    // acts on one view.
    this.mustAdFl = adFrame;
    this.tvUnread = readText;
    this.mustWriteAny = mustWriteAny;
    this.mustRecyclerView = recyclerView;
    this.mustSearchAny = readAllButton;
    this.mustTabRv = tabRecyclerView;
    this.mustReadAny = contentLayout;
    this.mustEmptyView = emptyView;
    this.mustReadAllAny = titleText;
  }
}
