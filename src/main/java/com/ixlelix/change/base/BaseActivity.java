package com.ixlelix.change.base;

/**
 * Base of the exercise and fitness screens: the app's common activity base under the name these
 * screens import.
 */
public class BaseActivity extends com.ixlelix.change.ui.activity.base.BaseActivity {
}
