/*
 * Shows a workout plan as a list of sections, each bound to a nested ApparatusDetailActionAdapter
 * of cells, and tracks one current cell as a (section, item) Point. setNewData stores the round
 * size and preview flag, then refreshUi recomputes the current cell and rebinds every section,
 * which hands the new Point to fresh child adapters. Child-row taps complete the current cell,
 * open the band picker, delete a cell by zeroing its sets and renumbering its section, or forward
 * AMRAP taps. Results reach the host through ApparatusDetailAdapterListener.
 */
package com.ixlelix.change.ui.activity.fitness.components;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.forward.androids.views.BitmapScrollPicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.R;
import com.ixlelix.change.model.response.fitTools.FitPlanActionDetailCellEntity;
import com.ixlelix.change.model.response.fitTools.FitPlanActionSectionEntity;
import com.ixlelix.change.util.ResUtil;
import com.ixlelix.change.wigdet.ChangeBaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ApparatusDetailAdapter extends BaseQuickAdapter<FitPlanActionSectionEntity, ChangeBaseViewHolder> {
    /**
     * Callbacks to the host; every call site checks for a null listener, so setting one is
     * optional.
     */
    public interface ApparatusDetailAdapterListener {
        void showRestTime();
        void currentIndexChanged();
        void actionFinished(Point point);
        void valueChanged(int sectionIndex, int actionIndex);
        void tryHiddenKeyboard();
        void clickAMRAP();
    }
    /**
     * Cells per round in a section; reIndexSection walks items in consecutive blocks of this size,
     * so it must be positive and divide each section's item count.
     */
    private int actionNum;
    private boolean preview;
    private ApparatusDetailAdapterListener listener;
    public ApparatusDetailAdapter(boolean preview) {
        super(R.layout.item_action_preview_section);
        this.preview = preview;
    }

    /**
     * Section index in x and item index in y of the cell to do next; null before the first
     * refresh, or when no pending cell exists and the last section is absent or empty.
     */
    private Point currentIndex;
    private void findFirstUnFinish() {
        findFirstUnFinish(false);
    }

    /**
     * Scans in order and makes the first cell with state 0 and sets above zero current, notifying
     * only if the Point changed unless force is true. If no cell qualifies, the last item of the
     * last section becomes current, and the listener is called if either the old or the new Point
     * is non-null. Example: with (0,0) done and (0,1) pending, current becomes (0,1).
     */
    public void findFirstUnFinish(boolean force) {
        for(int i = 0;i != getData().size();i++) {
            FitPlanActionSectionEntity section = getData().get(i);
            for(int j = 0;j != section.getItems().size();j++) {
                FitPlanActionDetailCellEntity item = section.getItems().get(j);
                if(item.getState() == 0 && item.getSets() > 0) {
                    Point point = new Point(i, j);
                    if(!point.equals(currentIndex) || force) {
                        this.currentIndex = point;
                        if(listener != null) {
                            listener.currentIndexChanged();
                        }
                    }
                    return;
                }
            }
        }
        Point take = this.currentIndex;
        this.currentIndex = null;

        if(getData().size() > 0) {
            FitPlanActionSectionEntity section =
                    getData().get(getData().size() - 1);
            if(section.getItems().size() > 0) {
                take = new Point(getData().size() - 1, section.getItems().size() - 1);
                this.currentIndex = take;
            }
        }

        if(take != null) {
            if(listener != null) {
                listener.currentIndexChanged();
            }
        }
    }

    /**
     * x picks the section and y the item; a Point outside the data throws from List.get instead of
     * returning null.
     */
    public FitPlanActionDetailCellEntity getCell(Point point) {
        if(point != null) {
            return getData().get(point.x).getItems().get(point.y);
        }
        return null;
    }

    public FitPlanActionDetailCellEntity getCurrentCell() {
        if(currentIndex != null) {
            return getData().get(currentIndex.x).getItems().get(currentIndex.y);
        }
        return null;
    }

    /**
     * preview is set before the rows rebind because convert passes it to each child adapter.
     */
    public void setNewData(List<FitPlanActionSectionEntity> data,int actionNum,boolean preview) {
        this.actionNum = actionNum;
        this.preview = preview;
        super.setNewData(data);
        refreshUi();
    }

    /**
     * findFirstUnFinish runs before the rebind so every child adapter receives the updated
     * currentIndex.
     */
    public void refreshUi() {
        findFirstUnFinish();
        notifyDataSetChanged();
    }

    /**
     * Walks items in blocks of actionNum and skips blocks whose sets add up to zero. Each
     * remaining cell's sets becomes the block's 1-based ordinal. When actionNum > 1, the first
     * such cell gets type 3 and later ones get type 2. The title then shows the number of blocks
     * kept.
     */
    public void reIndexSection(int section) {
        FitPlanActionSectionEntity themeEntity = getData().get(section);
        int count = 0;
        int index = 0;
        do{
            int seats = 0;
            int rest = 0;
            for(int i = 0;i != actionNum;i++) {
                seats += themeEntity.getItems().get(count + i).getSets();
                if(themeEntity.getItems().get(count + i).getRestTime() > 0) {
                    rest = themeEntity.getItems().get(count + i).getRestTime();
                }
            }

            if(seats > 0) {
                boolean found = false;
                for(int i = 0;i != actionNum;i++) {
                    FitPlanActionDetailCellEntity cell = themeEntity.getItems().get(count + i);
                    if(cell.getSets() > 0) {
                        cell.setSets(index + 1);
                        if(actionNum > 1) {
                            if(!found) {
                                found = true;
                                cell.setType(3);
                            } else {
                                cell.setType(2);
                            }
                        }
                    }
                }
                // Moves the block's last positive rest time onto its last cell with sets and gives
                // 0 to the others. Example, actionNum 2: A(sets 1, rest 0) and deleted B(sets 0,
                // rest 60) give rest 60; the backward pass skips B and sets A's rest to 60.
                if(actionNum > 1) {
                    for (int i = actionNum; i > 0; i--) {
                        FitPlanActionDetailCellEntity cell = themeEntity.getItems().get(count + i - 1);
                        if(cell.getSets() > 0) {
                            cell.setRestTime(rest);
                            rest = 0;
                        }
                    }
                }
                index++;
            }

            count += actionNum;
        }while (count < themeEntity.getItems().size());

        themeEntity.setName(themeEntity.getTypeName() + "×" + index);
    }

    @Override
    protected void convert(ChangeBaseViewHolder helper, FitPlanActionSectionEntity item) {
        int index = helper.getLayoutPosition() - getHeaderLayoutCount();
        helper.setText(R.id.id_action_section_title, item.getName());
        helper.addOnClickListener(R.id.id_action_section_add);

        RecyclerView recyclerView = helper.getView(R.id.id_action_recycler);
        // A new layout manager and child adapter are built on every bind, so each child reflects
        // the currentIndex and preview of the latest rebind.
        recyclerView.setLayoutManager(new LinearLayoutManager(ChangeApplication.getContext(),
                RecyclerView.VERTICAL,false));
        ApparatusDetailActionAdapter adapter = new ApparatusDetailActionAdapter(item.getItems(), index, currentIndex, preview);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            FitPlanActionDetailCellEntity entity = adapter.getItem(position);
            if(entity != null) {
                if(view.getId() == R.id.id_action_state) {// 完成状态
                    if(listener != null) {
                        listener.tryHiddenKeyboard();
                    }
                    if(entity.getState() == 0) {
                        // Only the current cell can be completed; a tap on any other cell just
                        // hides the keyboard.
                        if(entity == getCurrentCell()) {
                            entity.setState(1);//done
                            adapter.notifyItemChanged(position);
                            if(listener != null) {
                                listener.actionFinished(currentIndex);
                            }

                            // With a positive rest time, the current cell stays put here and only
                            // showRestTime is called; otherwise findFirstUnFinish moves on at
                            // once.
                            if(entity.getRestTime() > 0) {
                                if(listener != null) {
                                    listener.showRestTime();
                                }
                            } else {
                                findFirstUnFinish();
                            }
                        }
                    }
                } else if(R.id.id_action_weight_color == view.getId()) {//重量选择
                    selectElasticBand(entity, index, position);
                } else if(view.getId() == R.id.option_menu_delete) {// delete
                    // Zero sets marks the cell deleted, so findFirstUnFinish skips it and
                    // reIndexSection drops it; refreshUi then rebinds with the new numbering.
                    entity.setSets(0);
                    reIndexSection(index);
                    refreshUi();
                } else if(view.getId() == R.id.id_action_reps) {// AMRAP
                    if(listener != null) {
                        listener.clickAMRAP();
                    }
                }
            }
        });

        adapter.setListener((sectionIndex, index1) -> {
            if(listener != null) {
                listener.valueChanged(sectionIndex, index1);
            }
        });
    }

    /**
     * A one-element array lets the picker lambda store the choice; it starts at the cell's offset
     * within its block of five, (weightType - 3) % 5.
     */
    private void selectElasticBand(FitPlanActionDetailCellEntity entity, int index, int position) {
        int[] sss = new int[]{(entity.getWeightType() - 3) % 5};

        BottomSheetDialog sheetDialog = new BottomSheetDialog(this.mContext);
        sheetDialog.setCancelable(true);
        @SuppressLint("InflateParams") View view = ((Activity)this.mContext).getLayoutInflater()
                .inflate(R.layout.layout_select_pilates, null);
        sheetDialog.setContentView(view);

        BitmapScrollPicker picker = view.findViewById(R.id.id_scrollpicker);
        view.findViewById(R.id.id_cancel_btn).setOnClickListener(v -> sheetDialog.cancel());
        view.findViewById(R.id.id_confirm_btn).setOnClickListener(v -> {
            int count = 0;
            // count is the lower bound of the block of weightType - 3. Values outside 0–29 use 0.
            int band = entity.getWeightType() - 3;
            if(band > -1 && band < 5) {
                count = 0;
            } else if(band > 4 && band < 10) {
                count = 5;
            } else if(band > 9 && band < 15) {
                count = 10;
            } else if(band > 14 && band < 20) {
                count = 15;
            } else if(band > 19 && band < 25) {
                count = 20;
            } else if(band > 24 && band < 30) {
                count = 25;
            }
            // Example: weightType 15 gives band 12 and block start 10; picking offset 4 stores 10
            // + 4 + 3 = 17.
            entity.setWeightType(count + sss[0] + 3);
            sheetDialog.cancel();

            if(listener != null) {
                listener.valueChanged(index, position);
            }
        });

        picker.setData(getBitmaps(entity.getWeightType()));
        picker.setOnSelectedListener((scrollPickerView, position1) -> sss[0] = position1);
        sheetDialog.show();
    }

    /**
     * Builds the key from (weightType - 3) / 10 and ((weightType - 3) % 10) / 5, so 15 gives
     * "1_0", then decodes each listed drawable; an unknown key yields an empty list.
     */
    private CopyOnWriteArrayList<Bitmap> getBitmaps(int position) {
        List<Bitmap> bitmaps = new ArrayList<>();
        int index = position - 3;
        String key = (index / 10) + "_" + ((index % 10) / 5);
        List<Integer> resIds = ApparatusDetailActionAdapter.ELASTIC_BAND_IMAGES_MAP.get(key);
        CopyOnWriteArrayList<Bitmap> bitmaps1 = new CopyOnWriteArrayList<>();
        if(resIds != null) {
            for(int i = 0;i < resIds.size();i++) {
                bitmaps1.add(BitmapFactory.decodeResource(ResUtil.getResources(), resIds.get(i)));
            }
        }
        return bitmaps1;
    }

    public void setListener(ApparatusDetailAdapterListener listener) {
        this.listener = listener;
    }
}
