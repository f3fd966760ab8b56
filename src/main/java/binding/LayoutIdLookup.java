/*
 * Maps the tag string on a bound layout's root view to that layout's resource id, for the app's
 * data-binding mapper to resolve. The static block fills the map once, when the class is
 * initialized. Each key is "layout/" plus the layout file's name plus "_0", so a root tagged
 * "layout/activity_write_0" resolves to R.layout.activity_write. A tag that is not listed gets no
 * entry back from the map.
 */
package binding;

import com.whzmjy.mailbox.R;

import java.util.HashMap;

/**
 * Layout ids of the app's mapper by root tag, as DataBindingUtil.bind(View) reads the tag.
 */
public class LayoutIdLookup {
  /**
   * The capacity of 28 equals the number of entries below. With HashMap's default load factor of
   * 0.75, the table still resizes once while it fills, which does not change lookups.
   */
  public static final HashMap<String, Integer> keys = new HashMap<String, Integer>(28);

  static {
    // Entries run alphabetically by layout name. A new bound layout needs its own line here in the
    // same tag pattern, or its tag finds no id.
    keys.put("layout/activity_about_0", R.layout.activity_about);
    keys.put("layout/activity_add_mail_0", R.layout.activity_add_mail);
    keys.put("layout/activity_add_mail_help_0", R.layout.activity_add_mail_help);
    keys.put("layout/activity_detail_0", R.layout.activity_detail);
    keys.put("layout/activity_feedback_0", R.layout.activity_feedback);
    keys.put("layout/activity_hand_movement_add_mail_0", R.layout.activity_hand_movement_add_mail);
    keys.put("layout/activity_login_0", R.layout.activity_login);
    keys.put("layout/activity_mail_account_0", R.layout.activity_mail_account);
    keys.put("layout/activity_main_0", R.layout.activity_main);
    keys.put("layout/activity_search_0", R.layout.activity_search);
    keys.put("layout/activity_setting_0", R.layout.activity_setting);
    keys.put("layout/activity_simple_browser_0", R.layout.activity_simple_browser);
    keys.put("layout/activity_stub_0", R.layout.activity_stub);
    keys.put("layout/activity_teenage_0", R.layout.activity_teenage);
    keys.put("layout/activity_teenage_lock_screen_0", R.layout.activity_teenage_lock_screen);
    keys.put("layout/activity_teenage_password_0", R.layout.activity_teenage_password);
    keys.put("layout/activity_write_0", R.layout.activity_write);
    keys.put("layout/dialog_logoff_confirm_0", R.layout.dialog_logoff_confirm);
    keys.put("layout/dialog_search_history_delete_confirm_0", R.layout.dialog_search_history_delete_confirm);
    keys.put("layout/fragment_cscm_main_0", R.layout.fragment_cscm_main);
    keys.put("layout/fragment_draft_box_0", R.layout.fragment_draft_box);
    keys.put("layout/fragment_mail_center_0", R.layout.fragment_mail_center);
    keys.put("layout/fragment_mail_center_drawer_0", R.layout.fragment_mail_center_drawer);
    keys.put("layout/fragment_main_0", R.layout.fragment_main);
    keys.put("layout/fragment_my_0", R.layout.fragment_my);
    keys.put("layout/fragment_write_0", R.layout.fragment_write);
    keys.put("layout/item_main_tab_0", R.layout.item_main_tab);
    keys.put("layout/item_search_history_0", R.layout.item_search_history);
  }
}
