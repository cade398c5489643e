/*
 * ButterKnife binding that fills YluquActivity's mTitle from the required R.id.mTitle view and
 * clears it on unbind. A second unbind throws IllegalStateException.
 */
package com.lanbemex.jz.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbemex.jz.R;

import krt.wid.util.MTitle;

public class YluquActivity_ViewBinding implements Unbinder {
  private YluquActivity target;

  public YluquActivity_ViewBinding(YluquActivity target, View source) {
    this.target = target;

    // Fails at bind time if the layout lacks this id or the view is not an MTitle.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", MTitle.class);
  }

  @Override
  public void unbind() {
    YluquActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
  }
}
