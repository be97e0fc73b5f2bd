/*
 * Feeds AbstractRandom's draws from the java.util.Random that getRandom returns.
 */
package app.util.random;

import java.util.Random;

/**
 * Implementation of {@link AbstractRandom} that delegates to a {@link java.util.Random}.
 */
public abstract class PlatformRandom extends AbstractRandom {

    public abstract Random getRandom();

    @Override
    public int nextBits(int bitCount) {
        // The shift keeps the top bitCount bits. With bitCount 0, Java shifts by 32 mod 32 = 0,
        // and the mask, which is zero only then, forces 0.
        return (getRandom().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    @Override
    public int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public int nextInt(int bound) {
        return getRandom().nextInt(bound);
    }
}
