// Stand-in for Android-PickerView's OptionsPickerView: one to three wheels of options (linked or not); submit
// returns the chosen indexes.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<List<T>> linked2;
    private List<List<List<T>>> linked3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        wheel1.setCyclic(false);
        wheel2.setCyclic(false);
        wheel3.setCyclic(false);
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    /** Linked wheels: the second wheel shows options2Items[option1], the third options3Items[option1][option2]. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        linked2 = options2Items;
        linked3 = options3Items;
        wheel1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        wheel1.setOnItemSelectedListener(index -> {
            // Changing the first wheel resets the lower wheels to their first item in this stub,
            // while the library by default keeps their index, cut down to the new list's last
            // item.
            wheel2.setCurrentItem(0);
            wheel3.setCurrentItem(0);
            updateLinked();
        });
        wheel2.setOnItemSelectedListener(index -> {
            wheel3.setCurrentItem(0);
            updateLinked();
        });
        updateLinked();
        setSelectOptions(mPickerOptions.option1, mPickerOptions.option2, mPickerOptions.option3);
    }

    private void updateLinked() {
        int o1 = wheel1.getCurrentItem();
        List<T> second = linked2 != null && o1 < linked2.size() ? linked2.get(o1) : null;
        show(wheel2, second);
        List<T> third = null;
        if (linked3 != null && o1 < linked3.size() && linked3.get(o1) != null && wheel2.getCurrentItem() < linked3.get(o1).size()) {
            third = linked3.get(o1).get(wheel2.getCurrentItem());
        }
        show(wheel3, third);
    }

    private static <T> void show(WheelView wheel, List<T> items) {
        wheel.setVisibility(items == null ? View.GONE : View.VISIBLE);
        int current = wheel.getCurrentItem();
        wheel.setAdapter(new ArrayWheelAdapter<>(items == null ? new ArrayList<T>() : items));
        wheel.setCurrentItem(current);
    }

    /** Independent wheels: each shows its own list. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        linked2 = null;
        linked3 = null;
        wheel1.setOnItemSelectedListener(null);
        wheel2.setOnItemSelectedListener(null);
        show(wheel1, options1Items);
        show(wheel2, options2Items);
        show(wheel3, options3Items);
        setSelectOptions(mPickerOptions.option1, mPickerOptions.option2, mPickerOptions.option3);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
        wheel1.setCurrentItem(option1);
        if (linked2 != null || linked3 != null) {
            updateLinked();
        }
        wheel2.setCurrentItem(option2);
        if (linked3 != null) {
            updateLinked();
        }
        wheel3.setCurrentItem(option3);
    }

    @Override
    protected void returnData(View clickView) {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(),
                    wheel2.getCurrentItem(), wheel3.getCurrentItem(), clickView);
        }
    }
}
