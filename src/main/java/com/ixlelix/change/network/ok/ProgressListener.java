/*
 * Receives a task's bytes read so far and its expected total.
 */
package com.ixlelix.change.network.ok;

public interface ProgressListener{
    void onProgress(String taskId,long progress, long total);
}
