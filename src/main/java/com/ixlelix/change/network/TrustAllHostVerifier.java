/*
 * Hostname verifier that passes every check to the platform's default HttpsURLConnection verifier
 * and returns its result unchanged.
 */
package com.ixlelix.change.network;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class TrustAllHostVerifier implements HostnameVerifier {
    /**
     * Captured once when the class is initialised, so a default set later is not picked up.
     */
    private static final HostnameVerifier DEFAULT_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return DEFAULT_VERIFIER.verify(hostname, session);
    }
}
