// Shim: Kotlin's EmptySet under its renamed name (Java: Kotlin sources may not declare in the
// kotlin package); a is the one empty set.
package kotlin.collections;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public final class L_2 extends AbstractSet<Object> {
    public static final L_2 a = new L_2();

    private L_2() {
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
