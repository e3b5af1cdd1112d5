/*
 * Binds each model or scene item to a grid cell, showing its thumbnail and name followed by either
 * a price with a buy button or a checkbox state. The checkbox follows the item's selected flag,
 * which ModelSceneActivity sets before it redraws the grid.
 */
package com.ixlelix.change.ui.activity.setting;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlelix.change.R;
import com.ixlelix.change.model.response.fitTools.FitU3dConfigCellEntity;
import com.ixlelix.change.wigdet.ChangeBaseViewHolder;

import java.util.List;

public class ModelSceneAdapter extends BaseQuickAdapter<FitU3dConfigCellEntity, ChangeBaseViewHolder> {

    public ModelSceneAdapter(List<FitU3dConfigCellEntity> list) {
        // Each cell inflates item_fit_u3d_cell; a null list gives an empty grid until setNewData
        // is called.
        super(R.layout.item_fit_u3d_cell, list);
    }

    @Override
    protected void convert(ChangeBaseViewHolder helper, FitU3dConfigCellEntity item) {
        helper.setGlideImage(R.id.itemThumb, item.getThumb())
                .setText(R.id.itemName, item.getName());

        // Any positive price marks the item as locked: the buy button shows the price and the
        // state icon is hidden. A price of 0 hides the button and shows the checkbox.
        if (item.getPrice().intValue() > 0) {
            helper.setVisibility(R.id.buyButton, View.VISIBLE)
                    .setText(R.id.itemPrice, item.getPrice() + "")
                    .setVisible(R.id.stateIcon, false);
        } else {
            helper.setVisibility(R.id.buyButton, View.GONE)
                    .setVisible(R.id.stateIcon, true);
            if (item.getSelected()) {
                helper.setImageResource(R.id.stateIcon, R.drawable.icon_checkbox_selected);
            } else {
                helper.setImageResource(R.id.stateIcon, R.drawable.icon_checkbox_normal);
            }
        }
    }
}
