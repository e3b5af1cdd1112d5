/*
 * Binds training plan entities into history cards that are sized once, when each view holder is
 * created, so two fit side by side across the screen. Each bind fills in a background image, the
 * plan name, the creation time and, for periods 1 to 3 only, a label built from the finished
 * count.
 */
package com.ixlelix.change.ui.fragment.user;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.R;
import com.ixlelix.change.model.response.fitTools.FitTrainingPlanCellEntity;
import com.ixlelix.change.util.DateFormat;
import com.ixlelix.change.util.DisplayUtil;
import com.ixlelix.change.wigdet.ChangeBaseViewHolder;

public class UserTabTrainingHistoryAdapter extends BaseQuickAdapter<FitTrainingPlanCellEntity, ChangeBaseViewHolder> {
    public UserTabTrainingHistoryAdapter() {
        super(R.layout.item_user_training_his);
    }

    @Override
    public ChangeBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ChangeBaseViewHolder helps=super.onCreateViewHolder(parent, viewType);
        RelativeLayout id_training_his_view=helps.getView(R.id.id_training_his_view);
        // Two cards plus gutters share the screen width. For example, with a 1080 px screen and
        // 35dp converting to 105 px, each card gets (1080 - 105) / 2 = 487 px, with a fixed 85dp
        // height and a 7dp right margin.
        int w=(ChangeApplication.w_screen-DisplayUtil.dp2px(35))/2;
        RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(w, DisplayUtil.dp2px(85));
        layoutParams.rightMargin=DisplayUtil.dp2px(7);
        id_training_his_view.setLayoutParams(layoutParams);

        return helps;
    }

    @Override
    protected void convert(ChangeBaseViewHolder helps, FitTrainingPlanCellEntity item) {
        helps.setGlideImage(R.id.bgImage,item.getCellBgImage());
        helps.setText(R.id.id_plan_name,item.getPlanName());
        helps.setText(R.id.id_plan_time, DateFormat.longToBirthData(item.getCreateAt()));
        // Other period values set an empty label on purpose, because view holders are reused and
        // would otherwise keep the text from an earlier item.
        if (item.getPeriod()==1||item.getPeriod()==2||item.getPeriod()==3){
            helps.setText(R.id.id_plan_step,"第"+item.getFinished()+"练");
        } else {
            helps.setText(R.id.id_plan_step,"");
        }

    }
}
