/*
 * Shows a section's banners in a ViewPager2 inside the bound banner view and starts its automatic
 * paging with the section's interval. setData reuses the pager's adapter after the first bind,
 * only replacing its list. BannerAdapter keeps its own copy of the entities and creates item
 * holders. Each item holder loads its photo with Glide and on click either posts an event for one
 * fixed URL or opens the URL.
 */
package com.ixlelix.change.ui.news;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.ixlelix.change.R;
import com.ixlelix.change.databinding.ItemBannerItemviewBinding;
import com.ixlelix.change.databinding.ItemBannerViewBinding;
import com.ixlelix.change.model.entity.SectionEntity;
import com.ixlelix.change.model.eventBusBean.EventViewBean;
import com.ixlelix.change.model.response.home.BannerUiEntity;
import com.ixlelix.change.util.JumpUtils;
import com.ixlelix.change.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BannerVH extends RecyclerView.ViewHolder {
    public BannerVH(View view) {
        super(view);
    }

    ItemBannerViewBinding binding;

    public void setData(SectionEntity sectionData, int position) {
        // Sections whose items are missing or not a List are skipped, leaving the pager as it was.
        if(sectionData.getItems()==null || !(sectionData.getItems() instanceof List)){
            return;
        }
        // Unchecked cast: the list elements are assumed to be BannerUiEntity.
        List<BannerUiEntity> bannerInfoList = (List<BannerUiEntity>) sectionData.getItems();
        ViewPager2 viewPager2 = binding.bannerView.getViewPager2();
        // The first bind creates the adapter; later binds reuse it and refresh the whole list.
        if (viewPager2.getAdapter() == null) {
            viewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            BannerAdapter adapter = new BannerAdapter();
            adapter.setDataList(bannerInfoList);
            viewPager2.setAdapter(adapter);
        } else {
            ((BannerAdapter) viewPager2.getAdapter()).setDataList(bannerInfoList);
            viewPager2.getAdapter().notifyDataSetChanged();
        }
        // The section's interval value is passed as an int to start the banner's paging.
        binding.bannerView.start(sectionData.getInternalTime().intValue());
    }

    public static class BannerAdapter extends RecyclerView.Adapter<BannerItemVH> {
        /**
         * Adapter-owned copy, filled only through setDataList.
         */
        List<BannerUiEntity> dataList;
        LayoutInflater inflater;

        @Override
        public int getItemCount() {
            return dataList == null ? 0 : dataList.size();
        }

        @Override
        public long getItemId(int position) {
            // Uses the entity's id as an int when present, otherwise the default item id.
            BannerUiEntity info = dataList.get(position);
            if (info.getId() != null) {
                return info.getId().intValue();
            }
            return super.getItemId(position);
        }

        public void setDataList(List<BannerUiEntity> dataList) {
            // Null is treated as an empty list. The entries are copied into a list the adapter
            // owns, so later changes to the caller's list don't reach the pager.
            if (dataList == null) {
                dataList = Collections.emptyList();
            }
            if (this.dataList == null) {
                this.dataList = new ArrayList<>(dataList);
            } else {
                this.dataList.clear();
                this.dataList.addAll(dataList);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull BannerItemVH holder, int position) {
            BannerUiEntity data = dataList.get(position);
            holder.setData(data);
        }

        @NonNull
        @Override
        public BannerItemVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Created once from the application context and reused for every holder.
            if (inflater == null) {
                inflater = LayoutInflater.from(parent.getContext().getApplicationContext());
            }
            ItemBannerItemviewBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_banner_itemview, parent, false);
            BannerItemVH holder = new BannerItemVH(binding.getRoot());
            // Stored so setData can reach the image view.
            holder.binding = binding;
            return holder;
        }
    }

    public static class BannerItemVH extends RecyclerView.ViewHolder {
        public BannerItemVH(View view) {
            super(view);
            // The listener reads item at click time, so it always uses the entity bound last; an
            // unbound item or an empty URL does nothing.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Context ctx = v.getContext();
                    if(item!=null && !TextUtils.isEmpty(item.getUrl())){
                        // This one URL posts an EventViewBean with index 1 on the default
                        // EventBus; any other URL is opened through JumpUtils.
                        if (StringUtils.isEqual("change://courses", item.getUrl())) {
                            EventViewBean viewBean = new EventViewBean();
                            viewBean.setIndex(1);
                            EventBus.getDefault().post(viewBean);
                        } else {
                            JumpUtils.openActivity(ctx, item.getUrl());
                        }
                    }

                }
            });
        }

        ItemBannerItemviewBinding binding;
        BannerUiEntity item;

        public void setData(BannerUiEntity itemData) {
            // The first bind always loads the photo. Rebinding with the same photo string skips
            // the reload, while a different photo loads again.
            if (item == null || !TextUtils.equals(itemData.getPhoto(), item.getPhoto())) {
                Glide.with(itemView).load(itemData.getPhoto()).into(binding.bannerItem);
            }
            item = itemData;
        }

    }
}
