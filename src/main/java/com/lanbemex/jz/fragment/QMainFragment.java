/*
 * Home tab that shows a banner and a job list, and on first launch a notice dialog that must be
 * accepted before use. initView sets up the banner and the list's layout, then sends a single list
 * request. The response callback fills workListBeans and only then attaches the adapter, so the
 * list stays empty until the reply arrives. The item click handler reads workListBeans by adapter
 * position and opens the detail screen; for a logged-in user it first sends a click report.
 * loadData shows the notice only while spUtil.isFirstOpen() is false.
 */
package com.lanbemex.jz.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lanbemex.jz.R;
import com.lanbemex.jz.activity.JzxqActivity;
import com.lanbemex.jz.activity.Type2Activity;
import com.lanbemex.jz.activity.TypeActivity;
import com.lanbemex.jz.activity.TypeJskzActivity;
import com.lanbemex.jz.activity.UserHttpsActivity;
import com.lanbemex.jz.adapter.ImageTitleAdapter;
import com.lanbemex.jz.adapter.WNTJAdpater;
import com.lanbemex.jz.base.BaseFragment;
import com.lanbemex.jz.bean.DataBean;
import com.lanbemex.jz.bean.SpeacClickBean;
import com.lanbemex.jz.bean.WorkListBean;
import com.lanbemex.jz.bean.WorkListReturnBean;
import com.lanbemex.jz.view.MyDialog;
import com.youth.banner.Banner;
import com.youth.banner.config.BannerConfig;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

import krt.wid.http.MCallBack;
import krt.wid.util.MToast;
import krt.wid.util.ParseJsonUtil;

public class QMainFragment extends BaseFragment {
    @BindView(R.id.lay_rm)
    LinearLayout layRm;
    @BindView(R.id.lay_qyzz)
    LinearLayout layQyzz;
    @BindView(R.id.lay_xyzp)
    LinearLayout layXyzp;
    @BindView(R.id.lay_cdpf)
    LinearLayout layCdpf;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.recycler_view1)
    RecyclerView recyclerView;
    /**
     * Rows shown by the list; the success callback only appends to it and the adapter and click
     * handler read it by position, so its order must match the adapter's rows.
     */
    List<WorkListBean.DataBean> workListBeans = new ArrayList<>();
    /**
     * Created in initAdapter on each successful response, not when the view is built.
     */
    private WNTJAdpater jobAdapter;


    @Override
    public int bindLayout() {
        return R.layout.frag_q_main;
    }

    @Override
    public void loadData() {
        // The accept button sets the first-open flag to true, so once it is accepted later calls
        // skip the dialog.
        if (!spUtil.isFirstOpen()) {
            showNoticeDialog();
        }
    }

    @Override
    public void initView(View v) {
        // The layout manager is set before the request is sent; the adapter is attached later,
        // from the response callback.
        initBanner();
        initRecyclerView();
        initData();
    }

    private void initBanner() {
        banner.setAdapter(new ImageTitleAdapter(DataBean.getTestData()));
        banner.setIndicator(new CircleIndicator(getContext()));
        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        // Puts the circle indicator at the bottom centre, offset by the library's indicator margin
        // and by 12dp converted to pixels.
        banner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, BannerConfig.INDICATOR_MARGIN, (int) BannerUtils.dp2px(12)));
        // Ties the banner to this fragment's lifecycle so it follows the fragment's start and
        // stop.
        banner.addBannerLifecycleObserver(this);
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Leaves scrolling to an enclosing scroll container rather than the list itself;
        // setHasFixedSize tells RecyclerView that adapter changes do not change the list's own
        // size.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
    }

    private void initData() {
        // Asks for page 1 of channel 1 with a limit of 1000, so the whole list comes in one
        // response and no further pages are ever requested.
        WorkListReturnBean bean = new WorkListReturnBean();
        bean.setChannelId(1);
        bean.setPage(1);
        bean.setLimit(1000);
        String json = ParseJsonUtil.toJson(bean);
        OkGo.<String>post("http://app.jobs-api.example/app.ashx?action=GetCommonListByJson").upJson(json).execute(new MCallBack<String>(getActivity()) {
            @Override
            public void onSuccess(Response<String> response) {
                WorkListBean bean = ParseJsonUtil.getBean(response.body(), WorkListBean.class);
                // A code of 1 means success; any other code shows a failure toast and leaves the
                // list empty.
                if (bean.getCode() == 1) {
                    Log.w("请求数据", JSON.toJSONString(bean));
                    for (int i = 0; i < bean.getData().size(); i++) {
                        // Each row stores its own index, for example the third row gets 2, before
                        // it is added to the shared list.
                        bean.getData().get(i).setPostion(i);
                        workListBeans.add(bean.getData().get(i));
                    }
                    // Building the adapter here, after the rows are added, means it always starts
                    // with the full response.
                    initAdapter();
                } else {
                    MToast.showToast(getActivity(), "数据查询失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Only the base MCallBack handling runs on failure; no adapter is attached, so the
                // list stays blank.
                super.onError(response);
            }
        });
    }

    private void initAdapter() {
        jobAdapter = new WNTJAdpater(workListBeans, getActivity());
        jobAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        recyclerView.setAdapter(jobAdapter);
        jobAdapter.openLoadAnimation();
        // Both branches open JzxqActivity with the job id and IsOpen set to 1. A logged-in user
        // also triggers spaceClick first, and the screen opens without waiting for that request to
        // finish. Exceptions, such as a position outside workListBeans, are logged and the tap is
        // ignored.
        jobAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (spUtil.isLogin()) {
                try {
                    spaceClick(spUtil.getUserId(), workListBeans.get(position).getId());
                    startActivity(new Intent(getContext(), JzxqActivity.class).putExtra("id", workListBeans.get(position).getId()).putExtra("IsOpen", 1));
                } catch (Exception e) {
                    Log.w("e", e.getMessage());
                }
            } else {
                try {
                    startActivity(new Intent(getContext(), JzxqActivity.class).putExtra("id", workListBeans.get(position).getId()).putExtra("IsOpen", 1));
                } catch (Exception e) {
                    Log.w("e", e.getMessage());
                }
            }
        });
    }

    /**
     * Sends the user id and job id with channel id 4; onSuccess ignores the reply, so the result
     * never changes the UI.
     */
    private void spaceClick(int id, int jobId) {
        SpeacClickBean bean = new SpeacClickBean();
        bean.setChannelId(4);
        bean.setId(id);
        bean.setJobId(jobId);
        String json = ParseJsonUtil.toJson(bean);
        Log.w("json", json);
        OkGo.<String>post("http://app.jobs-api.example/app.ashx?action=UpdateOrderByJson").upJson(json).execute(new MCallBack<String>(getActivity()) {
            @Override
            public void onSuccess(Response<String> response) {
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Each of the four entry layouts opens a category screen. Two of them share Type2Activity and
     * differ only by the title extra, and lay_rm opens TypeJskzActivity with no extra.
     */
    @OnClick({R.id.lay_qyzz, R.id.lay_rm, R.id.lay_cdpf, R.id.lay_xyzp})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_rm:
                startActivity(new Intent(getContext(), TypeJskzActivity.class));
                break;
            case R.id.lay_qyzz:
                startActivity(new Intent(getContext(), Type2Activity.class).putExtra("title", "企业直招"));
                break;
            case R.id.lay_xyzp:
                startActivity(new Intent(getContext(), TypeActivity.class).putExtra("title", "校园招聘"));
                break;
            case R.id.lay_cdpf:
                startActivity(new Intent(getContext(), Type2Activity.class).putExtra("title", "传单派发"));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's status bar dimension by name; getIdentifier returns 0 when it is
        // not found, and the method then returns 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    /**
     * Builds a notice dialog that cannot be dismissed with back or an outside tap, so the two
     * buttons are the only way out. The two text views open UserHttpsActivity on top of it,
     * passing tag 1 or tag 2.
     */
    private void showNoticeDialog() {
        final View dialogView = LayoutInflater.from(getContext())
                .inflate(R.layout.user_mast_know1, null);
        final MyDialog dialog = new MyDialog(getContext(), 0, 0, dialogView, R.style.MyDialog);
        dialog.setCancelable(false);
        //获取dialog布局中的控件
        Button cancel = dialogView.findViewById(R.id.btn_no_xian_ss);
        Button sure = dialogView.findViewById(R.id.btn_yes_xiaxian_ss);
        TextView http = dialogView.findViewById(R.id.user_http);
        TextView hides = dialogView.findViewById(R.id.user_hide);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining ends the app's process rather than just closing the dialog.
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
                spUtil.setFirstOpen(false);
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepting stores the first-open flag and read flag, which stops loadData from
                // showing this dialog again.
                spUtil.setFirstOpen(true);
                spUtil.setisRead(1);
                dialog.dismiss();
            }
        });
        http.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), UserHttpsActivity.class).putExtra("tag", 1));
            }
        });
        hides.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), UserHttpsActivity.class).putExtra("tag", 2));

            }
        });
        dialog.show();
    }

}
