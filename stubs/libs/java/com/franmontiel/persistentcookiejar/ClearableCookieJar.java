// Stand-in for PersistentCookieJar's ClearableCookieJar (com.franmontiel:PersistentCookieJar, not served
// by any registry here): an okhttp CookieJar that can also forget every cookie.
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

/**
 * Lacks the library's clearSession().
 */
public interface ClearableCookieJar extends CookieJar {

    void clear();
}
