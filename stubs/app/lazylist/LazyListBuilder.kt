// Shim: the renamed name of Compose's LazyListScope (the receiver LazyColumn hands its content).
// addItems is items(count, key, contentType, itemContent) and addSingle is item() with the
// default key and content type; each content is a composable lambda object (ComposableLambda).
package app.lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

typealias LazyListBuilder = LazyListScope

@Suppress("UNCHECKED_CAST")
fun LazyListBuilder.addItems(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, content: Any) =
    items(count, key, contentType) { index -> (content as (LazyItemScope, Int, Composer, Int) -> Unit)(this, index, currentComposer, 0) }

@Suppress("UNCHECKED_CAST")
fun LazyListBuilder.addSingle(content: Any) =
    item { (content as (LazyItemScope, Composer, Int) -> Unit)(this, currentComposer, 0) }
