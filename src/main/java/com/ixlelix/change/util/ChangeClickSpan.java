/*
 * Clickable text span that passes each click, with the string set through setData, to an
 * overridable two-argument onClick.
 */
package com.ixlelix.change.util;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Span clickListener
 */
public class ChangeClickSpan extends ClickableSpan {
    String clickData;
    public void setData(String data) {
        this.clickData = data;
    }

    @Override
    public void onClick(@NonNull View widget) {
        onClick(widget, clickData);
    }

    /**
     * Does nothing by default; subclasses override it.
     */
    public void onClick(@NonNull View widget, String clickData) {

    }
}
