package app.adloader;

import com.tb.privacyapplock.adpa.AdBeanPA;

import java.util.Comparator;

/**
 * Orders AdBeanPA entries by pa_waa, highest first.
 */
public final class AdPriorityComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // b's weight is passed before a's, which reverses ascending order. A non-AdBeanPA element
        // throws ClassCastException.
        return aa.b_2.a(((AdBeanPA) b).getPa_waa(), ((AdBeanPA) a).getPa_waa());
    }
}
