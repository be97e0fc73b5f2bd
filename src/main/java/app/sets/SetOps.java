package app.sets;

import kotlin.collections.MapsKt;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Set operations.
 */
public final class SetOps {

    /**
     * Returns a new insertion-ordered set holding all elements of the given set followed by the element.
     */
    public static final <T> Set<T> plus(Set<? extends T> set, T element) {
        LinkedHashSet<T> result = new LinkedHashSet<T>(MapsKt.mapCapacity(set.size() + 1));
        result.addAll(set);
        // If the element is already present, it keeps its earlier position and the result is the
        // same size as the input.
        result.add(element);
        return result;
    }
}
