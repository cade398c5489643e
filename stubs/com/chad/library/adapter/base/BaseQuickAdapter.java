// Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseQuickAdapter (not served): inflates each row
// from one layout, binds it through convert, and passes a row's click on with its position.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final int ALPHAIN = 1;
    public static final int SCALEIN = 2;
    protected Context mContext;
    private final int layoutResId;
    private final List<T> data;
    private OnItemClickListener onItemClickListener;
    private int animationType;
    private int lastAnimatedPosition = -1;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        // A null list is kept as null here, so getItemCount throws; the library's BaseQuickAdapter
        // puts an empty ArrayList in its place.
        this.data = data;
    }

    protected abstract void convert(K helper, T item);

    public void openLoadAnimation() {
        animationType = ALPHAIN;
    }

    public void openLoadAnimation(int animationType) {
        this.animationType = animationType;
    }

    /** Load more shows only with a load-more listener, which this app never sets. */
    public void setEnableLoadMore(boolean enable) {
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        final K holder = (K) new BaseViewHolder(LayoutInflater.from(mContext).inflate(layoutResId, parent, false));
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(this, v, holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, data.get(position));
        if (animationType != 0 && position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            View view = holder.itemView;
            if (animationType == SCALEIN) {
                view.setScaleX(0.5f);
                view.setScaleY(0.5f);
                view.animate().scaleX(1f).scaleY(1f).setDuration(300).start();
            } else {
                view.setAlpha(0f);
                view.animate().alpha(1f).setDuration(300).start();
            }
        }
    }

    public T getItem(int position) {
        // An out-of-range position throws here, whereas the library's getItem returns null for it.
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }
}
