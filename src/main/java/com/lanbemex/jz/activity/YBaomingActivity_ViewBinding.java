/*
 * ButterKnife binding for YBaomingActivity. The constructor finds five required views in source
 * (the title, the type_has_date layout, the list, the swipe layout and the outer layout) and
 * stores them in the activity's fields. A missing id or wrong type fails here, at bind time,
 * rather than later. unbind clears the same five fields and may run only once.
 */
package com.lanbemex.jz.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbemex.jz.R;

import krt.wid.util.MTitle;

public class YBaomingActivity_ViewBinding implements Unbinder {
  private YBaomingActivity target;

  public YBaomingActivity_ViewBinding(YBaomingActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", MTitle.class);
    target.typeHasDate = Utils.findRequiredViewAsType(source, R.id.type_has_date, "field 'typeHasDate'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YBaomingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind call fails the null check above.
    this.target = null;

    target.mTitle = null;
    target.typeHasDate = null;
    target.recyclerView = null;
    target.swipeLayout = null;
    target.layout = null;
  }
}
