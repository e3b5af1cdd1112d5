/*
 * Holds the exact URL strings NativeRouter matches to open native screens.
 */
package com.ixlelix.change.h5.bridge;

/**
 * H5 内使用的自定义 scheme。
 */
public final class NativeScheme {

    public static final String PERMISSION_MANAGE = "change://permission_manage";

    private NativeScheme() {
    }
}
