// Stand-in for the krt.wid helper library's MTitle (not served): the title bar of a screen, showing
// the title given as android:text in the layout.
package krt.wid.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class MTitle extends TextView {
    public MTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }
}
