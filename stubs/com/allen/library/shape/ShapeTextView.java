// Stand-in for ShapeTextView of SuperTextView (com.allen.library.shape), which no registry here serves.
// The app uses it only as a plain AppCompatTextView; the shape attributes (corners, solid and stroke
// colours) are not read, so layouts give it an ordinary background instead.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ShapeTextView extends AppCompatTextView {
  public ShapeTextView(Context context) {
    super(context);
  }

  public ShapeTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
