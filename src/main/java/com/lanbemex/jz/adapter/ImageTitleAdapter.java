/*
 * Feeds DataBean items to a banner, with each page inflated from banner_image_title.
 * onCreateHolder inflates a page, and the holder looks up its image and title views once.
 * onBindView then only sets the drawable and the text for the item at that position.
 */
package com.lanbemex.jz.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbemex.jz.R;
import com.lanbemex.jz.bean.DataBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/** Banner pages of an image with its title. */
public class ImageTitleAdapter extends BannerAdapter<DataBean, ImageTitleAdapter.ImageTitleHolder> {

    public ImageTitleAdapter(List<DataBean> data) {
        super(data);
    }

    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageTitleHolder(BannerUtils.getView(parent, R.layout.banner_image_title));
    }

    @Override
    public void onBindView(ImageTitleHolder holder, DataBean data, int position, int size) {
        holder.imageView.setImageResource(data.getImageRes());
        holder.title.setText(data.getTitle());
    }

    /**
     * Keeps references to the two child views, so rebinding a recycled page needs no further
     * lookups.
     */
    public static class ImageTitleHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView title;

        ImageTitleHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.bannerImage);
            title = view.findViewById(R.id.bannerTitle);
        }
    }
}
