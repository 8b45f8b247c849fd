/*
 * Pairs a predicate with a factory, exposing the factory cast to Lambda as element.
 */
package app.combinators

import app.functional.Lambda2
import kotlin.jvm.internal.Lambda

internal class ElementNode(
    val predicate: Function1<*, *>,
    factory: Lambda2,
) : Element {
    val element: Lambda<*> = factory as Lambda<*>
}
