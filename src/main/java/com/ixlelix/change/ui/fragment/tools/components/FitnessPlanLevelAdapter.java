/*
 * Binds home items to item_fit_fitness_level rows showing a thumbnail, title and description, with
 * a separator line under every row except the last item.
 */
package com.ixlelix.change.ui.fragment.tools.components;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlelix.change.R;
import com.ixlelix.change.model.response.fitTools.fithome.FitHomeItemEntity;
import com.ixlelix.change.wigdet.ChangeBaseViewHolder;

import java.util.List;

public class FitnessPlanLevelAdapter extends BaseQuickAdapter<FitHomeItemEntity, ChangeBaseViewHolder> {
    public FitnessPlanLevelAdapter(List<FitHomeItemEntity> data) {
        super(R.layout.item_fit_fitness_level, data);
    }

    @Override
    protected void convert(ChangeBaseViewHolder helper, FitHomeItemEntity item) {
        // Subtracting the header count turns the adapter position into a data index; for example,
        // with one header, layout position 3 is item 2. When index plus one equals the data size,
        // this is the last item and its separator is hidden.
        int index = helper.getLayoutPosition() - getHeaderLayoutCount();
        helper.setGlideImage(R.id.id_fit_item_poster, item.getThumb())
                .setText(R.id.id_fit_item_title, item.getTitle())
                .setText(R.id.id_fit_item_desc, item.getDescribes());
        helper.setVisible(R.id.separator, getData().size() != index + 1);
    }
}
