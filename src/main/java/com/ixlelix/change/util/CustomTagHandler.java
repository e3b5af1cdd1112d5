/*
 * Turns custom ispan and idiv tags into text spans that carry color, size and weight. For each tag
 * the handler is given, processAttributes copies the parser's current attributes into the shared
 * attributes map. An opening custom tag then records the output length and a copy of those
 * attributes on two parallel stacks. The matching closing tag pops both and applies spans from the
 * recorded start to the current end of the text. Tags must nest properly, because each close pops
 * the most recent open.
 */
package com.ixlelix.change.util;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

import org.xml.sax.XMLReader;

public class CustomTagHandler implements Html.TagHandler {

    private final String TAG = "CustomTagHandler";
    // 保存开始索引，存储html标签的首坐标
    private int startIndex = 0;

    // 保存标签属性
    private final HashMap<String, String> attributes = new HashMap<>();

    // 嵌套标签各自的起始位置和属性
    private final ArrayDeque<Integer> startIndexStack = new ArrayDeque<>();
    private final ArrayDeque<HashMap<String, String>> attributesStack = new ArrayDeque<>();

    /**
     * Text colors that reductionFontColor restores when a color value cannot be parsed; may be
     * null, in which case a fixed color is used instead.
     */
    private ColorStateList mOriginColors;

    /**
     * @param originColors 未处理的字体颜色
     */
    public CustomTagHandler(ColorStateList originColors) {
        mOriginColors = originColors;
    }

    /**
     * Applies a style string such as "color:#FF0000; font-size:14px; font-weight:bold" to the
     * range from startIndex to stopIndex. Entries are split on ';' and then on ':', and only pairs
     * of exactly two parts are kept. So an entry without a colon is skipped, a value that itself
     * contains a colon is dropped, and for a repeated property the last one wins.
     */
    private void analysisStyle(int startIndex, int stopIndex, Editable editable, String styleStr) {
        String[] styleAttrArr = styleStr.split(";");
        Map<String, String> attrMap = new HashMap<>();
        for (String styleAttr : styleAttrArr) {
            String[] arr = styleAttr.split(":");
            if (arr.length == 2) {
                attrMap.put(arr[0].trim(), arr[1].trim());
            }
        }
        String color = attrMap.get("color");
        String fontSize = attrMap.get("font-size");
        if (!TextUtils.isEmpty(fontSize)) {
            // For example, "14px" becomes "14". A value that is not a number, such as one with
            // another unit, adds no size span.
            fontSize = fontSize.split("px")[0]; // fixme 这里写死了字体大小只能是px
        }
        if (!TextUtils.isEmpty(color)) {
            // A value like "@name" looks up a platform color resource of that name in the android
            // package; an id of 0 means there is no such resource, and no color span is added.
            if (color.startsWith("@")) {
                int colorRes = Resources.getSystem().getIdentifier(color.substring(1), "color", "android");
                if (colorRes != 0) {
                    editable.setSpan(new ForegroundColorSpan(Resources.getSystem().getColor(colorRes)), startIndex, stopIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                // Color.parseColor accepts hex forms and a fixed set of color names and throws on
                // anything else; the catch then restores the original text color over the range
                // rather than leaving it unset.
                try {
                    // 字符串颜色值
                    int colorA = Color.parseColor(color);
                    editable.setSpan(new ForegroundColorSpan(colorA), startIndex, stopIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception e) {
                    e.printStackTrace();
                    reductionFontColor(startIndex, stopIndex, editable);
                }
            }
        }

        if (!TextUtils.isEmpty(fontSize)) {
            try {
                // For "14.6px" the number is 14.6, rounded to 15, and that whole number goes
                // through DisplayUtil.dp2px to give the pixel size of the span.
                int sp = DisplayUtil.dp2px(Math.round(Float.parseFloat(fontSize)));
                editable.setSpan(new AbsoluteSizeSpan(sp), startIndex, stopIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        String fontWeight = attrMap.get("font-weight");
        // Only bold or 600, compared case-insensitively, gives a bold span; a missing weight or
        // any other value, such as 700, still adds a normal-style span over the range.
        if (TextUtils.isEmpty(fontWeight) || (!fontWeight.toLowerCase().equals("bold") && !fontWeight.toLowerCase().equals("600"))) {
            editable.setSpan(new StyleSpan(Typeface.NORMAL), startIndex, stopIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else { // font-weight:bold
            editable.setSpan(new StyleSpan(Typeface.BOLD), startIndex, stopIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    // 获取属性
    private void processAttributes(final XMLReader xmlReader) {
        // Reads the private fields of the parser's current element through reflection. Any missing
        // field or failed cast is caught and only printed, leaving the map as it was. Entries are
        // only added here, never removed, and a repeated name overwrites the earlier value.
        try {
            // 利用反射机制访问私有变量
            Field elementField = xmlReader.getClass().getDeclaredField("theNewElement");
            elementField.setAccessible(true);
            Object element = elementField.get(xmlReader);
            if (element != null) {
                Field attsField = element.getClass().getDeclaredField("theAtts");
                attsField.setAccessible(true);
                Object atts = attsField.get(element);
                Field dataField = atts.getClass().getDeclaredField("data");
                dataField.setAccessible(true);
                String[] data = (String[]) dataField.get(atts);
                Field lengthField = atts.getClass().getDeclaredField("length");
                lengthField.setAccessible(true);
                int len = (Integer) lengthField.get(atts);
                // data数组中每个属性占五个元素，索引i*5+1为属性名，索引i*5+4为属性值
                for (int i = 0; i < len; i++)
                    attributes.put(data[i * 5 + 1], data[i * 5 + 4]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 回归到初始颜色
     */
    private void reductionFontColor(int startIndex, int stopIndex, Editable editable) {
        // With original colors, a TextAppearanceSpan with no family and size 0 sets the text color
        // back to that list; without them a fixed opaque color is applied.
        if (mOriginColors != null) {
            editable.setSpan(new TextAppearanceSpan(null, Typeface.NORMAL, 0, mOriginColors, null), startIndex, stopIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            editable.setSpan(new ForegroundColorSpan(0xFF2B2B2B), startIndex, stopIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Closes the most recent open custom tag: its start index and attributes are popped, replacing
     * whatever processAttributes read for the closing tag. With an empty stack, as for a close
     * without an open, the last startIndex and the current map are used.
     */
    public void endSpan(Editable output) {
        if (!startIndexStack.isEmpty()) {
            startIndex = startIndexStack.pop();
            attributes.clear();
            attributes.putAll(attributesStack.pop());
        }
        // 获取当前标签的结尾索引
        int endIndex = output.length();
        // 处理标签的color、size和style属性
        String colorStr = attributes.get("color"); // 获取HTML标签中color属性的值（如果有的话）
        String fontSize = attributes.get("size");
        String style = attributes.get("style");

        // Style spans are set first and the color and size attributes afterwards, over the same
        // range, so both sources can add spans of the same kind.
        if (!TextUtils.isEmpty(style)) {
            analysisStyle(startIndex, endIndex, output, style);
        }

        if (!TextUtils.isEmpty(fontSize)) {
            fontSize = fontSize.split("px")[0]; // fixme 这里写死了字体大小只能是px
        }

        if (!TextUtils.isEmpty(colorStr)) {
            if (colorStr.startsWith("@")) {
                int colorRes = Resources.getSystem().getIdentifier(colorStr.substring(1), "color", "android");
                if (colorRes != 0) {
                    output.setSpan(new ForegroundColorSpan(Resources.getSystem().getColor(colorRes)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                try {
                    // 设置字符颜色，解析失败时回归到初始颜色
                    int colorA = Color.parseColor(colorStr);
                    output.setSpan(new ForegroundColorSpan(colorA), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception e) {
                    e.printStackTrace();
                    reductionFontColor(startIndex, endIndex, output);
                }
            }
        }
        // The size attribute is handled like font-size: "16px" becomes 16, is rounded and passed
        // through DisplayUtil.dp2px, and a value that does not parse adds no span.
        if (!TextUtils.isEmpty(fontSize)) {
            try {
                int sp = DisplayUtil.dp2px(Math.round(Float.parseFloat(fontSize)));
                output.setSpan(new AbsoluteSizeSpan(sp), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Html calls this for tags it does not handle itself, once on open and once on close.
     * Attributes are read for every such tag, but only ispan and idiv, in any letter case, start
     * or end a span. Other tags leave their attributes in the map until the next custom tag clears
     * it.
     */
    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        processAttributes(xmlReader);

        if (tag.equalsIgnoreCase("ispan") || tag.equalsIgnoreCase("idiv")) {
            if (opening) {
                startSpan(output); // 开始标签
            } else {
                endSpan(output); // 结束标签
                // Clearing here keeps the closed tag's attributes out of the copy that the next
                // opening tag pushes.
                attributes.clear(); // 结束span ，清除所有属性
            }
        }
    }

    /**
     * Must run after processAttributes has read the opening tag, since the copy pushed here is
     * what endSpan later applies. Clearing afterwards means a nested tag starts from an empty map.
     */
    public void startSpan(Editable output) {
        // The position and attributes of each opening custom tag are kept on a stack, so a
        // nested tag does not overwrite those of the tag around it.
        startIndex = output.length(); // 记录标签的起始位置
        startIndexStack.push(startIndex);
        attributesStack.push(new HashMap<>(attributes));
        attributes.clear();
    }
}
