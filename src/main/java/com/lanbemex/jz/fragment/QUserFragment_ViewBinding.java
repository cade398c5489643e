/*
 * Connects a QUserFragment to its inflated layout. The constructor finds seventeen views inside
 * the source view by resource id and stores each one in a field of the target. Thirteen of those
 * views also get a debouncing click listener, and every listener forwards to the single
 * target.onClick(View), which has to tell the clicks apart by the view it receives. Each clickable
 * view is also kept in a private field here so that unbind can later detach its listener. The
 * binder is single-use: build it once after inflation and call unbind at most once, which leaves
 * every bound field on the target null.
 */
package com.lanbemex.jz.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbemex.jz.R;

public class QUserFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind call is detected.
   */
  private QUserFragment target;

  /**
   * This and the following click fields hold the same view objects as the target's fields. They
   * are kept here only because unbind nulls the target's fields before it removes the listeners.
   */
  private View imgAvatarClick;

  private View xinxiClick;

  private View layYbmClick;

  private View layYlqClick;

  private View layYdgClick;

  private View layYwcClick;

  private View layScClick;

  private View layAgentClick;

  private View layYszcClick;

  private View layTeacherClick;

  private View joinUsClick;

  private View laySetClick;

  private View layExitClick;

  /**
   * Every id must exist in source. Utils.findRequiredView throws if one is missing, naming the
   * field in its message, so a layout that drops or renames an id fails at bind time rather than
   * later with a null field.
   */
  public QUserFragment_ViewBinding(QUserFragment target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click source is fetched untyped first, then cast, so the
    // same reference can be kept for listener removal.
    view = Utils.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar' and method 'onClick'");
    // castView throws if the view found under this id is not an ImageView, with the field
    // description in the message.
    target.imgAvatar = Utils.castView(view, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    imgAvatarClick = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick. The
    // anonymous class captures the constructor parameter target, not this.target, so nulling
    // this.target alone would not stop these callbacks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Display-only views are found and typed in one step and get no listener.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xinxi, "field 'xinxi' and method 'onClick'");
    target.xinxi = Utils.castView(view, R.id.xinxi, "field 'xinxi'", LinearLayout.class);
    xinxiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_ybm, "field 'layYbm' and method 'onClick'");
    target.layYbm = Utils.castView(view, R.id.lay_ybm, "field 'layYbm'", LinearLayout.class);
    layYbmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_ylq, "field 'layYlq' and method 'onClick'");
    target.layYlq = Utils.castView(view, R.id.lay_ylq, "field 'layYlq'", LinearLayout.class);
    layYlqClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_ydg, "field 'layYdg' and method 'onClick'");
    target.layYdg = Utils.castView(view, R.id.lay_ydg, "field 'layYdg'", LinearLayout.class);
    layYdgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_ywc, "field 'layYwc' and method 'onClick'");
    target.layYwc = Utils.castView(view, R.id.lay_ywc, "field 'layYwc'", LinearLayout.class);
    layYwcClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_sc, "field 'laySc' and method 'onClick'");
    target.laySc = Utils.castView(view, R.id.lay_sc, "field 'laySc'", LinearLayout.class);
    layScClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_agent, "field 'layAgent' and method 'onClick'");
    target.layAgent = Utils.castView(view, R.id.lay_agent, "field 'layAgent'", LinearLayout.class);
    layAgentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_yszc, "field 'layYszc' and method 'onClick'");
    target.layYszc = Utils.castView(view, R.id.lay_yszc, "field 'layYszc'", LinearLayout.class);
    layYszcClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_teacher, "field 'layTeacher' and method 'onClick'");
    target.layTeacher = Utils.castView(view, R.id.lay_teacher, "field 'layTeacher'", LinearLayout.class);
    layTeacherClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.join_us, "field 'joinUs' and method 'onClick'");
    target.joinUs = Utils.castView(view, R.id.join_us, "field 'joinUs'", LinearLayout.class);
    joinUsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_set, "field 'laySet' and method 'onClick'");
    target.laySet = Utils.castView(view, R.id.lay_set, "field 'laySet'", LinearLayout.class);
    laySetClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_exit, "field 'layExit' and method 'onClick'");
    target.layExit = Utils.castView(view, R.id.lay_exit, "field 'layExit'", LinearLayout.class);
    layExitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // dl is the last lookup; if it is missing, every earlier listener has already been installed
    // when the exception is thrown.
    target.dl = Utils.findRequiredViewAsType(source, R.id.dl, "field 'dl'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is captured and cleared before any other step, so a second call throws
    // IllegalStateException instead of repeating the cleanup on a released fragment.
    QUserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment holds no references into the view hierarchy.
    target.imgAvatar = null;
    target.tvName = null;
    target.tvFans = null;
    target.xinxi = null;
    target.layYbm = null;
    target.imageView = null;
    target.layYlq = null;
    target.layYdg = null;
    target.layYwc = null;
    target.laySc = null;
    target.layAgent = null;
    target.layYszc = null;
    target.layTeacher = null;
    target.joinUs = null;
    target.laySet = null;
    target.layExit = null;
    target.dl = null;

    // Removing each listener breaks the path from the view back to the fragment through the
    // captured target; then the binder drops its own reference.
    imgAvatarClick.setOnClickListener(null);
    imgAvatarClick = null;
    xinxiClick.setOnClickListener(null);
    xinxiClick = null;
    layYbmClick.setOnClickListener(null);
    layYbmClick = null;
    layYlqClick.setOnClickListener(null);
    layYlqClick = null;
    layYdgClick.setOnClickListener(null);
    layYdgClick = null;
    layYwcClick.setOnClickListener(null);
    layYwcClick = null;
    layScClick.setOnClickListener(null);
    layScClick = null;
    layAgentClick.setOnClickListener(null);
    layAgentClick = null;
    layYszcClick.setOnClickListener(null);
    layYszcClick = null;
    layTeacherClick.setOnClickListener(null);
    layTeacherClick = null;
    joinUsClick.setOnClickListener(null);
    joinUsClick = null;
    laySetClick.setOnClickListener(null);
    laySetClick = null;
    layExitClick.setOnClickListener(null);
    layExitClick = null;
  }
}
