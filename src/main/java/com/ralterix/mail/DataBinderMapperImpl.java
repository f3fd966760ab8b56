/*
 * Maps layout resource ids to generated ViewDataBinding classes for the data binding framework. A
 * static SparseIntArray translates each supported R.layout id into a small internal number.
 * getDataBinder switches on that number, checks that the root view's tag names the same layout,
 * and constructs the matching binding implementation. getLayoutId and convertBrIdToString answer
 * the reverse lookups through the LayoutIdLookup and BrLookup tables, and collectDependencies adds
 * the base adapters mapper. The table is filled once in the static initializer, before any method
 * of the class can run.
 */
package com.ralterix.mail;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralterix.mail.databinding.ActivityAboutBindingImpl;
import com.ralterix.mail.databinding.ActivityAddMailBindingImpl;
import com.ralterix.mail.databinding.ActivityAddMailHelpBindingImpl;
import com.ralterix.mail.databinding.ActivityDetailBindingImpl;
import com.ralterix.mail.databinding.ActivityFeedbackBindingImpl;
import com.ralterix.mail.databinding.ActivityHandMovementAddMailBindingImpl;
import com.ralterix.mail.databinding.ActivityLoginBindingImpl;
import com.ralterix.mail.databinding.ActivityMailAccountBindingImpl;
import com.ralterix.mail.databinding.ActivityMainBindingImpl;
import com.ralterix.mail.databinding.ActivitySearchBindingImpl;
import com.ralterix.mail.databinding.ActivitySettingBindingImpl;
import com.ralterix.mail.databinding.ActivitySimpleBrowserBindingImpl;
import com.ralterix.mail.databinding.ActivityStubBindingImpl;
import com.ralterix.mail.databinding.ActivityTeenageBindingImpl;
import com.ralterix.mail.databinding.ActivityTeenageLockScreenBindingImpl;
import com.ralterix.mail.databinding.ActivityTeenagePasswordBindingImpl;
import com.ralterix.mail.databinding.ActivityWriteBindingImpl;
import com.ralterix.mail.databinding.DialogLogoffConfirmBindingImpl;
import com.ralterix.mail.databinding.DialogSearchHistoryDeleteConfirmBindingImpl;
import com.ralterix.mail.databinding.FragmentCscmMainBindingImpl;
import com.ralterix.mail.databinding.FragmentDraftBoxBindingImpl;
import com.ralterix.mail.databinding.FragmentMailCenterBindingImpl;
import com.ralterix.mail.databinding.FragmentMailCenterDrawerBindingImpl;
import com.ralterix.mail.databinding.FragmentMainBindingImpl;
import com.ralterix.mail.databinding.FragmentMyBindingImpl;
import com.ralterix.mail.databinding.FragmentWriteBindingImpl;
import com.ralterix.mail.databinding.ItemMainTabBindingImpl;
import com.ralterix.mail.databinding.ItemSearchHistoryBindingImpl;
import com.whzmjy.mailbox.R;

import binding.BrLookup;
import binding.LayoutIdLookup;

import java.util.ArrayList;
import java.util.List;

/**
 * Every public method overrides the DataBinderMapper contract and is final, so the behaviour
 * cannot be changed by subclassing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * stay free to mean an unknown layout. Adding a layout takes three steps: a new constant here, a
   * put in the static block, and a case in getDataBinder.
   */
  private static final int ACTIVITY_ABOUT = 1;
  private static final int ACTIVITY_ADD_MAIL = 2;
  private static final int ACTIVITY_ADD_MAIL_HELP = 3;
  private static final int ACTIVITY_DETAIL = 4;
  private static final int ACTIVITY_FEEDBACK = 5;
  private static final int ACTIVITY_HAND_MOVEMENT_ADD_MAIL = 6;
  private static final int ACTIVITY_LOGIN = 7;
  private static final int ACTIVITY_MAIL_ACCOUNT = 8;
  private static final int ACTIVITY_MAIN = 9;
  private static final int ACTIVITY_SEARCH = 10;
  private static final int ACTIVITY_SETTING = 11;
  private static final int ACTIVITY_SIMPLE_BROWSER = 12;
  private static final int ACTIVITY_STUB = 13;
  private static final int ACTIVITY_TEENAGE = 14;
  private static final int ACTIVITY_TEENAGE_LOCK_SCREEN = 15;
  private static final int ACTIVITY_TEENAGE_PASSWORD = 16;
  private static final int ACTIVITY_WRITE = 17;
  private static final int DIALOG_LOGOFF_CONFIRM = 18;
  private static final int DIALOG_SEARCH_HISTORY_DELETE_CONFIRM = 19;
  private static final int FRAGMENT_CSCM_MAIN = 20;
  private static final int FRAGMENT_DRAFT_BOX = 21;
  private static final int FRAGMENT_MAIL_CENTER = 22;
  private static final int FRAGMENT_MAIL_CENTER_DRAWER = 23;
  private static final int FRAGMENT_MAIN = 24;
  private static final int FRAGMENT_MY = 25;
  private static final int FRAGMENT_WRITE = 26;
  private static final int ITEM_MAIN_TAB = 27;
  /**
   * The highest constant, 28, equals the number of layouts handled and the initial capacity given
   * to layoutIds.
   */
  private static final int ITEM_SEARCH_HISTORY = 28;

  /**
   * Keyed by R.layout id and valued by the internal constants above. The capacity of 28 matches
   * the puts below, so the filled table needs no growth.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(28);

  static  {
    // Runs once when the class loads, and each put pairs one layout with one constant. A repeated
    // layout id would overwrite its earlier entry rather than add a second one.
    layoutIds.put(R.layout.activity_about, ACTIVITY_ABOUT);
    layoutIds.put(R.layout.activity_add_mail, ACTIVITY_ADD_MAIL);
    layoutIds.put(R.layout.activity_add_mail_help, ACTIVITY_ADD_MAIL_HELP);
    layoutIds.put(R.layout.activity_detail, ACTIVITY_DETAIL);
    layoutIds.put(R.layout.activity_feedback, ACTIVITY_FEEDBACK);
    layoutIds.put(R.layout.activity_hand_movement_add_mail, ACTIVITY_HAND_MOVEMENT_ADD_MAIL);
    layoutIds.put(R.layout.activity_login, ACTIVITY_LOGIN);
    layoutIds.put(R.layout.activity_mail_account, ACTIVITY_MAIL_ACCOUNT);
    layoutIds.put(R.layout.activity_main, ACTIVITY_MAIN);
    layoutIds.put(R.layout.activity_search, ACTIVITY_SEARCH);
    layoutIds.put(R.layout.activity_setting, ACTIVITY_SETTING);
    layoutIds.put(R.layout.activity_simple_browser, ACTIVITY_SIMPLE_BROWSER);
    layoutIds.put(R.layout.activity_stub, ACTIVITY_STUB);
    layoutIds.put(R.layout.activity_teenage, ACTIVITY_TEENAGE);
    layoutIds.put(R.layout.activity_teenage_lock_screen, ACTIVITY_TEENAGE_LOCK_SCREEN);
    layoutIds.put(R.layout.activity_teenage_password, ACTIVITY_TEENAGE_PASSWORD);
    layoutIds.put(R.layout.activity_write, ACTIVITY_WRITE);
    layoutIds.put(R.layout.dialog_logoff_confirm, DIALOG_LOGOFF_CONFIRM);
    layoutIds.put(R.layout.dialog_search_history_delete_confirm, DIALOG_SEARCH_HISTORY_DELETE_CONFIRM);
    layoutIds.put(R.layout.fragment_cscm_main, FRAGMENT_CSCM_MAIN);
    layoutIds.put(R.layout.fragment_draft_box, FRAGMENT_DRAFT_BOX);
    layoutIds.put(R.layout.fragment_mail_center, FRAGMENT_MAIL_CENTER);
    layoutIds.put(R.layout.fragment_mail_center_drawer, FRAGMENT_MAIL_CENTER_DRAWER);
    layoutIds.put(R.layout.fragment_main, FRAGMENT_MAIN);
    layoutIds.put(R.layout.fragment_my, FRAGMENT_MY);
    layoutIds.put(R.layout.fragment_write, FRAGMENT_WRITE);
    layoutIds.put(R.layout.item_main_tab, ITEM_MAIN_TAB);
    layoutIds.put(R.layout.item_search_history, ITEM_SEARCH_HISTORY);
  }

  /**
   * Builds the binding for a single root view. For example, R.layout.activity_login maps to 7, so
   * a view tagged layout/activity_login_0 yields a new ActivityLoginBindingImpl. The same layout
   * id with any other tag throws.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table reads as 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // A result of 0 skips the whole block and falls through to return null, meaning this mapper
    // has no binding for that layout.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A missing tag is a hard error rather than a null
      // result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every constant from 1 to 28 has a case here, and each case either returns or throws, so no
      // known layout reaches the final return.
      switch(localizedLayoutId) {
        case  ACTIVITY_ABOUT: {
          // The match is String equality on the exact tag text, so a tag of another type, or one
          // naming a different layout, falls to the throw below.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(view, component);
          }
          // Reached when the layout is known but the view carries another tag, for example a view
          // tagged layout/activity_main_0 passed with R.layout.activity_about. The message
          // includes the received tag to show the mismatch.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  ACTIVITY_ADD_MAIL: {
          if ("layout/activity_add_mail_0".equals(tag)) {
            return new ActivityAddMailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_add_mail is invalid. Received: " + tag);
        }
        case  ACTIVITY_ADD_MAIL_HELP: {
          if ("layout/activity_add_mail_help_0".equals(tag)) {
            return new ActivityAddMailHelpBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_add_mail_help is invalid. Received: " + tag);
        }
        case  ACTIVITY_DETAIL: {
          if ("layout/activity_detail_0".equals(tag)) {
            return new ActivityDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
        }
        case  ACTIVITY_FEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  ACTIVITY_HAND_MOVEMENT_ADD_MAIL: {
          if ("layout/activity_hand_movement_add_mail_0".equals(tag)) {
            return new ActivityHandMovementAddMailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_hand_movement_add_mail is invalid. Received: " + tag);
        }
        case  ACTIVITY_LOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  ACTIVITY_MAIL_ACCOUNT: {
          if ("layout/activity_mail_account_0".equals(tag)) {
            return new ActivityMailAccountBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_mail_account is invalid. Received: " + tag);
        }
        case  ACTIVITY_MAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  ACTIVITY_SEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  ACTIVITY_SETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  ACTIVITY_SIMPLE_BROWSER: {
          if ("layout/activity_simple_browser_0".equals(tag)) {
            return new ActivitySimpleBrowserBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_simple_browser is invalid. Received: " + tag);
        }
        case  ACTIVITY_STUB: {
          if ("layout/activity_stub_0".equals(tag)) {
            return new ActivityStubBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_stub is invalid. Received: " + tag);
        }
        case  ACTIVITY_TEENAGE: {
          if ("layout/activity_teenage_0".equals(tag)) {
            return new ActivityTeenageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_teenage is invalid. Received: " + tag);
        }
        case  ACTIVITY_TEENAGE_LOCK_SCREEN: {
          if ("layout/activity_teenage_lock_screen_0".equals(tag)) {
            return new ActivityTeenageLockScreenBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_teenage_lock_screen is invalid. Received: " + tag);
        }
        case  ACTIVITY_TEENAGE_PASSWORD: {
          if ("layout/activity_teenage_password_0".equals(tag)) {
            return new ActivityTeenagePasswordBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_teenage_password is invalid. Received: " + tag);
        }
        case  ACTIVITY_WRITE: {
          if ("layout/activity_write_0".equals(tag)) {
            return new ActivityWriteBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_write is invalid. Received: " + tag);
        }
        case  DIALOG_LOGOFF_CONFIRM: {
          if ("layout/dialog_logoff_confirm_0".equals(tag)) {
            return new DialogLogoffConfirmBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_logoff_confirm is invalid. Received: " + tag);
        }
        case  DIALOG_SEARCH_HISTORY_DELETE_CONFIRM: {
          if ("layout/dialog_search_history_delete_confirm_0".equals(tag)) {
            return new DialogSearchHistoryDeleteConfirmBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_search_history_delete_confirm is invalid. Received: " + tag);
        }
        case  FRAGMENT_CSCM_MAIN: {
          if ("layout/fragment_cscm_main_0".equals(tag)) {
            return new FragmentCscmMainBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_cscm_main is invalid. Received: " + tag);
        }
        case  FRAGMENT_DRAFT_BOX: {
          if ("layout/fragment_draft_box_0".equals(tag)) {
            return new FragmentDraftBoxBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_draft_box is invalid. Received: " + tag);
        }
        case  FRAGMENT_MAIL_CENTER: {
          if ("layout/fragment_mail_center_0".equals(tag)) {
            return new FragmentMailCenterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_mail_center is invalid. Received: " + tag);
        }
        case  FRAGMENT_MAIL_CENTER_DRAWER: {
          if ("layout/fragment_mail_center_drawer_0".equals(tag)) {
            return new FragmentMailCenterDrawerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_mail_center_drawer is invalid. Received: " + tag);
        }
        case  FRAGMENT_MAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  FRAGMENT_MY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  FRAGMENT_WRITE: {
          if ("layout/fragment_write_0".equals(tag)) {
            return new FragmentWriteBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_write is invalid. Received: " + tag);
        }
        case  ITEM_MAIN_TAB: {
          if ("layout/item_main_tab_0".equals(tag)) {
            return new ItemMainTabBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_main_tab is invalid. Received: " + tag);
        }
        case  ITEM_SEARCH_HISTORY: {
          if ("layout/item_search_history_0".equals(tag)) {
            return new ItemSearchHistoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
        }
      }
    }
    // Only layout ids absent from layoutIds get here.
    return null;
  }

  /**
   * Overload for a binding that spans several root views. It returns null for a null or empty
   * array and for an unknown layout. For a known layout it requires the first view to carry a tag
   * and then still returns null, since no case here builds a multi-view binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below never indexes an empty array or dereferences a null
    // one.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected, and the rest of the array is not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag string to a layout id. It returns 0 for a null tag or for a tag
   * absent from LayoutIdLookup.keys, matching the 0-means-unknown rule used by layoutIds.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The stored value is cast to Integer and unboxed only when present, so a missing key gives 0
    // instead of a NullPointerException during unboxing.
    Integer tmpVal = (Integer) LayoutIdLookup.keys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Finds the name for a binding variable id by indexing BrLookup.keys with the id and casting the
   * entry to String.
   */
  @Override
  public final String convertBrIdToString(int localId) {
     return (String) BrLookup.keys.get(localId);
 }

  /**
   * Builds a new one-element list on every call, so callers may change the returned list without
   * affecting later calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds a fresh mapper from the data binding base adapters library, so the framework also
    // consults that library's bindings alongside the layouts handled here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
