// Shim: the renamed name of Compose's Composer (the ComposerImpl it hands a composable); its
// members the renamed callers name otherwise are extension functions here: isSkipping is skipping,
// end(true) endNode and end(false) endReplaceGroup, currentCompositionLocalMap() the property.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

typealias ComposerImpl = Composer

fun ComposerImpl.isSkipping(): Boolean = skipping

fun ComposerImpl.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun ComposerImpl.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap
