// Stand-in for TagFlowLayout of flowlayout-lib (com.hyman:flowlayout-lib, com.zhy.view.flowlayout),
// which no registry here serves: a FlowLayout whose children are the tag views of a TagAdapter; a
// click on a tag is reported with its position. Tag selection is left out (the app does not use it).
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {
  private OnTagClickListener mOnTagClickListener;

  public TagFlowLayout(Context context) {
    super(context);
  }

  public TagFlowLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public interface OnTagClickListener {
    boolean onTagClick(View view, int position, FlowLayout parent);
  }

  public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
    mOnTagClickListener = onTagClickListener;
  }

  /** Replaces the tags with one view per adapter item. */
  public <T> void setAdapter(TagAdapter<T> adapter) {
    removeAllViews();
    for (int i = 0; i < adapter.getCount(); i++) {
      View tagView = adapter.getView(this, i, adapter.getItem(i));
      final int position = i;
      tagView.setOnClickListener(v -> {
        if (mOnTagClickListener != null) {
          mOnTagClickListener.onTagClick(v, position, TagFlowLayout.this);
        }
      });
      addView(tagView);
    }
  }
}
