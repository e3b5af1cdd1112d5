package com.ixlelix.change.base;

import com.ixlelix.change.ui.activity.base.BaseDialogFragment;

/**
 * Base of the exercise dialogs: the app's dialog-fragment base under the name these dialogs import.
 */
public class BaseDialog extends BaseDialogFragment {
}
