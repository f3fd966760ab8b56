/*
 * Implements ViewBinding, but getRoot returns null, so callers receive no root view.
 */
package com.ralterix.mail.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogContactBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
