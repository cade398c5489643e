/*
 * Sets the content view before sizing the window. If either size is 0 or negative, the window
 * keeps its default layout.
 */
package com.lanbemex.jz.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/** A dialog showing the given view, of the given size in pixels, or of its content's size for 0. */
public class MyDialog extends Dialog {

    public MyDialog(Context context, int width, int height, View layout, int style) {
        super(context, style);
        setContentView(layout);
        if (width > 0 && height > 0) {
            getWindow().setLayout(width, height);
        }
    }
}
