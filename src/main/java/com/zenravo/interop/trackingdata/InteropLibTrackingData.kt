/*
 * Holds a process-wide listener list. addListener skips listeners already present by equals, so
 * each one is notified once per send. listeners exposes the same backing list as read-only, so it
 * reflects later adds and clears.
 */
package com.zenravo.interop.trackingdata

object InteropLibTrackingData {
    private val mutableListeners = mutableListOf<InteropBridgeTrackingDataInterface>()
    @JvmStatic
    val listeners: List<InteropBridgeTrackingDataInterface>
        get() = mutableListeners

    @JvmStatic
    fun addListener(listener: InteropBridgeTrackingDataInterface) {
        if(!mutableListeners.contains(listener)){
            mutableListeners.add(listener)
        }
    }

    fun cleanListeners(){
        mutableListeners.clear()
    }

    fun sendIsMemoryMappedTrackingMessageReady(
        isReady: Boolean
    ) {
        listeners.forEach {
            it.onIsMemoryMappedTrackingMessageReady(isReady)
        }
    }
}
