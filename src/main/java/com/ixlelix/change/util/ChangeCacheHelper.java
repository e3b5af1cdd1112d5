// In-memory keyed cache whose entries time out after the given milliseconds.
package com.ixlelix.change.util;

import java.util.HashMap;
import java.util.Map;

public class ChangeCacheHelper {

    private final Map<String, CacheData> cache = new HashMap<>();

    /** A timeout of 0 or less makes the entry stale at once (its value is still kept). */
    public synchronized void put(String key, Object obj, long timeoutMillis) {
        cache.put(key, new CacheData(obj, System.currentTimeMillis() + timeoutMillis));
    }

    public synchronized CacheData get(String key) {
        return cache.get(key);
    }

    public synchronized void clear() {
        cache.clear();
    }

    public static class CacheData {
        private final Object obj;
        private final long expireAt;

        CacheData(Object obj, long expireAt) {
            this.obj = obj;
            this.expireAt = expireAt;
        }

        public Object getObj() {
            return obj;
        }

        public boolean isTimeout() {
            return System.currentTimeMillis() >= expireAt;
        }
    }
}
