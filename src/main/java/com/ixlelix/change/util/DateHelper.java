/*
 * Static helpers that convert between epoch milliseconds, Calendar objects and formatted strings,
 * most with one overload for the device zone and one for a given zone. A zone given as an int or
 * long is a millisecond offset; getTimeZone turns it into a custom GMT zone. Many methods push a
 * Calendar through clearHHmmss, so their results are midnight of the day the instant falls on in
 * the chosen zone. Parsing methods do not throw: on failure they return null, 0 or an empty
 * string.
 */
package com.ixlelix.change.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Every method is static and no field is kept, so calls share no state and may run in any order.
 */
public class DateHelper {
    /**
     * 日历转换为制定日期字符串
     *
     * @param cal          日历
     * @param formatString 输出格式
     * @return 转换后的日期字符串
     */
    public static String calToDate(Calendar cal, String formatString) {
        // A null calendar gives an empty string, not null.
        if (cal == null) {
            return "";
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(formatString);
        // The formatter takes the calendar's own zone, so the text shows the calendar's wall-clock
        // fields rather than the device's.
        dateFormat.setTimeZone(cal.getTimeZone());
        return dateFormat.format(cal.getTime());
    }

    /**
     * 检查是否已经过期
     *
     * @param checkMill
     * @return
     */
    public static boolean checkMillIsPass(long checkMill) {
        // True only when the instant is before local midnight today, so any moment earlier today
        // still counts as not past.
        return checkMill < getDateMill();
    }

    /**
     * Same check, but against midnight today in the zone built from the offset.
     */
    public static boolean checkMillIsPass(long checkMill, int timeZone) {
        return checkMill < getDateMill(getTimeZone(timeZone));
    }

    /**
     * 清空日历的时分秒
     *
     * @param cal
     * @return
     */
    public static Calendar clearHHmmss(Calendar cal) {
        // Null passes straight through; callers that chain getTimeInMillis on the result must not
        // pass null.
        if (cal == null) {
            return cal;
        }

        // Mutates and returns the same instance, so the caller's calendar is changed too;
        // HOUR_OF_DAY is used so AM/PM does not matter.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }

    /**
     * 日期增加日
     *
     * @param date 时间毫秒数
     * @param day  需要增加的日
     * @return
     */
    public static long dateAddDays(long date, int day) {
        // dateToCal already truncates to midnight; clearing again after the add keeps the result
        // at midnight if the day shift crosses a daylight-saving change.
        Calendar cal = dateToCal(date);
        cal.add(Calendar.DAY_OF_MONTH, day);
        return DateHelper.clearHHmmss(cal).getTimeInMillis();
    }

    /**
     * The int is a millisecond offset; the days are added on the calendar of that zone, so the day
     * boundary is that zone's midnight.
     */
    public static long dateAddDays(long date, int timeZone, int day) {
        Calendar cal = dateToCal(date, timeZone);
        cal.add(Calendar.DAY_OF_MONTH, day);
        return DateHelper.clearHHmmss(cal).getTimeInMillis();
    }

    /**
     * 根据指定的时间获取到当前日期加减多少天后的时间戳
     *
     * @param time       指定的时间
     * @param timeZone   时区
     * @param dayOffset  日期增量
     * @return
     */
    public static long dateMillDayOffset(long time, TimeZone timeZone, int dayOffset) {
        // Unlike dateAddDays, the time is not truncated before the add, only after; the result is
        // the same midnight of the shifted day.
        Calendar cal = Calendar.getInstance(timeZone);
        cal.setTimeInMillis(time);
        cal.add(Calendar.DATE, dayOffset);
        return DateHelper.clearHHmmss(cal).getTimeInMillis();
    }

    /**
     * 日期转换为日历
     *
     * @param date
     * @return
     */
    public static Calendar dateToCal(long date) {
        // Returns midnight of the instant's local day, not the exact instant.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        return DateHelper.clearHHmmss(calendar);
    }

    public static Calendar dateToCal(long date, int timeZone) {
        Calendar calendar = Calendar.getInstance(getTimeZone(timeZone));
        calendar.setTimeInMillis(date);
        return DateHelper.clearHHmmss(calendar);
    }

    /**
     * Unlike the long overloads, the parsed calendar keeps any time fields from the text; callers
     * that need midnight must clear them.
     */
    @SuppressLint("SimpleDateFormat")
    public static Calendar dateToCal(String date, String formatString, int timeZone) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatString);
            simpleDateFormat.setTimeZone(getTimeZone(timeZone));
            // Both formatter and calendar use the same zone, so the parsed fields are read as that
            // zone's wall clock.
            Date newDate = simpleDateFormat.parse(date);
            Calendar cal = Calendar.getInstance(getTimeZone(timeZone));
            cal.setTime(newDate);
            return cal;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only after a ParseException; the caller gets null.
        return null;
    }

    /**
     * 将字符串转换为Calendar
     * @param date
     * @param formatString
     * @return
     */
    public static Calendar dateToCal(String date, String formatString) {
        try {
            Calendar cal = null;
            // Empty or null input skips parsing and returns null, the same as a failed parse.
            if (!TextUtils.isEmpty(date)) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatString);
                Date newDate = simpleDateFormat.parse(date);
                cal = Calendar.getInstance();
                cal.setTime(newDate);
            }
            return cal;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 将字符串转换为毫秒时间戳
     *
     * @param date
     * @param formatString
     * @return
     */
    public static long dateToMill(String date, String formatString) {
        // Returns midnight in the device zone of the parsed day; 0 on empty input or failure,
        // which cannot be told apart from the epoch itself.
        if (TextUtils.isEmpty(date)) {
            return 0;
        }

        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatString);
            Date newDate = simpleDateFormat.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(newDate);
            return DateHelper.clearHHmmss(calendar).getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    @SuppressLint("SimpleDateFormat")
    public static long dateToMill(String date, TimeZone timeZone, String formatString) {
        if (TextUtils.isEmpty(date)) {
            return 0;
        }

        // Starts at 0 so a failed parse returns 0, like an empty string.
        long result = 0;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatString);
            simpleDateFormat.setTimeZone(timeZone);
            Date newDate = simpleDateFormat.parse(date);
            Calendar calendar = Calendar.getInstance(timeZone);
            calendar.setTime(newDate);
            result = clearHHmmss(calendar).getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 将字符串转换为毫秒时间戳
     *
     * @param date
     * @param formatString
     * @param timeZone
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    public static long dateToMill(String date, int  timeZone, String formatString) {
        // Int overload of the above: the offset in milliseconds is turned into a zone first, and
        // the day's midnight is taken in that zone.
        if (TextUtils.isEmpty(date)) {
            return 0;
        }

        long result = 0;
        try {
            TimeZone tZone = getTimeZone(timeZone);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatString);
            simpleDateFormat.setTimeZone(tZone);
            Date newDate = simpleDateFormat.parse(date);
            Calendar calendar = Calendar.getInstance(tZone);
            calendar.setTime(newDate);
            result = clearHHmmss(calendar).getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * A negative instant returns -1 rather than defaultValue; defaultValue is used only when
     * formatting yields an empty string.
     */
    public static float dateToNum2(long mill, int timeZone, float defaultValue) {
        if (mill < 0) {
            return -1;
        }

        // "H.mm" pads the minutes to two digits, and they sit after the point as digits, not as a
        // fraction of the hour. 14:05 formats as "14.05"; 14:30 formats as "14.30" and parses to 14.3.
        String date = millToTime(mill, timeZone, "H.mm");
        if (TextUtils.isEmpty(date)) {
            return defaultValue;
        }

        return Float.parseFloat(date);
    }

    /**
     * 格式化日期
     *
     * @param mDateString 日期字符串
     * @return 日期
     */
    public static String formatDate(String mDateString, String rule) {
        // Null and empty input are returned unchanged; a string that fails to parse returns null.
        if (TextUtils.isEmpty(mDateString)) {
            return mDateString;
        }
        Calendar cal = dateToCal(mDateString, rule);
        if (cal != null) {
            // Re-emits the parsed day as yyyy-MM-dd in the calendar's zone, whatever the input
            // pattern was.
            return calToDate(cal, "yyyy-MM-dd");
        } else {
            return null;
        }
    }

    /**
     * 格式化日期
     *
     * @param mDateString 日期字符串
     * @param rule        日期格式
     * @param timeZone    时区
     * @return 日期字符串
     */
    public static String formatDate(String mDateString, String rule, int timeZone) {
        // Parses and re-emits in the same zone, so the day does not shift across zones.
        if (TextUtils.isEmpty(mDateString)) {
            return mDateString;
        }
        Calendar cal = dateToCal(mDateString, rule, timeZone);
        if (cal != null) {
            return calToDate(cal, "yyyy-MM-dd");
        } else {
            return null;
        }
    }

    /**
     * 概述：根据毫秒转化为时分秒的时间
     *
     * @param time
     * @return String
     */
    @SuppressLint("DefaultLocale")
    public static String formatDuring(long time) {
        // Milliseconds are truncated to whole seconds first; hours wrap at 24, so 90000000 ms (25
        // hours) gives "01:00:00".
        time /= 1000;
        long minute = time / 60;
        long hour = minute / 60;
        long second = time % 60;
        minute %= 60;
        return String.format("%02d:%02d:%02d", hour % 24, minute, second);
    }

    /**
     * 秒数 显示为 h时m分
     *
     * @param totalSecond
     * @return
     */
    public static String formatDuring2(int totalSecond) {
        String time;
        // Zero or negative totals show "--"; seconds below a minute are dropped, so 3660 gives 1
        // hour 1 minute, 3600 gives the hours only, and 59 gives 0 minutes.
        if (totalSecond > 0) {
            int h = totalSecond / 3600;
            int m = (totalSecond % 3600) / 60;
            if (h > 0) {
                //大于1小时
                if (m > 0) {
                    //有分钟
                    time = h + "时" + m + "分";
                } else {
                    time = h + "时";
                }
            } else {
                //显示多少分（那怕为0）
                time = m + "分";
            }
        } else {
            time = "--";
        }
        return time;
    }

    /**
     * 概述：根据毫秒转化为时分秒的时间
     *
     * @param mill
     * @return String
     */
    public static String formatMill(long mill) {
        // Hours are not wrapped, so 3723000 ms gives "01:02:03" and 100 hours gives "100:00:00";
        // each part below 10 gets a leading zero.
        long hour = mill / (60 * 60 * 1000);
        long minute = (mill % (60 * 60 * 1000)) / (60 * 1000);
        long second = ((mill % (60 * 60 * 1000)) % (60 * 1000)) / 1000;
        StringBuilder hourString = new StringBuilder();
        StringBuilder minuteString = new StringBuilder();
        StringBuilder secondString = new StringBuilder();
        if (hour < 10) {
            hourString.append("0").append(hour);
        } else {
            hourString.append(hour).append("");
        }
        if (minute < 10) {
            minuteString.append("0").append(minute);
        } else {
            minuteString.append(minute).append("");
        }
        String result = hourString.toString() + ":" + minuteString.toString();
        if (second < 10) {
            secondString.append("0").append(second);
        } else {
            secondString.append(second).append("");
        }
        result += ":" + secondString.toString();
        return result;
    }

    /**
     * 概述：根据秒转化为分秒的时间
     *
     * @param second
     * @return String
     */
    public static String formatSecond(long second) {
        // Minutes are not capped at 60, so 125 gives "02:05" and 3725 gives "62:05".
        long one = second / 60;
        long two = second % 60;
        StringBuilder oneString = new StringBuilder();
        StringBuilder twoString = new StringBuilder();
        if (one < 10) {
            oneString.append("0").append(one);
        } else {
            oneString.append(one).append("");
        }
        String result = oneString.toString() + ":";
        if (two < 10) {
            twoString.append("0").append(two);
        } else {
            twoString.append(two).append("");
        }
        result += twoString.toString();
        return result;
    }

    public static long getCurrentTimeZoneOffset() {
        Calendar calendar = Calendar.getInstance();
        // getRawOffset excludes daylight saving, so during summer time this differs from the
        // zone's actual current offset.
        return calendar.getTimeZone().getRawOffset();
    }

    public static String getDate() {
        // Today's date in the device zone as yyyy-MM-dd.
        return DateHelper.millToDate(DateHelper.getDateMill(), "yyyy-MM-dd");
    }

    /**
     * 取得今天0点的毫秒时间戳
     *
     * @return
     */
    public static long getDateMill() {
        // Midnight today in the device zone.
        return DateHelper.getDateCal().getTimeInMillis();
    }

    /**
     * 获取今天0点毫秒时间戳
     *
     * @param timeZone
     * @return
     */
    public static long getDateMill(TimeZone timeZone) {
        return DateHelper.getDateCal(timeZone).getTimeInMillis();
    }

    /**
     * 取得与今天相差几天的0点毫秒时间戳
     *
     * @param dayOffset
     * @return
     */
    public static long getDateMill(int dayOffset) {
        // The int parameter selects this overload: getDateMill(3) means three days from today,
        // while a long argument picks the truncate-this-instant overload below.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, dayOffset);
        return DateHelper.clearHHmmss(cal).getTimeInMillis();
    }

    /**
     * 获取指定时间当天0点的毫秒时间戳
     * @param dateMill
     * @return
     */
    public static long getDateMill(long dateMill) {
        // Truncates the given instant to its local midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateMill);
        return clearHHmmss(calendar).getTimeInMillis();
    }

    /**
     * Truncates the instant to midnight in the zone built from the millisecond offset.
     */
    public static long getDateMill(long dateMill, int timeZone) {
        Calendar calendar = Calendar.getInstance(getTimeZone(timeZone));
        calendar.setTimeInMillis(dateMill);
        return clearHHmmss(calendar).getTimeInMillis();
    }

    /**
     * 取得指定时区对应时间与今天时间相差几天的今天0点的毫秒时间戳
     *
     * @param dayOffset
     * @return
     */
    public static long getDateMill(int timeZone, int dayOffset) {
        // Offset in milliseconds first, then the day offset; passing them swapped gives a wrong
        // zone.
        return getDateMill(getTimeZone(timeZone), dayOffset);
    }

    /**
     * 获取指定时区对应时间与今天时间相差几天的今天0点的毫秒时间戳
     *
     * @param timeZone
     * @param dayOffset
     * @return
     */
    public static long getDateMill(TimeZone timeZone, int dayOffset) {
        Calendar cal = Calendar.getInstance(timeZone);
        cal.add(Calendar.DAY_OF_MONTH, dayOffset);
        return DateHelper.clearHHmmss(cal).getTimeInMillis();
    }

    /**
     * 两个时间相差的天数
     *
     * @param firstMill  毫秒时间戳
     * @param secondMill 毫秒时间戳
     * @return 天数
     */
    public static int getDays(long firstMill, long secondMill) {
        // Both instants are truncated to midnight first, so 23:59 on one day and 00:01 on the next
        // differ by one day; the division truncates toward zero and a second instant earlier than
        // the first gives a negative count.
        long firstDate = getDateMill(firstMill);
        return (int) ((getDateMill(secondMill) - firstDate) / 86400000L);
    }

    public static int getDays(long firstMill, long secondMill, int timeZone) {
        long firstDate = getDateMill(firstMill, timeZone);
        // Same count with both days cut at the given zone's midnight.
        return (int) ((getDateMill(secondMill, timeZone) - firstDate) / 86400000L);
    }

    public static String getMonth() {
        // Current month as yyyy-MM in the device zone.
        return DateHelper.millToDate(DateHelper.getDateMill(), "yyyy-MM");
    }

    public static long getTimeMill(int timeZone) {
        // A Calendar's millisecond value is the same instant whatever zone it holds, so this
        // equals the current epoch time for any offset.
        return Calendar.getInstance(getTimeZone(timeZone)).getTimeInMillis();
    }

    /**
     * 取得指定时区今天0点的日历
     *
     * @return
     */
    public static Calendar getDateCal(TimeZone timeZone) {
        // Midnight today as seen in the given zone, returned as a calendar in that zone.
        return DateHelper.clearHHmmss(Calendar.getInstance(timeZone));
    }


    /**
     * 取得今天0点的日历
     *
     * @return
     */
    public static Calendar getDateCal() {
        return DateHelper.clearHHmmss(Calendar.getInstance());
    }

    /**
     * 获取日期-根据年份判断是否显示年
     *
     * @param dateMill 毫秒时间戳
     * @return 日期
     */
    public static String getDateDoCheckYear(long dateMill, int timeZone) {
        String pattern;
        // The year check uses the device zone, while the formatting below uses the given offset.
        if (isSameYear(dateMill)) {
            pattern = "MM-dd";
        } else {
            pattern = "yyyy-MM-dd";
        }
        return millToDate(dateMill, timeZone, pattern);
    }

    /**
     * 取得当前整点的毫秒时间戳
     *
     * @return
     */
    public static long getDateHourMill() {
        // Keeps the hour and clears smaller fields, so 14:37:12 becomes 14:00:00 in the device
        // zone.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static long getDateHourMill(int timeZone) {
        // Cut to the whole hour in the given zone; for an offset with 30 minutes this is not a
        // whole hour in UTC.
        Calendar calendar = Calendar.getInstance(getTimeZone(timeZone));
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 取得指定时间所在整点的毫秒时间戳
     *
     * @param mill
     * @return
     */
    public static long getDateHourMill(long mill) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mill);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Same truncation applied to the given instant rather than to now.
     */
    public static long getDateHourMill(long mill, int timeZone) {
        Calendar calendar = Calendar.getInstance(getTimeZone(timeZone));
        calendar.setTimeInMillis(mill);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取当前日期是星期几<br>
     *
     * @param cal
     * @return 当前日期是星期几
     */
    public static String getWeek(Calendar cal) {
        if (cal == null) {
            return "";
        }

        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the array
        // starting at Sunday.
        return weekDays[cal.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 获取当前日期是星期几<br>
     *
     * @param date
     * @return 当前日期是星期几
     */
    public static String getWeek(long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        return getWeek(calendar);
    }

    /**
     * 概述：获取指定时区下日期是星期几
     *
     * @param date
     * @return String
     */
    public static String getWeek(long date, int timeZone) {
        // setTimeZone after setTimeInMillis keeps the instant and recomputes the day fields in the
        // new zone, so the weekday follows that zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        calendar.setTimeZone(getTimeZone(timeZone));
        return getWeek(calendar);
    }

    public static String getWeekFull(long date) {
        // Uses the device zone; the full names start at Sunday like getWeek.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        return getWeekFull(calendar);
    }

    public static String getWeekFull(Calendar cal) {
        if (cal == null) {
            return "";
        }

        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        return weekDays[cal.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static int getYearBetweenCal(Calendar from, Calendar to) {
        // MONTH is zero-based, hence the +1 here and for the second calendar.
        int fromYear = from.get(Calendar.YEAR);
        int fromMonth = from.get(Calendar.MONTH) + 1;
        int fromDay = from.get(Calendar.DAY_OF_MONTH);
        int toYear = to.get(Calendar.YEAR);
        int toMonth = to.get(Calendar.MONTH) + 1;
        int toDay = to.get(Calendar.DAY_OF_MONTH);
        // Counts whole years from the later date back to the earlier, passed as from and to: with
        // from 20 years after to but on an earlier month, the result drops to 19.
        int dateOffset = (fromYear - toYear);
        if ((fromMonth < toMonth) || ((fromMonth == toMonth) && (fromDay < toDay))) {
            dateOffset -= 1;
        }
        return dateOffset;
    }

    /**
     * The int is a millisecond offset; it goes through the GMT string built below.
     */
    public static TimeZone getTimeZone(int timeOffset) {
        return TimeZone.getTimeZone(getTimeZoneString(timeOffset));
    }

    /**
     * 组装TimeZone字符串
     * TimeZone定义为ID[sign]hours:minutes
     * 例如 GMT+08:00
     */
    @SuppressLint("DefaultLocale")
    public static String getTimeZoneString(int timeOffset) {
        // Integer division truncates toward zero, so the sign stays on the hour; 19800000 gives 5
        // hours and 30 minutes, -12600000 gives -3 and, after abs, 30.
        int hours = timeOffset / (60 * 60 * 1000);
        int min = Math.abs(timeOffset % (60 * 60 * 1000) / (60 * 1000));
        if (min != 0) {
            // %+d always writes a sign, so 19800000 gives "GMT+5:30" and -12600000 gives
            // "GMT-3:30".
            return String.format("GMT%1$+d:%2$02d", hours, min);
        } else {
            // Whole-hour offsets omit the minutes: 28800000 gives "GMT+8" and 0 gives "GMT+0".
            return String.format("GMT%1$+d", hours);
        }
    }

    /**
     * 日期是否已过去
     *
     * @param date 日期
     * @return 是：为空或已过去
     */
    public static boolean isPastDate(String date) {
        // Empty input counts as past; an unparsable string also does, since dateToMill then
        // returns 0, which lies before today.
        if (TextUtils.isEmpty(date)) {
            return true;
        }

        long mill = dateToMill(date, "yyyy-MM-dd");
        return checkMillIsPass(mill);
    }

    public static boolean isPastDate(String date, long planMill, long tZone) {
        // A plan time of zero or less means there is nothing to compare, so the date is not
        // reported as past.
        if (planMill <= 0) {
            return false;
        }

        // 计划时间换算为对应时区当天0点
        int timeZone = (int) tZone;
        Calendar depCal = Calendar.getInstance(getTimeZone(timeZone));
        depCal.setTimeInMillis(planMill);
        depCal = DateHelper.clearHHmmss(depCal);

        // 按同一时区解析日期字符串
        Calendar searchCal = dateToCal(date, "yyyy-MM-dd", timeZone);
        if (searchCal == null) {
            return false;
        }
        // dateToCal keeps any time fields from the parsed text, so the calendar is cleared to
        // compare day against day.
        searchCal = DateHelper.clearHHmmss(searchCal);

        // True only when the searched day is strictly before the plan's day; the same day returns
        // false.
        return searchCal.compareTo(depCal) < 0;
    }

    /**
     * 是否同一天
     *
     * @param firstMill  毫秒时间戳
     * @param secondMill 毫秒时间戳
     * @return 是同一天
     */
    public static boolean isSameDay(long firstMill, long secondMill) {
        // Identical instants short-circuit without building calendars.
        if (firstMill == secondMill) {
            return true;
        }
        Calendar firstCal = millToCal(firstMill);
        Calendar secondCal = millToCal(secondMill);
        if ((firstCal != null) && (secondCal != null)) {
            // Both calendars are truncated to local midnight, so compareTo on their instants is 0
            // only when the two fall on the same local day.
            return firstCal.compareTo(secondCal) == 0;
        }
        return false;
    }

    /**
     * 是否同一天
     *
     * @param firstMill  毫秒时间戳
     * @param secondMill 毫秒时间戳
     * @param timeZone   时区
     * @return 是同一天
     */
    public static boolean isSameDay(long firstMill, long secondMill, int timeZone) {
        // The same day test with both instants cut at the given zone's midnight.
        if (firstMill == secondMill) {
            return true;
        }
        Calendar firstCal = millToCal(firstMill, timeZone);
        Calendar secondCal = millToCal(secondMill, timeZone);
        if ((firstCal != null) && (secondCal != null)) {
            return firstCal.compareTo(secondCal) == 0;
        }
        return false;
    }

    /**
     * 是否同时区
     *
     * @param tZone 时区偏移量
     * @return 是否当前时区
     */
    public static boolean isSameTimeZoneWithLocal(long tZone) {
        // Compares against the raw offset, which excludes daylight saving.
        return tZone == getCurrentTimeZoneOffset();
    }

    /**
     * 是否同一年
     *
     * @param targetMill 毫秒时间戳
     * @return 是同一年
     */
    public static boolean isSameYear(long targetMill) {
        boolean isSameYear = false;
        try {
            // The current year is read first and the same calendar is then reused for the target
            // instant; both use the device zone.
            Calendar cal = Calendar.getInstance();
            int nowYear = cal.get(Calendar.YEAR);
            cal.setTimeInMillis(targetMill);
            int targetYear = cal.get(Calendar.YEAR);
            isSameYear = nowYear == targetYear;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return isSameYear;
    }

    public static boolean isToday(long mill) {
        // Compares with the current instant in the device zone.
        return isSameDay(mill, Calendar.getInstance().getTimeInMillis());
    }

    public static boolean isToday(long mill, int timeZone) {
        // The zone does not change the current instant; it only decides which midnight bounds the
        // day in isSameDay.
        return isSameDay(mill, Calendar.getInstance(getTimeZone(timeZone)).getTimeInMillis(), timeZone);
    }

    /**
     * 在时间内
     *
     * @param time    时间毫秒数
     * @param timeMin 时间范围
     * @return 在域内
     */
    public static boolean isWithInTime(long time, long timeMin) {
        long currentTimeMill = Calendar.getInstance().getTimeInMillis();
        // True only when the time is strictly in the future and at most timeMin ms ahead: five
        // minutes ahead with timeMin of ten minutes passes, a past time does not.
        return time > 0 && time > currentTimeMill && (time - currentTimeMill) <= timeMin;
    }

    public static boolean isWithInTime(long time, long timeZone, long timeMin) {
        // The zone offset does not change the current instant, so this behaves the same as the
        // two-argument form.
        long currentTimeMill = Calendar.getInstance(getTimeZone((int) timeZone)).getTimeInMillis();
        return time > 0 && time > currentTimeMill && (time - currentTimeMill) <= timeMin;
    }

    /**
     * 毫秒时间按指定字段增减
     *
     * @param mill  毫秒时间戳
     * @param field 加什么类型值
     * @param arg   需要增加或减少的值
     * @return 增减后的毫秒时间戳
     */
    public static long millAdd(long mill, int field, int arg) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mill);
        // field is a Calendar field constant such as Calendar.DAY_OF_MONTH; the time of day is
        // kept, unlike dateAddDays.
        calendar.add(field, arg);
        return calendar.getTimeInMillis();
    }

    /**
     * 毫秒转换为日历
     *
     * @param mill 毫秒
     * @return 日历
     */
    public static Calendar millToCal(long mill) {
        // Truncated to local midnight; isSameDay relies on this.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mill);
        return DateHelper.clearHHmmss(calendar);
    }

    public static Calendar millToCal(long mill, long timeZone) {
        // The long offset is cast to int and truncated to that zone's midnight.
        Calendar calendar = Calendar.getInstance(getTimeZone((int) timeZone));
        calendar.setTimeInMillis(mill);
        return DateHelper.clearHHmmss(calendar);
    }

    /**
     * 将毫秒时间戳转换为制定格式的日期字符串
     *
     * @param timeInMillis 毫秒时间戳
     * @param formatString 格式
     * @return 转换后的日期字符串
     */
    public static String millToDate(long timeInMillis, String formatString) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timeInMillis);
            // The time is cleared before formatting, so hour or minute parts of the pattern always
            // print as zero; use millToTime for times.
            calendar = DateHelper.clearHHmmss(calendar);
            SimpleDateFormat dataFormat = new SimpleDateFormat(formatString);
            dataFormat.setTimeZone(calendar.getTimeZone());
            return dataFormat.format(calendar.getTime());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static String millToDate(long timeInMillis, TimeZone tZone, String formatString) {
        try {
            // Same as above, but both the day cut and the output use the given zone.
            Calendar calendar = Calendar.getInstance(tZone);
            calendar.setTimeInMillis(timeInMillis);
            calendar = DateHelper.clearHHmmss(calendar);
            SimpleDateFormat dataFormat = new SimpleDateFormat(formatString);
            dataFormat.setTimeZone(tZone);
            return dataFormat.format(calendar.getTime());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    @SuppressLint("SimpleDateFormat")
    public static String millToDate(long timeInMillis, int tZone, String formatString) {
        try {
            // One zone object serves calendar and formatter, so the day boundary and printed
            // fields agree.
            TimeZone timeZone = getTimeZone(tZone);
            Calendar calendar = Calendar.getInstance(timeZone);
            calendar.setTimeInMillis(timeInMillis);
            calendar = DateHelper.clearHHmmss(calendar);
            SimpleDateFormat dataFormat = new SimpleDateFormat(formatString);
            dataFormat.setTimeZone(timeZone);
            return dataFormat.format(calendar.getTime());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * 概述：将毫秒时间戳转化为特定格式的时间
     *
     * @param mill
     * @return
     */
    public static String millToDate(long mill, int timeZone, String formatString, String defaultValue) {
        String date = millToDate(mill, timeZone, formatString);
        // The possibly null result from the overload above is passed to getSaleString together
        // with defaultValue.
        return Helper.StrUtil.getSaleString(date, defaultValue);
    }

    /**
     * 概述：将毫秒时间戳转化为特定格式的时间
     *
     * @param mill
     * @return
     */
    public static String millToTime(long mill, String formatString) {
        try {
            // Unlike millToDate the time is kept, so hours and minutes print as they are in the
            // device zone.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(mill);
            SimpleDateFormat dataFormat = new SimpleDateFormat(formatString);
            dataFormat.setTimeZone(calendar.getTimeZone());
            return dataFormat.format(calendar.getTime());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * 概述：将毫秒时间戳转化为特定格式的时间
     *
     * @param mill
     * @return
     */
    public static String millToTime(long mill, int timeZone, String formatString, String defaultValue) {
        String date = millToTime(mill, timeZone, formatString);
        // The possibly null result is passed to getSaleString together with defaultValue.
        return Helper.StrUtil.getSaleString(date, defaultValue);
    }

    /**
     * 概述：将毫秒时间戳转化为特定格式的时间
     *
     * @param mill
     * @return
     */
    public static String millToTime(long mill, int timeZone, String formatString) {
        try {
            // Formats the exact instant in the zone built from the offset; returns null when the
            // pattern is invalid.
            TimeZone tZone = getTimeZone(timeZone);
            Calendar calendar = Calendar.getInstance(tZone);
            calendar.setTimeInMillis(mill);
            SimpleDateFormat dataFormat = new SimpleDateFormat(formatString);
            dataFormat.setTimeZone(tZone);
            return dataFormat.format(calendar.getTime());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * 概述：将特定格式的时间转化为毫秒时间戳
     *
     * @return
     */
    public static long timeToMill(String time, int timeZone, String formatString) {
        // Returns the exact parsed instant, not truncated to midnight; 0 on empty input or a
        // failed parse.
        if (TextUtils.isEmpty(time)) {
            return 0;
        }

        long result = 0;
        try {
            TimeZone tZone = getTimeZone(timeZone);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatString);
            simpleDateFormat.setTimeZone(tZone);
            Date newDate = simpleDateFormat.parse(time);
            Calendar calendar = Calendar.getInstance(tZone);
            calendar.setTime(newDate);
            result = calendar.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 将yyyyMMdd格式的日期转换为yyyy-MM-dd格式
     *
     * @param time 需转换的日期
     * @return yyyy-MM-dd格式的日期
     */
    @SuppressLint("SimpleDateFormat")
    public static String yyyyMMddFormat(String time) {
        String result = "";
        try {
            // Both formatters use the device zone, so the day parsed is the day written and no
            // zone shift can occur.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
            result = sdf2.format(sdf.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

}
