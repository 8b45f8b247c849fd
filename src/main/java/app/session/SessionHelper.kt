/*
 * Bundles many unrelated callbacks into one class whose behaviour depends on two pieces of state:
 * field, an untyped object that a constructor supplies or builds, and kind, a number fixed at
 * construction. Each method casts field to the type it needs, so calling a method that expects a
 * different type from the one the constructor stored fails with ClassCastException. handleResult
 * and logEvent also branch on kind. The session methods form a chain: checkForegroundSession and
 * startSession decide whether a session should begin, and both hand off to beginSession, which
 * writes the session id and logs the start events.
 */
package app.session

import android.app.ActivityManager
import android.media.Image
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.G_2

import app.avatar.tasks.AvatarTask
import app.cache.CacheBackend
import app.cache.CacheEntry
import app.cache.CacheKey
import app.cache.CacheStore
import app.errors.ChainFunction
import app.errors.ChainInput
import app.platform.AppMeasurement
import app.platform.ClientMeasurement
import app.platform.MeasurementService
import app.platform.SessionController
import app.platform.SessionState
import app.platform.SessionStateMapper
import app.platform.TimelineViewModel
import app.util.Preconditions

import billing.BillingResult
import billing.ProductDetailsResult

import com.android.billingclient.api.ProxyBillingActivityV2
import com.android.billingclient.api.w
import com.google.android.gms.internal.play_billing.zze

import async.DeferredJob

import json.internal.JsonBuffer

import fragments.FragmentController
import fragments.FragmentManagerHost
import fragments.PendingRequest
import fragments.Cancellable
import shared.ResourceHandle
import dispatch.EventTask
import futures.ResultDeliverer
import futures.ResultHolder
import listeners.ResultListener
import connection.ConnectionHolder
import primitives.LongList
import primitives.LongListBase
import indexing.IndexErrors
import resources.Clearable
import results.ActivityResult
import results.ResultCallback
import caching.CacheValue

import java.io.InputStream
import java.nio.ByteBuffer
import java.util.Collections
import java.util.Locale
import java.util.UUID

class SessionHelper(@JvmField var field: Any?, @JvmField val kind: Int) : ResultDeliverer,
                                                                           CacheStore,
                                                                           ResultCallback,
                                                                           Clearable,
                                                                           ChainFunction {
    companion object {
        @JvmField
        @Volatile
        var INSTANCE: SessionHelper? = null

        @JvmStatic
        fun logError(code: Int, error: String) {
            Log.e("FaceTrackingService", "$error $code")
        }

        @JvmStatic
        fun fromCode(code: String?): SessionHelper {
            return if (TextUtils.isEmpty(code) || code!!.length > 1) {
                SessionHelper(`app`.platform.SessionState.UNINITIALIZED, 20)
            } else {
                SessionHelper(SessionStateMapper.forChar(code!![0]), 20)
            }
        }
    }

    /**
     * Builds the container that later methods expect for this kind. Kind 26 gets a map wrapped by
     * Collections.synchronizedMap, so each call locks on the wrapper. Kind 28 gets the JsonBuffer
     * that wrapChar uses, kind 11 gets a new G_2, and any other kind gets an empty HashSet.
     */
    constructor(kind: Int) : this(null, kind) {
        when (kind) {
            11 -> {
                field = G_2<Any?>()
                HashMap<Any, Any>()
            }
            26 -> field = Collections.synchronizedMap(HashMap<Any, Any>())
            28 -> field = JsonBuffer()
            else -> field = HashSet<Any>()
        }
    }

    constructor(kind: Int, flag: Boolean) : this(null, kind)
    /**
     * Stores the UUID as field, with kind 14.
     */
    constructor(valueBytes: UUID, p1: Int, p2: ByteArray?) : this(valueBytes, 14)

    /**
     * Takes a snapshot of the task's pending entries. Each value collection is copied into a new
     * mutable list inside a LinkedHashMap that keeps the source's iteration order, so later edits
     * to the task's collections don't appear here. A value that isn't a Collection throws
     * ClassCastException.
     */
    constructor(task: AvatarTask) : this(null, 8) {
        val map = LinkedHashMap<Any?, Any?>()
        for (entry in task.pendingByKey.entries) {
            map[entry.key] = (entry.value as Collection<*>).toMutableList()
        }
        field = map
    }

    /**
     * field holds the view model, with kind 16. A ResultListener that wraps this helper is then
     * passed to the client's zzC.
     */
    constructor(listener: ConnectionHolder, bitSequence: TimelineViewModel) : this(bitSequence, 16) {
        val resultListener = ResultListener(this, 1)
        listener.client.zzC(resultListener)
    }

    /**
     * Builds a LongList from a copy of ls, so later writes to the caller's array don't reach the
     * list. A null array gives LongList(16) instead.
     */
    constructor(ls: LongArray?) : this(null, 17) {
        val longList: LongListBase
        if (ls != null) {
            val elements = ls.copyOf(ls.size)
            longList = LongList(elements.size)
            // Insert the elements at the current end, growing the backing array when needed
            val index = longList.size
            // The insert position is the list's current size, which makes this an append. These
            // checks reject any position outside 0..size through IndexErrors.
            if (index < 0) {
                IndexErrors.throwIllegalIndex("")
            }
            val currentSize = longList.size
            if (index > currentSize) {
                IndexErrors.throwIllegalIndex("")
            }
            if (elements.size != 0) {
                val newSize = currentSize + elements.size
                val content = longList.content
                // Growth is to the larger of the exact need and 1.5 times the old capacity. For
                // example, capacity 10 holding 8 and adding 3 needs 11 and grows to max(11, 15) =
                // 15, while adding 10 needs 18 and grows to 18.
                if (content.size < newSize) {
                    longList.content = content.copyOf(Math.max(newSize, content.size * 3 / 2))
                }
                val content1 = longList.content
                val size = longList.size
                // Only an insert before the end needs the tail shifted right by elements.size. For
                // this append the position equals size, so that copy is skipped.
                if (index != size) {
                    content1.copyInto(content1, elements.size + index, index, size)
                }
                elements.copyInto(content1, index, 0, elements.size)
                // size is raised only after the new values are in the array.
                longList.size += elements.size
            }
        } else {
            longList = LongList(16)
        }
        field = longList
    }

    override fun sizeBytes(): Long {
        return 0L
    }

    public override fun handleResult(activityResult: Any?) {
        // Kind 6 routes a result back to the fragment that asked for it. Every other kind treats
        // field as the billing proxy activity.
        when (kind) {
            6 -> {
                val activityResult0 = activityResult as ActivityResult?
                val fragmentController0 = field as FragmentManagerHost
                // Requests are answered first in, first out, so the oldest pending request gets
                // this result. An empty queue gives null and only a warning.
                val pendingFragmentActivityResult = fragmentController0.pendingRequests.pollFirst() as PendingRequest?
                if (pendingFragmentActivityResult == null) {
                    Log.w("FragmentManager", "No Activities were started for result for $this")
                } else {
                    val fragmentController1 = fragmentController0.fragmentStore
                    val who = pendingFragmentActivityResult.who
                    // The target is looked up by the request's who value through t. A null lookup
                    // logs a warning and drops the result.
                    val fragment = fragmentController1.t(who)
                    if (fragment == null) {
                        Log.w("FragmentManager", "Activity result delivered for unknown Fragment $who")
                    } else {
                        // The !! runs only after a matching fragment is found, so a null
                        // activityResult throws NullPointerException at this point.
                        val resultCode = activityResult0!!.resultCode
                        fragment.onActivityResult(pendingFragmentActivityResult.requestCode, resultCode, activityResult0.data)
                    }
                }
            }
            else -> {
                val activityResult0 = activityResult as ActivityResult
                val proxyBillingActivityV20 = field as ProxyBillingActivityV2
                proxyBillingActivityV20.javaClass
                val intent = activityResult0.data
                val responseCode = zze.zzf(intent, "ProxyBillingActivityV2").responseCode
                val launcher = proxyBillingActivityV20.w
                // When w is non-null, it receives the response code together with the intent's
                // extras, or null extras when there is no intent.
                launcher?.send(responseCode, if (intent == null) null else intent.getExtras())
                val resultCode = activityResult0.resultCode
                // -1 is Activity.RESULT_OK. Anything other than an OK result with response code 0
                // is logged through zze.zzl before the activity finishes.
                if (resultCode != -1 || responseCode != 0) {
                    zze.zzl(
                        "ProxyBillingActivityV2",
                        "Alternative billing only dialog finished with resultCode $resultCode and billing's responseCode: $responseCode"
                    )
                }
                // The proxy activity finishes on every path, whether the result succeeded or not.
                proxyBillingActivityV20.finish()
            }
        }
    }

    /**
     * This store keeps nothing readable: containsKey is false, lookup is null, and clear and
     * evictOlderThan do nothing. Only put has an effect, by passing the entry to the backend in
     * field.
     */
    override fun containsKey(key: CacheKey?): Boolean {
        return false
    }

    override fun clear() {

    }

    override fun lookup(key: CacheKey?): CacheEntry? {
        return null
    }

    override fun evictOlderThan(timestamp: Long) {
    }

    override fun put(key: CacheKey?, other: CacheValue?, value: Map<*, *>?, timestamp: Long) {
        val builder = field as CacheBackend
        builder.store(key, other, value, timestamp)
    }

    fun wrapChar(char: Int, char2: Boolean) {
        val buffer = field as JsonBuffer
        // Only a true char2 passes the character to the buffer; false leaves the buffer untouched.
        if (char2) {
            buffer.dispatch(char)
        } else {
            buffer.javaClass
        }
    }

    fun getPlaneBuffer(): ByteBuffer? {
        // The plane accessors need field to hold an Image.Plane and return its buffer and stride
        // values directly.
        val plane = field as Image.Plane
        return plane.buffer
    }

    fun getPixelStride2(): Int {
        val plane = field as Image.Plane
        return plane.pixelStride
    }

    public override fun chain(input: ChainInput?): Any {
        val resultHolder = field as ResultHolder
        // The holder's result can be set only once. A second chain call fails this checkState and
        // leaves the first input in place.
        Preconditions.checkState(resultHolder.result == null, "The result can only set once!")
        resultHolder.result = input
        // The return value is a description string, not the stored input.
        return "FutureChain[$resultHolder]"
    }

    fun getRowStride2(): Int {
        val plane = field as Image.Plane
        return plane.rowStride
    }

    /**
     * Hands over the stream and clears field, so the caller becomes responsible for closing it and
     * a second call returns null.
     */
    fun takeStream(): InputStream? {
        val inputStream = field as InputStream?
        field = null
        return inputStream
    }

    fun release() {
        val fragmentController = field as FragmentController
        fragmentController.host.stop()
    }

    fun onResult(billingResult: BillingResult?, productDetailsList: java.util.ArrayList<*>?) {
        val billingResult0 = field as DeferredJob
        // If billingResult is null, the !! throws before complete is called, so the job stays
        // pending.
        billingResult0.complete(
            ProductDetailsResult(
                billingResult!!,
                productDetailsList
            )
        )
    }

    public override fun onCancel() {
        // onCancel and onFailure each release what field holds: a Cancellable is cancelled and a
        // ResourceHandle is closed. The failure's exception is not inspected.
        val cancellable = field as Cancellable
        cancellable.cancel()
    }

    public override fun onFailure(exception: Throwable?) {
        val exception0 = field as ResourceHandle
        exception0.close()
    }

    public override fun onSuccess(`object`: Any?) {
    }

    fun putCacheControlHeader(pragmaValue: String?) {
        // The name is lowercased with Locale.ROOT, so the key is "cache-control" whatever the
        // device locale. put replaces any earlier value with a one-item list.
        val name = "Cache-Control".lowercase(Locale.ROOT)
        val values = arrayListOf(pragmaValue)
        val headers = field as LinkedHashMap<String, Any?>
        headers.put(name, values)
    }

    /**
     * Starts a session at once only when the stored session has expired and the process is in the
     * foreground. Expiry on its own still sets sessionStarted, so a backgrounded process leaves
     * that flag set for the next startSession call to act on.
     */
    fun checkForegroundSession() {
        val controller = field as SessionController
        controller.ensureInitialized()
        val measurement = controller.app as AppMeasurement
        val prefs0 = measurement.prefs
        AppMeasurement.checkPrefs(prefs0)
        val clock = measurement.clock
        clock.javaClass
        if (prefs0.isSessionExpired(System.currentTimeMillis())) {
            AppMeasurement.checkPrefs(prefs0)
            prefs0.sessionStarted.set(true)
            val appProcessInfo = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(appProcessInfo)
            // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND.
            if (appProcessInfo.importance == 100) {
                AppMeasurement.checkLogger(measurement.logger)
                measurement.logger.debugLogger.info("Detected application was in foreground")
                clock.javaClass
                val l = System.currentTimeMillis()
                beginSession(l)
            }
        }
    }

    fun logEvent(origin: String?, name: String?, extras: Bundle?) {
        // Kind 22 is the client path. It accepts only an empty origin and logs the event as an
        // internal "_err" event at the current time. Other kinds treat field as a
        // MeasurementService and need a non-empty origin.
        when (kind) {
            22 -> {
                val empty = TextUtils.isEmpty(origin)
                val controller1 = this.field as ClientMeasurement
                if (!empty) {
                    controller1.javaClass
                    throw IllegalStateException("Unexpected call on client side")
                }
                (controller1.app as AppMeasurement).clock.javaClass
                controller1.logInternalEvent(
                    "auto", "_err", extras, true,
                    true, System.currentTimeMillis()
                )
            }
            else -> {
                val empty = TextUtils.isEmpty(origin)
                val controller0 = this.field as MeasurementService
                if (empty) {
                    // With no origin the event is dropped, and an error is logged only when the
                    // service's app is present.
                    val measurement = controller0.app
                    if (measurement != null) {
                        val logger0 = measurement.logger
                        AppMeasurement.checkLogger(logger0)
                        logger0.errorLogger.error(name, "AppId not known when logging event")
                    }
                } else {
                    // Logging is deferred to the service's executor, so it runs after this call
                    // returns.
                    controller0.executor().scheduleTask(EventTask(12, this, origin, name, extras))
                }
            }
        }
    }

    /**
     * Must run off the main thread. Expiry is checked against the given time before lastActiveTime
     * is overwritten with it. sessionStarted then decides whether beginSession runs, whether the
     * flag was set here or left set by checkForegroundSession.
     */
    fun startSession(time: Long, force: Boolean) {
        val controller = field as SessionController
        controller.ensureInitialized()
        controller.assertNotMainThread()
        val measurement = controller.app as AppMeasurement
        val prefs0 = measurement.prefs
        AppMeasurement.checkPrefs(prefs0)
        val expired = prefs0.isSessionExpired(time)
        if (expired) {
            AppMeasurement.checkPrefs(prefs0)
            prefs0.sessionStarted.set(true)
            // An expired session also resets the session manager before the new session begins.
            measurement.sessionManager().resetSession()
        }
        AppMeasurement.checkPrefs(prefs0)
        prefs0.lastActiveTime.set(time)
        val started = prefs0.sessionStarted.get()
        if (started) {
            beginSession(time)
        }
    }

    /**
     * When measurement is disabled, this does nothing and sessionStarted keeps its current value.
     */
    fun beginSession(time: Long) {
        val controller = field as SessionController
        controller.ensureInitialized()
        val measurement = controller.app as AppMeasurement
        if (measurement.isEnabled()) {
            val prefs0 = measurement.prefs
            AppMeasurement.checkPrefs(prefs0)
            prefs0.lastActiveTime.set(time)
            measurement.clock.javaClass
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val logger0 = measurement.logger
            AppMeasurement.checkLogger(logger0)
            // This logs the time since boot, not the wall-clock time used for the session id.
            logger0.debugLogger.error(elapsedRealtime, "Session started, time")
            // The session id is the wall-clock time in whole seconds; for example, time 5,250 ms
            // gives id 5.
            val sessionId = time / 1000L
            val client = measurement.clientMeasurement
            AppMeasurement.checkClient(client)
            client.setProperty(time, sessionId, "auto", "_sid")
            AppMeasurement.checkPrefs(prefs0)
            prefs0.sessionId.set(sessionId)
            // Clearing sessionStarted means a later startSession won't begin another session until
            // expiry sets the flag again.
            prefs0.sessionStarted.set(false)
            val bundle = Bundle()
            bundle.putLong("_sid", sessionId)
            AppMeasurement.checkClient(client)
            client.logEvent("auto", "_s", bundle, time)
            // A non-empty stored referrer adds a second "_ssr" event that carries it under "_ffr".
            // A null or empty referrer adds nothing.
            val referrer = prefs0.referrer.get()
            if (!TextUtils.isEmpty(referrer)) {
                val bundle1 = Bundle()
                bundle1.putString("_ffr", referrer)
                AppMeasurement.checkClient(client)
                client.logEvent("auto", "_ssr", bundle1, time)
            }
        }
    }
}
