package app.config;

import ee.d;

public class ApiLevelProvider extends wd.b_2 {
    @Override
    public final d b() {
        return isSdkNullOrAtLeast34() ? new fe.a_2() : new ee.b_2();
    }

    /**
     * A null level counts as 34 or above, so fe.a_2 is returned.
     */
    private final boolean isSdkNullOrAtLeast34() {
        Integer num = xd.a_2.a;
        return num == null || num.intValue() >= 34;
    }
}
