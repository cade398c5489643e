/*
 * Profile tab whose header and entries depend on the login flag stored in spUtil. onResume reads
 * that flag each time the tab comes back and switches the name text, avatar, subtitle, the lay_set
 * entry and the dl label. onClick sends each of the thirteen bound views to a screen; most entries
 * open LoginActivity instead when no one is logged in. The lay_set entry asks for confirmation and
 * then calls cancelAccount. Both cancelAccount and the lay_exit entry clear the same three stored
 * values: username, login flag and user id.
 */
package com.lanbemex.jz.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lanbemex.jz.R;
import com.lanbemex.jz.activity.AboutOurActivity;
import com.lanbemex.jz.activity.LoginActivity;
import com.lanbemex.jz.activity.MyCollectionActivity;
import com.lanbemex.jz.activity.OrderenActivity;
import com.lanbemex.jz.activity.UserHttpsActivity;
import com.lanbemex.jz.activity.YBaomingActivity;
import com.lanbemex.jz.activity.YdaogangActivity;
import com.lanbemex.jz.activity.YluquActivity;
import com.lanbemex.jz.activity.YwanchengActivity;
import com.lanbemex.jz.base.BaseFragment;
import com.lanbemex.jz.bean.CancellationBean;
import com.lanbemex.jz.bean.LoginReturnBean;
import com.lanbemex.jz.view.MyDialog;

import krt.wid.http.MCallBack;
import krt.wid.util.MToast;
import krt.wid.util.ParseJsonUtil;

public class QUserFragment extends BaseFragment {

    @BindView(R.id.img_avatar)
    ImageView imgAvatar;
    @BindView(R.id.xinxi)
    LinearLayout xinxi;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.lay_ybm)
    LinearLayout layYbm;
    @BindView(R.id.lay_ydg)
    LinearLayout layYdg;
    @BindView(R.id.lay_ylq)
    LinearLayout layYlq;
    @BindView(R.id.lay_ywc)
    LinearLayout layYwc;
    @BindView(R.id.lay_agent)
    LinearLayout layAgent;
    @BindView(R.id.lay_sc)
    LinearLayout laySc;
    @BindView(R.id.lay_teacher)
    LinearLayout layTeacher;
    @BindView(R.id.lay_set)
    LinearLayout laySet;
    @BindView(R.id.join_us)
    LinearLayout joinUs;
    @BindView(R.id.lay_yszc)
    LinearLayout layYszc;
    @BindView(R.id.lay_exit)
    LinearLayout layExit;
    /**
     * Label that onResume switches between the login and logout texts.
     */
    @BindView(R.id.dl)
    TextView dl;

    @Override
    public int bindLayout() {
        return R.layout.frag_q_user;
    }

    /**
     * Left empty; all view state is set in onResume, so it also refreshes after returning from
     * other screens.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void initView(View v) {
    }


    @OnClick({R.id.img_avatar, R.id.xinxi, R.id.lay_ybm, R.id.lay_ydg, R.id.lay_ylq, R.id.lay_ywc, R.id.lay_agent, R.id.lay_sc, R.id.lay_teacher, R.id.lay_set, R.id.join_us, R.id.lay_yszc, R.id.lay_exit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.join_us:
                // Shares a fixed line of text through the system chooser, so the user picks the
                // receiving app.
                Intent textIntent = new Intent();
                textIntent.setAction(Intent.ACTION_SEND);
                textIntent.setType("text/plain");
                textIntent.putExtra(Intent.EXTRA_TEXT, "精选职位，为您精选打造靠谱岗位");
                startActivity(Intent.createChooser(textIntent, "趣投招聘"));
                break;
            // The avatar and the header row act the same way: they open login only when logged out
            // and do nothing otherwise.
            case R.id.img_avatar:
            case R.id.xinxi:
                if (!spUtil.isLogin()) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            // The entries from here to lay_sc all follow one rule: logged in opens the entry's
            // screen, logged out opens LoginActivity.
            case R.id.lay_ybm:
                if (spUtil.isLogin()) {
                    startActivity(new Intent(getContext(), YBaomingActivity.class));
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.lay_ydg:
                if (spUtil.isLogin()) {
                    startActivity(new Intent(getContext(), YdaogangActivity.class));
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.lay_ylq:
                if (spUtil.isLogin()) {
                    startActivity(new Intent(getContext(), YluquActivity.class));
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));

                }
                break;
            case R.id.lay_ywc:
                if (spUtil.isLogin()) {
                    startActivity(new Intent(getContext(), YwanchengActivity.class));
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.lay_agent:
                if (spUtil.isLogin()) {
                    startActivity(new Intent(getContext(), OrderenActivity.class));
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));

                }

                break;
            case R.id.lay_sc:
                if (spUtil.isLogin()) {
                    startActivity(new Intent(getContext(), MyCollectionActivity.class));
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.lay_teacher:
                startActivity(new Intent(getContext(), AboutOurActivity.class));

                break;
            // For a logged-in user this shows a confirmation dialog for cancelling the account;
            // logged out, it opens login like the other gated entries.
            case R.id.lay_set:
                if (spUtil.isLogin()) {
                    final View dialogView = LayoutInflater.from(getContext())
                            .inflate(R.layout.dialog_exit_app, null);
                    // Cannot be closed with back, so the user must pick one of the two buttons.
                    final MyDialog dialog = new MyDialog(getContext(), 0, 0, dialogView, R.style.MyDialog);
                    dialog.setCancelable(false);
                    //获取dialog布局中的控件
                    Button cancel = dialogView.findViewById(R.id.btn_no_xian_ss);
                    Button sure = dialogView.findViewById(R.id.btn_yes_xiaxian_ss);
                    TextView tvs = dialogView.findViewById(R.id.text_for_tv);
                    TextView titles = dialogView.findViewById(R.id.for_tv_titles);

                    titles.setText("注销账号");
                    tvs.setText("账号一旦注销无法使用,所有数据也会清除,请您谨慎操作!!");
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            dialog.dismiss();

                        }
                    });
                    sure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog is dismissed before the request is sent, and the result
                            // is reported later by toast.
                            dialog.dismiss();
                            cancelAccount();

                        }
                    });
                    dialog.show();

                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.lay_yszc:
                // Opens UserHttpsActivity with no tag extra, unlike the notice dialog on the home
                // tab, which passes tag 1 or 2.
                startActivity(new Intent(getContext(), UserHttpsActivity.class));
                break;
            case R.id.lay_exit:
                // Logging out only clears local values, with user id 0 as the no-user value; no
                // request is sent, and login opens whatever the previous state was.
                spUtil.setUsername("");
                spUtil.setLogin(false);
                spUtil.setUserId(0);
                startActivity(new Intent(getContext(), LoginActivity.class));

                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Reading the flag on every resume means returning from LoginActivity refreshes the header
        // without any callback.
        if (spUtil.isLogin()) {
            tvName.setVisibility(View.VISIBLE);
            tvName.setText("欢迎您,帅哥！");
            imgAvatar.setImageResource(R.mipmap.wd_01);
            laySet.setVisibility(View.VISIBLE);
            tvFans.setVisibility(View.VISIBLE);
            tvFans.setText("清晨起来第一句先给自己打个气");
            dl.setText("退出登录");

        } else {
            // INVISIBLE hides the lay_set entry but keeps its space, so the rows below do not
            // shift between the two states.
            laySet.setVisibility(View.INVISIBLE);
            tvName.setText("请先登录");
            tvName.setVisibility(View.VISIBLE);
            tvFans.setVisibility(View.VISIBLE);
            imgAvatar.setImageResource(R.mipmap.default_icon);
            dl.setText("登录");
        }
        super.onResume();

    }

    public int getStatusBarHeight() {
        int result = 0;
        // Returns 0 when the platform has no such dimension, because getIdentifier then gives 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    /**
     * Sends the stored user id with channel id 11, using the same request action as
     * QMainFragment.spaceClick; only the channel id and body tell the two apart.
     */
    private void cancelAccount() {

        CancellationBean bean = new CancellationBean();
        bean.setChannelId(11);
        bean.setId(spUtil.getUserId());
        String json = ParseJsonUtil.toJson(bean);
        Log.w("jsonLogin", json);
        OkGo.<String>post("http://app.jobs-api.example/app.ashx?action=UpdateOrderByJson").upJson(json).execute(new MCallBack<String>(getActivity()) {
            @Override
            public void onSuccess(Response<String> response) {
                LoginReturnBean bean = ParseJsonUtil.getBean(response.body(), LoginReturnBean.class);
                // On code 1 it shows a toast, clears the local session the same way lay_exit does
                // and opens login; otherwise it shows the server's msg text and stays logged in.
                if (bean.getCode() == 1) {
                    MToast.showToast(getContext(), "注销");
                    spUtil.setLogin(false);
                    spUtil.setUsername("");
                    spUtil.setUserId(0);
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    MToast.showToast(getActivity(), bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }
}
