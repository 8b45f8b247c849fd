// Shim: a renamed collections facade of the kotlin.collections package (Java: Kotlin sources may
// not declare in the kotlin package); k is listOf over an array.
package kotlin.collections;

import java.util.List;

public final class z_2 {
    public static <T> List<T> k(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
