// Shim: Compose's Modifier under the package name the modifier combinators use (CombinedModifier,
// ComposedModifier, materialize's predicate, SessionMutex); Element is Modifier.Element and
// BaseCombinator is Modifier.Node.
package app.combinators

typealias Modifier = androidx.compose.ui.Modifier

typealias Element = androidx.compose.ui.Modifier.Element

typealias BaseCombinator = androidx.compose.ui.Modifier.Node
