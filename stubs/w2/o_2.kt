// Shim: the renamed name of emoji2's FontRequestEmojiCompatConfig, made from its loader.
package w2

import androidx.emoji2.text.FontRequestEmojiCompatConfig

class o_2(loader: n_2) : FontRequestEmojiCompatConfig(loader.context, loader.request)
