/*
 * Holds a back ImageView and a RecyclerView for its subclass to fill; the 0 passed up means no
 * observable fields.
 */
package com.ralterix.mail.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAddMailHelpBinding extends ViewDataBinding {
  public final ImageView mustBackAny;

  public final RecyclerView recyclerView;

  public ActivityAddMailHelpBinding(Object _bindingComponent, View _root,
      ImageView backImage, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.mustBackAny = backImage;
    this.recyclerView = recyclerView;
  }
}
