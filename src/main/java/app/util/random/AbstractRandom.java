/*
 * Defines a random source whose subclasses supply raw bits and ints, and derives a uniform draw
 * over [from, until) from them by masking or by rejection. Default forwards every call to
 * kotlin.random.Random.Default and deserializes back to the same shared instance.
 */
package app.util.random;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AbstractRandom {

    public static final DefaultRandom Default = new DefaultRandom(null);
    
    public static final kotlin.random.Random defaultImpl = kotlin.random.Random.Default;

    public abstract int nextBits(int bitCount);

    public abstract int nextInt();

    public abstract int nextInt(int bound);

    public int nextInt(int from, int until) {
        if (!(until > from)) {
            throw new IllegalArgumentException("Random range is empty: [" + from + ", " + until + ").");
        }

        int size = until - from;
        if (size > 0 || size == Integer.MIN_VALUE) {
            // A power-of-two size needs no rejection: size 8 gives bits 31-28 = 3, so from plus
            // three random bits covers from to from+7; size Integer.MIN_VALUE, a span of 2^31,
            // takes 31 bits.
            if ((-size & size) == size) {
                int bits = 31 - Integer.numberOfLeadingZeros(size);
                return from + nextBits(bits);
            }

            while (true) {
                int rnd = nextInt() >>> 1;
                int mod = rnd % size;
                // The sum overflows negative only when rnd falls in the last, partial block of
                // size values below 2^31; redrawing those keeps every remainder equally likely.
                if (rnd - mod + (size - 1) >= 0) {
                    return from + mod;
                }
            }
        } else {
            // Here the span exceeds 2^31 and size overflowed negative, so whole ints are drawn
            // until one lands inside the range.
            while (true) {
                int rnd = nextInt();
                if (from <= rnd && rnd < until) {
                    return rnd;
                }
            }
        }
    }

    
    public static final class DefaultRandom extends AbstractRandom implements Serializable {
        public DefaultRandom(DefaultConstructorMarker marker) {}

        public DefaultRandom() {}

        @Override
        public int nextBits(int bitCount) {
            return defaultImpl.nextBits(bitCount);
        }
        @Override
        public int nextInt() {
            return defaultImpl.nextInt();
        }
        @Override
        public int nextInt(int bound) {
            return defaultImpl.nextInt(bound);
        }
        @Override
        public int nextInt(int from, int until) {
            return defaultImpl.nextInt(from, until);
        }

        /**
         * Serialization writes the holder instead, whose readResolve hands back
         * AbstractRandom.Default.
         */
        private final Object writeReplace() {
            return DefaultRandomHolder.instance;
        }

        
        public static final class DefaultRandomHolder implements Serializable {
            private static final long serialVersionUID = 0;
            public static final DefaultRandomHolder instance = new DefaultRandomHolder();

            private final Object readResolve() {
                return AbstractRandom.Default;
            }
        }
    }
}
