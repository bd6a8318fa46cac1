/*
 * Picks the Kotlin random source by platform level: the JDK8 thread-local one from API 34 up, and
 * the fallback thread-local one below that.
 */
package app.config;

import kotlin.random.Random;

public class ApiLevelProvider extends wd.b_2 {
    @Override
    public final Random defaultPlatformRandom() {
        return isSdkNullOrAtLeast34() ? new kotlin.random.jdk8.PlatformThreadLocalRandom() : new kotlin.random.FallbackThreadLocalRandom();
    }

    private final boolean isSdkNullOrAtLeast34() {
        Integer num = android.os.Build.VERSION.SDK_INT;
        return num == null || num.intValue() >= 34;
    }
}
