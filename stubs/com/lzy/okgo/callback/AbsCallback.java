// Stand-in for OkGo 3's AbsCallback: told of an answer, or of a failed request.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class AbsCallback<T> {
    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }
}
