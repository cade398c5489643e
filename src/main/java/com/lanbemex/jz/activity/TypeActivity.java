/*
 * Lists every job from the backend in a vertical RecyclerView. loadJobs sends one request for page
 * 1 with a limit of 1000, and JzxqActivity reuses it to fetch the same list when it looks up a
 * single job. On a code of 1, an adapter is built over the returned list and a row click opens
 * JzxqActivity with that row's id. Any other code shows a toast and leaves the list empty.
 */
package com.lanbemex.jz.activity;

import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lanbemex.jz.R;
import com.lanbemex.jz.adapter.TypeWorkAdpater;
import com.lanbemex.jz.base.BaseActivity;
import com.lanbemex.jz.bean.WorkListBean;
import com.lanbemex.jz.bean.WorkListReturnBean;

import krt.wid.http.MCallBack;
import krt.wid.util.MTitle;
import krt.wid.util.MToast;
import krt.wid.util.ParseJsonUtil;

/** A list of jobs, titled from the extra "title" where one is given; a row opens the job. */
public class TypeActivity extends BaseActivity {
    private RecyclerView recyclerView;

    /** Asks for all jobs of channel 1. */
    static void loadJobs(MCallBack<String> callBack) {
        // Static and package-private, so JzxqActivity can call it without an instance; the
        // caller's callback receives the raw JSON body and decides what to do with it.
        WorkListReturnBean bean = new WorkListReturnBean();
        bean.setChannelId(1);
        bean.setPage(1);
        bean.setLimit(1000);
        OkGo.<String>post("http://app.jobs-api.example/app.ashx?action=GetCommonListByJson")
                .upJson(ParseJsonUtil.toJson(bean))
                .execute(callBack);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_type;
    }

    @Override
    public void initView() {
        setStatusBar2(ContextCompat.getColor(this, R.color.white));
        String title = getIntent().getStringExtra("title");
        // Without the extra, the title set by the layout stays.
        if (title != null) {
            ((MTitle) findViewById(R.id.mTitle)).setText(title);
        }
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void loadData() {
        loadJobs(new MCallBack<String>(this) {
            @Override
            public void onSuccess(Response<String> response) {
                WorkListBean bean = ParseJsonUtil.getBean(response.body(), WorkListBean.class);
                if (bean.getCode() == 1) {
                    TypeWorkAdpater adapter = new TypeWorkAdpater(bean.getData());
                    // position indexes the same list the adapter shows, so the id passed on is the
                    // clicked row's job id.
                    adapter.setOnItemClickListener((a, view, position) -> startActivity(new Intent(TypeActivity.this, JzxqActivity.class).putExtra("id", bean.getData().get(position).getId())));
                    recyclerView.setAdapter(adapter);
                } else {
                    MToast.showToast(TypeActivity.this, "数据查询失败");
                }
            }
        });
    }
}
