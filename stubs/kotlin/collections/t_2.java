// Shim: a renamed arrays facade of the kotlin.collections package (Java: Kotlin sources may not
// declare in the kotlin package); k(from, array, to) is copyOfRange(array, from, to).
package kotlin.collections;

public final class t_2 {
    public static byte[] k(int fromIndex, byte[] array, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }
}
