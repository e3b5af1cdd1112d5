/*
 * Binds home items to the item_fit_once_recommend card layout. Each card shows the item's
 * thumbnail, loaded through the holder's Glide helper, and its title, and the list given to the
 * constructor becomes the adapter's data.
 */
package com.ixlelix.change.ui.fragment.tools.components;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlelix.change.R;
import com.ixlelix.change.model.response.fitTools.fithome.FitHomeItemEntity;
import com.ixlelix.change.wigdet.ChangeBaseViewHolder;

import java.util.List;

public class FitnessOnceAdapter extends BaseQuickAdapter<FitHomeItemEntity, ChangeBaseViewHolder> {
    public FitnessOnceAdapter(List<FitHomeItemEntity> data) {
        super(R.layout.item_fit_once_recommend, data);
    }

    @Override
    protected void convert(ChangeBaseViewHolder helper, FitHomeItemEntity item) {
        helper.setGlideImage(R.id.id_fit_item_poster, item.getThumb())
                .setText(R.id.id_fit_item_title, item.getTitle());
    }
}
