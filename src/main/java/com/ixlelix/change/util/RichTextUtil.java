/*
 * Renders HTML into a TextView, loading images through HtmlImageGetter and handling custom tags
 * with CustomTagHandler, which receives the view's current text colors.
 */
package com.ixlelix.change.util;

import android.os.Build;
import android.text.Html;
import android.widget.TextView;

import com.ixlelix.change.util.image.HtmlImageGetter;

import io.reactivex.annotations.NonNull;

public class RichTextUtil {

    public static TextView fromHtml(@NonNull TextView textView, String html) {
        // Null HTML renders as empty text instead of failing.
        if ( html == null ) html = "";
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ) {
            // FROM_HTML_MODE_COMPACT：html块元素之间使用一个换行符分隔
            // FROM_HTML_MODE_LEGACY：html块元素之间使用两个换行符分隔
            textView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, new HtmlImageGetter(textView), new CustomTagHandler(textView.getTextColors())));
        } else {
            // On older releases this overload behaves like FROM_HTML_MODE_LEGACY, so both branches
            // lay out blocks the same way.
            textView.setText(Html.fromHtml(html, new HtmlImageGetter(textView), new CustomTagHandler(textView.getTextColors())));
        }
        return textView;
    }

}
