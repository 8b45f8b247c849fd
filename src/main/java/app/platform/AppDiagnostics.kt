/*
 * Puts several small platform hooks on one object: codec enumeration and capability checks over
 * MediaCodecList, an edit-text preference summary, a settings builder, a class lookup through the
 * system class loader, a debug-only log line for analytics events and a crash-report helper. Most
 * overrides return fixed values or do nothing. The only instance state is the constructor's kind,
 * which zza reads to choose which static getter to call. recordException is the one method whose
 * steps must stay in order: it queues metadata, then the exception, then a metadata reset, all on
 * the same executor.
 */
package app.platform

import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import androidx.core.view.r_2
import androidx.preference.EditTextPreference
import androidx.preference.Preference

import app.digits.DigitCountValidator
import app.ui.common.AppComponent

import events.EventSink
import features.FetchPolicy
import settings.SettingsConfig
import settings.SettingsLoader
import flags.FlagProvider
import parsing.SettingsParser
import summary.SummaryProvider

import crashlytics.CrashlyticsComponent
import shared.MetadataTask
import jobs.ExceptionTask

import com.google.android.gms.common.api.internal.w_2
import com.google.android.gms.internal.measurement.zzpb
import com.google.android.gms.internal.measurement.zzpk
import com.google.android.gms.internal.measurement.zzqo
import com.google.common.base.FinalizableReferenceQueue
import com.google.common.base.U_2
import com.fenvivia.avvy.R

import java.util.Collections
import java.util.logging.Logger

import org.json.JSONObject

/**
 * kind is fixed at construction and only zza reads it, so every other member behaves the same
 * whatever kind is.
 */
class AppDiagnostics(@JvmField val kind: Int) : CodecInfoSource,
                                                SettingsParser,
                                                SummaryProvider,
                                                EventSink,
                                                r_2,
                                                FlagProvider,
                                                w_2,
                                                U_2,
                                                SettingsLoader {
    companion object {
        /**
         * This is a shared, mutable and nullable slot, so code that reads it must handle null.
         */
        @JvmField
        var instance: AppDiagnostics? = null

        @JvmStatic
        fun buildConfig(diagnostics: AppDiagnostics): SettingsConfig {
           // Each call builds a fresh config whose expiry is one hour (3,600,000 ms) after the
           // current wall-clock time, so two calls a second apart give different expiryTime
           // values. The timeout is 60 seconds.
           return SettingsConfig(
               expiryTime = System.currentTimeMillis() + 3600000L,
               digitCountValidator = DigitCountValidator(8, 5, 0.toByte()),
               fetchPolicy = FetchPolicy(enabled = true, networkFetch = false, allowDefaultFallback = false),
               maxUploadSize = 10.0,
               retryMultiplier = 1.2,
               timeoutSeconds = 60
           )
        }
    }

    /**
     * This callback is empty, so calls are ignored whatever id, source, axis or atStart they pass.
     */
    override fun a(id: Int, source: Int, axis: Int, atStart: Boolean) {
    }

    override fun getCodecInfo(index: Int): MediaCodecInfo {
        // The index must lie between 0 and getCodecCount() minus one, because MediaCodecList
        // throws for indexes outside that range.
        return MediaCodecList.getCodecInfoAt(index)
    }

    override fun getSummary(preference: Preference): CharSequence? {
        // The cast throws ClassCastException for any other Preference type, so this provider works
        // only on EditTextPreference entries.
        val editTextPreference = preference as EditTextPreference
        editTextPreference.javaClass
        // TextUtils.isEmpty is true for both null and "", so an unset or cleared value shows the
        // diag_log_key string resource instead of a blank summary.
        return if (TextUtils.isEmpty(editTextPreference.text)) editTextPreference.context.getString(R.string.diag_log_key) else editTextPreference.text
    }

    override fun isSecureAvcSupported(
        codecName: String?,
        mimeType: String?,
        capabilities: MediaCodecInfo.CodecCapabilities?
    ): Boolean {
        // The string constants are on the left of each comparison, so a null codecName or mimeType
        // gives false instead of throwing. The capabilities argument is never consulted.
        return "secure-playback" == codecName && "video/avc" == mimeType
    }

    override fun isTunneledSupported(
        feature: String?,
        capabilities: MediaCodecInfo.CodecCapabilities?
    ): Boolean {
        // This returns false for every feature, so callers never take a tunneled path from this
        // source.
        return false
    }

    override fun f(): Class<*>? {
        // A SecurityManager can refuse access to the system loader. In that case the method logs
        // at info level and returns null instead of letting the exception escape.
        val systemClassLoader = try {
            ClassLoader.getSystemClassLoader()
        } catch (e: SecurityException) {
            Logger.getLogger(FinalizableReferenceQueue::class.java.name).info("Not allowed to access system class loader.")
            return null
        }
        return try {
            // This returns the Finalizer class when the system loader can find it, and null
            // otherwise through the catch below, so callers must treat null as "not available".
            systemClassLoader?.loadClass("com.google.common.base.internal.Finalizer")
        } catch (e: ClassNotFoundException) {
            null
        }
    }

    override fun getCodecCount(): Int {
        // This pairs with getCodecInfo: valid indexes run from 0 to this count minus one.
        return MediaCodecList.getCodecCount()
    }

    override fun parseSettings(
        diagnostics: AppDiagnostics,
        jsonObject: JSONObject
    ): SettingsConfig {
        return buildConfig(diagnostics)
    }

    override fun logAnalyticsEvent(bundle: Bundle?) {
        // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for this
        // tag. The bundle goes nowhere in either case.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    /**
     * Like a(), this is empty and ignores its arguments.
     */
    override fun j(id: Int, source: Int, axis: Int, delta: Int) {
    }

    override fun isDisabled(): Boolean {
        return false
    }

    /**
     * Attributes the error to the calling file and line, then queues three tasks on the crash
     * component's executor: set the FILE and LINE keys, record the exception, reset the keys. If
     * that executor runs tasks in submission order, the exception carries the caller's location
     * and the keys are reset before any later report.
     */
    fun recordException(error: Throwable) {
        val throwable = Throwable()
        val element = throwable.stackTrace[1]

        // If the component registry has no crash component, this fails with NullPointerException
        // before any task is queued.
        val crashlytics = AppComponent.getInstance().get(CrashlyticsComponent::class.java) as CrashlyticsComponent?
            ?: throw NullPointerException("FirebaseCrashlytics component is not present.")

        val customKeys = HashMap<String, String>()
        customKeys["FILE"] = element.fileName
        customKeys["LINE"] = element.lineNumber.toString()

        val core = crashlytics.core
        val core1 = core.handler
        if (!customKeys.isEmpty()) {
            core1.executor.execute(MetadataTask(27, core, customKeys))
        }
        if (error == null) {
            Log.w("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.", null)
        } else {
            // The exception is queued with an empty custom-key map, so FILE and LINE reach it only
            // through the earlier metadata task.
            core1.executor.execute(ExceptionTask(core, error, Collections.emptyMap(), 6))
        }

        // Clear the call-site keys again after the exception has been queued
        val resetKeys = HashMap<String, String>()
        // The reset values are an empty file name and the string "0". They overwrite the call-site
        // keys rather than removing them.
        resetKeys["FILE"] = ""
        resetKeys["LINE"] = 0.toString()
        if (!resetKeys.isEmpty()) {
            core1.executor.execute(MetadataTask(27, core, resetKeys))
        }
    }

    override fun zza(): Any {
        // Each kind from 0 to 11 selects one static getter. Any other kind, negatives included,
        // falls through to zzpb.zzat().
        return when (kind) {
            0 -> {
                val flags = ProtoFlags.flags
                zzpb.zzs()
            }
            1 -> {
                val flags1 = ProtoFlags.flags
                zzpb.zzQ()
            }
            2 -> {
                val flags2 = ProtoFlags.flags
                // Long results are narrowed with toInt(), which keeps only the low 32 bits, so
                // values beyond Int range wrap around.
                val long = zzpb.zzac()
                long.toInt()
            }
            3 -> {
                val flags3 = ProtoFlags.flags
                val long2 = zzpb.zzm()
                long2.toInt()
            }
            4 -> {
                val flags4 = ProtoFlags.flags
                zzqo.zzf()
            }
            5 -> {
                val flags5 = ProtoFlags.flags
                zzqo.zzb()
            }
            6 -> {
                val flags6 = ProtoFlags.flags
                val long3 = zzpb.zzn()
                long3.toInt()
            }
            7 -> {
                val flags7 = ProtoFlags.flags
                zzpb.zzO()
            }
            8 -> {
                val flags8 = ProtoFlags.flags
                val long4 = zzpb.zzi()
                long4.toInt()
            }
            9 -> {
                val flags9 = ProtoFlags.flags
                zzpb.zzf()
            }
            10 -> {
                val flags10 = ProtoFlags.flags
                zzpk.zzb()
            }
            11 -> {
                val flags11 = ProtoFlags.flags
                val long5 = zzpb.zzK()
                long5.toInt()
            }
           else -> {
               val flags = ProtoFlags.flags
               zzpb.zzat()
           }
       }
    }
}
