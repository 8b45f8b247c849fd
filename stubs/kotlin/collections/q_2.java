// Shim: a renamed list class of the kotlin.collections package (Java: Kotlin sources may not
// declare in the kotlin package); a plain growable list.
package kotlin.collections;

public class q_2<E> extends java.util.ArrayList<E> {
}
