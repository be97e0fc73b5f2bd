// Stand-in for the Google Mobile Ads internal client holder (ads.AdsClientHolder): instance.flagReader reads flags.
package ads;

public final class AdsClientHolder {
    public static final AdsClientHolder instance = new AdsClientHolder();

    public final FlagReader flagReader = new FlagReader();

    /** Reads a flag: no server values here, so its default. */
    public static final class FlagReader {
        public boolean read(AdsFlags.Flag flag) {
            return flag.defaultValue;
        }
    }
}
