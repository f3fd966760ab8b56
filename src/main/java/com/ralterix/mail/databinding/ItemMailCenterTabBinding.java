/*
 * Implements ViewBinding with no view fields; getRoot always returns null.
 */
package com.ralterix.mail.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemMailCenterTabBinding implements ViewBinding {

  @Override
  public final View getRoot() {
    return null;
  }
}
