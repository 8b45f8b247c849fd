// Shim: the renamed name of Compose's LazyListScope (the receiver LazyColumn hands its content).
// addItems is items(count, key, contentType, itemContent) and addSingle is item() with the
// default key and content type; each content is a composable lambda object (ComposableLambda).
package app.lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

typealias LazyListBuilder = LazyListScope

fun LazyListBuilder.addItems(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, content: Any) =
    items(count, key, contentType) { index -> asType<(LazyItemScope, Int, Composer, Int) -> Unit>(content)(this, index, currentComposer, 0) }

fun LazyListBuilder.addSingle(content: Any) =
    item { asType<(LazyItemScope, Composer, Int) -> Unit>(content)(this, currentComposer, 0) }

// Unchecked: Kotlin's own cast to a function type checks the arity, and a ComposableLambda
// reports 2 whatever its parameters.
@Suppress("UNCHECKED_CAST")
private fun <T> asType(value: Any): T = value as T
