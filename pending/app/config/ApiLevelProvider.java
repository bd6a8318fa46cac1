package app.config;

import kotlin.random.Random;

public class ApiLevelProvider extends wd.b_2 {
    @Override
    public final Random defaultPlatformRandom() {
        return isSdkNullOrAtLeast34() ? new kotlin.random.jdk8.PlatformThreadLocalRandom() : new kotlin.random.FallbackThreadLocalRandom();
    }

    /**
     * A null level counts as 34 or above, so fe.a_2 is returned.
     */
    private final boolean isSdkNullOrAtLeast34() {
        Integer num = xd.a_2.a;
        return num == null || num.intValue() >= 34;
    }
}
