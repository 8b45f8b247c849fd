/*
 * Collects sessionStore's flow into a StateCollector bound to this holder.
 */
package app.account

import core.StateHolder

suspend fun StateHolder.collectSession() {
    sessionStore().collect(StateCollector(this, 3))
}
