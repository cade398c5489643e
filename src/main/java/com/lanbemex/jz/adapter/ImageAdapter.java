/*
 * Binds each DateBean to a banner page by setting its drawable resource on the holder's image
 * view. The banner library supplies both the holder and the page layout.
 */
package com.lanbemex.jz.adapter;

import com.lanbemex.jz.bean.DateBean;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/** Banner pages of an image each. */
public class ImageAdapter extends BannerImageAdapter<DateBean> {

    public ImageAdapter(List<DateBean> data) {
        super(data);
    }

    @Override
    public void onBindView(BannerImageHolder holder, DateBean data, int position, int size) {
        holder.imageView.setImageResource(data.getImageRes());
    }
}
