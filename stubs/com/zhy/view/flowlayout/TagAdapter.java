// Stand-in for TagAdapter of flowlayout-lib (com.hyman:flowlayout-lib, com.zhy.view.flowlayout),
// which no registry here serves: the items of a TagFlowLayout and the view of each.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {
  private final List<T> mTagDatas;

  public TagAdapter(List<T> datas) {
    mTagDatas = datas;
  }

  /**
   * A null list throws here in this stub, unlike flowlayout-lib, which counts it as zero tags.
   */
  public int getCount() {
    return mTagDatas.size();
  }

  public T getItem(int position) {
    return mTagDatas.get(position);
  }

  public abstract View getView(FlowLayout parent, int position, T t);
}
