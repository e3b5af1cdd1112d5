/*
 * Binds home items to item_fit_term_plan cards. The action button takes its background colour,
 * text colour and label from the item, and the card shows the thumbnail, title, extras text in the
 * fitLevel view and the description.
 */
package com.ixlelix.change.ui.fragment.tools.components;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlelix.change.R;
import com.ixlelix.change.model.response.fitTools.fithome.FitHomeItemEntity;
import com.ixlelix.change.wigdet.ChangeBaseViewHolder;

import java.util.List;

public class FitnessShortAdapter extends BaseQuickAdapter<FitHomeItemEntity, ChangeBaseViewHolder> {
    public FitnessShortAdapter(List<FitHomeItemEntity> shortputItems) {
        super(R.layout.item_fit_term_plan, shortputItems);
    }

    @Override
    protected void convert(ChangeBaseViewHolder helper, FitHomeItemEntity item) {
        // The button's colours and label are set again on each bind, so a recycled card never
        // keeps the styling of the previous item.
        helper.setRadiusButtonBgColor(R.id.id_fit_item_button, item.getButtonBgColor())
                .setTextColor(R.id.id_fit_item_button, item.getButtonTextColor())
                .setText(R.id.id_fit_item_button, item.getButtonText());
        helper.setGlideImage(R.id.id_fit_item_poster, item.getThumb())
                .setText(R.id.id_fit_item_title, item.getTitle())
                .setText(R.id.fitLevel, item.getExtras())
                .setText(R.id.id_fit_item_extras, item.getDescribes());
    }
}
