// Stand-in for ShapeFrameLayout of SuperTextView (com.allen.library.shape), which no registry here serves.
// The app uses it only as a plain FrameLayout; the shape attributes (corners, solid and stroke
// colours) are not read, so layouts give it an ordinary background instead.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class ShapeFrameLayout extends FrameLayout {
  public ShapeFrameLayout(Context context) {
    super(context);
  }

  public ShapeFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
