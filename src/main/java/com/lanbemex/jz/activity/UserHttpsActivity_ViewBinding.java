/*
 * ButterKnife binding for UserHttpsActivity. The constructor finds the title and the WebView in
 * source and assigns them to the activity's fields, failing at once if either id is missing or has
 * the wrong type. unbind clears both fields, and a second unbind throws.
 */
package com.lanbemex.jz.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbemex.jz.R;

import krt.wid.util.MTitle;

public class UserHttpsActivity_ViewBinding implements Unbinder {
  private UserHttpsActivity target;

  public UserHttpsActivity_ViewBinding(UserHttpsActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", MTitle.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    UserHttpsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.webView = null;
  }
}
