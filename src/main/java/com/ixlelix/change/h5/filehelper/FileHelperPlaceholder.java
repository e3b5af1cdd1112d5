/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.ixlelix.change.h5.filehelper;

public final class FileHelperPlaceholder {
}
