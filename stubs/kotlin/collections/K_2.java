// Shim: Kotlin's EmptyMap under its renamed name (Java: Kotlin sources may not declare in the
// kotlin package); a is the one empty map.
package kotlin.collections;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class K_2 extends AbstractMap<Object, Object> {
    public static final K_2 a = new K_2();

    private K_2() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
