/*
 * Callback contract through which a fragment passes an int array to whatever implements it.
 */
package com.ixlelix.change.ui.fragment.impl;

import androidx.fragment.app.Fragment;

public interface Frag2ActivImp {
    void postData(Fragment fragment, int[] str);
}
