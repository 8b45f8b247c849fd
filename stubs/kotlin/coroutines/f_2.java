// Shim: a renamed interface of the kotlin.coroutines package with no member the code names
// (Java: Kotlin sources may not declare in the kotlin package).
package kotlin.coroutines;

public interface f_2 {
}
