/*
 * Declares an empty class that carries only the BindingBuildInfo annotation.
 */
package com.ixlelix.change;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo()
public class DataBindingTriggerClass {
}
