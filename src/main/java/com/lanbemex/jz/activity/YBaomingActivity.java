/*
 * Lists jobs for the user id held in spUtil in a pull-to-refresh RecyclerView. initData posts one
 * JSON query with OkGo for channel 6, page 1, with a limit of 10000. If the reply has code 1 and
 * rows, each row gets its index, is appended to workListBeans and is shown through a newly built
 * SImg1Adpater. A reply with no rows shows the empty-state layout, and any other code shows the
 * server's message as a toast. A pull waits one second, replaces the list and queries again, and
 * tapping a row opens JzxqActivity with that job's id.
 */
package com.lanbemex.jz.activity;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lanbemex.jz.R;
import com.lanbemex.jz.base.BaseActivity;
import com.lanbemex.jz.bean.CollectBean;
import com.lanbemex.jz.bean.WorkListBean;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import krt.wid.http.MCallBack;
import krt.wid.util.MTitle;
import krt.wid.util.MToast;
import krt.wid.util.ParseJsonUtil;

public class YBaomingActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.mTitle)
    MTitle mTitle;
    @BindView(R.id.type_has_date)
    RelativeLayout typeHasDate;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.layout)
    LinearLayout layout;
    private SImg1Adpater jobAdapter;
    /**
     * Backing list for the next adapter. initData only appends to it, so it is replaced with a new
     * list before each reload.
     */
    List<WorkListBean.DataBean> workListBeans;

    @Override
    public void initView() {
        setStatusBar2(ContextCompat.getColor(this, R.color.white));
        MobclickAgent.setSessionContinueMillis(1000);//设置超时声明周期为1秒
        workListBeans = new ArrayList<>();
        // Overrides the 1-second value set just above, so 3 seconds is the value in force after
        // initView.
        MobclickAgent.setSessionContinueMillis(3000);//设置超时声明周期为3秒
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Returns before the reply arrives; the adapter is attached only when a reply with rows
        // comes back.
        initData();
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Created on the main thread inside the refresh callback, so the delayed runnable
                // also runs there and may touch views.
                Handler handler = new Handler();
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        // initData appends to workListBeans, so the list is replaced first or
                        // every refresh would duplicate the rows.
                        workListBeans = new ArrayList<>();
                        initData();
                        // Runs 1 second after the pull whether or not the request has answered,
                        // since initData returns before the response arrives.
                        Toast.makeText(YBaomingActivity.this, "刷新完成", Toast.LENGTH_LONG).show();
                        swipeLayout.setRefreshing(false);
                    }
                };
                // The one-second delay keeps the spinner visible before the reload starts.
                handler.postDelayed(runnable, 1000);
            }
        });
    }

    private void initAdapter() {

        // The adapter holds the list object current at this moment, so after workListBeans is
        // replaced a new adapter must be built, which every non-empty load does. Until then the
        // shown rows are the adapter's, so a tap reads its job from the adapter.
        jobAdapter = new SImg1Adpater(workListBeans);
        recyclerView.setAdapter(jobAdapter);
        // The no-argument call turns the load animation on, and the next call selects the scale-in
        // effect.
        jobAdapter.openLoadAnimation();
        jobAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        jobAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (spUtil.isLogin()) {
                    startActivity(new Intent(YBaomingActivity.this, JzxqActivity.class).putExtra("id", jobAdapter.getItem(position).getJobId()));
                } else {
                    startActivity(new Intent(YBaomingActivity.this, JzxqActivity.class).putExtra("id", jobAdapter.getItem(position).getJobId()));
                }

            }
        });
        // Clears the pull spinner once fresh rows are shown.
        swipeLayout.setRefreshing(false);
        // Load-more is turned off because a single request already asks for up to 10000 rows on
        // page 1.
        jobAdapter.setEnableLoadMore(false);
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.setAdapter(jobAdapter);

    }

    /**
     * Builds the query body: channel 6, the first page, a 10000-row limit, and search params
     * carrying the user id from spUtil, which this class inherits from BaseActivity.
     */
    private void initData() {
        CollectBean collectBean = new CollectBean();
        collectBean.setChannelId(6);
        collectBean.setPage(1);
        collectBean.setLimit(10000);
        collectBean.setSearchParams(new CollectBean.SearchParamsBean());
        collectBean.getSearchParams().setUserId(spUtil.getUserId());
        String json = ParseJsonUtil.toJson(collectBean);
        Log.w("bm", json);
        OkGo.<String>post("http://app.jobs.example/app.ashx?action=GetCommonListByJson")
                .upJson(json)
                .execute(new MCallBack<String>(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The whole reply body is parsed into WorkListBean, and its code, data and
                        // msg are read below.
                        WorkListBean workListBean = ParseJsonUtil.getBean(response.body(), WorkListBean.class);
                        if (workListBean.getCode() == 1) {
                            // Shows the empty-state layout and hides the list container; the
                            // previous adapter stays attached underneath.
                            if (workListBean.getData().size() == 0) {
                                layout.setVisibility(View.VISIBLE);
                                typeHasDate.setVisibility(View.GONE);

                            } else {
                                layout.setVisibility(View.GONE);
                                typeHasDate.setVisibility(View.VISIBLE);
                                Log.w("请求数据", JSON.toJSONString(workListBean));
                                // Each row's position is its index in this reply (for example, the
                                // third row gets 2). Rows are appended after whatever
                                // workListBeans already holds.
                                for (int i = 0; i < workListBean.getData().size(); i++) {
                                    workListBean.getData().get(i).setPostion(i);
                                    workListBeans.add(workListBean.getData().get(i));
                                }
                                // A new adapter is built over the current list object each time
                                // rows arrive.
                                initAdapter();
                            }

                        } else {
                            MToast.showToast(YBaomingActivity.this, workListBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Only the default MCallBack error handling runs; nothing here changes the
                        // list or the layouts.
                        super.onError(response);
                    }
                });

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_ybaoming;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onRefresh() {
        // Same reset and reload as the delayed refresh, but the spinner is cleared at once, before
        // the reply arrives.
        workListBeans = new ArrayList<>();
        initData();
        swipeLayout.setRefreshing(false);

    }

    /**
     * Inner adapter over item_jrbz1 rows that shows a random picture, the title, the salary as
     * text and the pay unit.
     */
    public class SImg1Adpater extends BaseQuickAdapter<WorkListBean.DataBean, BaseViewHolder> {

        public SImg1Adpater(List<WorkListBean.DataBean> data) {
            super(R.layout.item_jrbz1, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, WorkListBean.DataBean item) {
            ImageView itemImage;
            // The index (int)(Math.random() * 5) runs from 0 to 4. For example, 0.73 * 5 = 3.65
            // truncates to 3 and picks w4.
            int[] imageIds = {R.mipmap.w1, R.mipmap.w2, R.mipmap.w3, R.mipmap.w4, R.mipmap.w5};
            itemImage = helper.getView(R.id.item_ph);
            // A new image is drawn on every bind, so a row can change picture when it scrolls back.
            itemImage.setImageResource(imageIds[(int) (Math.random() * imageIds.length)]);
            helper.setText(R.id.item_bt, item.getTitle());
            // Concatenating with an empty string turns the salary into text before it is set.
            helper.setText(R.id.item_price, "" + item.getSalary());
            helper.setText(R.id.item_pricedw, item.getPayUnit());
        }
    }
}
