/*
 * Fills a screen with an image banner, two image buttons and two vertical job lists. The buttons
 * open Type1Activity with different title extras. Both lists are loaded from the same POST action
 * with channel id 1 and page 1, using limits of 3 and 20. initView configures each RecyclerView
 * before sending its request. Each success callback appends the returned items to that list's own
 * field and only then creates and attaches the adapter. Tapping an item opens JzxqActivity with
 * the item's id, and also posts a click record through spaceClick when the user is logged in.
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
import com.lanbemex.jz.activity.Type1Activity;
import com.lanbemex.jz.activity.UserHttpsActivity;
import com.lanbemex.jz.adapter.ImageAdapter;
import com.lanbemex.jz.adapter.SJrbzAdpater;
import com.lanbemex.jz.adapter.SyJxAdpater;
import com.lanbemex.jz.base.BaseFragment;
import com.lanbemex.jz.bean.DateBean;
import com.lanbemex.jz.bean.SpeacClickBean;
import com.lanbemex.jz.bean.WorkListBean;
import com.lanbemex.jz.bean.WorkListReturnBean;
import com.lanbemex.jz.view.MyDialog;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import krt.wid.http.MCallBack;
import krt.wid.util.MToast;
import krt.wid.util.ParseJsonUtil;

/**
 * spUtil, used for login state, the user id and the read flag, is not declared here and comes from
 * BaseFragment.
 */
public class SCareFullyFragment extends BaseFragment {

    /**
     * The BindView fields are assigned by SCareFullyFragment_ViewBinding's constructor and nulled
     * by its unbind, so they must not be read after unbind.
     */
    @BindView(R.id.tab_ban)
    Banner tabBan;
    @BindView(R.id.rjjz)
    ImageView rjjz;
    @BindView(R.id.qszq)
    ImageView qszq;
    @BindView(R.id.main_bwbz)
    LinearLayout mainBwbz;
    @BindView(R.id.main_jskz)
    LinearLayout mainJskz;
    @BindView(R.id.main_xrbz)
    LinearLayout mainXrbz;

    @Override
    public int bindLayout() {
        // This layout must contain every id the binder requires, or binding throws.
        return R.layout.frag_care_full;
    }

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_view1)
    RecyclerView recyclerView1;

    @Override
    public void initView(View view) {
        // Each RecyclerView gets its layout manager before its request goes out, so the adapter
        // attached in the callback lands on a configured list.
        initBanner();
        //前三条
        initRecyclerView();
        initData();
        //前二十条
        initRecyclerView1();
        initData1();
    }

    private void initBanner() {
        // Both slides show R.mipmap.ic_launcher, so the banner's content does not depend on the
        // network data.
        List<DateBean> slideImageList = new ArrayList<>();
        DateBean firstSlide = new DateBean();
        firstSlide.setImageRes(R.mipmap.ic_launcher);
        DateBean secondSlide = new DateBean();
        secondSlide.setImageRes(R.mipmap.ic_launcher);
        slideImageList.add(firstSlide);
        slideImageList.add(secondSlide);
        ImageAdapter adapter = new ImageAdapter(slideImageList);
        // addBannerLifecycleObserver ties the banner's auto-play to the activity's lifecycle.
        // setBannerRound gives a 15f corner radius, and start begins cycling the slides.
        tabBan.addBannerLifecycleObserver(getActivity())
                .setAdapter(adapter)
                .setBannerRound(15f)
                .setIndicator( new CircleIndicator(getContext()))
                .start();
        adapter.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // position is the slide index, 0 or 1, checked against workListBeans, which stays
                // empty until initData's callback fills it. Clicks before the response arrives, or
                // with too few jobs, do nothing. For example, with 3 jobs loaded, slide 1 opens
                // the second job's id.
                if (position < workListBeans.size()) {
                    startActivity(new Intent(getContext(), JzxqActivity.class).putExtra("id", workListBeans.get(position).getId()));
                }

            }
        });

    }

    @OnClick({R.id.rjjz, R.id.qszq})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rjjz:
            // Both buttons open the same activity, and the title extra is the only thing that
            // differs between them.
            startActivity(new Intent(getActivity(),Type1Activity.class).putExtra("title","企业直招"));

                break;
            case R.id.qszq:

                startActivity(new Intent(getActivity(),Type1Activity.class).putExtra("title","热门招聘"));


                break;
        }
    }

    private SJrbzAdpater jobAdapter;

    /**
     * Called only from initData's success path, after workListBeans has been filled.
     */
    private void initAdapter() {
        Log.w("workListBeans", JSON.toJSONString(workListBeans));
        jobAdapter = new SJrbzAdpater(workListBeans);
        recyclerView.setAdapter(jobAdapter);
        jobAdapter.openLoadAnimation();
        // The second call selects the SCALEIN item animation, replacing the default enabled by the
        // first.
        jobAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        jobAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes workListBeans directly. Both branches open the detail screen
                // with the same id; the logged-in branch first fires spaceClick, whose request
                // does not delay navigation.
                if (spUtil.isLogin()) {
                    spaceClick(spUtil.getUserId(), workListBeans.get(position).getId());
                    startActivity(new Intent(getContext(), JzxqActivity.class).putExtra("id", workListBeans.get(position).getId()));
                } else {
                    startActivity(new Intent(getContext(), JzxqActivity.class).putExtra("id", workListBeans.get(position).getId()));
                }

            }
        });


    }

    /**
     * Holds items from the limit-3 request in server order and feeds the first adapter, its item
     * clicks and the banner. Items are only ever appended, never removed, in this class.
     */
    List<WorkListBean.DataBean> workListBeans = new ArrayList<>();

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With nested scrolling off and focus disabled, the list does not scroll on its own or
        // grab focus when content loads. setHasFixedSize(true) lets RecyclerView skip resizing
        // itself when items change.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
    }

    private void initData() {
        // The request body is this bean serialized to JSON with channel 1, page 1 and limit 3. The
        // response is parsed into WorkListBean, and only a code of 1 counts as success.
        WorkListReturnBean workListReturnBean = new WorkListReturnBean();
        workListReturnBean.setChannelId(1);
        workListReturnBean.setPage(1);
        workListReturnBean.setLimit(3);
        String json = ParseJsonUtil.toJson(workListReturnBean);
        Log.w("json", json);
        OkGo.<String>post("http://app.jobs.example/app.ashx?action=GetCommonListByJson")
                .upJson(json)
                .execute(new MCallBack<String>(getActivity()) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        WorkListBean workListBean = ParseJsonUtil.getBean(response.body(), WorkListBean.class);
                        if (workListBean.getCode() == 1) {
                            Log.w("请求数据", JSON.toJSONString(workListBean));
                            for (int i = 0; i < workListBean.getData().size(); i++) {
                                // Each item is stamped with its index before being added, so the
                                // third returned job gets postion 2.
                                workListBean.getData().get(i).setPostion(i);
                                workListBeans.add(workListBean.getData().get(i));
                            }
                            // The adapter is created only once the data is present. On any code
                            // other than 1, no adapter is set and a toast reports the failure
                            // instead.
                            initAdapter();
                        } else {
                            MToast.showToast(getActivity(), "数据查询失败");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Network failures are left entirely to MCallBack's own handling.
                        super.onError(response);
                    }
                });
    }

    private SyJxAdpater jobAdapter1;

    /**
     * Does the same as initAdapter for the limit-20 list, using SyJxAdpater and workListBeans1.
     */
    private void initAdapter1() {
        Log.w("workListBeans", JSON.toJSONString(workListBeans1));
        jobAdapter1 = new SyJxAdpater(workListBeans1);
        recyclerView1.setAdapter(jobAdapter1);
        jobAdapter1.openLoadAnimation();
        jobAdapter1.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        jobAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Item clicks behave the same as in the first list, but look up ids in
                // workListBeans1.
                if (spUtil.isLogin()) {
                    spaceClick(spUtil.getUserId(), workListBeans1.get(position).getId());
                    startActivity(new Intent(getContext(), JzxqActivity.class).putExtra("id", workListBeans1.get(position).getId()));
                } else {
                    startActivity(new Intent(getContext(), JzxqActivity.class).putExtra("id", workListBeans1.get(position).getId()));
                }

            }
        });


    }

    /**
     * Holds items from the limit-20 request and is separate from workListBeans, so the same job
     * can appear in both lists.
     */
    List<WorkListBean.DataBean> workListBeans1 = new ArrayList<>();

    private void initRecyclerView1() {
        recyclerView1.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView1.setNestedScrollingEnabled(false);
        recyclerView1.setHasFixedSize(true);
        recyclerView1.setFocusable(false);
    }

    /**
     * This is the same request as initData except for limit 20. The two requests run
     * independently, so either list may fill first.
     */
    private void initData1() {
        WorkListReturnBean workListReturnBean = new WorkListReturnBean();
        workListReturnBean.setChannelId(1);
        workListReturnBean.setPage(1);
        workListReturnBean.setLimit(20);
        String json = ParseJsonUtil.toJson(workListReturnBean);
        Log.w("json", json);
        OkGo.<String>post("http://app.jobs.example/app.ashx?action=GetCommonListByJson")
                .upJson(json)
                .execute(new MCallBack<String>(getActivity()) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        WorkListBean workListBean = ParseJsonUtil.getBean(response.body(), WorkListBean.class);
                        if (workListBean.getCode() == 1) {
                            Log.w("请求数据", JSON.toJSONString(workListBean));
                            for (int i = 0; i < workListBean.getData().size(); i++) {
                                // Index stamping starts again at 0 for this list, so postion
                                // values repeat across the two lists.
                                workListBean.getData().get(i).setPostion(i);
                                workListBeans1.add(workListBean.getData().get(i));
                            }
                            initAdapter1();
                        } else {
                            MToast.showToast(getActivity(), "数据查询失败");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void loadData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 浏览点击量
     */
    private void spaceClick(int id, int jobId) {

        // Channel id 4 is sent together with the logged-in user id and the tapped job's id.
        SpeacClickBean spaceBean = new SpeacClickBean();
        spaceBean.setChannelId(4);
        spaceBean.setId(id);
        spaceBean.setJobId(jobId);
        String json = ParseJsonUtil.toJson(spaceBean);
        Log.w("json", json);
        OkGo.<String>post("http://app.jobs.example/app.ashx?action=UpdateOrderByJson")
                .upJson(json)
                .execute(new MCallBack<String>(getActivity()) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        // The body is parsed but not checked, so a failed update produces no
                        // message on this screen.
                        WorkListBean workListBean = ParseJsonUtil.getBean(response.body(), WorkListBean.class);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }


    /**
     * 须知弹窗，同意后记为已读
     */
    private void showNoticeDialog() {
        // Because it is inflated with a null root, layout params on the layout's root element are
        // not applied.
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.user_mast_know1, null);
        final MyDialog dialog = new MyDialog(getContext(), 0, 0, dialogView, R.style.MyDialog);
        // Back press and outside touches do not close the dialog; only the two buttons dismiss it.
        dialog.setCancelable(false);
        Button btn_no_xian_ss = dialogView.findViewById(R.id.btn_no_xian_ss);
        Button btn_yes_xiaxian_ss = dialogView.findViewById(R.id.btn_yes_xiaxian_ss);
        TextView user_http=dialogView.findViewById(R.id.user_http);
        TextView user_hide=dialogView.findViewById(R.id.user_hide);


        btn_no_xian_ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btn_yes_xiaxian_ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only this button stores 1 through setisRead; declining leaves the stored value
                // unchanged.
                spUtil.setisRead(1);
                dialog.dismiss();
            }
        });
        user_http.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The two link texts open UserHttpsActivity with tag 1 or tag 2 and leave the
                // dialog open underneath.
                startActivity(new Intent(getContext(), UserHttpsActivity.class).putExtra("tag",1));
            }
        });
        user_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(getContext(), UserHttpsActivity.class).putExtra("tag",2));
            }
        });


        dialog.show();


    }
}
