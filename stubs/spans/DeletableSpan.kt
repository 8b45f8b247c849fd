// Shim: the renamed name of emoji2's EmojiSpan, the span deleted as a whole.
package spans

typealias DeletableSpan = androidx.emoji2.text.EmojiSpan
