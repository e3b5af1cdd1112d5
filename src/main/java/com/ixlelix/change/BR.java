// Stands in for the data-binding compiler's BR: the binding-variable ids the *BindingImpl classes and the mapper use.
package com.ixlelix.change;

public class BR {
  public static final int _all = 0;

  public static final int itemClick = 1;

  public static final int itemData = 2;

  public static final int position = 3;

  public static final int viewCLick = 4;

  public static final int viewClick = 5;
}
