/*
 * A comparator that sorts servers by ascending ping delay. Integer.compare yields the sign without
 * subtracting, so large or negative delays cannot overflow.
 */
package app.vpn;

import com.tb.privacyapplock.v.SerBean;

import java.util.Comparator;

/**
 * Orders servers by pingDelay, fastest first.
 */
public final class SerBeanComparator implements Comparator<SerBean> {
    @Override
    public final int compare(SerBean a, SerBean b) {
        return Integer.compare(a.getPingDelay(), b.getPingDelay());
    }
}
