/*
 * Callback receiving the readiness flag that InteropLibTrackingData broadcasts to its listeners.
 */
package com.zenravo.interop.trackingdata

interface InteropBridgeTrackingDataInterface {
    fun onIsMemoryMappedTrackingMessageReady(isReady: Boolean)
}
