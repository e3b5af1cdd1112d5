/*
 * Fills each training-history row from a FitTrainingPlanCellEntity: the background image, plan
 * name, creation time and, for some periods, a session counter.
 */
package com.ixlelix.change.ui.activity.fitness;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlelix.change.R;
import com.ixlelix.change.model.response.fitTools.FitTrainingPlanCellEntity;
import com.ixlelix.change.util.DateFormat;
import com.ixlelix.change.wigdet.ChangeBaseViewHolder;

public class TrainingHistoryAdapter extends BaseQuickAdapter<FitTrainingPlanCellEntity, ChangeBaseViewHolder> {

    public TrainingHistoryAdapter() {
        super(R.layout.item_training_history);
    }

    @Override
    protected void convert(ChangeBaseViewHolder helper, FitTrainingPlanCellEntity item) {

        helper.setGlideImage(R.id.bgImage,item.getCellBgImage());
        helper.setText(R.id.id_plan_name, item.getPlanName());
        helper.setText(R.id.id_plan_time, DateFormat.longToBirthData(item.getCreateAt()));

        // Periods 1, 2 and 3 show the finished count as "第N练", so 4 gives 第4练; any other period
        // sets an empty string so a recycled row does not keep the previous text.
        if (item.getPeriod() == 2 || item.getPeriod() == 1 || item.getPeriod() == 3) {
            helper.setText(R.id.id_plan_step, "第" + item.getFinished() + "练");
        } else {
            helper.setText(R.id.id_plan_step, "");
        }
    }
}
