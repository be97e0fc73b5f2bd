package app.adloader;

import com.tb.privacyapplock.adpa.AdBeanPA;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders AdBeanPA entries by pa_waa, highest first.
 */
public final class AdPriorityComparator implements Comparator<AdBeanPA> {
    @Override
    public final int compare(AdBeanPA a, AdBeanPA b) {
        // b's weight is passed before a's, which reverses ascending order.
        return ComparisonsKt.compareValues(b.getPa_waa(), a.getPa_waa());
    }
}
