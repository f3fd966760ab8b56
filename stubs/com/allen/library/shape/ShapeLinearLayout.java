// Stand-in for ShapeLinearLayout of SuperTextView (com.allen.library.shape), which no registry here serves.
// The app uses it only as a plain LinearLayout; the shape attributes (corners, solid and stroke
// colours) are not read, so layouts give it an ordinary background instead.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class ShapeLinearLayout extends LinearLayout {
  public ShapeLinearLayout(Context context) {
    super(context);
  }

  public ShapeLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
