// Stand-in for the unserved PersistentCookieJar library: only the members this app calls.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Cookie;

/**
 * In-memory cookies, one per name, domain, path, secure flag and host-only flag; a newer cookie
 * replaces the older one with the same identity.
 */
public class SetCookieCache implements Iterable<Cookie> {

    private final Map<String, Cookie> mCookies = new LinkedHashMap<>();

    private static String identity(Cookie cookie) {
        return cookie.name() + '|' + cookie.domain() + '|' + cookie.path()
                + '|' + cookie.secure() + '|' + cookie.hostOnly();
    }

    public void addAll(Collection<Cookie> cookies) {
        for (Cookie cookie : cookies) {
            String key = identity(cookie);
            // Removed first, so the replacement moves to the end (newest last).
            mCookies.remove(key);
            mCookies.put(key, cookie);
        }
    }

    /**
     * Iterates over the cookies; remove() drops the current one.
     */
    @Override
    public Iterator<Cookie> iterator() {
        return mCookies.values().iterator();
    }
}
