/*
 * Checks under Robolectric that every layout in DataBinderMapperImpl's layout table inflates into
 * its generated binding. For each entry it inflates the layout, checks the implementation class
 * name derived from the resource name, then reads by reflection every public final instance View
 * field of the binding's base class and requires it to be non-null.
 */
package com.ralterix.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {
  /** activity_add_mail -> ActivityAddMail */
  private static String camel(String name) {
    // Capitalises the first letter of each underscore-separated part. An empty part, as from a
    // double underscore, throws on charAt(0).
    StringBuilder sb = new StringBuilder();
    for (String part : name.split("_")) {
      sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
    }
    return sb.toString();
  }

  @Test
  public void everyMappedLayoutInflatesIntoItsBindingWithAllViews() throws Exception {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    LayoutInflater inflater = LayoutInflater.from(activity);
    SparseIntArray layouts = DataBinderMapperImpl.layoutIds;
    // A fixed count, so adding or removing a data-binding layout fails here until this number
    // changes.
    assertEquals(28, layouts.size());
    for (int i = 0; i < layouts.size(); i++) {
      String name = activity.getResources().getResourceEntryName(layouts.keyAt(i));
      ViewDataBinding binding;
      try {
        // Inflated with no parent. Any failure is rethrown as an AssertionError naming the layout.
        binding = DataBindingUtil.inflate(inflater, layouts.keyAt(i), null, false);
      } catch (RuntimeException e) {
        throw new AssertionError("inflating " + name, e);
      }
      assertEquals(name, "com.ralterix.mail.databinding." + camel(name) + "BindingImpl",
          binding.getClass().getName());
      // The superclass is the generated binding class, such as ActivityAddMailBinding, whose view
      // fields the Impl subclass fills.
      for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
        int mod = field.getModifiers();
        if (Modifier.isPublic(mod) && Modifier.isFinal(mod) && !Modifier.isStatic(mod)
            && View.class.isAssignableFrom(field.getType())) {
          // The failure message names both the layout and the field that stayed null.
          assertNotNull(name + "." + field.getName(), field.get(binding));
        }
      }
    }
  }
}
