/*
 * Binds job rows into item_remen. Each row shows the title (shortened when long), the pay type,
 * and the salary and pay unit joined with no space. A circular image is set only for rows at
 * adapter positions 1 to 4.
 */
package com.lanbemex.jz.adapter;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbemex.jz.R;
import com.lanbemex.jz.bean.WorkListBean;
import com.lanbemex.jz.view.CircleImageView;

import java.util.List;

public class TypeWorkAdpater extends BaseQuickAdapter<WorkListBean.DataBean, BaseViewHolder> {
    private int postions;
    private CircleImageView tv_img;


    public TypeWorkAdpater(List<WorkListBean.DataBean> data) {
        super(R.layout.item_remen, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkListBean.DataBean item) {
        // Reading the title's length here means a null title throws NullPointerException before
        // anything is bound.
        Log.w("Title", item.getTitle() + "///" + item.getTitle().length());
        // long titles are cut to 14 characters
        if (item.getTitle().length() < 15) {
            helper.setText(R.id.item_title, item.getTitle());
        } else {
            Log.w("item_title", item.getTitle().substring(0, 14) + "...");
            helper.setText(R.id.item_title, item.getTitle().substring(0, 14) + "...");
        }
        helper.setText(R.id.item_ms, item.getPayType());
        helper.setText(R.id.item_price, item.getSalary() + item.getPayUnit());
        tv_img = helper.getView(R.id.tv_image);
        // Rows at position 0 or above 4 get no image call, so they show whatever image the reused
        // view or the layout already has.
        if (helper.getAdapterPosition() == 1) {
            tv_img.setImageResource(R.mipmap.ic_launcher);
        } else if (helper.getAdapterPosition() == 2) {
            tv_img.setImageResource(R.mipmap.ic_launcher);
        } else if (helper.getAdapterPosition() == 3) {
            tv_img.setImageResource(R.mipmap.ic_launcher);
        } else if (helper.getAdapterPosition() == 4) {
            tv_img.setImageResource(R.mipmap.ic_launcher);
        }

    }
}
