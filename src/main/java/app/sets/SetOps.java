package app.sets;

import androidx.fragment.app.z_2;

import java.util.LinkedHashSet;
import java.util.Set;
import base.LockServiceStarter;

/**
 * Set operations.
 */
public final class SetOps extends LockServiceStarter {

    /**
     * Returns a new insertion-ordered set holding all elements of the given set followed by the element.
     */
    public static final <T> Set<T> plus(Set<? extends T> $this$plus, T element) {
        LinkedHashSet<T> result = new LinkedHashSet<T>(z_2.h($this$plus.size() + 1));
        result.addAll($this$plus);
        // If the element is already present, it keeps its earlier position and the result is the
        // same size as the input.
        result.add(element);
        return result;
    }
}
