/*
 * Bundles several unrelated adapter roles in one class, whose int field a changes behaviour only
 * in resolveValue. The instance methods pass objects through unchanged, fetch an analytics
 * component, load a Finalizer class through a separate class loader, compare local and remote
 * version numbers, and build or describe subtitle decoders by MIME type. The companion keeps a
 * singly linked list of timeout nodes hung off a sentinel head and sorted by expiry. c inserts
 * nodes and wakes the waiting side, while d waits for the first node and removes it once it
 * expires. i supplies the class-path root that f loads from.
 */
package com.google.common.base

import android.content.Context
import android.os.Looper
import availability.AvailabilityChecker
import availability.AvailabilityProbe
import availability.AvailabilityResult
import availability.code
import availability.localVersion
import availability.primaryStatus
import availability.remoteVersion
import availability.secondaryStatus
import com.google.android.gms.internal.measurement.zzoy
import com.google.android.gms.internal.measurement.zzpb
import com.google.android.gms.internal.measurement.zzph
import com.google.android.gms.internal.measurement.zzpz
import com.google.android.gms.internal.measurement.zzqf
import com.google.android.gms.internal.measurement.zzqi
import com.google.android.gms.internal.measurement.zzqr
import com.google.android.gms.internal.measurement.zzrj
import com.google.android.gms.internal.measurement.zzrs
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import components.ComponentSource
import app.tracking.FaceTrackingRepository as Delegate
import dvb.DvbSubtitleDecoder
import media.SubtitleFormat
import media.mimeType
import app.platform.ProtoFlags
import shared.VttSubtitleDecoder
import ssa.SsaSubtitleDecoder
import subrip.SubripSubtitleDecoder
import subtitle.DecoderFactory
import subtitle.SubtitleDecoder
import support.Messages
import support.StreamHandles
import timeout.TimeoutNode
import timeout.WatchdogThread
import transform.ObjectMapper
import ttml.TtmlSubtitleDecoder
import tx3g.Tx3gSubtitleDecoder
import webvtt.Mp4VttSubtitleDecoder
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

/**
 * a is fixed at construction; the secondary constructor discards its argument and always sets a to
 * 3, which resolveValue sends to its default branch.
 */
class T_2(@JvmField val a: Int) : U_2, AvailabilityChecker, ObjectMapper, ComponentSource, DecoderFactory {
    constructor(delegate: Delegate) : this(3)

    /**
     * Identity mapping: returns the argument itself, including null.
     */
    override fun apply(`object`: Any?): Any? { return `object` }
    override fun getComponent(container: StreamHandles): Any {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }
    override fun f(): Class<*>? {
        return try {
            val finalizerUrl = i()
            // With a null parent the loader asks only the bootstrap loader before searching the
            // URL from i, so Finalizer is not taken from this class's own loader.
            val urlClassLoader: java.net.URLClassLoader = java.net.URLClassLoader(
                arrayOf(finalizerUrl),
                null,
            )
            urlClassLoader.loadClass("com.google.common.base.internal.Finalizer")
        } catch (e: Exception) {
            java.util.logging.Logger.getLogger(FinalizableReferenceQueue::class.java.name).log(
                java.util.logging.Level.WARNING,
                "Could not load Finalizer in its own class loader. Loading Finalizer in the current class loader instead. As a result, you will not be able to garbage collect this class loader. To support reclaiming this class loader, either resolve the underlying issue, or move Guava to your system class path.",
                e,
            )
            null
        }
    }
    override fun checkAvailability(context: Context?, name: String?, probe: AvailabilityProbe?): AvailabilityResult {
        val result = AvailabilityResult()
        // probe must not be null; a null probe throws NullPointerException here.
        result.primaryStatus = probe!!.localVersion(context, name)
        val remoteVersion = probe.remoteVersion(context, name, true)
        result.secondaryStatus = remoteVersion
        var integer = 0
        // code is 0 only when both versions are 0, 1 when local is below remote, and -1 otherwise;
        // for example, local 3 and remote 5 give 1, while local 5 and remote 5 give -1.
        if ((result.primaryStatus == integer) && (remoteVersion == 0)) {
            result.code = integer
        } else {
            val primaryStatus: Int = result.primaryStatus
            if (primaryStatus >= remoteVersion) {
                result.code = -1
            } else {
                result.code = 1
            }
        }
        return result
    }
    fun resolveValue(): Any? {
        // most branches touch ProtoFlags.flags before reading the value
        return when (a) {
            // Branches 12, 15 and 18 narrow their results with toInt(); any a outside 12..28 falls
            // to the default branch.
            12 -> { ProtoFlags.flags; zzpb.zzab().toInt() }
            13 -> { ProtoFlags.flags; zzrs.zzb() }
            14 -> { ProtoFlags.flags; zzoy.zzc() }
            15 -> { ProtoFlags.flags; zzpb.zzS().toInt() }
            16 -> { ProtoFlags.flags; zzrj.zze() }
            17 -> zzqi.zzb()
            18 -> { ProtoFlags.flags; zzpb.zzW().toInt() }
            19 -> { ProtoFlags.flags; zzqr.zze() }
            20 -> zzph.zzd()
            21 -> zzpz.zzb()
            22 -> zzqf.zzb()
            23 -> { ProtoFlags.flags; zzqr.zzi() }
            24 -> { ProtoFlags.flags; zzpb.zzaj() }
            25 -> { ProtoFlags.flags; zzpb.zzH() }
            26 -> { ProtoFlags.flags; zzpb.zzB() }
            27 -> { ProtoFlags.flags; zzpb.zzG() }
            28 -> { ProtoFlags.flags; zzpb.zzP() }
            else -> { ProtoFlags.flags; zzpb.zzv() }
        }
    }
    override fun createDecoder(format: SubtitleFormat?): SubtitleDecoder? {
        // Dispatch is by exact MIME string; the SSA, TX3G and DVB decoders receive the format's
        // initialization data, and the others ignore it.
        val mimeType = format!!.mimeType
        val initializationData = format!!.initializationData
        when (mimeType) {
            "application/x-subrip" ->
                return SubripSubtitleDecoder()
            "text/x-ssa" ->
                return SsaSubtitleDecoder(initializationData)
            "text/vtt" ->
                return VttSubtitleDecoder(10)
            "application/x-mp4-vtt" ->
                return Mp4VttSubtitleDecoder(0)
            "application/ttml+xml" ->
                return TtmlSubtitleDecoder()
            "application/x-quicktime-tx3g" ->
                return Tx3gSubtitleDecoder(initializationData)
            "application/pgs" ->
                return com.google.firebase.messaging.q_2(8)
            "application/dvbsubs" ->
                return DvbSubtitleDecoder(initializationData)
        }
        // Reached for any MIME type not matched above, including a null one.
        throw IllegalArgumentException(Messages.concat("Unsupported MIME type: ", mimeType))
    }
    override fun supportsMimeType(format: SubtitleFormat?): Boolean {
        // Accepts exactly the eight MIME types createDecoder handles; a null format throws instead
        // of returning false.
        return setOf<String?>("text/x-ssa", "text/vtt", "application/x-mp4-vtt", "application/x-subrip", "application/x-quicktime-tx3g", "application/pgs", "application/dvbsubs", "application/ttml+xml").contains(format!!.mimeType)
    }
    override fun getCueReplacementBehavior(format: SubtitleFormat): Int {
        // SubRip, SSA, WebVTT and TTML map to 1, while MP4 VTT, TX3G, PGS and DVB map to 2;
        // unknown types throw the same error as createDecoder.
        return when (format!!.mimeType) {
            "text/x-ssa" -> 1
            "text/vtt" -> 1
            "application/x-mp4-vtt" -> 2
            "application/x-subrip" -> 1
            "application/x-quicktime-tx3g" -> 2
            "application/ttml+xml" -> 1
            "application/pgs" -> 2
            "application/dvbsubs" -> 2
            else -> throw IllegalArgumentException(Messages.concat("Unsupported MIME type: ", format.mimeType))
        }
    }

    companion object {
        @JvmStatic
        fun c(node: TimeoutNode, timeoutNanos: Long, hasDeadline: Boolean) {
            val lock: ReentrantLock = TimeoutNode.lock
            // The first call creates the sentinel head and starts a daemon watchdog thread, so
            // that thread never keeps the JVM alive by itself.
            if (TimeoutNode.head == null) {
                TimeoutNode.head = TimeoutNode()
                val watchdogThread: Thread = WatchdogThread("Okio Watchdog")
                watchdogThread.isDaemon = true
                watchdogThread.start()
            }
            val now: Long = System.nanoTime()
            if (timeoutNanos != 0L && hasDeadline) {
                // When both limits are set, the earlier one wins: a 5 s timeout with a deadline 3
                // s away gives timeoutAt = now + 3 s.
                node.timeoutAt = minOf(timeoutNanos, node.deadlineNanoTime() - now) + now
            } else if (timeoutNanos != 0L) {
                node.timeoutAt = timeoutNanos + now
            } else if (hasDeadline) {
                node.timeoutAt = node.deadlineNanoTime()
            } else {
                throw AssertionError()
            }
            // Nodes are compared by time remaining from the same now instead of by raw nanoTime
            // values, so ordering survives nanoTime wrap-around.
            val remainingNanos: Long = node.timeoutAt - now
            var prev: TimeoutNode = TimeoutNode.head!!
            // keep the list sorted by remaining time
            while (true) {
                // The strict less-than places a node after existing nodes with the same expiry, so
                // equal timeouts keep their insertion order.
                if ((prev.next == null) || (remainingNanos < prev.next!!.timeoutAt - now)) {
                    node.next = prev.next
                    prev.next = node
                    // Only a new earliest node changes how long the waiting side should sleep, so
                    // only that case signals.
                    if (prev === TimeoutNode.head) {
                        TimeoutNode.condition.signal()
                    }
                    return
                }
                prev = prev.next!!
            }
        }

        @JvmStatic
        @Throws(InterruptedException::class)
        fun d(): TimeoutNode? {
            val node: TimeoutNode? = TimeoutNode.head!!.next
            if (node == null) {
                val startNanos = System.nanoTime()
                TimeoutNode.condition.await(TimeoutNode.idleTimeoutMillis, TimeUnit.MILLISECONDS)
                // Both checks are needed because a node may be added during the wait, and await
                // can also return early on a signal or spuriously.
                if ((TimeoutNode.head!!.next == null) && (System.nanoTime() - startNanos >= TimeoutNode.idleTimeoutNanos)) {
                    return TimeoutNode.head
                }
                return null
            }
            // The list is sorted, so only the first node can be due, and its remaining time bounds
            // the wait.
            val waitNanos = node.timeoutAt - System.nanoTime()
            if (waitNanos > 0) {
                TimeoutNode.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }
            // Unlinks the expired node from the front and clears its link before handing it back.
            TimeoutNode.head!!.next = node.next
            node.next = null
            node.state = 2
            return node
        }

        @JvmStatic
        fun j(): Boolean {
            // True only when called on the thread that runs the main Looper.
            return Looper.myLooper() === Looper.getMainLooper()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun i(): java.net.URL {
            // Turns the class name into its resource path,
            // com/google/common/base/internal/Finalizer.class.
            @kotlin.Suppress("SpellCheckingInspection") val finalizerPath = "com.google.common.base.internal.Finalizer".replace('.', '/') + ".class"
            val finalizerUrl: java.net.URL? = T_2::class.java.classLoader.getResource(finalizerPath)
            if (finalizerUrl == null) {
                throw java.io.FileNotFoundException(finalizerPath)
            }
            val urlString: String? = finalizerUrl.toString()
            // The resource URL must end with that path so it can be cut off, leaving the
            // class-path root.
            if (!urlString!!.endsWith(finalizerPath)) {
                throw java.io.IOException("Unsupported path style: $urlString")
            }
            // For a URL ending in /lib/com/google/common/base/internal/Finalizer.class, this keeps
            // everything up to and including /lib/, which is the root searched by f's loader.
            val baseUrl: String? = urlString.substring(0, urlString.length - finalizerPath.length)
            return java.net.URL(finalizerUrl, baseUrl)
        }
    }
}
