/*
 * Binds job rows into the item_jx1 layout, writing the title, the salary as text, the pay unit,
 * and a combined line of pay type and address.
 */
package com.lanbemex.jz.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbemex.jz.R;
import com.lanbemex.jz.bean.WorkListBean;

import java.util.List;

public class SJrbzAdpater extends BaseQuickAdapter<WorkListBean.DataBean, BaseViewHolder> {
    ImageView itemImage;
    LinearLayout lay;

    public SJrbzAdpater(List<WorkListBean.DataBean> data) {
        super(R.layout.item_jx1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkListBean.DataBean item) {

        itemImage = helper.getView(R.id.item_ph);
        helper.setText(R.id.item_bt, item.getTitle());
        helper.setText(R.id.item_price, "" + item.getSalary());
        helper.setText(R.id.item_pricedw, item.getPayUnit());
        // Pay type and address are joined by " | ", so a pay type A and an address B read "A | B".
        helper.setText(R.id.xx_tv, item.getPayType() + " | " + item.getAddress());
    }

}
