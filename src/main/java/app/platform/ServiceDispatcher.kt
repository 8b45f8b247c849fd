/*
 * Implements several unrelated interfaces in one class, and each caller uses only the role it
 * needs. Those roles are a preference summary, creating and starting a MediaCodec, parsing
 * settings JSON into SettingsConfig, wrapping registrar components and a supplier whose value
 * depends on kind. kind is the only instance state and only zza reads it. The companion holds a
 * mutable shared instance, a ViewModelProvider builder and the codec factory that e calls first.
 */
package app.platform

import K7.F_2
import K7.l0_2
import R8.*
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Trace
import android.text.TextUtils
import android.view.Surface
import app.digits.DigitCountValidator
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.measurement.zzpb
import com.google.android.gms.internal.measurement.zzpk
import com.google.android.gms.internal.measurement.zzqo
import com.google.firebase.components.ComponentRegistrar
import features.FetchPolicy
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import parsing.SettingsParser
import settings.SettingsConfig

class ServiceDispatcher : F_2, kotlin.coroutines.f_2, X3.a_2, a3.j_2, I2.b_2, c3.X_2, SettingsParser {
    // Selects which value zza() supplies
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(first: Int, second: Int) {
        kind = 27
    }

    constructor(view: RecyclerView) {
        kind = 28
    }

    override fun a(): Boolean {
        return true
    }

    override fun b() {
    }

    /**
     * Throws ClassCastException if the preference is not a ListPreference.
     */
    override fun c(preference: Preference): CharSequence? {
        val listPreference = preference as ListPreference
        return if (TextUtils.isEmpty(null)) listPreference.context.getString(2131886537) else null
    }

    /**
     * Returns 0 for every position.
     */
    override fun d(positionUs: Long): Int {
        return 0
    }

    @Throws(IOException::class)
    override fun e(streamHandles: t.P_2): a3.k_2 {
        var codec: MediaCodec? = null
        try {
            // The codec is created, configured and started in that order; configure must precede
            // start or MediaCodec throws IllegalStateException.
            codec = createCodec(streamHandles)
            Trace.beginSection("configureCodec")
            val surface = streamHandles.d as Surface?
            var flags = 0
            if (surface == null && (streamHandles.a as a3.m_2).h && R2.x_2.a >= 35) {
                flags = 8
            }
            codec.configure(streamHandles.b as MediaFormat, surface, streamHandles.e as MediaCrypto?, flags)
            Trace.endSection()
            Trace.beginSection("startCodec")
            codec.start()
            Trace.endSection()
            return W2.j_2(codec, streamHandles.f as U6.i)
        } catch (exception: IOException) {
            // Releases the codec's native resources before rethrowing, so a failed configure or
            // start does not leak it.
            codec?.release()
            throw exception
        } catch (exception: RuntimeException) {
            codec?.release()
            throw exception
        }
    }

    /**
     * Ignores formatHolder and readFlags; each call writes 4 into buffer.b and returns -4.
     */
    override fun f(formatHolder: l0_2, buffer: U2.d_2, readFlags: Int): Int {
        buffer.b = 4
        return -4
    }

    @Throws(JSONException::class)
    override fun parseSettings(reporter: AppDiagnostics, data: JSONObject): SettingsConfig {
        // The version is read but not stored in the result.
        data.optInt("settings_version", 0)
        val cacheDuration = data.optInt("cache_duration", 3600)
        val uploadRate = data.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val backoffBase = data.optDouble("on_demand_backoff_base", 1.2)
        val backoffStepSeconds = data.optInt("on_demand_backoff_step_duration_seconds", 60)
        // With no session object, the empty JSONObject yields the default of 8 custom exception
        // events.
        val sessionData = if (data.has("session")) {
            DigitCountValidator(
                data.getJSONObject("session").optInt("max_custom_exception_events", 8),
                5,
                0.toByte()
            )
        } else {
            DigitCountValidator(
                JSONObject().optInt("max_custom_exception_events", 8),
                5,
                0.toByte()
            )
        }
        // Unlike the other keys, features is required; getJSONObject throws JSONException when it
        // is absent.
        val featuresJson = data.getJSONObject("features")
        val features = FetchPolicy(
            featuresJson.optBoolean("collect_reports", true),
            featuresJson.optBoolean("collect_anrs", false),
            featuresJson.optBoolean("collect_build_ids", false)
        )
        val settingsData = SettingsConfig(
            if (data.has("expires_at")) {
                data.optLong("expires_at")
            } else {
                (cacheDuration * 1000L) + System.currentTimeMillis()
            },
            sessionData,
            features,
            uploadRate,
            backoffBase,
            backoffStepSeconds
        )
        return settingsData
    }

    /**
     * Keeps the registrar's order. Components whose a is non-null are rebuilt with A.t_2(13, name,
     * component) in the sixth slot, and the rest are added unchanged.
     */
    fun wrapComponents(registrar: ComponentRegistrar): List<R8.c_2<*>> {
        val list = ArrayList<R8.c_2<*>>()
        // Unchecked cast; a list holding other element types fails only when an element is used as
        // R8.c_2.
        for (component in registrar.components as List<R8.c_2<*>>) {
            var wrapped = component
            val name = component.a
            if (name != null) {
                wrapped = R8.c_2(
                    name,
                    component.b,
                    component.c,
                    component.d,
                    component.e,
                    A.t_2(
                        13,
                        name,
                        component
                    ),
                    component.g
                )
            }
            list.add(wrapped)
        }
        return list
    }

    /**
     * Every branch reads ProtoFlags.flags before producing its value. Kinds 5, 6 and 11 are converted to Int.
     * Any kind outside 0..11, including 27 and 28, falls through to zzau.
     */
    override fun zza(): Any {
        return when (kind) {
            0 -> {
                ProtoFlags.flags
                zzpb.zzr()
            }
            1 -> {
                ProtoFlags.flags
                zzpb.zzd()
            }
            2 -> {
                ProtoFlags.flags
                zzpb.zzZ()
            }
            3 -> {
                ProtoFlags.flags
                zzpb.zzx()
            }
            4 -> {
                ProtoFlags.flags
                zzpb.zzah()
            }
            5 -> {
                ProtoFlags.flags
                zzqo.zzc().toInt()
            }
            6 -> {
                ProtoFlags.flags
                zzpb.zzj().toInt()
            }
            7 -> {
                ProtoFlags.flags
                zzpk.zzc()
            }
            8 -> {
                ProtoFlags.flags
                zzpb.zzaq()
            }
            9 -> {
                ProtoFlags.flags
                zzpb.zzak()
            }
            10 -> {
                ProtoFlags.flags
                zzpb.zzap()
            }
            11 -> {
                ProtoFlags.flags
                zzpb.zzL().toInt()
            }
            else -> {
                ProtoFlags.flags
                zzpb.zzau()
            }
        }
    }

    companion object {
        @JvmField
        var instance: ServiceDispatcher? = null

        /**
         * The factory and the creation extras both come from the owner when it implements
         * HasDefaultViewModelProviderFactory. Otherwise K2.b_2.a and CreationExtras.Empty are
         * used. An explicit factory replaces only the factory, and the extras are still taken from
         * the owner.
         */
        public fun createViewModel(
            owner: ViewModelStoreOwner,
            factory: ViewModelProvider.Factory =
                if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelProviderFactory
                } else {
                    K2.b_2.a
                }
        ): ViewModelProvider = ViewModelProvider(owner.viewModelStore, factory, if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty)

        @Throws(IOException::class)
        fun createCodec(handles: t.P_2): MediaCodec {
            val name = (handles.a as a3.m_2).a
            Trace.beginSection("createCodec:$name")
            // Throws IOException if the codec cannot be created and IllegalArgumentException if
            // the name is invalid; both reach e's release-and-rethrow handlers.
            val codec = MediaCodec.createByCodecName(name)
            Trace.endSection()
            return codec
        }
    }
}
