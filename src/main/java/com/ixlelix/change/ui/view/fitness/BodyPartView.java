/*
 * Shows a tappable front/back body figure and keeps a list of selected body-part indices from 0 to
 * 6. attachView binds views from the inflated layout, wires each part image to toggle its index
 * and the small thumbnail to flip sides, then draws once. Every change goes through ChangeSide,
 * which calls setSex to redraw each part image, its visibility and both counters from items and
 * front, then recolors the two side labels. After a toggle the listener, if set, receives the same
 * list object that is stored here.
 */
package com.ixlelix.change.ui.view.fitness;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlelix.change.R;

import java.util.ArrayList;
import java.util.List;

public class BodyPartView {

    private ImageView bgImage;

    private ImageView chest;

    private ImageView shoulder;

    private ImageView abdomen;

    private ImageView arm;

    private ImageView leg;

    private ImageView bodyBack;

    private ImageView bodyHips;

    private ImageView smallView;

    private TextView frontInfo;

    private TextView backInfo;

    /**
     * Selected part indices: 0 to 4 are front parts (chest, shoulder, abdomen, arm, leg), and 5
     * and 6 are back and hips; a non-null list passed to attachView replaces this one by
     * reference, so toggles also change the caller's list.
     */
    private List<Integer> items = new ArrayList<>();

    private View contentView;

    private BodyPartViewListener listener;

    /**
     * Which side is drawn; starts on the front and is flipped only by tapping the small thumbnail.
     */
    private boolean front = true;

    /**
     * 1 selects the man and male images; any other value selects the woman and female images.
     */
    private int sex;


    /**
     * Inflates the layout without attaching it to parent; the caller adds getContentView() to a
     * hierarchy itself.
     */
    public BodyPartView(LayoutInflater inflater, ViewGroup parent, int sex, List<Integer> items) {
        View bodyView = inflater.inflate(R.layout.layout_setting_body, parent, false);
        attachView(bodyView, sex, items);
    }

    /**
     * Leaves every view null, so attachView must run before setSex or any click, or the view
     * accesses throw NullPointerException.
     */
    public BodyPartView() {
    }

    /**
     * Looks up each child by id in the given view, so the layout must contain all of them;
     * clicking a part image passes its fixed index to clickButton.
     */
    public void attachView(View view, int sex, List<Integer> items) {
        contentView = view;
        bgImage = contentView.findViewById(R.id.bgImage);

        chest = contentView.findViewById(R.id.chest);
        chest.setOnClickListener(v -> clickButton(0));

        shoulder = contentView.findViewById(R.id.shoulder);
        shoulder.setOnClickListener(v -> clickButton(1));

        abdomen = contentView.findViewById(R.id.abdomen);
        abdomen.setOnClickListener(v -> clickButton(2));

        arm = contentView.findViewById(R.id.arm);
        arm.setOnClickListener(v -> clickButton(3));

        leg = contentView.findViewById(R.id.leg);
        leg.setOnClickListener(v -> clickButton(4));

        bodyBack = contentView.findViewById(R.id.bodyBack);
        bodyBack.setOnClickListener(v -> clickButton(5));

        bodyHips = contentView.findViewById(R.id.bodyHips);
        bodyHips.setOnClickListener(v -> clickButton(6));

        smallView = contentView.findViewById(R.id.smallView);
        // Flips the side and redraws; it does not notify the listener because the selection is
        // unchanged.
        smallView.setOnClickListener(v -> {
            front = !front;
            ChangeSide();
        });

        frontInfo = contentView.findViewById(R.id.frontInfo);
        backInfo = contentView.findViewById(R.id.backInfo);

        // A null list keeps the current list, which is empty on first attach.
        if (items != null) {
            this.items = items;
        }
        this.sex = sex;
        // Draws the initial state so the images and counters match items before any tap.
        ChangeSide();
    }

    /**
     * The side currently shown gets the dark label color (#2d2d2d) and the other side gets grey
     * (#999999).
     */
    private void ChangeSide() {
        setSex(sex);
        frontInfo.setTextColor(front ? Color.parseColor("#2d2d2d") : Color.parseColor("#999999"));
        backInfo.setTextColor(front ? Color.parseColor("#999999") : Color.parseColor("#2d2d2d"));
    }

    /**
     * The boxed Integer parameter makes items.remove(i) remove the matching value, not the element
     * at position i; an int would call remove by index.
     */
    private void clickButton(Integer i) {
        // Toggles: the first tap adds the index, and a second tap removes it, so clicks never add
        // duplicates.
        if (items.contains(i)) {
            items.remove(i);
        } else {
            items.add(i);
        }
        ChangeSide();

        if (listener != null) {
            listener.valueChanged(items);
        }
    }

    public View getContentView() {
        return contentView;
    }

    public void setListener(BodyPartViewListener listener) {
        this.listener = listener;
    }

    /**
     * Besides storing sex, this is the full redraw path, using the current front flag and items.
     */
    public void setSex(int sex) {
        // Parts 0-4 are on the front side, the rest on the back
        int frontCount = 0;
        // Example: items [0, 3, 5] gives frontCount 2, so the labels read 2/5 front and 3 - 2 = 1
        // of 2 back.
        for (Integer item : items) {
            if (item < 5) {
                frontCount++;
            }
        }
        this.sex = sex;

        if (sex == 1) {
            bgImage.setImageResource(front ? R.mipmap.man_positive_model : R.mipmap.man_position_back_model);
            smallView.setImageResource(front ? R.mipmap.men_back_small_model : R.mipmap.men_positive_small);

            // Front parts are visible only on the front side and back parts only on the back; each
            // part still gets its selected or normal image while hidden, so flipping shows the
            // correct state.
            chest.setVisibility(front ? View.VISIBLE : View.GONE);
            chest.setImageResource(items.contains(0) ? R.mipmap.male_chest_selected : R.mipmap.male_chest_normal);

            shoulder.setVisibility(front ? View.VISIBLE : View.GONE);
            shoulder.setImageResource(items.contains(1) ? R.mipmap.male_shoulder_selected : R.mipmap.male_shoulder_normal);

            abdomen.setVisibility(front ? View.VISIBLE : View.GONE);
            abdomen.setImageResource(items.contains(2) ? R.mipmap.male_abdomen_selected : R.mipmap.male_abdomen_normal);

            arm.setVisibility(front ? View.VISIBLE : View.GONE);
            arm.setImageResource(items.contains(3) ? R.mipmap.male_arm_selected : R.mipmap.male_arm_normal);

            leg.setVisibility(front ? View.VISIBLE : View.GONE);
            leg.setImageResource(items.contains(4) ? R.mipmap.male_leg_selected : R.mipmap.male_leg_normal);

            bodyBack.setVisibility(front ? View.GONE : View.VISIBLE);
            bodyBack.setImageResource(items.contains(5) ? R.mipmap.male_back_selected : R.mipmap.male_back_normal);

            bodyHips.setVisibility(front ? View.GONE : View.VISIBLE);
            bodyHips.setImageResource(items.contains(6) ? R.mipmap.female_hips_selected : R.mipmap.female_hips_normal);

            frontInfo.setText("正面" + frontCount + "/5");
            // The back count is the total minus the front count, so every index 5 or above counts
            // toward the back.
            backInfo.setText("背面" + (items.size() - frontCount) + "/2");
        } else {
            bgImage.setImageResource(front ? R.mipmap.woman_positive_model : R.mipmap.woman_position_back_model);
            smallView.setImageResource(front ? R.mipmap.women_back_small_model : R.mipmap.women_positive_small);

            chest.setVisibility(front ? View.VISIBLE : View.GONE);
            chest.setImageResource(items.contains(0) ? R.mipmap.female_chest_selected : R.mipmap.female_chest_normal);

            shoulder.setVisibility(front ? View.VISIBLE : View.GONE);
            shoulder.setImageResource(items.contains(1) ? R.mipmap.female_shoulder_selected : R.mipmap.female_shoulder_normal);

            abdomen.setVisibility(front ? View.VISIBLE : View.GONE);
            abdomen.setImageResource(items.contains(2) ? R.mipmap.female_abdomen_selected : R.mipmap.female_abdomen_normal);

            arm.setVisibility(front ? View.VISIBLE : View.GONE);
            arm.setImageResource(items.contains(3) ? R.mipmap.female_arm_selected : R.mipmap.female_arm_normal);

            leg.setVisibility(front ? View.VISIBLE : View.GONE);
            leg.setImageResource(items.contains(4) ? R.mipmap.female_leg_selected : R.mipmap.female_leg_normal);

            bodyBack.setVisibility(front ? View.GONE : View.VISIBLE);
            bodyBack.setImageResource(items.contains(5) ? R.mipmap.female_back_selected : R.mipmap.female_back_normal);

            bodyHips.setVisibility(front ? View.GONE : View.VISIBLE);
            bodyHips.setImageResource(items.contains(6) ? R.mipmap.female_hips_selected : R.mipmap.female_hips_normal);

            frontInfo.setText("正面" + frontCount + "/5");
            backInfo.setText("背面" + (items.size() - frontCount) + "/2");
        }
    }

    /**
     * Receives the live selection list after each part toggle.
     */
    public interface BodyPartViewListener {
        void valueChanged(List<Integer> values);
    }

}
