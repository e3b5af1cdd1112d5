// Stand-in for BannerViewPager's BaseBannerAdapter: inflates getLayoutId() for each page and binds it with
// bindData; a looping banner repeats its list.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zhpan.bannerview.utils.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    /** Times a looping banner repeats its list. */
    static final int LOOP_COPIES = 500;

    protected List<T> mList = new ArrayList<>();
    private boolean isCanLoop = true;

    void setData(List<T> list) {
        mList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    void setCanLoop(boolean canLoop) {
        isCanLoop = canLoop;
    }

    boolean isLooping() {
        return isCanLoop && mList.size() > 1;
    }

    @Override
    public int getItemCount() {
        return isLooping() ? mList.size() * LOOP_COPIES : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(BannerUtils.getRealPosition(position, mList.size()));
    }

    protected int getViewType(int realPosition) {
        return 0;
    }

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return new BaseViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        int real = BannerUtils.getRealPosition(position, mList.size());
        bindData(holder, mList.get(real), real, mList.size());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position, @NonNull List<Object> payloads) {
        onBindViewHolder(holder, position);
    }

    public abstract int getLayoutId(int viewType);

    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);
}
