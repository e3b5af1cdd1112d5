/*
 * Groups stateless static helpers into nested classes: list and map checks, RxJava disposal,
 * tinting of view backgrounds and compound drawables, JSON puts, calendar and string conversion,
 * HTML snippet building and rendering, clipboard and intent checks, soft-keyboard control, number
 * and string formatting, text measurement, dp-to-pixel conversion and launching external map
 * navigation. There are no fields, so nothing is shared between calls; each method works on its
 * arguments, Build and the services it looks up from a Context. HtmlUtil runs text through
 * StrUtil.getSaleString so null or "null" renders as empty. Both drawable tinting paths copy a
 * drawable through its ConstantState before tinting.
 */
package com.ixlelix.change.util;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;

import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class Helper {
    /**
     * Null and empty collections are treated the same, and either one makes every check here
     * return false.
     */
    public static class SetUtil {
        public static boolean isListValid(List list) {
            return list != null && !list.isEmpty();
        }

        public static boolean isMapValid(Map map) {
            return map != null && !map.isEmpty();
        }

        /**
         * Returns true when every string of smallerStrings appears in biggerStrings. It copies the
         * bigger list, removes all matches and checks that exactly smallerStrings.size() entries
         * went away. Example: [a,b,c] and [a,b] leave [c], and 1 == 3 - 2, so true. removeAll
         * drops every duplicate, so [a,a,b] and [a,b] leave [], and 0 != 1 gives false.
         */
        public static boolean isStringListContain(List<String> biggerStrings, List<String> smallerStrings) {
            if (isListValid(biggerStrings) && isListValid(smallerStrings)) {
                // A smaller list longer than the bigger one cannot fit inside it, so no copy is
                // made.
                if (biggerStrings.size() < smallerStrings.size()) {
                    return false;
                }
                // Works on a copy so the caller's list stays unchanged.
                List<String> biggerStringCopy = new ArrayList<>(biggerStrings);
                biggerStringCopy.removeAll(smallerStrings);
                return biggerStringCopy.size() == biggerStrings.size() - smallerStrings.size();
            }
            return false;
        }

        /**
         * True when at least one element of smallList equals an element of bigList, because
         * removeAll shrinks the copy only on a match. Example: [a,b] and [c,b] leave [a], and size
         * 1 != 2 gives true.
         */
        public static boolean isStringListHasSamePart(List<String> bigList, List<String> smallList) {
            if (isListValid(bigList) && isListValid(smallList)) {
                List<String> bigListCopy = new ArrayList<>(bigList);
                bigListCopy.removeAll(smallList);
                return bigListCopy.size() != bigList.size();
            }
            return false;
        }
    }

    public static class RxUtil {
        /**
         * A null handle counts as not running, so stopDisposable on null or on an already disposed
         * handle does nothing.
         */
        public static boolean isDisposableRunning(Disposable disposable) {
            return disposable != null && !disposable.isDisposed();
        }

        public static void stopDisposable(Disposable disposable) {
            if (isDisposableRunning(disposable)) {
                disposable.dispose();
            }
        }
    }

    public static class TintUtil {
        public static void setBgTint(View view, int color) {
            view.setBackgroundTintList(ColorStateList.valueOf(color));
        }

        public static void setImageTint(ImageView imageView, int color) {
            imageView.setColorFilter(color);
        }

        /**
         * Direction picks the compound drawable in setCompoundDrawables order: 0 left, 1 top, 2
         * right, any other value bottom. On API 23 and above the direction is ignored and one tint
         * list is applied to all four drawables. Below that, only the chosen slot gets a tinted
         * copy and the other three are passed back as they were.
         */
        @SuppressLint("UseCompatTextViewDrawableApis")
        public static void setTextTint(TextView textView, int direction, int color) {
            Drawable[] drawables = textView.getCompoundDrawables();
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                textView.setCompoundDrawableTintList(ColorStateList.valueOf(color));
            } else if (direction == 0) {
                textView.setCompoundDrawables(tintListDrawable(drawables[0], ColorStateList.valueOf(color)), drawables[1], drawables[2], drawables[3]);
            } else if (direction == 1) {
                textView.setCompoundDrawables(drawables[0], tintListDrawable(drawables[1], ColorStateList.valueOf(color)), drawables[2], drawables[3]);
            } else if (direction == 2) {
                textView.setCompoundDrawables(drawables[0], drawables[1], tintListDrawable(drawables[2], ColorStateList.valueOf(color)), drawables[3]);
            } else {
                textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], tintListDrawable(drawables[3], ColorStateList.valueOf(color)));
            }
        }

        /**
         * Returns null for a missing drawable so an empty slot stays empty. The copy from
         * getTintDrawable is a new instance without the original's bounds, and
         * setCompoundDrawables draws with the drawable's own bounds. So the bounds are saved first
         * and set back on the copy before tinting.
         */
        private static Drawable tintListDrawable(Drawable drawable, ColorStateList tints) {
            if (drawable == null) {
                return null;
            }
            Rect bounds = drawable.copyBounds();
            drawable = getTintDrawable(drawable);
            drawable.setBounds(bounds);
            DrawableCompat.setTintList(drawable, tints);
            return drawable;
        }

        /**
         * Builds a fresh drawable from the shared ConstantState when there is one, then wraps and
         * mutates it. The tint then lands on this copy only, not on other drawables loaded from
         * the same resource.
         */
        private static Drawable getTintDrawable(@NonNull Drawable drawable) {
            final Drawable.ConstantState state = drawable.getConstantState();
            return DrawableCompat.wrap(state == null ? drawable : state.newDrawable()).mutate();
        }
    }

    public static class JsonUtil {
        /**
         * Swallows JSONException, which org.json throws for a null key or a NaN or infinite
         * number. In that case the put does not happen and only a stack trace is printed.
         */
        public static void putValueToJsonObject(JSONObject jsonObject, String key, Object value) {
            try {
                jsonObject.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Formats in the calendar's own time zone rather than the device default, so the text shows
     * the calendar's wall-clock time. A null calendar gives an empty string. An invalid pattern
     * makes SimpleDateFormat throw IllegalArgumentException, which is not caught here.
     */
    @SuppressLint("SimpleDateFormat")
    public static String calToDate(Calendar cal, String format) {
        if (cal == null) { return ""; }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        sdf.setTimeZone(cal.getTimeZone());
        return sdf.format(cal.getTime());
    }

    /**
     * Returns null for null or empty text, and also when parsing fails, since cal is only created
     * after a successful parse. The text is read in the device's default time zone. parse starts
     * at the beginning of the string, so characters left over after the pattern is matched are
     * ignored.
     */
    @SuppressLint("SimpleDateFormat")
    public static Calendar dateToCal(String date, String format) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }

        Calendar cal = null;
        SimpleDateFormat df = new SimpleDateFormat(format);
        try {
            if (!TextUtils.isEmpty(date)) {
                Date d = df.parse(date);
                cal = Calendar.getInstance();
                cal.setTime(d);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return cal;
    }

    public static class HtmlUtil {
        /**
         * Null text or the literal text "null" becomes empty through getSaleString, while the
         * colour string is inserted as given.
         */
        public static String makeHtmlFont(String text, String color) {
            return String.format("<font color=\"%s\">%s</font>", color, StrUtil.getSaleString(text));
        }

        /**
         * Bold nests b inside font; the non-bold path delegates to the two-argument form, so both
         * clean the text the same way.
         */
        public static String makeHtmlFont(String text, String color, boolean bold) {
            if (bold) {
                return String.format("<font color=\"%s\"><b>%s</b></font>", color,
                    StrUtil.getSaleString(text));
            } else {
                return makeHtmlFont(text, color);
            }
        }

        /**
         * Unlike the other builders, the text does not go through getSaleString, so a null text or
         * url is concatenated as the word null.
         */
        public static String makeHtmlA(String text, String url) {
            return "<a href=\"" + url + "\">" + text + "</a>";
        }

        /**
         * When bold is false the text comes back unchanged, including null, so this path does no
         * null-to-empty conversion.
         */
        public static String makeHtmlB(String text, boolean bold) {
            if (bold) {
                return String.format("<b>%s</b>", StrUtil.getSaleString(text));
            } else {
                return text;
            }
        }

        public static String makeHtmlSrc(String src) {
            return String.format("<img src=\"%s\"/>", src);
        }

        /**
         * Raw newlines become br tags before parsing because HTML rendering treats them as plain
         * whitespace. API 24 and above use compact mode, which separates block elements with
         * single line breaks; older versions use the one-argument fromHtml.
         */
        public static void fromHtml(TextView textView, String source) {
            if (source == null) {
                source = "";
            }
            if (!TextUtils.isEmpty(source) && source.contains("\n")) {
                source = source.replace("\n", "<br/>");
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView.setText(Html.fromHtml(source, Html.FROM_HTML_MODE_COMPACT));
            } else {
                textView.setText(Html.fromHtml(source));
            }
        }
    }

    public static class AndroidUtil {
        /**
         * A null intent or context gives false. Otherwise the result is true only if the package
         * manager resolves the intent to some activity, which lets the check guard a later
         * startActivity.
         */
        public static boolean isIntentAvailable(Context context, Intent intent) {
            return intent != null && context != null
                && intent.resolveActivity(context.getPackageManager()) != null;
        }

        public static void copyToClipboard(Context context, String text) {
            copyToClipboard(context, text, null);
        }

        /**
         * Replaces the current primary clip with plain text; a null label falls back to the fixed
         * string "label".
         */
        public static void copyToClipboard(Context context, String text, String label) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(label == null ? "label" : label, text);
            clipboard.setPrimaryClip(clip);
        }
    }

    public static class System {
        /**
         * Hides the keyboard using the window token of whichever view currently has focus in the
         * window. Nothing happens when there is no window, no focused view or no token.
         * Exceptions, such as one from the service lookup, are printed and swallowed.
         */
        public static void hideFromWindow(final Context mContext,Window window) {
            try {
                InputMethodManager imm = (InputMethodManager) mContext
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (window != null) {
                    View view = window.getCurrentFocus();
                    if ( view != null ) {
                        IBinder binder = view.getWindowToken();
                        if (binder != null) {
                            imm.hideSoftInputFromWindow(binder,
                                    0);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        public static void hideInputMethod(final Context mContext,
                                           final View view) {
            // Any exception, such as from a null view or context, is caught and printed rather
            // than passed to the caller.
            try {
                InputMethodManager imm = (InputMethodManager) mContext
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.isActive();

                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void showInputMethod(final Context mContext,
                final View view) {
            // The request runs once, 300 ms later, on the Timer's own background thread. The timer
            // is cancelled after that single run so its thread ends. Both showSoftInput with
            // SHOW_FORCED and toggleSoftInput are issued, and failures are printed and swallowed.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        InputMethodManager imm = (InputMethodManager) mContext
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                                InputMethodManager.HIDE_IMPLICIT_ONLY);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    timer.cancel();
                }
            }, 300);
        }
    }

    public static class StrUtil {

        /**
         * Returns def for null or empty text and for text that Double.parseDouble rejects.
         * Example: "1.5" gives 1.5 and "abc" gives def. parseDouble accepts surrounding
         * whitespace.
         */
        public static double toDouble(String s,double def ){
            if(TextUtils.isEmpty(s)){
                return def;
            }
            try{
                def = Double.parseDouble(s);
            }catch (NumberFormatException e){
                e.printStackTrace();
            }
            return def;
        }

        public static String getAmount(float value) {
            return getAmount(value, 2, "0");
        }

        /**
         * Zero and negative values return def. Positive values with a fractional part are
         * formatted to precision digits using the default locale's decimal separator, and whole
         * values print with no decimals. Example with precision 2: 12.5f gives "12.50" and 12.0f
         * gives "12".
         */
        public static String getAmount(float value, int precision, String def) {
            if (value <= 0) {
                // 小于等于0的不显示
                return def;
            } else {
                int myInt = (int) value;
                float myFloat = value - myInt;
                if (myFloat > 0) {
                    return String.format("%." + precision + "f", value);
                } else {
                    return String.valueOf(myInt);
                }
            }
        }

        public static String getAmountSigned(float value) {
            return getAmountSigned(value, 2);
        }

        /**
         * Like getAmount, but it keeps the sign and returns "0" for zero. For negatives the int
         * cast truncates toward zero, so the fractional part is negative. Example: -3.5f gives
         * myInt -3, myFloat -0.5 and output "-3.50", while -3.0f gives "-3".
         */
        public static String getAmountSigned(float value, int precision) {
            if (value == 0) {
                return "0";
            } else if (value > 0) {
                int myInt = (int) value;
                float myFloat = value - myInt;
                if (myFloat > 0) {
                    return String.format("%." + precision + "f", value);
                } else {
                    return String.valueOf(myInt);
                }
            } else {
                int myInt = (int) value;
                float myFloat = value - myInt;
                if (myFloat < 0) {
                    return String.format("%." + precision + "f", value);
                } else {
                    return String.valueOf(myInt);
                }
            }
        }

        /**
         * A null boxed value is shown as "0".
         */
        public static String doubleToStr(Double value) {
            if (value == null) {
                return "0";
            }
            return doubleToStr(value.doubleValue());
        }

        /**
         * Values within 0.000001 of their truncated long print as that integer, so 4.0000001 gives
         * "4". Other values are floored to one decimal, then trailing zeros and a dangling point
         * are stripped. Examples: 2.37 becomes 2.3 and "2.3"; 2.04 becomes 2.0, then "2.0", "2."
         * and "2". Flooring moves negatives down, so -2.37 becomes -2.4.
         */
        public static String doubleToStr(double value) {
            if (Math.abs(value - (long) value) > 0.000001) {
                // 保留一位小数（向下取整），并去除多余的0
                value = Math.floor(value * 10) / 10;
                return String.format("%.1f", value).replaceAll("0+$", "").replaceAll("\\.$", "");
            } else {
                return String.valueOf((long) value);
            }
        }

        /**
         * Same rules as the float overload: non-positive values give def, fractional values use
         * precision digits and whole values print as an int.
         */
        public static String getAmount(double value, int precision, String def) {
            if (value <= 0) {
                // 小于等于0的不显示
                return def;
            } else {
                int myInt = (int) value;
                double myFloat = value - (float) myInt;
                if (myFloat > 0) {
                    return String.format("%." + precision + "f", value);
                } else {
                    return String.valueOf(myInt);
                }
            }
        }

        /**
         * Same sign handling as the float overload: zero gives "0", and negatives keep a negative
         * fractional part after the truncating cast.
         */
        public static String getAmountSigned(double value, int precision) {
            if (value == 0) {
                return "0";
            } else if (value > 0) {
                int myInt = (int) value;
                double myFloat = value - (float) myInt;
                if (myFloat > 0) {
                    return String.format("%." + precision + "f", value);
                } else {
                    return String.valueOf(myInt);
                }
            } else {
                int myInt = (int) value;
                double myFloat = value - (float) myInt;
                if (myFloat < 0) {
                    return String.format("%." + precision + "f", value);
                } else {
                    return String.valueOf(myInt);
                }
            }
        }

        public static String getSaleString(String string) {
            return getSaleString(string, "");
        }

        /**
         * Null, empty and the literal text "null" in any letter case count as missing and give the
         * default. Any other text, including whitespace-only text, is returned untouched.
         */
        public static String getSaleString(String string, String defaultString) {
            if (TextUtils.isEmpty(string) || "null".equalsIgnoreCase(string)) {
                return defaultString;
            } else {
                return string;
            }
        }

        /**
         * Null and empty strings are returned as they are, so null stays null.
         */
        public static String trim(String string) {
            if (!TextUtils.isEmpty(string)) {
                string = string.trim();
            }
            return string;
        }

        /**
         * Removes only the space character; tabs, line breaks and other whitespace stay.
         */
        public static String trimAll(String string) {
            if (!TextUtils.isEmpty(string)) {
                string = string.replace(" ", "");
            }
            return string;
        }
    }

    public static class ViewUtil {
        public static float getTextWidth(String text, Paint paint) {
            return paint.measureText(text);
        }

        /**
         * Measures the tight box around the actual glyphs, so the result depends on the
         * characters: text with descenders is taller than text without them. An empty string gives
         * 0.
         */
        public static float getTextHeight(String text, Paint paint) {
            Rect rect = new Rect();
            paint.getTextBounds(text, 0, text.length(), rect);
            return rect.height();
        }
    }

    /**
     * Display.getSize may leave out system decorations, so this is the usable width in pixels, not
     * necessarily the physical width.
     */
    public static int getScreenWidth(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point	=	new Point();
        display.getSize(point);
        return	point.x;
    }

    /**
     * 根据屏幕密度从dp转像素
     * @param context       上下文
     * @param dip           dp值
     * @return              像素值(int)
     */
    public static int dpToPx(Context context, int dip) {
        // Scales by densityDpi / 160, the baseline density, and adds 0.5 before the int cast so
        // positive results round to the nearest pixel. Example: at 420 dpi, 3 dp gives 7.875 + 0.5
        // = 8.375, so 8. For negative input the cast truncates toward zero instead.
        int dpi = context.getResources().getDisplayMetrics().densityDpi;
        return (int)((dpi / 160f) * dip + 0.5f);
    }
    public static int dpToPx(Context context, float dip)
    {
        // Same conversion for fractional dp values.
        int dpi = context.getResources().getDisplayMetrics().densityDpi;
        return (int)((dpi / 160f) * dip + 0.5f);
    }

    /**
     * On API 23 and above every compound drawable is tinted. Below that, only the left drawable is
     * tinted and the top, right and bottom drawables are cleared. The left drawable must be
     * non-null there, since it goes straight into the non-null tinting path.
     */
    @SuppressLint("UseCompatTextViewDrawableApis")
    public static void setTexViewLeftTint(TextView textView, int color) {
        if ( android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M ){
            textView.setCompoundDrawableTintList(ColorStateList.valueOf(color));
        }else{
            textView.setCompoundDrawables(tintListDrawable(textView.getCompoundDrawables()[0], ColorStateList.valueOf(color)), null, null, null);
        }
    }

    /**
     * Tints a mutated copy from getCanTintDrawable, leaving the passed drawable and others that
     * share its state untinted.
     */
    private static Drawable tintListDrawable(@NonNull Drawable drawable, ColorStateList tints) {
        drawable = getCanTintDrawable(drawable);
        DrawableCompat.setTintList(drawable, tints);
        return drawable;
    }

    /**
     * Same copy, wrap and mutate step as TintUtil.getTintDrawable.
     */
    @NonNull
    private static Drawable getCanTintDrawable(@NonNull Drawable drawable) {
        final Drawable.ConstantState state = drawable.getConstantState();
        return DrawableCompat.wrap(state == null ? drawable : state.newDrawable()).mutate();
    }


    public static class MapUtil{

        /**
         * Builds an intent: URI that targets a fixed map package, with a fixed origin label and
         * the destination name and coordinates, then starts it. The latlng part puts lat before
         * lng, although the parameters come as lng, lat. Returns true only when nothing throws. A
         * URI parse failure or a missing app (ActivityNotFoundException) gives false.
         */
        public static boolean jumpBaiduNavigation(Context context, String lng, String lat, String address)
        {
            try
            {
                String stringUri = "intent://map/direction?origin="+ "我的位置"
                        +"&destination=name:"+address+"|latlng:"+lat+","+lng+"&mode=driving&src="+context.getPackageName()
                        +"#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end";
                Intent intent = Intent.getIntent(stringUri);
                context.startActivity(intent);
                return true;
            }
            catch (Exception e)
            {
                e.printStackTrace();
                return false;
            }
        }
        /**
         * Sends a VIEW intent with a route URI whose source coordinates are empty and whose
         * destination is lat, lng and address. dev, m and t are fixed values. setPackage limits
         * the intent to one package, so if that package is absent startActivity throws and the
         * method returns false.
         */
        public static boolean jumpGaodeNavigation(Context context, String lng, String lat, String address) {
            try{
                String stringUri = "androidamap://route?" +
                        "sourceApplication=" + context.getPackageName() +
                        "&slat=" + "&slon=" +
                        "&sname=" + "我的位置" +
                        "&dlat=" + lat +
                        "&dlon=" + lng +
                        "&dname=" + address +
                        "&dev=" + 0 +
                        "&m=" + 0 +
                        "&t=" + 2;

                Intent intent = new Intent("android.intent.action.VIEW",
                        Uri.parse(stringUri));
                intent.setPackage("com.autonavi.minimap");
                context.startActivity(intent);
                return true;
            }catch (Exception e){
                e.printStackTrace();
                return false;
            }
        }
    }
}
