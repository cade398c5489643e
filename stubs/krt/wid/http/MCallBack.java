// Stand-in for the krt.wid helper library's MCallBack (not served): an OkGo callback that tells the
// user when a request failed.
package krt.wid.http;

import android.content.Context;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import krt.wid.util.MToast;

public abstract class MCallBack<T> extends AbsCallback<T> {
    private final Context context;

    public MCallBack(Context context) {
        this.context = context;
    }

    @Override
    public void onError(Response<T> response) {
        MToast.showToast(context, "网络请求失败");
    }
}
