// Shim: the renamed name of emoji2's EmojiCompat.MetadataRepoLoaderCallback.
package notifications

import androidx.emoji2.text.EmojiCompat

typealias CreateCallback = EmojiCompat.MetadataRepoLoaderCallback
