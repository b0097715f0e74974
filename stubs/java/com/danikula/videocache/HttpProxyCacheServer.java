package com.danikula.videocache;

import android.content.Context;

/**
 * Stand-in for the AndroidVideoCache library's HttpProxyCacheServer (not served by any registry).
 * It keeps no cache: getProxyUrl hands the original url on, so the player streams it directly.
 */
public class HttpProxyCacheServer {

    private HttpProxyCacheServer() {
    }

    public String getProxyUrl(String url) {
        return url;
    }

    /** This stand-in opens no server, so there is nothing to stop. */
    public void shutdown() {
    }

    public static final class Builder {

        public Builder(Context context) {
        }

        public Builder maxCacheFilesCount(int count) {
            return this;
        }

        public Builder maxCacheSize(long size) {
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer();
        }
    }
}
