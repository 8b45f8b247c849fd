/*
 * Returns true for any Element that is not an ElementNode instance.
 */
package app.combinators

val IsNotElementPredicate =    { first: Element ->
    first !is ElementNode
}
