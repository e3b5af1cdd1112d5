/*
 * Binds each set entry of a workout plan to one list row showing reps, weight, a completion
 * checkbox, rest time and a swipe-to-delete menu. convert reads the entity and chooses the row's
 * layout by type, its highlight from section and currentIndex, and its labels from repsType and
 * weightType. Two edit fields write changed reps or weight back into the entity and report the
 * section and row through TrainingDetailSectionListener. Taps on the checkbox, band colour button,
 * delete menu and AMRAP label are registered as child clicks for the owner to handle. Rows are
 * recycled, so convert sets visibility, colours and text again on each bind.
 */
package com.ixlelix.change.ui.activity.fitness.components;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlelix.change.R;
import com.ixlelix.change.model.response.fitTools.FitPlanActionDetailCellEntity;
import com.ixlelix.change.util.DateFormat;
import com.ixlelix.change.util.DisplayUtil;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.ResUtil;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.wigdet.ChangeBaseViewHolder;
import com.ixlelix.change.wigdet.SwipeMenuLayout;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One adapter serves one section, so every row it binds reports the same section number to the
 * listener.
 */
public class ApparatusDetailActionAdapter extends BaseQuickAdapter<FitPlanActionDetailCellEntity, ChangeBaseViewHolder> {
    /**
     * Unit label list indexed by weightType + 1: -1 gives "LB", 0 "自重", 1 "KG", 2 "次/分钟", and 3 to
     * 32 give the 30 band labels in six runs of five colours. For example, weightType 3 reads
     * index 4 "黄色(10KG)" and weightType 9 reads index 10 "红色(40LB)".
     */
    private static final List<String> ELASTIC_BAND_WEIGHT_TYPE = Arrays.asList(
            "LB", "自重", "KG", "次/分钟",
            "黄色(10KG)", "红色(20KG)", "蓝色(30KG)", "绿色(40KG)", "黑色(50KG)",
            "黄色(20LB)", "红色(40LB)", "蓝色(60LB)", "绿色(80LB)", "黑色(100LB)",
            "黄色(5KG)", "红色(10KG)", "蓝色(15KG)", "绿色(20KG)", "黑色(25KG)",
            "黄色(10LB)", "红色(20LB)", "蓝色(30LB)", "绿色(40LB)", "黑色(50LB)",
            "黄色(5KG)", "红色(7.5KG)", "蓝色(10KG)", "绿色(12.5KG)", "黑色(15KG)",
            "黄色(10LB)", "红色(15LB)", "蓝色(20LB)", "绿色(25LB)", "黑色(30LB)"
    );
    /**
     * Thirty values in six runs of five, the same count and grouping as the band labels that
     * follow the first four entries of the label list.
     */
    public static final List<Double> ELASTIC_BAND_WEIGHT = Arrays.asList(
            10.0, 20.0, 30.0, 40.0, 50.0,
            9.09090909090909, 18.18181818181818, 27.27272727272727, 36.36363636363636, 45.45454545454545,
            5.0, 10.0, 15.0, 20.0, 25.0,
            4.545454545454545, 9.09090909090909, 13.636363636363635, 18.18181818181818, 22.727272727272727,
            5.0, 7.5, 10.0, 12.5, 15.0,
            4.545454545454545, 6.8181818181818175, 9.09090909090909, 11.363636363636363, 13.636363636363635
    );
    /**
     * Six keys of the form "a_b", with a from 0 to 2 and b from 0 to 1, each mapped to five
     * drawables, one per band colour.
     */
    static final Map<String, List<Integer>> ELASTIC_BAND_IMAGES_MAP = new ArrayMap<String, List<Integer>>() {
        {
            put("0_0", Arrays.asList(
                    R.drawable.bg_elastic_tap_0,
                    R.drawable.bg_elastic_tap_1,
                    R.drawable.bg_elastic_tap_2,
                    R.drawable.bg_elastic_tap_3,
                    R.drawable.bg_elastic_tap_4
            ));
            put("0_1", Arrays.asList(
                    R.drawable.bg_elastic_tap_10,
                    R.drawable.bg_elastic_tap_11,
                    R.drawable.bg_elastic_tap_12,
                    R.drawable.bg_elastic_tap_13,
                    R.drawable.bg_elastic_tap_14
            ));
            put("1_0", Arrays.asList(
                    R.drawable.bg_elastic_tap_100,
                    R.drawable.bg_elastic_tap_101,
                    R.drawable.bg_elastic_tap_102,
                    R.drawable.bg_elastic_tap_103,
                    R.drawable.bg_elastic_tap_104
            ));
            put("1_1", Arrays.asList(
                    R.drawable.bg_elastic_tap_110,
                    R.drawable.bg_elastic_tap_111,
                    R.drawable.bg_elastic_tap_112,
                    R.drawable.bg_elastic_tap_113,
                    R.drawable.bg_elastic_tap_114
            ));
            put("2_0", Arrays.asList(
                    R.drawable.bg_elastic_tap_200,
                    R.drawable.bg_elastic_tap_201,
                    R.drawable.bg_elastic_tap_202,
                    R.drawable.bg_elastic_tap_203,
                    R.drawable.bg_elastic_tap_204
            ));
            put("2_1", Arrays.asList(
                    R.drawable.bg_elastic_tap_210,
                    R.drawable.bg_elastic_tap_211,
                    R.drawable.bg_elastic_tap_212,
                    R.drawable.bg_elastic_tap_213,
                    R.drawable.bg_elastic_tap_214
            ));
        }
    };


    /**
     * Section number of this adapter; a row is the current one only when this equals
     * currentIndex.x.
     */
    private int section;
    /**
     * x holds the current section and y the current row within it; null means no row is
     * highlighted.
     */
    private Point currentIndex;
    /**
     * When true, the completion checkbox is hidden on every row.
     */
    private boolean preview;
    /**
     * Set through setListener; it may stay null, so each use reads it into a local and checks it
     * first.
     */
    private TrainingDetailSectionListener listener;

    /**
     * All rows inflate item_action_view; section, currentIndex and preview are fixed for the
     * adapter's lifetime.
     */
    public ApparatusDetailActionAdapter(List<FitPlanActionDetailCellEntity> data, int section, Point currentIndex, boolean preview) {
        super(R.layout.item_action_view, data);
        this.section = section;
        this.currentIndex = currentIndex;
        this.preview = preview;
    }

    public TrainingDetailSectionListener getListener() {
        return listener;
    }

    public void setListener(TrainingDetailSectionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(ChangeBaseViewHolder helper, FitPlanActionDetailCellEntity item) {


        // Converts the adapter position into a data index, e.g. layout position 3 with one header
        // gives index 2, which is what currentIndex.y and the listener use.
        int index = helper.getLayoutPosition() - getHeaderLayoutCount();
        // A set count of 0 hides the whole row while keeping it in the list.
        if (item.getSets() == 0) {
            helper.setVisibility(R.id.id_root_view, View.GONE);
        } else {
            helper.setVisibility(R.id.id_root_view, View.VISIBLE);
        }
        EditText leftEtv = helper.getView(R.id.id_action_left_etv);
        EditText rightEtv = helper.getView(R.id.id_action_right_etv);
        leftEtv.setText(String.format(Locale.CHINESE, "%d", item.getReps()));
        rightEtv.setText(StringUtils.doubleWithFix(item.getWeight(), 1));
        ImageView action_state = helper.getView(R.id.id_action_state);
        TextView action_status_tag = helper.getView(R.id.id_action_status_tag);
        // Computed before the state check because a completed row clears it below, while the
        // rest-time colour still uses the original value.
        boolean isCurrentAction = currentIndex != null && section == currentIndex.x && index == currentIndex.y;

        // Focusability is restored on each bind so both fields stay editable on a recycled row.
        leftEtv.setFocusable(true);
        rightEtv.setFocusable(true);
        leftEtv.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                L.d("edittext_onFocus", hasFocus + "");
            }
        });

        // Preview mode hides the checkbox so the row cannot be marked done.
        helper.setVisible(R.id.id_action_state, !preview);
        // State 0 is an unfinished set: the tag is hidden and the checkbox is the plain icon for
        // the current row or the grey icon for others.
        if (item.getState() == 0) {
            action_status_tag.setVisibility(View.INVISIBLE);
            helper.setTextColorRes(R.id.id_rest_time, R.color.text99);
            if (isCurrentAction) {
                action_state.setImageResource(R.drawable.icon_checkbox_normal);
            } else {
                action_state.setImageResource(R.drawable.icon_checkbox_gray);
            }
        } else {
            // A finished set shows the selected checkbox and the tag, and is never styled as
            // current even when it is the current position.
            action_state.setImageResource(R.drawable.icon_checkbox_selected);
            action_status_tag.setVisibility(View.VISIBLE);
            helper.setTextColorRes(R.id.id_rest_time, isCurrentAction ? R.color.text2d : R.color.text99);
            isCurrentAction = false;
        }
        if (isCurrentAction) {
            helper.setTextColorRes(R.id.id_action_left_etv, R.color.text2d);
            helper.setTextColorRes(R.id.id_action_right_etv, R.color.text2d);
        } else {
            // Rows other than the current one use the edittext_action colour list, so their text
            // colour follows the field's view state instead of a fixed colour.
            ColorStateList colorStateList = ContextCompat.getColorStateList(helper.itemView.getContext().getApplicationContext(), R.color.edittext_action);
            leftEtv.setTextColor(colorStateList);
            rightEtv.setTextColor(colorStateList);
        }
        // Current row texts use text2d and others text99; the AMRAP colour set later has to come
        // after this block or it would be overwritten.
        helper.setTextColorRes(R.id.id_action_name, isCurrentAction ? R.color.text2d : R.color.text99)
                .setTextColorRes(R.id.id_action_step, isCurrentAction ? R.color.text2d : R.color.text99)
                .setTextColorRes(R.id.id_action_reps, isCurrentAction ? R.color.text2d : R.color.text99)
                .setTextColorRes(R.id.id_operation, isCurrentAction ? R.color.text2d : R.color.text99)
                .setTextColorRes(R.id.id_action_weight_unit, isCurrentAction ? R.color.text2d : R.color.text99)
                .setTextColorRes(R.id.id_equipment_name, isCurrentAction ? R.color.text2d : R.color.text99)
                .setTextColorRes(R.id.id_action_weight, isCurrentAction ? R.color.text2d : R.color.text99)
        ;
        SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.swipeMenuLayout);
        ViewGroup.LayoutParams layoutspara = swipeMenuLayout.getLayoutParams();
        // Type 1 shows only the step label at 60dp; type 2 shows the action name at 96dp; any
        // other type shows both the action name and set name at 96dp.
        if (item.getType() == 1) {
            helper.setVisibility(R.id.id_action_name, View.GONE)
                    .setVisibility(R.id.id_set_name, View.GONE)
                    .setVisibility(R.id.id_action_step, View.VISIBLE);
            layoutspara.height = DisplayUtil.dp2px(60);
        } else if (item.getType() == 2) {
            helper.setVisibility(R.id.id_action_name, View.VISIBLE)
                    .setVisibility(R.id.id_set_name, View.GONE)
                    .setVisibility(R.id.id_action_step, View.INVISIBLE);
            layoutspara.height = DisplayUtil.dp2px(96);

        } else {
            layoutspara.height = DisplayUtil.dp2px(96);
            helper.setVisibility(R.id.id_action_name, View.VISIBLE)
                    .setVisibility(R.id.id_set_name, View.VISIBLE)
                    .setVisibility(R.id.id_action_step, View.INVISIBLE);
        }
        swipeMenuLayout.setLayoutParams(layoutspara);
        // Left swipe, and so the delete menu, is only allowed on unfinished sets.
        swipeMenuLayout.setCanLeftSwipe(item.getState() == 0);
        helper.setText(R.id.id_action_name, item.getActionName());
        helper.setText(R.id.id_action_step, "第" + item.getSets() + "组");
        helper.setText(R.id.id_set_name, "第" + item.getSets() + "组");
        TextView tv_reps = helper.getView(R.id.id_action_reps);
        // Picks the unit after the reps field: 0 is a count "次", 1 seconds "秒", 3 minutes "分钟",
        // and 2 is AMRAP, which hides the reps field.
        switch (item.getRepsType()) {
            case 0:
                helper.getView(R.id.id_action_left_etv).setVisibility(View.VISIBLE);
                helper.setText(R.id.id_action_left_etv, "" + item.getReps());
                helper.setText(R.id.id_action_reps, "次");
                break;
            case 1:
                helper.setText(R.id.id_action_left_etv, "" + item.getReps());
                helper.getView(R.id.id_action_left_etv).setVisibility(View.VISIBLE);
                helper.setText(R.id.id_action_reps, "秒");
                break;
            case 2:
                helper.getView(R.id.id_action_left_etv).setVisibility(View.GONE);
                helper.setText(R.id.id_action_reps, "AMRAP ");
                break;
            case 3:
                helper.setText(R.id.id_action_left_etv, "" + item.getReps());
                helper.getView(R.id.id_action_left_etv).setVisibility(View.VISIBLE);
                helper.setText(R.id.id_action_reps, "分钟");
                break;
        }
        // AMRAP gets a larger blue label with a tip icon and becomes clickable; for any other type
        // the icon is cleared so a recycled AMRAP row does not keep it.
        if (item.getRepsType() == 2) {
            tv_reps.setTextSize(20);
            tv_reps.setTextColor(Color.parseColor("#007AFF"));
            tv_reps.setCompoundDrawablesWithIntrinsicBounds(null, null, ResUtil.getDrawable(R.drawable.icon_tips_blue), null);
            helper.addOnClickListener(R.id.id_action_reps);
        } else {
            tv_reps.setTextSize(13);
            tv_reps.setCompoundDrawables(null, null, null, null);
        }
        // Reset to "x" on each bind because the bodyweight case below changes it to "/".
        helper.setText(R.id.id_operation, "x");
        // -1 and 1 show the editable weight with its unit, 0 shows only the bodyweight label, 2
        // shows the fixed text "120" with its unit, and 3 and up show a band colour button instead
        // of a number.
        switch (item.getWeightType()) {

            case 0:
                helper.getView(R.id.id_action_right_etv).setVisibility(View.GONE);
                helper.getView(R.id.id_action_weight_unit).setVisibility(View.GONE);
                helper.getView(R.id.id_equipment_name).setVisibility(View.GONE);
                helper.getView(R.id.id_action_weight).setVisibility(View.VISIBLE);
                helper.getView(R.id.id_action_weight_color).setVisibility(View.GONE);
                helper.setText(R.id.id_action_weight, "自重");
                helper.setText(R.id.id_operation, "/");
                break;
            case -1:
            case 1:
                helper.getView(R.id.id_action_right_etv).setVisibility(View.VISIBLE);
                helper.getView(R.id.id_action_weight_unit).setVisibility(View.VISIBLE);
                helper.getView(R.id.id_equipment_name).setVisibility(View.VISIBLE);
                helper.getView(R.id.id_action_weight).setVisibility(View.GONE);
                helper.getView(R.id.id_action_weight_color).setVisibility(View.GONE);
                break;
            case 2:
                helper.getView(R.id.id_action_right_etv).setVisibility(View.GONE);
                helper.getView(R.id.id_action_weight_unit).setVisibility(View.VISIBLE);
                helper.getView(R.id.id_equipment_name).setVisibility(View.VISIBLE);
                helper.getView(R.id.id_action_weight).setVisibility(View.VISIBLE);
                helper.getView(R.id.id_action_weight_color).setVisibility(View.GONE);
                helper.setText(R.id.id_action_weight, "120");
                break;
            default:

                helper.getView(R.id.id_action_right_etv).setVisibility(View.GONE);
                helper.getView(R.id.id_action_weight_unit).setVisibility(View.VISIBLE);
                helper.getView(R.id.id_equipment_name).setVisibility(View.VISIBLE);
                helper.getView(R.id.id_action_weight).setVisibility(View.GONE);
                helper.getView(R.id.id_action_weight_color).setVisibility(View.VISIBLE);

                // elastic band types come in groups of five colours
                int weight_color_index = (item.getWeightType() - 3) % 5;
                ImageButton imageButton = helper.getView(R.id.id_action_weight_color);
                switch (weight_color_index) {
                    case 0:
                        imageButton.setImageResource(R.drawable.icon_weight_yellow);
                        break;
                    case 1:
                        imageButton.setImageResource(R.drawable.icon_weight_red);
                        break;
                    case 2:
                        imageButton.setImageResource(R.drawable.icon_weight_blue);
                        break;
                    case 3:
                        imageButton.setImageResource(R.drawable.icon_weight_green);
                        break;
                    case 4:
                        imageButton.setImageResource(R.drawable.icon_weight_black);
                        break;
                }

                break;
        }
        // Runs for every weight type, including the ones whose unit view is hidden; the offset of
        // 1 lets -1 read the first entry.
        helper.setText(R.id.id_action_weight_unit, ELASTIC_BAND_WEIGHT_TYPE.get(item.getWeightType() + 1));
        helper.setText(R.id.id_equipment_name, item.getWeightEquipment());
        // A rest time of 0 hides the rest label entirely.
        helper.getView(R.id.id_rest_time).setVisibility(item.getRestTime() != 0 ? View.VISIBLE : View.GONE);
        helper.setText(R.id.id_rest_time, "休息" + DateFormat.timeParseMin(item.getRestTime()));
        // These three child clicks go to the base adapter's child click handling, so the owner
        // decides what checking, choosing a colour or deleting does.
        helper.addOnClickListener(R.id.id_action_state);
        helper.addOnClickListener(R.id.id_action_weight_color);
        helper.addOnClickListener(R.id.option_menu_delete);
        // Listeners are reattached on each bind, so they act on this bind's item and index.
        // Parsing runs only on non-empty text; text that is not a whole number in int range is
        // rejected and the stored value shown again.
        leftEtv.setOnEditorActionListener((v, actionId, event) -> {
            // Only the Done action is handled; empty text does nothing and leaves the field as
            // typed.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (!StringUtils.isEmpty(leftEtv.getText().toString())) {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hiding the keyboard uses the focused view of mContext, which this code casts
                    // to Activity.
                    imm.hideSoftInputFromWindow(((Activity) mContext).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    int num;
                    try {
                        num = Integer.parseInt(leftEtv.getText().toString());
                    } catch (NumberFormatException e) {
                        leftEtv.setText(item.getReps() + "");
                        return false;
                    }
                    // Writing the parsed value back normalises the text, e.g. "007" becomes "7".
                    leftEtv.setText(num + "");
                    // The entity is changed and the listener told only when the value really
                    // differs, so entering the same number sends no callback.
                    if (num != item.getReps()) {
                        item.setReps(num);
                        TrainingDetailSectionListener listener = this.listener;
                        if (listener != null) {
                            listener.onValueChanged(section, index);
                        }
                    }
                }
            }
            // Returning false leaves the Done action to the field's default handling as well.
            return false;
        });
        rightEtv.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (!StringUtils.isEmpty(rightEtv.getText().toString())) {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(((Activity) mContext).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    double num;
                    try {
                        // Parsing as double accepts decimals and exponent forms; text such as
                        // "abc" restores the stored weight instead.
                        num = Double.parseDouble(rightEtv.getText().toString());
                    } catch (NumberFormatException e) {
                        rightEtv.setText(StringUtils.doubleWithFix(item.getWeight(), 1));
                        return false;
                    }
                    // The field then shows Java's double text, so "12" becomes "12.0".
                    rightEtv.setText(num + "");
                    // An exact comparison against the stored weight decides whether the entity is
                    // updated and the listener called.
                    if (num != item.getWeight()) {
                        item.setWeight(num);
                        TrainingDetailSectionListener listener = this.listener;
                        if (listener != null) {
                            listener.onValueChanged(section, index);
                        }
                    }
                }
            }
            return false;
        });
    }

    /**
     * Called after a row's reps or weight in the given section has been changed in its entity,
     * with pos being the data index within that section.
     */
    public interface TrainingDetailSectionListener {
        void onValueChanged(int section, int pos);
    }

}
