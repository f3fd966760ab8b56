/*
 * Holds three views for its subclass to fill: an ExtraInfoLayout, a back ImageView and a version
 * TextView. The 0 passed up means there are no observable fields to watch.
 */
package com.ralterix.mail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralterix.android.extrainfo.ExtraInfoLayout;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  public final ExtraInfoLayout extraInfoLayout;

  public final ImageView mustBackAny;

  public final TextView versionText;

  public ActivityAboutBinding(Object _bindingComponent, View _root,
      ExtraInfoLayout extraInfoLayout, ImageView backImage, TextView versionText) {
    super(_bindingComponent, _root, 0);
    this.extraInfoLayout = extraInfoLayout;
    this.mustBackAny = backImage;
    this.versionText = versionText;
  }
}
