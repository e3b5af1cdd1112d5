/*
 * Feeds calendar cells to a BaseQuickAdapter list in one of three modes fixed at construction:
 * weekday labels with progress bars, day numbers with progress bars, or day numbers without them.
 * The selected index starts at the first cell whose getPosition() is 0 and is found again on
 * setNewData; setSelectPosition moves it but does not refresh the list, so callers must notify
 * themselves. onCreateDefViewHolder sizes each cell to a seventh of the screen width less 74dp and
 * hides the bars in DAY_NO_PROGRESS mode, while convert fills text, progress, the plan dot and the
 * selection highlight.
 */
package com.ixlelix.change.ui.adapter.fitTools;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.R;
import com.ixlelix.change.model.response.fitTools.fithome.FitCalendarCellEntity;
import com.ixlelix.change.util.DisplayUtil;
import com.ixlelix.change.util.ResUtil;
import com.ixlelix.change.wigdet.ChangeBaseViewHolder;

import java.util.List;

public class FitCalendarAdapter extends BaseQuickAdapter<FitCalendarCellEntity, ChangeBaseViewHolder> {

    /**
     * Mode values stored in type; they decide labels in convert and whether progress bars are
     * shown.
     */
    public static final byte WEEK_WITH_PROGRESS = 0;
    public static final byte DAY_WITH_PROGRESS = 1;
    public static final byte DAY_NO_PROGRESS = 2;

    private byte type;
    /**
     * An index into the data list, compared in convert with the holder's position minus header
     * count.
     */
    private int selectPosition = 0;

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Only stores the index; no item is redrawn until the caller notifies the adapter.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public FitCalendarAdapter(List<FitCalendarCellEntity> data, byte type) {
        super(R.layout.item_fit_calendar_view, data);
        this.type = type;
        // With null data, or no cell whose position is 0, the selection stays 0; a cell whose
        // getPosition() is null throws NullPointerException on intValue.
        if (data != null) {
            // The first match wins: for positions [-2, -1, 0, 1] selectPosition becomes 2.
            for (int i = 0; i != data.size(); i++) {
                if (data.get(i).getPosition().intValue() == 0) {
                    selectPosition = i;
                    break;
                }
            }
        }
    }

    @Override
    public void setNewData(List<FitCalendarCellEntity> data) {
        if (data != null) {
            // Reset before searching so an old index does not survive into a list that has no
            // position-0 cell; null data keeps the previous index.
            selectPosition = 0;
            for (int i = 0; i != data.size(); i++) {
                if (data.get(i).getPosition().intValue() == 0) {
                    selectPosition = i;
                    break;
                }
            }
        }
        // Called after the search so the rebind triggered here already sees the new
        // selectPosition.
        super.setNewData(data);
    }

    @Override
    protected ChangeBaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ChangeBaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        LinearLayout linearLayout = holder.getView(R.id.id_calendar_cell);
        ViewGroup.LayoutParams lps = linearLayout.getLayoutParams();
        if (type == DAY_NO_PROGRESS) {
            holder.getView(R.id.id_calendar_cell_calories_progress).setVisibility(View.GONE);
            holder.getView(R.id.id_calendar_cell_time_progress).setVisibility(View.GONE);
        }
        //屏幕宽度-内容margin宽度除7
        lps.width = (ChangeApplication.w_screen - DisplayUtil.dp2px(74))/7;
        // Width is set once per holder, not per bind; e.g. 1080 px screen at density 3 gives (1080
        // - 222) / 7 = 122 px, the remainder lost to integer division.
        linearLayout.setLayoutParams(lps);
        return holder;
    }

    @Override
    protected void convert(ChangeBaseViewHolder holder, FitCalendarCellEntity item) {
        // 去除header层级数
        int index = holder.getLayoutPosition() - getHeaderLayoutCount();
        // getWeek 0 maps to Sunday and 1 to 6 to Monday through Saturday; any other value leaves
        // the label as it was, which on a recycled holder is the previous cell's text.
        if (type == WEEK_WITH_PROGRESS) {
            switch (item.getWeek()){
                case 0:
                    holder.setText(R.id.id_calendar_cell_name, "日");
                    break;
                case 1:
                    holder.setText(R.id.id_calendar_cell_name, "一");
                    break;
                case 2:
                    holder.setText(R.id.id_calendar_cell_name, "二");
                    break;
                case 3:
                    holder.setText(R.id.id_calendar_cell_name, "三");
                    break;
                case 4:
                    holder.setText(R.id.id_calendar_cell_name, "四");
                    break;
                case 5:
                    holder.setText(R.id.id_calendar_cell_name, "五");
                    break;
                case 6:
                    holder.setText(R.id.id_calendar_cell_name, "六");
                    break;
            }
        }
        else {
            // Day modes show the day number, turned into a string by the concatenation.
            holder.setText(R.id.id_calendar_cell_name, item.getDay() + "");
            if (index + 1 < item.getDay()) {
                holder.setTextColor(R.id.id_calendar_cell_name, "#999999");
            } else {
                holder.setTextColor(R.id.id_calendar_cell_name, "#999999");
            }
        }
        // Skipped in DAY_NO_PROGRESS, where the bars were hidden at creation; calories are
        // truncated by the int cast (99.7 becomes 99) and a null duration shows as 0.
        if (type != DAY_NO_PROGRESS) {
            holder.setUIProgress(R.id.id_calendar_cell_calories_progress, (int)item.getCal());
            holder.setUIProgress(R.id.id_calendar_cell_time_progress, item.getDuration() == null?0:item.getDuration().intValue());
        }
        // Plan 0 hides the dot, 2 shows a black dot and any other non-zero value a gray one.
        if (item.getPlan().intValue() == 0) {
            holder.setVisible(R.id.id_calendar_cell_status, false);
        } else {
            holder.setVisible(R.id.id_calendar_cell_status, true);

            if (item.getPlan().intValue() == 2) {
                //执行了就是深黑色
                holder.setImageResource(R.id.id_calendar_cell_status, R.drawable.bg_dot_black);
            } else {
                //计划了
                if (item.getPosition().intValue() == 0) {
                    holder.setImageResource(R.id.id_calendar_cell_status, R.drawable.bg_dot_gray);
                } else {
                    holder.setImageResource(R.id.id_calendar_cell_status, R.drawable.bg_dot_gray);
                }
            }
        }
        // position为0的选中为蓝色，其余选中为黑色
        if (item.getPosition().intValue() == 0) {
            // Each branch sets both background and color, so a recycled holder never keeps a
            // highlight from the cell it showed before.
            if (selectPosition == index) {
                holder.setTextBackground(R.id.id_calendar_cell_name, ResUtil.getDrawable(R.drawable.bg_radius_10_blue))
                        .setTextColor(R.id.id_calendar_cell_name,  Color.parseColor("#FFFFFFFF"));
            } else {
                holder.setTextBackground(R.id.id_calendar_cell_name, null)
                        .setTextColor(R.id.id_calendar_cell_name, Color.parseColor("#999999"));
            }
        } else {
            if (selectPosition == index) {
                holder.setTextBackground(R.id.id_calendar_cell_name, ResUtil.getDrawable(R.drawable.bg_radius_10_black))
                        .setTextColor(R.id.id_calendar_cell_name,  Color.parseColor("#ffffff"));
            } else {
                holder.setTextBackground(R.id.id_calendar_cell_name, null)
                        .setTextColor(R.id.id_calendar_cell_name, Color.parseColor("#999999"));
            }
        }
    }
}
