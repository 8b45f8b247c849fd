/*
 * Declares nullable suspending callbacks, five taking a Float and two taking nothing, that an
 * implementer holds for whoever assigns them.
 */
package com.fenvivia.avvy.core.bridge_codegen

interface IFaceTrackingSessionBridge {
    var onSetEyeOffsetValue: (suspend (Float) -> Unit)?
    var onSetMouthOffsetValue: (suspend (Float) -> Unit)?
    var onSetFaceOffsetValue: (suspend (Float) -> Unit)?
    var onSetBodyOffsetValue: (suspend (Float) -> Unit)?
    var onSetBrowOffsetValue: (suspend (Float) -> Unit)?
    var onCalibrateFaceTracking: (suspend () -> Unit)?
    var onSignalIsReady: (suspend () -> Unit)?
}
