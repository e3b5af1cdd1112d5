/*
 * Binds home items to item_fit_plan_type cards with a thumbnail and title. Each card's root is
 * sized once, when its holder is created, rather than on every bind, because the width does not
 * depend on the item.
 */
package com.ixlelix.change.ui.fragment.tools.components;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.R;
import com.ixlelix.change.model.response.fitTools.fithome.FitHomeItemEntity;
import com.ixlelix.change.util.DisplayUtil;
import com.ixlelix.change.wigdet.ChangeBaseViewHolder;

import java.util.List;

public class FitnessPlanTypeAdapter extends BaseQuickAdapter<FitHomeItemEntity, ChangeBaseViewHolder> {
    public FitnessPlanTypeAdapter(List<FitHomeItemEntity> data) {
        super(R.layout.item_fit_plan_type, data);
    }

    @Override
    protected ChangeBaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ChangeBaseViewHolder viewHolder = super.onCreateDefViewHolder(parent, viewType);
        RelativeLayout rootView = viewHolder.getView(R.id.id_fit_home_root);
        ViewGroup.LayoutParams params = rootView.getLayoutParams();
        // The width is the screen width minus 21 dp in pixels; for example, on a 1080-pixel screen
        // where dp2px(21) gives 63, each card is 1017 pixels wide. This relies on the root layout
        // params being non-null after the superclass creates the holder.
        params.width = ChangeApplication.w_screen - DisplayUtil.dp2px(21);
        rootView.setLayoutParams(params);
        return viewHolder;
    }

    @Override
    protected void convert(ChangeBaseViewHolder helper, FitHomeItemEntity item) {
        helper.setGlideImage(R.id.id_fit_item_poster, item.getThumb())
                .setText(R.id.id_fit_item_title, item.getTitle());
    }


}
