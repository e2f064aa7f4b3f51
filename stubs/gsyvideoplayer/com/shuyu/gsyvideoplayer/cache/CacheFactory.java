// Stand-in for GSYVideoPlayer's CacheFactory: remembers the chosen cache manager class (nothing is cached).
package com.shuyu.gsyvideoplayer.cache;

public class CacheFactory {
    private static Class<?> cacheManager;

    public static void setCacheManager(Class<?> managerClass) {
        cacheManager = managerClass;
    }
}
