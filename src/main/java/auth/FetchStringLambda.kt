/*
 * Suspends on DeviceSecurity.fetchString and returns its string as the result.
 */
package auth

import device.security.DeviceSecurity

suspend fun fetchStringLambda(): String {
    return DeviceSecurity.fetchString()
}
