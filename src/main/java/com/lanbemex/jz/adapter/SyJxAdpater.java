/*
 * Binds job rows into item_x_wntj1, placing a randomly picked icon to the left of the title text,
 * followed by the salary and pay unit as text.
 */
package com.lanbemex.jz.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbemex.jz.R;
import com.lanbemex.jz.bean.WorkListBean;

import java.util.List;

public class SyJxAdpater extends BaseQuickAdapter<WorkListBean.DataBean, BaseViewHolder> {
    ImageView itemImage;
    private TextView titleView;


    public SyJxAdpater(List<WorkListBean.DataBean> data) {
        super(R.layout.item_x_wntj1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkListBean.DataBean item) {

        String[] labels = {"日结岗位", "高薪岗位", "简单上手","轻松岗位","极速岗位"};
        int[] iconIds = {R.mipmap.jx_07, R.mipmap.jx_08,R.mipmap.r1, R.mipmap.r2, R.mipmap.r3 };

        // The icon is drawn again on every bind.
        Drawable drawable= mContext.getResources().getDrawable(iconIds[(int) (Math.random() * iconIds.length)]);
        // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
        // drawable's minimum size first.
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        // This field is overwritten on every bind and holds only the title view of the last bound
        // row.
        titleView = helper.getView(R.id.item_title);
        titleView.setCompoundDrawables(drawable,null,null,null);
        titleView.setText(item.getTitle());
        helper.setText(R.id.item_price, "" + item.getSalary());
        helper.setText(R.id.item_dw, "" + item.getPayUnit());
    }
}
