/*
 * Static helpers that turn times and durations into display text. format(Date) sorts the gap from
 * now into seconds, minutes, hours, yesterday, days, months or years ago, using the to* chain that
 * divides milliseconds step by step, and format(String) parses GMT ISO text or epoch-millisecond
 * digits and passes the Date to it. Other methods render clock-style durations from milliseconds
 * or seconds, parse hh:mm:ss back to milliseconds, and print dates with SimpleDateFormat patterns.
 * Formatters are built inside each call rather than kept in fields.
 */
package com.ixlelix.change.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormat {

	private static final String ONE_YEAR_AGO = "年前";
	private static final String ONE_MONTH_AGO = "月前";
	private static final String ONE_DAY_AGO = "天前";
	private static final String ONE_HOUR_AGO = "小时前";
	private static final String ONE_MINUTE_AGO = "分钟前";
	private static final String ONE_SECOND_AGO = "秒前";
	
	private static final long ONE_HOUR = 60 * 60 * 1000L;				
	private static final long ONE_MINUTE = 60 * 1000L;
	private static final long ONE_WEEK = 24 * 60 * 60 * 1000 * 7L;
	private static final long ONE_DAY = 24 * 60 * 60 * 1000L;
	private static String eventStr;

	public static void main(String[] args) throws ParseException {

		// Parses a fixed GMT timestamp and prints its relative form, so the output depends on the
		// current clock.
		java.text.DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
		Date date = format.parse("2017-05-01T03:27:19.000Z");
		System.out.println(DateFormat.format(date));
	}

	public static SimpleDateFormat getFormat() {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		format.setTimeZone(TimeZone.getTimeZone("GMT"));
		return format;
	}

	/**
	 * Picks the unit that goes with fitTimeToString: above 1000 whole minutes (60060 seconds or
	 * more) it is "Hour", otherwise "Min".
	 */
	public static String fitTimeToUnit(int second){
		int min = second/60;
		if(min>1000){
			return "Hour";
		}else{
			return "Min";
		}


	}

	/**
	 * Uses the same 1000-minute threshold as fitTimeToUnit, so the two agree; e.g. 72000 s is 1200
	 * min, so 20.0 hours, printed "20" by prettyDoubleToString, while 150 s prints "2".
	 */
	public static String fitTimeToString(int second){
			int min = second/60;

			if(min>1000){
				return String.format(Locale.CHINESE,"%s",prettyDoubleToString(((double) min)/60));
			}else{
				return String.format(Locale.CHINESE,"%d",min);
			}
	}

	public static String format(Date date) {
		String timeStr = "0";
		long current = System.currentTimeMillis();

		// A future date gives a negative diff, which lands in the first branch, and the temp > 0
		// guard then shows it as 1 second ago.
		long diff = current - date.getTime();

		long temp = 0L;

		if (diff < ONE_MINUTE) {
			temp = toSeconds(diff);
			timeStr = temp > 0 ? temp + ONE_SECOND_AGO : 1 + ONE_SECOND_AGO;
		} else  if (diff < 45 * ONE_MINUTE) {
			temp = toMinutes(diff);
			timeStr = temp > 0 ? temp + ONE_MINUTE_AGO : 1 + ONE_MINUTE_AGO;
		} else if (diff < ONE_DAY) {
			temp = toHours(diff);
			timeStr = temp > 0 ? temp + ONE_HOUR_AGO : 1 + ONE_HOUR_AGO;
		} else if (diff < 2 * ONE_DAY) {
			timeStr = "昨天";
		} else if (diff < 30 * ONE_DAY) {
			temp = toDays(diff);
			timeStr = temp > 0 ? temp + ONE_DAY_AGO : 1 + ONE_DAY_AGO;
		} else if (diff < 48 * ONE_WEEK){
			temp = toMonths(diff);
			timeStr = temp > 0 ? temp + ONE_MONTH_AGO : 1 + ONE_MONTH_AGO;
		}else{
			temp = toYears(diff);
			timeStr = temp > 0 ? temp + ONE_YEAR_AGO : 1 + ONE_YEAR_AGO;
		}

		return timeStr;
	}

	// The server's ISO time (as in main above), in GMT, shown like format(Date); also epoch milliseconds as
	// text, the form of the same field that other models read as a long (comments' createAt).
	public static String format(String time) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
		format.setTimeZone(TimeZone.getTimeZone("GMT"));
		try {
			// An all-digit string is read as epoch milliseconds and anything else must match the
			// ISO pattern; a null time throws from matches and is handled by the catch.
			return format(time.matches("\\d+") ? new Date(Long.parseLong(time)) : format.parse(time));
		} catch (Exception e) {
			// Text that cannot be parsed is returned as given, and null becomes empty.
			return time != null ? time : "";
		}
	}

	/**
	 * 根据毫秒返回固定格式时间
	 * @param ms
	 * @return 00:00:00
	 */
	public static String formatMs(long ms){

		// Hours are left out when zero and are not wrapped at 24, e.g. 3725000 ms gives "01:02:05"
		// and 65000 ms gives "01:05".
		int second = (int) (ms / 1000);
		int s = second%60;
		int m = (second/60)%60;
		int h = second/3600;

		StringBuilder sb = new StringBuilder();
		if(h>9){
			sb.append(h).append(":");
		}else if(h>0){
			sb.append("0").append(h).append(":");
		}
		if(m>9){
			sb.append(m).append(":");
		}else if (m>0){
			sb.append("0").append(m).append(":");
		}else {
			sb.append("00").append(":");
		}
		if(s>9){
			sb.append(s);
		}else if (s>0){
			sb.append("0").append(s);
		}else {
			sb.append("00");
		}

		return sb.toString();
	}

	public static String getStringTime(long timeMs) {
		StringBuilder mFormatBuilder = new StringBuilder();
		Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
		// Always three zero-padded fields with unwrapped hours, e.g. 90061000 ms gives "25:01:01".
		int totalSeconds = (int) (timeMs / 1000);

		int seconds = totalSeconds % 60;
		int minutes = (totalSeconds / 60) % 60;
		int hours = totalSeconds / 3600;

		mFormatBuilder.setLength(0);
		return mFormatter.format("%02d:%02d:%02d", hours, minutes, seconds).toString();
	}

	/**
	 * Inverse of getStringTime: "01:02:05" gives (3600+120+5)*1000 = 3725000 ms; null or fewer
	 * than three parts give 0, extra parts are ignored, and a non-numeric part throws
	 * NumberFormatException.
	 */
	public static int  getIntTime(String StringTime){
		if(isNull(StringTime)){
			return 0;
		}
		String[] strs = StringTime.split(":");
		if(strs.length < 3){
			return 0;
		}
		int hour = Integer.valueOf(strs[0]) * 3600;
		int min = Integer.valueOf(strs[1]) * 60;
		int second = Integer.valueOf(strs[2]);
		return (hour + min + second) * 1000;
	}

	public static SimpleDateFormat getTimeFormat(long time) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
		format.setTimeZone(TimeZone.getTimeZone("GMT"));
		format.format(new Date(time));
		return format;
	}


	public static SimpleDateFormat getTimeFormat() {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
		format.setTimeZone(TimeZone.getTimeZone("GMT"));

		return format;
	}

	/**
	 * @param money
	 * @return 字符
	 */
	public static String prettyDoubleToString(Double money) {
		// Whole values print with no decimals, e.g. 2.0 gives "2", and others print with one
		// decimal, e.g. 2.5 gives "2.5"; a null argument throws when unboxed.
		if ((money % 1) == 0) {
			return String.format(Locale.CHINESE, "%.0f", money);
		} else if (money % 0.1 == 0) {
			return String.format(Locale.CHINESE, "%.1f", money);
		} else {
			return String.format(Locale.CHINESE, "%.1f", money);
		}
	}

	public static String longToData(long var){
		Date date = new Date(var);
		// Uses the JVM's default time zone, unlike the GMT formatters above.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");
		return sdf.format(date);
	}

	public static String longToBirthData(Long var){
		Date date = new Date(var);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		return sdf.format(date);
	}

	private static long toSeconds(long date) {
		return date / 1000L;
	}

	private static long toMinutes(long date) {
		return toSeconds(date) / 60L;
	}

	private static long toHours(long date) {
		return toMinutes(date) / 60L;
	}

	private static long toDays(long date) {
		return toHours(date) / 24L;
	}

	/**
	 * Each step floors the one before, so a month is 30 days and a year is 360 days.
	 */
	private static long toMonths(long date) {
		return toDays(date) / 30L;
	}

	private static long toYears(long date) {
		return toMonths(date) / 12L;
	}

	public static boolean isNull(Object obj){
		return obj == null;
	}
	public static boolean isNotNull(Object obj){
		return !isNull(obj);
	}

	//	00:26
	public static String timeParse(double duration) {
		// Fractional seconds are cut off, zero or negative gives "0:00", and minutes are not
		// padded, e.g. 125.9 gives "2:05".
		int time = (int) duration;
		if (time <= 0) {
			return "0:00";
		}
		return String.format(Locale.CHINESE, "%d:%02d", time / 60, time % 60);
	}

	//	00分26秒
	public static String timeParseStr(int time) {
		// Zero parts are left out, so 60 gives minutes only and 0 gives an empty string.
		int min = time / 60;
		int sec = time % 60;
		StringBuilder sb = new StringBuilder();
		if (min > 0){
			sb.append(min + "分钟");
		}
		if (sec > 0){
			sb.append(sec + "秒");

		}
		return sb.toString();
	}
	//	00:26
	public static String timeParseMin(int time) {
		// Pads both parts to two digits, e.g. 65 gives "01:05" and 605 gives "10:05".
		int min = time / 60;
		int sec = time % 60;

		StringBuilder sb = new StringBuilder();
		if (min > 9){
			sb.append(min + ":");
		}else{
			sb.append("0" +min + ":");
		}

		if (sec > 9){
			sb.append(""+ sec);
		}else{
			sb.append("0"+ sec);
		}
		return sb.toString();
	}

	public static String timeLikeMMss(long time) {
		// For non-negative seconds this matches timeParseMin, padding with %02d instead.
		return String.format(Locale.CHINESE, "%02d:%02d", time / 60, time % 60);
	}

	// 今天显示相对时间，今年内显示月-日，更早显示年-月-日
	public static String format(long time) {
		// Compares year and day-of-year in the default time zone; for today, the gap in seconds
		// becomes minutes or hours ago, e.g. 7300 s is 2 hours. A date on 31 December seen on 1
		// January differs in year, so it shows the full date rather than yesterday.
		Calendar date = Calendar.getInstance();
		date.setTime(new Date(time));
		Calendar now = Calendar.getInstance();
		if (date.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
			int today = now.get(Calendar.DAY_OF_YEAR);
			int day = date.get(Calendar.DAY_OF_YEAR);
			if (day >= today) {
				long diff = (now.getTimeInMillis() - date.getTimeInMillis()) / 1000L;
				if (diff < 60) {
					return "刚刚";
				}
				if (diff < 3600) {
					return String.format("%d分钟前", diff / 60);
				}
				return String.format("%d小时前", diff / 3600);
			}
			if (day == today - 1) {
				return "昨天";
			}
			return new SimpleDateFormat("M-d").format(date.getTime());
		}
		return new SimpleDateFormat("yyyy-M-d").format(date.getTime());
	}
}
