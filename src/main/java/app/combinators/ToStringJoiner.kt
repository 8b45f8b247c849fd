/*
 * Folds elements into comma-separated text, for example "" then "a" then "a, b".
 */
package app.combinators

val ToStringJoiner= { acc: String, e: Element ->
    if (acc.isEmpty()) e.toString()
    else "$acc, $e"
}
