/*
 * Recycles DownloadMessage objects through a static pool holding up to 20: getMessage takes a
 * pooled message or builds a new one, and recycle clears a message and hands it back.
 */
package com.ixlelix.change.model.setting;

import androidx.core.util.Pools;

import com.ixlelix.change.model.DownloadMessage;

public class DownloadPool {

    static final Pools.Pool<DownloadMessage>
            downloadPool = new Pools.SimplePool<>(20);

    // Recycle code 0 marks a message in use, 1 marks one back in the pool.
    public static DownloadMessage getMessage() {
        DownloadMessage message = downloadPool.acquire();
        if (message == null) {
            message = new DownloadMessage();
        } else {
            message.setRecycleCode((byte) 0);
        }
        return message;
    }


    public static void recycle(DownloadMessage message) {
        // A second recycle with no acquire in between sees code 1 and does nothing, so the pool
        // never holds one message twice.
        if (message.getRecycleCode() == 0) {
            message.clear();
            message.setRecycleCode((byte) 1);
            downloadPool.release(message);
        }
    }

}
