package com.ixlelix.change.util;

import androidx.core.content.FileProvider;

/**
 * bugly FileProvider
 */
public class BuglyFileProvider extends FileProvider {

}
