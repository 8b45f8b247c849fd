package fragments

/**
 * A started request for an activity result: the fragment that made it (who) and its request code.
 */
class PendingRequest(@JvmField val who: String, @JvmField val requestCode: Int)
