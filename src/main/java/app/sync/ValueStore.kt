package app.sync

import java.util.concurrent.atomic.AtomicReference
import settings.StoredValue

/**
 * Keeps the latest value read from the app's preferences (EventCollector kind 3 sets it).
 */
class ValueStore {
    val latest = AtomicReference<StoredValue>()
}
