// The selection rules of the goods spec tags (one or two levels).
package com.ixlelix.change.ui.view.goodsSpecs;

/**
 * Selection logic behind the spec tags of a goods: a tap on a colour (first level) or size
 * (second level) tag answers whether it is now chosen, unchosen, or could not be chosen.
 */
public abstract class SpecsFactory<T> {

    /** CLICK: the tag became chosen; UNCLICK: it was chosen and is not any more; BAN: it is disabled. */
    public enum ClickStatus {
        CLICK, UNCLICK, BAN
    }

    public abstract T getClickObject();

    public abstract ClickStatus onColorTagClick(int position);

    public abstract ClickStatus onSizeTagClick(int position);
}
