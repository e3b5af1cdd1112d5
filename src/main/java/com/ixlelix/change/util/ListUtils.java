/*
 * Null-safe emptiness check: a null collection counts as empty.
 */
package com.ixlelix.change.util;

import java.util.Collection;

public class ListUtils {

    public static boolean isEmpty(Collection list) {
        return (null == list || list.size() == 0);
    }
}
