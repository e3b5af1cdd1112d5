/*
 * Binds home-page fitness cards at one fixed size computed from the screen width, and fills in
 * button colors and text, an optional equipment line, the poster, title, description and extras.
 */
package com.ixlelix.change.ui.activity.fitness.components;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.R;
import com.ixlelix.change.model.response.fitTools.fithome.FitHomeItemEntity;
import com.ixlelix.change.util.DisplayUtil;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.wigdet.ChangeBaseViewHolder;

import java.util.List;

public class FitShortAdapter extends BaseQuickAdapter<FitHomeItemEntity,ChangeBaseViewHolder> {
    /**
     * Computed once in the constructor: width is the screen width minus 28dp, and height keeps a
     * 347:433 ratio, so a width of 694 px gives a height of 866 px.
     */
    private int width = 0,height = 0;
    public FitShortAdapter(List<FitHomeItemEntity> data) {
        super(R.layout.item_fit_short_cell, data);
        width = ChangeApplication.w_screen - DisplayUtil.dp2px(28);
        height = width * 433 / 347;
    }

    @Override
    public ChangeBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Size is applied once per created holder, not on each bind, because every card shares the
        // same dimensions; the existing params object is edited in place.
        ChangeBaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        RelativeLayout root = holder.getView(R.id.id_fit_home_root);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) root.getLayoutParams();
        params.width = width;
        params.height = height;
        return holder;
    }

    @Override
    protected void convert(ChangeBaseViewHolder helper, FitHomeItemEntity item) {
        helper.setRadiusButtonBgColor(R.id.id_fit_item_button, item.getButtonBgColor())
                .setTextColor(R.id.id_fit_item_button, item.getButtonTextColor())
                .setText(R.id.id_fit_item_button, item.getButtonText());

        // An empty value clears the text so a recycled row does not keep the previous card's
        // equipment.
        if(StringUtils.isEmpty(item.getEquipment())) {
            helper.setText(R.id.fitItemEquipment, "");
        } else {
            helper.setText(R.id.fitItemEquipment, "装备:\n" + item.getEquipment());
        }

        helper.setGlideImage(R.id.id_fit_item_poster, item.getThumb())
                .setText(R.id.id_fit_item_title, item.getTitle())
                .setText(R.id.id_fit_item_desc, item.getDescribes())
                .setText(R.id.id_fit_item_extras, item.getExtras());
    }
}
