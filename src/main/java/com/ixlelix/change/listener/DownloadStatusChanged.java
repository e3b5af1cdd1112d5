/*
 * Type built from a downloader DownloadInfo; it declares only that constructor.
 */
package com.ixlelix.change.listener;

import cn.woblog.android.downloader.domain.DownloadInfo;

/**
 * description： 下载状态
 */
public class DownloadStatusChanged {
    public DownloadStatusChanged(DownloadInfo info){

    }
}
