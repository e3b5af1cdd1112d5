/*
 * Adapts body-part or category items into poster cards with a title, sizing each poster at
 * creation so two fit across the screen width at a 170:108 aspect ratio.
 */
package com.ixlelix.change.ui.fragment.tools.components;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.R;
import com.ixlelix.change.model.response.fitTools.fithome.FitHomeItemEntity;
import com.ixlelix.change.util.DisplayUtil;
import com.ixlelix.change.wigdet.ChangeBaseViewHolder;

import java.util.List;

public class FitnessBodyPartAdapter extends BaseQuickAdapter<FitHomeItemEntity, ChangeBaseViewHolder> {

    public FitnessBodyPartAdapter(List<FitHomeItemEntity> data) {
        super(R.layout.item_fit_bodypart_or_category, data);
    }

    @Override
    protected ChangeBaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ChangeBaseViewHolder iHolder = super.onCreateDefViewHolder(parent, viewType);
        View view = iHolder.getView(R.id.id_fit_item_poster);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // With w_screen 1080 and dp2px(35) returning 105, width is (1080 - 105) / 2 = 487 and
        // height 487 * 108 / 170 = 309; FitnessAdapter sizes its strip from the same formula.
        layoutParams.width = (ChangeApplication.w_screen - DisplayUtil.dp2px(35)) / 2;
        layoutParams.height = layoutParams.width * 108 / 170;
        view.setLayoutParams(layoutParams);
        return iHolder;
    }

    @Override
    protected void convert(ChangeBaseViewHolder helper, FitHomeItemEntity item) {
        helper.setGlideImage(R.id.id_fit_item_poster, item.getThumb())
                .setText(R.id.id_fit_item_title, item.getTitle());
    }
}
