/*
 * Connects QMainFragment's annotated fields to views in its inflated layout, and sends clicks on
 * the four entry layouts to the fragment's onClick. The constructor must get the layout's root
 * view; a missing id or a view of the wrong type throws with the description string, naming the
 * field. unbind reverses everything once, clearing the fragment's fields and detaching the click
 * listeners.
 */
package com.lanbemex.jz.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbemex.jz.R;
import com.youth.banner.Banner;

public class QMainFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private QMainFragment target;

  /**
   * Kept only so unbind can remove the listeners it set on these views.
   */
  private View layRmClickView;
  private View layQyzzClickView;
  private View layXyzpClickView;
  private View layCdpfClickView;

  public QMainFragment_ViewBinding(final QMainFragment target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.lay_rm, "field 'layRm' and method 'onClick'");
    target.layRm = Utils.castView(view, R.id.lay_rm, "field 'layRm'", LinearLayout.class);
    layRmClickView = view;
    // DebouncingOnClickListener passes on a click only when it is not a rapid repeat, so a quick
    // double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_qyzz, "field 'layQyzz' and method 'onClick'");
    target.layQyzz = Utils.castView(view, R.id.lay_qyzz, "field 'layQyzz'", LinearLayout.class);
    layQyzzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_xyzp, "field 'layXyzp' and method 'onClick'");
    target.layXyzp = Utils.castView(view, R.id.lay_xyzp, "field 'layXyzp'", LinearLayout.class);
    layXyzpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_cdpf, "field 'layCdpf' and method 'onClick'");
    target.layCdpf = Utils.castView(view, R.id.lay_cdpf, "field 'layCdpf'", LinearLayout.class);
    layCdpfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QMainFragment target = this.target;
    // A second unbind fails rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.layRm = null;
    target.layQyzz = null;
    target.layXyzp = null;
    target.layCdpf = null;
    target.recyclerView = null;

    // Removing the listeners drops the views' references to the anonymous classes that hold
    // target.
    layRmClickView.setOnClickListener(null);
    layRmClickView = null;
    layQyzzClickView.setOnClickListener(null);
    layQyzzClickView = null;
    layXyzpClickView.setOnClickListener(null);
    layXyzpClickView = null;
    layCdpfClickView.setOnClickListener(null);
    layCdpfClickView = null;
  }
}
