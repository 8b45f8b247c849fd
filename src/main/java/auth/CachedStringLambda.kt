/*
 * Suspends until DeviceSecurity.fetchString returns, then passes that string back.
 */
package auth

import device.security.DeviceSecurity

suspend fun cachedStringLambda(): String {
    return DeviceSecurity.fetchString()
}
