// Shim: the renamed name of emoji2's EmojiCompat.MetadataRepoLoader (initialize is its load), so an
// implementer is a loader EmojiCompat can be given.
package component

import androidx.emoji2.text.EmojiCompat
import notifications.CreateCallback

interface Initializer : EmojiCompat.MetadataRepoLoader {
    fun initialize(callback: CreateCallback)

    override fun load(loaderCallback: EmojiCompat.MetadataRepoLoaderCallback) = initialize(loaderCallback)
}
