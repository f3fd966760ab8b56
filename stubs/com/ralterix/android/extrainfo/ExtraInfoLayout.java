// Stand-in for ExtraInfoLayout of the maker's own extra-info library (com.ralterix.android.extrainfo),
// which no registry serves: the vertical container of the about screen that the extra-info rows are
// added to.
package com.ralterix.android.extrainfo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ExtraInfoLayout extends LinearLayout {
  public ExtraInfoLayout(Context context) {
    this(context, null);
  }

  public ExtraInfoLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }
}
