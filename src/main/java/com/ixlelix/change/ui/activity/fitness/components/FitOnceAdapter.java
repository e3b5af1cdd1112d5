/*
 * Binds one-off plan cells to rows showing poster, name and description, and sets the right-side
 * icon from the lock type.
 */
package com.ixlelix.change.ui.activity.fitness.components;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlelix.change.R;
import com.ixlelix.change.model.response.fitTools.OncePlanCellEntity;
import com.ixlelix.change.wigdet.ChangeBaseViewHolder;

import java.util.List;

public class FitOnceAdapter extends BaseQuickAdapter<OncePlanCellEntity, ChangeBaseViewHolder> {
    public FitOnceAdapter(List<OncePlanCellEntity> data) {
        super(R.layout.item_layout_fit_once, data);
    }

    @Override
    protected void convert(ChangeBaseViewHolder helper, OncePlanCellEntity item) {
        helper.setGlideImage(R.id.id_fit_item_poster, item.getListPageThumb());
        helper.setText(R.id.id_fit_item_title, item.getName());
        helper.setText(R.id.id_fit_item_desc, item.getDescription());
        // The exchange label is cleared on every bind, and each handled lock type hides the
        // exchange view.
        helper.setText(R.id.id_exchange_cb, "");
        ImageView rightImg = helper.getView(R.id.id_rigth_img);
        // Lock type 0 shows a gray arrow, 1 hides the icon and 2 shows a lock icon; any other
        // value leaves both views as the recycled row last had them.
        switch (item.getLockType()) {
            case 0:
                rightImg.setImageResource(R.drawable.ic_right_arrow_gray);
                rightImg.setVisibility(View.VISIBLE);
                helper.getView(R.id.id_fit_exchange).setVisibility(View.GONE);
                break;
            case 1:
                rightImg.setVisibility(View.GONE);
                helper.getView(R.id.id_fit_exchange).setVisibility(View.GONE);
                break;
            case 2:
                rightImg.setVisibility(View.VISIBLE);
                rightImg.setImageResource(R.drawable.icon_fitness_lock);
                helper.getView(R.id.id_fit_exchange).setVisibility(View.GONE);
                break;
        }

        // Taps on this view are delivered through the adapter's item-child click listener.
        helper.addOnClickListener(R.id.id_once_view);
    }
}
