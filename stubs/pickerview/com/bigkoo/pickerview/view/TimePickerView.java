// Stand-in for Android-PickerView's TimePickerView: wheels for the year / month / day / hour / minute / second
// fields its type asks for, kept inside the date range; submit returns the chosen Date.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final WheelView[] wheels = new WheelView[6];
    private final Calendar start;
    private final Calendar end;
    private final Calendar selected;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? (Calendar) options.startDate.clone() : of(1900, 0, 1, 0, 0, 0);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : of(2100, 11, 31, 23, 59, 59);
        selected = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            if (i < options.type.length && options.type[i]) {
                WheelView wheel = addWheel();
                wheel.setCyclic(options.cyclic && i != 0);
                wheel.setLabel(i < options.labels.length ? options.labels[i] : null);
                wheel.setOnItemSelectedListener(index -> readWheels());
                wheels[i] = wheel;
            }
        }
        clampAndShow();
    }

    private static Calendar of(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, minute, second);
        return calendar;
    }

    /** Sets the calendar from the wheels, then keeps it a real date inside the range. */
    private void readWheels() {
        int[] values = new int[6];
        for (int i = 0; i < 6; i++) {
            values[i] = selected.get(FIELDS[i]);
            if (wheels[i] != null) {
                Object item = wheels[i].getAdapter().getItem(wheels[i].getCurrentItem());
                values[i] = Integer.parseInt(String.valueOf(item)) - (i == 1 ? 1 : 0);
            }
        }
        Calendar month = of(values[0], values[1], 1, 0, 0, 0);
        values[2] = Math.min(values[2], month.getActualMaximum(Calendar.DAY_OF_MONTH));
        selected.setTimeInMillis(of(values[0], values[1], values[2], values[3], values[4], values[5]).getTimeInMillis());
        clampAndShow();
    }

    private void clampAndShow() {
        selected.set(Calendar.MILLISECOND, 0);
        if (selected.before(start)) {
            selected.setTimeInMillis(start.getTimeInMillis());
        } else if (selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
        int days = selected.getActualMaximum(Calendar.DAY_OF_MONTH);
        show(0, range(start.get(Calendar.YEAR), end.get(Calendar.YEAR), false));
        // The month and day wheels always list every value in this stub, and a choice outside the
        // range snaps back to the range's edge; the library's wheels list only the months and days
        // inside the range in the edge years and months.
        show(1, range(1, 12, false));
        show(2, range(1, days, false));
        show(3, range(0, 23, true));
        show(4, range(0, 59, true));
        show(5, range(0, 59, true));
    }

    private void show(int wheel, List<String> items) {
        if (wheels[wheel] == null) {
            return;
        }
        int value = selected.get(FIELDS[wheel]) + (wheel == 1 ? 1 : 0);
        int first = Integer.parseInt(items.get(0));
        wheels[wheel].setAdapter(new ArrayWheelAdapter<>(items));
        wheels[wheel].setCurrentItem(value - first);
    }

    private static List<String> range(int from, int to, boolean twoDigits) {
        List<String> items = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            items.add(twoDigits ? String.format(Locale.US, "%02d", i) : String.valueOf(i));
        }
        return items;
    }

    @Override
    protected void returnData(View clickView) {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(selected.getTime(), clickView);
        }
    }
}
