// Stand-in for FileCacher (com.kosalgeek.android.caching, not served): the cache manager (no state of its own).
package com.kosalgeek.android.caching;

import android.content.Context;

public class FileCacheManager {
    public FileCacheManager(Context context) {
    }
}
