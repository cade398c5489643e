/*
 * Binds an SCareFullyFragment to its inflated layout. The constructor fills eight view fields on
 * the target by resource id. The two image views, rjjz and qszq, also get debouncing listeners
 * that forward clicks to target.onClick. A missing id or a wrong view type throws at bind time,
 * with the field name in the message. unbind may run only once: it nulls the target's fields, then
 * detaches both listeners, which captured the fragment.
 */
package com.lanbemex.jz.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbemex.jz.R;
import com.youth.banner.Banner;

public class SCareFullyFragment_ViewBinding implements Unbinder {
  private SCareFullyFragment target;

  private View rjjzClick;

  private View qszqClick;

  public SCareFullyFragment_ViewBinding(SCareFullyFragment target, View source) {
    this.target = target;

    View view;
    target.tabBan = Utils.findRequiredViewAsType(source, R.id.tab_ban, "field 'tabBan'", Banner.class);
    // The view is fetched untyped and kept in rjjzClick so unbind can detach the same view's
    // listener after it clears the target field.
    view = Utils.findRequiredView(source, R.id.rjjz, "field 'rjjz' and method 'onClick'");
    target.rjjz = Utils.castView(view, R.id.rjjz, "field 'rjjz'", ImageView.class);
    rjjzClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qszq, "field 'qszq' and method 'onClick'");
    target.qszq = Utils.castView(view, R.id.qszq, "field 'qszq'", ImageView.class);
    qszqClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mainBwbz = Utils.findRequiredViewAsType(source, R.id.main_bwbz, "field 'mainBwbz'", LinearLayout.class);
    target.mainJskz = Utils.findRequiredViewAsType(source, R.id.main_jskz, "field 'mainJskz'", LinearLayout.class);
    target.mainXrbz = Utils.findRequiredViewAsType(source, R.id.main_xrbz, "field 'mainXrbz'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recyclerView1'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // target is cleared first, so a second call throws IllegalStateException rather than repeating
    // the cleanup.
    SCareFullyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabBan = null;
    target.rjjz = null;
    target.qszq = null;
    target.mainBwbz = null;
    target.mainJskz = null;
    target.mainXrbz = null;
    target.recyclerView = null;
    target.recyclerView1 = null;

    // Detaching the listeners removes the views' last link to the fragment through the captured
    // target.
    rjjzClick.setOnClickListener(null);
    rjjzClick = null;
    qszqClick.setOnClickListener(null);
    qszqClick = null;
  }
}
