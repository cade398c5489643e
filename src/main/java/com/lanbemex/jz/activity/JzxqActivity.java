/*
 * Shows the details of one job. It fetches the whole job list through TypeActivity.loadJobs, scans
 * it for the entry whose id equals the intent extra "id", and writes that entry's fields into six
 * text views. The white status bar is set in initView, which BaseActivity runs before loadData
 * starts the request.
 */
package com.lanbemex.jz.activity;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lzy.okgo.model.Response;
import com.lanbemex.jz.R;
import com.lanbemex.jz.base.BaseActivity;
import com.lanbemex.jz.bean.WorkListBean;

import krt.wid.http.MCallBack;
import krt.wid.util.MToast;
import krt.wid.util.ParseJsonUtil;

/** The job of the extra "id". */
public class JzxqActivity extends BaseActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_jzxq;
    }

    @Override
    public void initView() {
        setStatusBar2(ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public void loadData() {
        // A missing extra gives 0, which then matches only a job whose id is 0.
        final int id = getIntent().getIntExtra("id", 0);
        TypeActivity.loadJobs(new MCallBack<String>(this) {
            @Override
            public void onSuccess(Response<String> response) {
                WorkListBean bean = ParseJsonUtil.getBean(response.body(), WorkListBean.class);
                // Any code other than 1 shows a toast and leaves the views as the layout set them.
                if (bean.getCode() != 1) {
                    MToast.showToast(JzxqActivity.this, "数据查询失败");
                    return;
                }
                // Every match writes the views, so if ids repeat, the last matching entry is what
                // stays on screen.
                for (WorkListBean.DataBean job : bean.getData()) {
                    if (job.getId() == id) {
                        setText(R.id.tv_title, job.getTitle());
                        // Salary and unit are joined with no separator; for example, "150" and
                        // "元/天" show as "150元/天".
                        setText(R.id.tv_salary, job.getSalary() + job.getPayUnit());
                        setText(R.id.tv_pay_type, job.getPayType());
                        setText(R.id.tv_address, job.getAddress());
                        setText(R.id.tv_job_time, job.getJobTime());
                        setText(R.id.tv_company, job.getCompany());
                    }
                }
            }
        });
    }

    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }
}
