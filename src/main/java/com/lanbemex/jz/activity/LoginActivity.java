/*
 * Signs the user in by phone number. The button posts a JSON body with channelId 10 and the
 * trimmed phone. On a code of 1, the returned id, the phone and a logged-in flag are saved through
 * spUtil and the screen closes; otherwise the server's msg appears in a toast. Nothing is fetched
 * when the screen opens.
 */
package com.lanbemex.jz.activity;

import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lanbemex.jz.R;
import com.lanbemex.jz.base.BaseActivity;
import com.lanbemex.jz.bean.LoginReturnBean;

import krt.wid.http.MCallBack;
import krt.wid.util.MToast;
import krt.wid.util.ParseJsonUtil;

/** Logs in by phone number: the backend finds or makes the user and answers its id. */
public class LoginActivity extends BaseActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        setStatusBar2(ContextCompat.getColor(this, R.color.white));
        findViewById(R.id.btn_login).setOnClickListener(v -> login());
    }

    @Override
    public void loadData() {

    }

    private void login() {
        // The text is trimmed, so input made only of spaces counts as empty and is rejected below
        // without a request.
        final String phone = ((EditText) findViewById(R.id.et_phone)).getText().toString().trim();
        if (phone.isEmpty()) {
            MToast.showToast(this, "请输入手机号");
            return;
        }
        JSONObject bean = new JSONObject();
        bean.put("channelId", 10);
        bean.put("phone", phone);
        OkGo.<String>post("http://app.jobs-api.example/app.ashx?action=UpdateOrderByJson")
                .upJson(ParseJsonUtil.toJson(bean))
                .execute(new MCallBack<String>(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LoginReturnBean bean = ParseJsonUtil.getBean(response.body(), LoginReturnBean.class);
                        if (bean.getCode() == 1) {
                            // All three values are stored before finish(), so the screen that
                            // resumes next can already read them through SpUtil.
                            spUtil.setLogin(true);
                            spUtil.setUserId(bean.getData().getId());
                            spUtil.setUsername(phone);
                            finish();
                        } else {
                            // On failure the screen stays open with the phone still entered, ready
                            // for another try.
                            MToast.showToast(LoginActivity.this, bean.getMsg());
                        }
                    }
                });
    }
}
