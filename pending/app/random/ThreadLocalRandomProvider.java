/*
 * Returns the calling thread's ThreadLocalRandom rather than a new generator, so the returned
 * Random should be used only on the thread that requested it.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import app.platform.RandomProvider;

public final class ThreadLocalRandomProvider extends RandomProvider {
    @Override
    public final Random newRandom() {
        ThreadLocalRandom threadLocalRandomCurrent = ThreadLocalRandom.current();
        q8.a_2.q(threadLocalRandomCurrent, "current()");
        return threadLocalRandomCurrent;
    }
}
