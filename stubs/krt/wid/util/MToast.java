// Stand-in for the krt.wid helper library's MToast (not served).
package krt.wid.util;

import android.content.Context;
import android.widget.Toast;

public class MToast {
    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
