/*
 * Bundles a target object with an integer opcode so that one Runnable type can carry many
 * unrelated deferred actions. run() picks a branch by opcode and casts target to the type that
 * branch needs, so a target of the wrong type makes the cast throw. Opcodes 0 through 28 each have
 * their own branch, and every other value falls through to batch dispatch. Several branches clear
 * a scheduled or queued flag on the target before or after their work. Several hold the target's
 * own lock while they read its shared state.
 */
package report.event

import tasks.CameraTask
import report.cache.MetadataCache
import sync.CountDownState
import scan.ScanState
import core.Releasable
import core.RunnableHolder
import view.HoverHost
import view.SemanticsChecker
import video.SurfaceHolderState
import storage.PrefsWriter
import stats.Counter
import camera.AvailabilityCallback
import camera.CameraController
import camera.StateNames
import camera.BatchDispatcher
import sheet.SheetHolder
import selector.SelectorController
import callbacks.Completer
import textfield.IconDelegate
import textfield.DropdownIconDelegate
import provider.ProviderController
import scheduler.PendingWork
import player.SurfaceListener
import reporting.ReportTarget
import work.Callback
import dispatch.Dispatcher
import app.ui.common.UiHelpersKt
import app.util.UtilsKt
import androidx.lifecycle.K_2
import androidx.credentials.exceptions.GetCredentialUnknownException
import com.appsflyer.AFLogger
import com.bugsnag.android.AnrPlugin
import com.bugsnag.android.LaunchCrashTracker
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.common.util.concurrent.AbstractExecutionThreadService
import com.google.common.util.concurrent.ClosingFuture
import com.google.common.util.concurrent.Uninterruptibles
import com.google.common.util.concurrent.i1_2
import com.google.firebase.messaging.C_2
import android.content.SharedPreferences
import android.hardware.camera2.CameraDevice
import android.os.Trace
import android.util.Log
import android.view.MotionEvent
import java.util.ArrayDeque
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import java.util.logging.Level

/**
 * Runs one of several small tasks on [target]; [opcode] selects which one.
 */
class TaskRunnable(val target: Any?, val opcode: Int) : Runnable
{
    override fun run()
    {
        // Declared outside the when so that opcode 0 can fill it under lock and use it after the
        // lock is released. Every other branch leaves it null.
        var map: Map<String, Any?>? = null

        when (opcode)
        {

            28 ->
            {
                val cameraTask = target as CameraTask
                // A cancelled task does nothing. Otherwise checkState is asked to confirm that the
                // camera state is 7 or 6 before an open is attempted.
                if (!cameraTask.cancelled)
                {
                    val callback = cameraTask.callback as AvailabilityCallback
                    val state = callback.camera.state
                    UtilsKt.checkState(state == 7 || state == 6, null)
                    // An available camera gets the forcing open call and any other camera gets the
                    // regular one; both calls pass true.
                    if (callback.isCameraAvailable())
                    {
                        callback.camera.tryForceOpenCamera(true)
                    }
                    else
                    {
                        callback.camera.tryOpenCamera(true)
                    }
                }
            }
            27 -> (target as CameraDevice).close()

            26 ->
            {
                val openCameraConfigAndClose = target as CameraController
                // Both flags are cleared before the state is inspected, so the close, reopen or
                // open calls below run with no config-and-close run marked as running or pending.
                openCameraConfigAndClose.configAndCloseRunning = false
                openCameraConfigAndClose.configAndClosePending = false
                openCameraConfigAndClose.debugLog(
                    "OpenCameraConfigAndClose is done, state: ".plus(StateNames.describe(openCameraConfigAndClose.state)),
                    null)
                // Branches on the state ordinal: 1 or 4 finishes closing, 6 opens again, and every
                // other ordinal is only logged.
                when (StateNames.ordinal(openCameraConfigAndClose.state))
                {
                    1, 4 ->
                    {
                        // Closing is finished only after checkState is asked to confirm that
                        // releaseQueue is empty.
                        UtilsKt.checkState(openCameraConfigAndClose.releaseQueue.isEmpty(), null)
                        openCameraConfigAndClose.finishClose()
                    }
                    6 ->
                    {
                        val errorCode = openCameraConfigAndClose.errorCode
                        // A nonzero errorCode is logged with its description and a reopen is
                        // scheduled through stateCallback. A zero errorCode opens the camera again
                        // directly, passing false.
                        if (errorCode != 0)
                        {
                            openCameraConfigAndClose.debugLog("OpenCameraConfigAndClose in error: ".plus(CameraController.describeError(errorCode)),
                              null)
                            openCameraConfigAndClose.stateCallback.scheduleReopen()
                        }
                        else
                        {
                            openCameraConfigAndClose.tryOpenCamera(false)
                        }
                    }
                    else -> openCameraConfigAndClose.debugLog("OpenCameraConfigAndClose finished while in state: ".plus(StateNames.describe(
                      openCameraConfigAndClose.state)), null)
                }
            }
            25 -> PendingWork.execute(target as PendingWork)
            24 ->
            {
                // Opcodes 24 and 20 both complete the result callback with the same
                // GetCredentialUnknownException, so the pending request ends with an error.
                val callback = (target as ProviderController).resultCallback()
                val e = GetCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.")
                (callback as Completer).onError(e)
            }
            23 -> (target as TextInputLayout).d.requestLayout()
            22 ->
            {
                val delegate = target as DropdownIconDelegate
                // The popup state is read once, used for the animation and then stored in
                // wasPopupShowing, so both steps see the same value.
                val popupShowing = delegate.dropdownView.isPopupShowing
                delegate.animateIcon(popupShowing)
                delegate.wasPopupShowing = popupShowing
            }
            21 -> (target as IconDelegate).animateIcon(true)
            20 ->
            {
                val callback = (target as SelectorController).resultCallback()
                val e = GetCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.")
                (callback as Completer).onError(e)
            }
            19 ->
            {
                val holder = target as SheetHolder
                // scheduled is reset on every run, before any further settling is requested.
                holder.scheduled = false
                val behavior = holder.behavior as SideSheetBehavior<*>
                val dragHelper = behavior.i
                // While continueSettling() reports more movement, settleTo is called again with
                // targetState. Only when settling has stopped and behavior.h equals 2 is
                // targetState passed to behavior.r.
                if (dragHelper != null && dragHelper.continueSettling())
                {
                    holder.settleTo(holder.targetState)
                }
                else if (behavior.h == 2)
                {
                    behavior.r(holder.targetState)
                }
            }
            18 ->
            {
                val state = target as SurfaceHolderState
                val surface = state.surface
                // The owners of listeners lose their video output only when a surface exists.
                // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
                // meanwhile do not break the loop.
                if (surface != null)
                {
                    for (listener in state.listeners as CopyOnWriteArrayList<SurfaceListener>)
                    {
                        listener.owner.setVideoOutput(null)
                    }
                }
                val surfaceTexture = state.surfaceTexture
                // Each object is released if it is set, and both fields are nulled afterwards, so
                // a second run finds nothing to release.
                surfaceTexture?.release()
                surface?.release()
                state.surfaceTexture = null
                state.surface = null
            }
            17 ->
            {
                val checker = target as SemanticsChecker
                // Layout is measured before semantics are checked, so the check sees the updated
                // layout. Each trace section is closed in finally even when its step throws.
                Trace.beginSection("measureAndLayout")
                try
                {
                    checker.owner.measureAndLayout(true)
                }
                finally
                {
                    Trace.endSection()
                }

                Trace.beginSection("checkForSemanticsChanges")
                try
                {
                    checker.checkForSemanticsChanges()
                }
                finally
                {
                    Trace.endSection()
                }

                // checkScheduled is cleared only after both steps return; if either step throws,
                // it stays true.
                checker.checkScheduled = false
            }
            16 ->
            {
                val host = target as HoverHost
                // The flag is cleared first. The stored event must be non-null, or the !! throws.
                // It must also still have action ACTION_HOVER_EXIT, or an IllegalStateException is
                // raised before the event is handled.
                host.hoverExitScheduled = false

                val h = host.hoverExitEvent!!

                if (h.actionMasked != MotionEvent.ACTION_HOVER_EXIT)
                {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }

                host.handleMotionEvent(h)
            }
            15 -> (target as Counter).count--
            14 ->
            {
                val it = target as C_2
                // Logs a warning that names the action of it.a, then completes it.b with a null
                // result. trySetResult leaves an already completed task unchanged.
                Log.w("FirebaseMessaging",
                  "Service took too long to process intent: "
                    + it.a.action
                    + " finishing.")
                it.b.trySetResult(null)
            }
            13 -> {
                val c = target as PrefsWriter
                // The queue stays locked while the string is built and committed, so no entries
                // change mid-write.
                synchronized(c.queue as ArrayDeque<*>)
                {
                    val prefEdit = (c.preferences as SharedPreferences).edit()
                    val key = c.key as String
                    val buf = StringBuilder()
                    // Every entry, including the last, is followed by separator. For example, a
                    // queue of "a" and "b" with separator ";" is stored as "a;b;". An empty queue
                    // stores an empty string.
                    for (saved in (c.queue as ArrayDeque<String>)) {
                        buf.append(saved).append(c.separator as String)
                    }
                    // commit() writes synchronously, and its boolean result is not checked.
                    prefEdit.putString(key, buf.toString()).commit()
                }
            }
            12 ->
            {
                val it = target as i1_2
                try
                {
                    // Waits for it.d without reacting to interrupts. Any failure is swallowed, so
                    // it.b.execute() runs whether d succeeded, failed or was cancelled.
                    Uninterruptibles.getUninterruptibly(it.d)
                }
                catch (ignored: Throwable)
                {
                    // Only completion matters here, the outcome is not used
                }
                it.b.execute()
            }
            11 -> ClosingFuture.a(target as AutoCloseable)
            10 ->
            {
                val it = target as com.google.common.util.concurrent.d_2

                // Drives a Guava AbstractExecutionThreadService through its life cycle. The order
                // is startUp, then notifyStarted, then run, then shutDown, and finally
                // notifyStopped.
                val s = it.b as AbstractExecutionThreadService

                try
                {
                    s.startUp()
                    it.notifyStarted()
                    // If the service no longer reports running after notifyStarted, run() is
                    // skipped and the code goes straight to shutDown.
                    if (it.isRunning)
                    {
                        try
                        {
                            s.run()
                        }
                        catch (t: Throwable)
                        {
                            // A failure in run() still triggers a shutDown attempt. A shutDown
                            // error there is only logged at WARNING. notifyFailed reports the
                            // original failure, and return skips the normal shutDown and
                            // notifyStopped.
                            UiHelpersKt.handleInterrupt(t)
                            try
                            {
                                s.shutDown()
                            }
                            catch (shutdownError: Exception)
                            {
                                UiHelpersKt.handleInterrupt(shutdownError)
                                AbstractExecutionThreadService.logger.a()
                                  .log(Level.WARNING,
                                    "Error while attempting to shut down the service after failure.",
                                    shutdownError)
                            }
                            it.notifyFailed(t)
                            return
                        }
                    }
                    s.shutDown()
                    it.notifyStopped()
                }
                catch (t: Throwable)
                {
                    // Any failure outside run() lands here and marks the service failed. This
                    // covers startUp, the notify calls and the normal shutDown.
                    UiHelpersKt.handleInterrupt(t)
                    it.notifyFailed(t)
                }
            }
            // Opcodes 9 down to 5 each pass target to a single call and add no logic of their own.
            9 -> (target as com.google.android.material.timepicker.e_2).f()
            8 -> LaunchCrashTracker.a(target as LaunchCrashTracker)
            7 -> AnrPlugin.a(target as AnrPlugin)
            6 -> AFLogger.b(target as Function1<*, *>)
            5 -> Releasable.release(target as Releasable)
            4 ->
            {
                val holder = target as RunnableHolder
                // pending is cleared only after run() returns; if run() throws, the field keeps
                // the runnable.
                val pending = holder.pending
                if (pending != null)
                {
                    pending.run()
                    holder.pending = null
                }
            }
            3 ->
            {
                val owner = target as K_2
                val activeCount = owner.b
                val lifecycle = owner.f
                // ON_PAUSE is sent only when owner.b is zero, and that also sets owner.c. ON_STOP
                // follows only when owner.a is zero and owner.c is set, so one run can send both
                // events in that order.
                if (activeCount == 0)
                {
                    owner.c = true
                    lifecycle.f(androidx.lifecycle.o_2.ON_PAUSE)
                }
                if (owner.a == 0 && owner.c)
                {
                    lifecycle.f(androidx.lifecycle.o_2.ON_STOP)
                    owner.d = true
                }
            }
            2 ->
            {
                val scanState = target as ScanState
                // Wraps the scan state in a Callback with opcode 11 and submits it to the scan
                // state's own dispatcher instead of running it here.
                val callback = Callback(scanState, 11)
                (scanState.dispatcher as Dispatcher).submit(callback)
            }
            1 -> {
                val countDown = target as CountDownState
                // Each run happens under the lock, and a stopped countdown no longer changes. Each
                // run takes one from remaining: from 1 it reaches 0 and finish() is called. From 0
                // it reaches -1, and an IllegalStateException is stored in error instead. The
                // inner synchronized block on the same lock is reentrant and does not block.
                synchronized(countDown.lock)
                {
                    if (!countDown.stopped) {
                        countDown.remaining -= 1L
                        val l = countDown.remaining
                        if (l <= 0L) {
                            if (l < 0L) {
                                val e = IllegalStateException()
                                synchronized(countDown.lock) { countDown.error = e }
                            } else {
                                countDown.finish()
                            }
                        }
                    }
                }
            }
            0 ->
            {
                // queuedTask is set to null first, ahead of the snapshot taken under the cache
                // lock.
                val cache = target as MetadataCache
                (cache.queuedTask as AtomicReference<Any?>).set(null)
                synchronized(cache)
                {
                    val entries = cache.entries as AtomicMarkableReference<MetadataEntry>
                    // Only a marked entry is copied. The copy is an unmodifiable HashMap snapshot
                    // taken under the entry's own lock, and the mark is cleared so the same values
                    // are not written twice. An unmarked entry leaves map null, and nothing is
                    // written.
                    if (entries.isMarked)
                    {
                        val entry = entries.reference as MetadataEntry
                        synchronized(entry)
                        {
                            map = Collections.unmodifiableMap(HashMap(entry.keyValues as Map<String, Any?>))
                        }
                        entries.set(entries.reference, false)
                    }
                }
                // writeKeys runs after the cache lock is released and receives the snapshot, the
                // session id and writeFlag.
                val keys = map
                if (keys != null)
                {
                    val session = cache.owner as ReportTarget
                    (session.store as AppComponent).writeKeys(session.id as String, keys, cache.writeFlag)
                }
            }
            else ->
            {
                // Reached for every opcode outside 0 to 28. Under batch.lock, a non-empty pending
                // list is dispatched and then cleared in finally, so it is emptied even if
                // dispatch throws. An empty list is skipped.
                val batch = target as BatchDispatcher
                synchronized(batch.lock)
                {
                    if (!batch.pending.isEmpty())
                    {
                        try
                        {
                            batch.dispatch(batch.pending)
                        }
                        finally
                        {
                            batch.pending.clear()
                        }
                    }
                }
            }
        }
    }
}
