/*
 * Rebuilds an OkHttp response around a ProgressResponseBody, so reading the body reports progress
 * under a request id, counting from a start offset. The rebuilt response is held by both a strong
 * and a weak reference. body() reads through the weak reference, and close() closes the response
 * and drops both references, after which body() returns null.
 */
package com.ixlelix.change.network.ok;

import android.text.TextUtils;

import java.lang.ref.WeakReference;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class ProgressResponse {

    WeakReference<Response> responseRef;

    private Response strongResponse;

    public ProgressResponse(Response response, long start, final ProgressListener progressBack) {

        // The id comes from the reqId request header; when that is null or empty, the string form
        // of the request tag is used instead.
        String reqId = response.request().header("reqId");
        if(TextUtils.isEmpty(reqId)){
            reqId = response.request().tag().toString();
        }
        Response.Builder builder = response.newBuilder();
        Response build = builder.body(new ProgressResponseBody(response.body() , reqId , progressBack).setFileRange(start)).build();
        // A strong reference keeps the rebuilt response alive until close() releases it.
        strongResponse = build;
        responseRef = new WeakReference<>(build);


    }

    public ResponseBody body(){
        if(responseRef != null && responseRef.get() != null){
            return responseRef.get().body();
        }else {
            return null;
        }
    }

    /**
     * Exceptions thrown while closing are printed rather than rethrown, so callers never see a
     * close failure.
     */
    public void close(){
        if(responseRef != null){
            try {
                if(responseRef.get() != null){
                    responseRef.get().close();
                }
                responseRef.clear();
                strongResponse = null;
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

}
