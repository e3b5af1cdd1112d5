/*
 * Passes length, type and bytes through from a wrapped body and reports the cumulative bytes read
 * to a ProgressListener on every read. source() builds one buffered, counting source on its first
 * call and reuses it, so bytes are counted once no matter how often it is called. setFileRange
 * must run before that first call, because the counter takes its starting value then.
 */
package com.ixlelix.change.network.ok;

import androidx.annotation.Nullable;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody{

    final String logTag = this.getClass().getSimpleName();
    ResponseBody         wrappedBody;
    ProgressListener     progressListener;
    String               requestId;
    BufferedSource       bufferedSource;
    long fileRange = 0;

    public ProgressResponseBody(ResponseBody resBody, String reqId , ProgressListener progressListener){

        this.wrappedBody = resBody;
        this.requestId = reqId;
        this.progressListener = progressListener;

    }

    Source wrapWithProgress(Source source , final long contentLength){
        return new ForwardingSource(source){
            // Starts at fileRange, so a resume from byte 1000 reports 1500 after 500 bytes; the
            // total stays the body's contentLength, which is -1 when unknown.
            long totalRead = fileRange;
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {

                long readCount = super.read(sink, byteCount);

                // At end of stream read returns -1 and adds nothing, yet the listener is still
                // called once more with the same count.
                totalRead += readCount == -1 ? 0 : readCount;
                progressListener.onProgress(requestId , totalRead , contentLength);

                return readCount;
            }
        };
    }

    @Override
    public long contentLength() {
        return wrappedBody.contentLength();
    }

    @Nullable
    @Override
    public MediaType contentType() {
        return wrappedBody.contentType();
    }

    public ProgressResponseBody setFileRange(long fileRange) {
        this.fileRange = fileRange;
        return this;
    }

    @Override
    public BufferedSource source() {

        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapWithProgress(wrappedBody.source() , contentLength()));
        }

        return bufferedSource;
    }
}
