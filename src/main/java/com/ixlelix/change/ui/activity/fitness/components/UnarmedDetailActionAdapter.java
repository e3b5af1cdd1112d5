/*
 * Lists actions with a thumbnail and name, shows progress only on the row at currentIndex and
 * hides the content of rows before it. Both setters trigger a full rebind so every row picks up
 * the change.
 */
package com.ixlelix.change.ui.activity.fitness.components;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlelix.change.R;
import com.ixlelix.change.model.response.fitTools.FitActionInfoEntity;
import com.ixlelix.change.wigdet.ChangeBaseViewHolder;

import java.util.List;

public class UnarmedDetailActionAdapter extends BaseQuickAdapter<FitActionInfoEntity, ChangeBaseViewHolder> {
    private int activeProgress = 0;
    private int currentIndex = 0;
    public UnarmedDetailActionAdapter(List<FitActionInfoEntity> data) {
        super(R.layout.item_unarm_action_cell, data);
    }

    public int getActiveProgress() {
        return activeProgress;
    }

    public void setActiveProgress(int activeProgress) {
        this.activeProgress = activeProgress;
        notifyDataSetChanged();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        notifyDataSetChanged();
    }

    /**
     * Returns the first action whose item state is 0, or the last index when none is; an empty
     * list gives -1.
     */
    public int findFirstUnFinished() {
        for(int i = 0;i != getData().size();i++) {
            FitActionInfoEntity entity = getData().get(i);
            if(entity.getItem().getState() == 0) {
                return i;
            }
        }
        return getData().size() - 1;
    }

    @Override
    protected void convert(ChangeBaseViewHolder helper, FitActionInfoEntity item) {
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        // Rows other than the current one are reset to 0 because rows are recycled and could keep
        // an old progress value.
        if(currentIndex == position) {
            helper.setProgress(R.id.id_action_progress, activeProgress);
        } else {
            helper.setProgress(R.id.id_action_progress, 0);
        }
        // Rows before the current index hide their content view, while the current and later rows
        // stay visible.
        if(currentIndex > position) {
            helper.setVisibility(R.id.id_content_view, View.GONE);
        } else {
            helper.setVisibility(R.id.id_content_view, View.VISIBLE);
        }

        helper.setGlideImage(R.id.id_action_thumb, item.getActionThumb());
        helper.setText(R.id.id_action_name, item.getActionName());
    }
}
