/*
 * Pairs an untyped target with a kind, both exposed as fields.
 */
package listeners

class ResultListener(@JvmField val target: Any?, @JvmField val kind: Int)
