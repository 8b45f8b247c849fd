// Shim: a renamed maps facade of the kotlin.collections package (Java: Kotlin sources may not
// declare in the kotlin package); d is emptyMap.
package kotlin.collections;

public final class T_2 {
    public static K_2 d() {
        return K_2.a;
    }
}
