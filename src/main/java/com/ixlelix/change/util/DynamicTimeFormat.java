// Refresh-header time format: fills "%s" in the pattern with "HH:mm" today, "昨天 HH:mm", "MM-dd HH:mm" this year, else "yyyy-MM-dd".
package com.ixlelix.change.util;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DynamicTimeFormat extends DateFormat {

    private final String pattern;

    /**
     * calendar and numberFormat are inherited DateFormat fields; setting them means the inherited
     * methods that read them do not meet null.
     */
    public DynamicTimeFormat(String pattern) {
        this.pattern = pattern;
        this.calendar = Calendar.getInstance();
        this.numberFormat = java.text.NumberFormat.getInstance();
    }

    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition fieldPosition) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String fmt;
        // The year is checked first, so a date on the last day of the previous year shows as a
        // full date and not as yesterday.
        if (then.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            fmt = "yyyy-MM-dd";
        } else if (then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
            fmt = "HH:mm";
        } else if (then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR) - 1) {
            fmt = "昨天 HH:mm";
        } else {
            fmt = "MM-dd HH:mm";
        }
        String text = new SimpleDateFormat(fmt, Locale.CHINA).format(date);
        // pattern must hold one %s for the chosen text: with "%s" alone and a time earlier today
        // the result is just "09:15".
        return toAppendTo.append(String.format(pattern, text));
    }

    @Override
    public Date parse(String source, ParsePosition pos) {
        // Consumes the whole input and returns the current time, whatever the text says.
        pos.setIndex(source.length());
        return new Date();
    }
}
