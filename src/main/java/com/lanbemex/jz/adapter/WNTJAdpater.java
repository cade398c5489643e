/*
 * Binds job rows into item_x_wntj, choosing the location text from the address stored in SpUtil,
 * which is built from the context given to the constructor. An empty address or 中国 shows the job's
 * own address. An address with both 省 and 市 shows a location picked at random from a list built
 * around its city. Any other address shows the job's address and prefixes the title with 【火爆】.
 * Salary, pay unit and company follow, plus a random head-count line.
 */
package com.lanbemex.jz.adapter;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbemex.jz.R;
import com.lanbemex.jz.bean.WorkListBean;
import com.lanbemex.jz.util.SpUtil;

import java.util.List;

public class WNTJAdpater extends BaseQuickAdapter<WorkListBean.DataBean, BaseViewHolder> {
    private SpUtil spUtil;
    public WNTJAdpater(List<WorkListBean.DataBean> data, Context context) {
        super(R.layout.item_x_wntj, data);
        spUtil=new SpUtil(context);
        Log.w("sssss", "cccc");
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkListBean.DataBean item) {
        Log.w("jklove", JSON.toJSONString(item));
        helper.setText(R.id.item_title, item.getTitle());
        if (spUtil.getAddress().equals("")||spUtil.getAddress().equals("中国")) {
            helper.setText(R.id.item_ms, item.getAddress());
            helper.setText(R.id.item_ms1, ""+item.getJobTime());
            helper.setText(R.id.item_ms2, ""+item.getPayType());
        } else {
            if (spUtil.getAddress().indexOf("省") != -1 && spUtil.getAddress().indexOf("市") != -1) {
                // Keeps the text before the first 市, then drops everything up to 省. For province P
                // and city C, P省C市D gives P省C, then 省C, then C plus 市, which is C市. This assumes 省
                // comes before that 市.
                String item_dz = spUtil.getAddress().substring(0, spUtil.getAddress().indexOf("市"));
                String[] locations = {item_dz.substring(spUtil.getAddress().indexOf("省")).replace("省", "") + "市", item_dz.substring(spUtil.getAddress().indexOf("省")).replace("省", "") + "市",
                        item_dz.substring(spUtil.getAddress().indexOf("省")).replace("省", "") + "市", item_dz.substring(spUtil.getAddress().indexOf("省")).replace("省", "") + "市",
                        "全国", "在家可做", "无限制", "广州市", "地点协商安排"};
                // Four of the nine entries are that city, so it is shown with probability 4/9; the
                // rest are fixed phrases.
                helper.setText(R.id.item_ms, locations[(int) (Math.random() * locations.length)]);
                helper.setText(R.id.item_ms1, ""+item.getJobTime());
                helper.setText(R.id.item_ms2, ""+item.getPayType());
            } else {
                helper.setText(R.id.item_title, "【火爆】" + item.getTitle());
                helper.setText(R.id.item_ms, item.getAddress());
                helper.setText(R.id.item_ms1, ""+item.getJobTime());
                helper.setText(R.id.item_ms2, ""+item.getPayType());

            }
        }

        helper.setText(R.id.item_price, "" + item.getSalary());
        helper.setText(R.id.item_dw, item.getPayUnit());
        helper.setText(R.id.item_gs, item.getCompany());
        // Random text such as 7-342人, where the first number is 0 to 9 and the second is 0 to 999.
        helper.setText(R.id.item_gzsj, (int) (Math.random() * 10) + "-" + (int) (Math.random() * 1000) + "人");
    }
}
