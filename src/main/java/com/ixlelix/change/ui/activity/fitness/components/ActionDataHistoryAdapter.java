/*
 * Lists action history entries, each with its description, and shows a date header (year-month-day
 * plus Chinese weekday) only above the first entry of each calendar day. Each row compares its end
 * time with the previous entry in getData(), so same-day entries are expected to sit next to each
 * other in the list.
 */
package com.ixlelix.change.ui.activity.fitness.components;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlelix.change.R;
import com.ixlelix.change.model.response.fitTools.FitTrainingActionHistoryEntity;
import com.ixlelix.change.wigdet.ChangeBaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ActionDataHistoryAdapter extends BaseQuickAdapter<FitTrainingActionHistoryEntity, ChangeBaseViewHolder> {

    /**
     * One Calendar is reused for both end times, so convert finishes reading the current row's key
     * before loading the previous row's time.
     */
    private Calendar calendar = Calendar.getInstance();
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd EEE", Locale.CHINESE);

    public ActionDataHistoryAdapter() {
        super(R.layout.item_action_history_training_data);
    }

    @Override
    protected void convert(ChangeBaseViewHolder helper, FitTrainingActionHistoryEntity item) {
        helper.setText(R.id.id_action_history_data, item.getDescribes());
        // Header rows are subtracted so the index matches getData(); the first data row, at index
        // 0, always shows its header.
        int layoutPosition = helper.getLayoutPosition() - getHeaderLayoutCount();
        if (layoutPosition > 0) {
            calendar.setTimeInMillis(item.getEndAt().longValue());
            // Day key is the year times 1000 plus the day of year, which stays below 1000. For
            // example, day 45 of year Y gives Y*1000+45, so keys from different years never
            // collide.
            int dayOfYear = calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR);
            FitTrainingActionHistoryEntity fitTrainingActionHistoryEntity = getData().get(layoutPosition - 1);
            calendar.setTimeInMillis(fitTrainingActionHistoryEntity.getEndAt().longValue());
            int dayOfYear1 = calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR);
            // The same year and day-of-year as the previous row hides the header and returns before the
            // header text is set.
            if (dayOfYear == dayOfYear1) {
                helper.setVisibility(R.id.id_section_data_name, View.GONE);
                return;
            } else {
                helper.setVisibility(R.id.id_section_data_name, View.VISIBLE);
            }
        } else {
            helper.setVisibility(R.id.id_section_data_name, View.VISIBLE);
        }
        helper.setText(R.id.id_section_data_name, simpleDateFormat.format(new Date(item.getEndAt().longValue())));
    }

}
