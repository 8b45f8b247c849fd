/*
 * TaggedWrapper keeps two untyped slots, primary and secondary, whose contents are fixed by the
 * constructor that was called and recorded as the integer kind. Each method casts those slots to
 * the types its own constructor stores, so calling it on a wrapper built another way fails with
 * ClassCastException. Request methods build a request block and a type descriptor, then pass both
 * to executeWithConverter on the nested wrapper held in secondary. Camera methods read a
 * TotalCaptureResult from secondary. Schema migration and table checks run on a SQLiteDatabase
 * expected in primary. Text, edit and task-callback methods each read their own slot pair.
 */
package app.pipeline

import Kd.C3_2
import Kd.C4_2
import Kd.F4_2
import Kd.H2_2
import Kd.I1_2
import Kd.L4_2
import Kd.N3_2
import Kd.O4_2
import Kd.T3_2
import Kd.U4_2
import Kd.W3_2
import Kd.Z2_2
import Kd.a2_2
import Kd.a5_2
import Kd.c4_2
import Kd.d5_2
import Kd.g5
import Kd.i4_2
import Kd.l4_2
import Kd.m5_2
import Kd.n1_2
import Kd.o4_2
import Kd.p2_2
import Kd.p5_2
import Kd.r3_2
import Kd.w4_2
import android.content.ContentValues
import android.content.Context
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.graphics.SurfaceTexture
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.util.Log
import android.view.Surface
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import androidx.camera.core.CameraUnavailableException
import c.h_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import h.a_2
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.lang.reflect.Constructor
import java.util.Collections
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.typeOf

/**
 * Holder of two values whose meaning depends on [kind].
 */
class TaggedWrapper(
    @JvmField var kind: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
) : m.D_2, OnCompleteListener<Any?>, Continuation<Bundle, Any?>, C.q_2, F.c_2<Void?>, sorting.E_2 {

    /**
     * Kind 9. Reading interfaceDescriptor can itself throw RemoteException. Only two descriptors
     * are accepted, and each fills exactly one slot while leaving the other null, so later code
     * can tell which binder form it holds by checking for null.
     */
    @Throws(RemoteException::class)
    constructor(x: IBinder) : this(
        kind = 9,
        primary = null,
        secondary = null,
    ) {
        val descriptor = x.interfaceDescriptor
        // A plain platform Messenger goes into primary and secondary is cleared.
        if (descriptor == "android.os.IMessenger") {
            primary = Messenger(x)
            secondary = null
        } else {
            // Any other descriptor is logged and rejected with RemoteException before either slot
            // is filled.
            if (descriptor != "com.google.android.gms.iid.IMessengerCompat") {
                Log.w("MessengerIpcClient", "Invalid interface descriptor: $descriptor")
                throw RemoteException()
            }
            // The compat descriptor stores a q7.g_2 built on the binder in secondary and clears
            // primary, the reverse of the branch above.
            secondary = q7.g_2(x)
            primary = null
        }
    }

    /**
     * Kind 12 puts the argument in primary and a nested kind-11 wrapper over the same argument in
     * secondary. That nested wrapper is what every fetch and send method casts secondary to. Any
     * other kind stores ktorfit.c cast to Jb.f_2 in secondary. A kind-11 wrapper therefore holds
     * the U6.i in primary and the Jb.f_2 in secondary, which is the pair executeWithConverter
     * reads.
     */
    constructor(ktorfit: U6.i, kind: Int) : this(kind = kind, primary = null, secondary = null) {
        when (kind) {
            12 -> {
                primary = ktorfit
                secondary = TaggedWrapper(ktorfit, 11)
            }
            else -> {
                primary = ktorfit
                // If ktorfit.c is not a Jb.f_2, this cast throws during construction, before any
                // request is made.
                secondary = ktorfit.c as Jb.f_2
            }
        }
    }

    /**
     * Kind 19. The androidx.lifecycle G_2 is stored in secondary and given A.f_2(5, null) through
     * its i call before the constructor returns, so the value is already set by the time anything
     * reads secondary.
     */
    constructor(x: C.E_2) : this(kind = 19, primary = x, secondary = null) {
        val liveData = androidx.lifecycle.G_2<Any?>()
        secondary = liveData
        liveData.i(A.f_2(5, null))
    }

    /**
     * Kind 4. wrapInputConnection, wrapKeyListener, setEnabled and updateEnabledState all read
     * this EditText and u9.v_2 pair.
     */
    constructor(x: EditText) : this(kind = 4, primary = x, secondary = u9.v_2(x))

    /**
     * Kind 18. primary becomes a map from each id string in z to its t.T_2, and secondary is the
     * single g9.a_2 that every entry shares. z must be non-null because z!! throws
     * NullPointerException. An empty set leaves the map empty.
     */
    @Throws(CameraUnavailableException::class)
    constructor(
        x: Context,
        y: Any?,
        z: LinkedHashSet<String>?,
    ) : this(kind = 18, primary = null, secondary = null) {
        val builder = g9.a_2()
        val cameras = HashMap<String, t.T_2>()
        this.primary = cameras
        this.secondary = builder
        // A y that is already a u.c_2 is reused. Otherwise D.e_2.J() runs first and a new u.c_2 is
        // built, wrapping u.e_2 on API 30 and above or u.d_2 below that.
        val c2 = if (y is u.c_2) {
            y
        } else {
            D.e_2.J()
            u.c_2(if (Build.VERSION.SDK_INT >= 30) u.e_2(x, null) else u.d_2(x, null))
        }
        // Ids are handled in the set's insertion order, each getting one t.T_2 built with the same
        // c2 and builder. If any constructor throws, the whole wrapper construction aborts.
        for (item in z!!) {
            val t2 = t.T_2(x, item, c2, builder)
            cameras[item] = t2
        }
    }

    /**
     * Kind 25. start() hands work to the z9.g_2 stored in primary.
     */
    constructor(y: u9.c_2, x: z9.g_2) : this(kind = 25, primary = x, secondary = y)

    /**
     * In this constructor the kind alone picks the slot contents. For kind 24, bytes written
     * through the DataOutputStream in secondary collect in the ByteArrayOutputStream in primary.
     * Kind 27 builds two i9.c_2 instances from an empty list, one with u9.a_2.c and one with
     * u9.a_2.d; containsKey and collectMatchingKeys use these. Every kind other than 24, 27 and 29
     * gets two empty LinkedHashMaps.
     */
    constructor(a: Int) : this(kind = a, primary = null, secondary = null) {
        when (a) {
            24 -> {
                // 512 is only the initial buffer size; the stream grows as more bytes are written.
                val baos = ByteArrayOutputStream(512)
                primary = baos
                secondary = DataOutputStream(baos)
            }
            27 -> {
                primary = i9.c_2(Collections.emptyList(), u9.a_2.c)
                secondary = i9.c_2(Collections.emptyList(), u9.a_2.d)
            }
            29 -> {
                primary = A9.f_2(1)
                secondary = Q.B_2(16)
            }
            else -> {
                primary = LinkedHashMap<Any?, Any?>()
                secondary = LinkedHashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Kind 21 stores the o0.s_2 in secondary and o0.r_2(a, 1) in primary. The kind-7 constructor
     * below is the same except it passes 0.
     */
    constructor(a: o0.s_2, z1: Byte) : this(kind = 21, primary = null, secondary = null) {
        secondary = a
        primary = o0.r_2(a, 1)
    }

    constructor(x: o0.s_2) : this(kind = 7, primary = o0.r_2(x, 0), secondary = x)
    /**
     * Kind 1. The AtomicBoolean starts false; createExtractor uses it both as its lock and as a
     * flag that stays set once loading has failed.
     */
    constructor(x: androidx.core.view.h_2) : this(kind = 1, primary = x, secondary = AtomicBoolean(false))
    /**
     * Kind 5 puts the same object in both slots; c and f pass secondary to static helpers on
     * m.F_2.
     */
    constructor(x: m.F_2) : this(kind = 5, primary = x, secondary = x)
    /**
     * Kind 17 fills only secondary and leaves primary null.
     */
    constructor(x: t.t_2) : this(kind = 17, primary = null, secondary = x)

    // Ktorfit requests: each passes its request builder and response type to the converter helper in [secondary].

    suspend fun fetchH2(first: String?, second: String?): Any {
        // Every request method repeats three steps. It builds a block that fills the request
        // builder, takes the reified KType of the response, and wraps the class, Xc.E_2.F(type),
        // the type and an empty string with h_2.r. It then delegates to the nested kind-11 wrapper
        // in secondary, so the outer wrapper must be kind 12. The trailing !! turns a null result
        // into NullPointerException, so even a failure that executeWithConverter maps to null
        // reaches the caller as an exception.
        val block = r6.s_2(this, first, second, 1)
        val type = typeOf<H2_2>()
        val typeData = h_2.r(H2_2::class.java, Xc.E_2.F(type), type, "")
        return (secondary as TaggedWrapper).executeWithConverter(typeData, block)!!
    }

    suspend fun fetchZ2(first: String?, second: String?): Any {
        // Same as fetchH2; only the variant number passed to r6.s_2 (2 here, 1 in fetchH2, 3 in
        // fetchI1, 0 in fetchJ0) and the response class differ.
        val block = r6.s_2(this, first, second, 2)
        val type = typeOf<Z2_2>()
        val typeData = h_2.r(Z2_2::class.java, Xc.E_2.F(type), type, "")
        return (secondary as TaggedWrapper).executeWithConverter(typeData, block)!!
    }

    suspend fun fetchI1(first: String?, second: String?): Any {
        val block = r6.s_2(this, first, second, 3)
        val type = typeOf<I1_2>()
        val typeData = h_2.r(I1_2::class.java, Xc.E_2.F(type), type, "")
        return (secondary as TaggedWrapper).executeWithConverter(typeData, block)!!
    }

    suspend fun fetchA0(): Any {
        // Methods without arguments use r6.n_2 with variants 0 to 3, shared across fetchR3,
        // fetchA0, fetchU and fetchC3.
        val block = r6.n_2(this, 1)
        val type = typeOf<Kd.A0_2>()
        val typeData = h_2.r(Kd.A0_2::class.java, Xc.E_2.F(type), type, "")
        return (secondary as TaggedWrapper).executeWithConverter(typeData, block)!!
    }

    suspend fun fetchJ0(first: String?, second: String?): Any {
        val block = r6.s_2(this, first, second, 0)
        val type = typeOf<Kd.J0_2>()
        val typeData = h_2.r(Kd.J0_2::class.java, Xc.E_2.F(type), type, "")
        return (secondary as TaggedWrapper).executeWithConverter(typeData, block)!!
    }

    suspend fun fetchA2(first: String?, second: String?, third: String?): Any {
        // This request takes three strings, which go to W3.d_2 with variant 1.
        val block = W3.d_2(1, this, first, second, third)
        val type = typeOf<a2_2>()
        val typeData = h_2.r(a2_2::class.java, Xc.E_2.F(type), type, "")
        return (secondary as TaggedWrapper).executeWithConverter(typeData, block)!!
    }

    suspend fun fetchC3(): Any {
        val block = r6.n_2(this, 3)
        val type = typeOf<C3_2>()
        val typeData = h_2.r(C3_2::class.java, Xc.E_2.F(type), type, "")
        return (secondary as TaggedWrapper).executeWithConverter(typeData, block)!!
    }

    suspend fun fetchR3(): Any {
        val block = r6.n_2(this, 0)
        val type = typeOf<r3_2>()
        val typeData = h_2.r(r3_2::class.java, Xc.E_2.F(type), type, "")
        return (secondary as TaggedWrapper).executeWithConverter(typeData, block)!!
    }

    suspend fun sendString8(value: String?): Any {
        // For Unit responses the value returned is still whatever executeWithConverter produces,
        // forced non-null by !!.
        val block = r6.m_2(this, value, 8)
        val type = typeOf<Unit>()
        val typeData = h_2.r(Unit::class.java, Xc.E_2.F(type), type, "")
        return (secondary as TaggedWrapper).executeWithConverter(typeData, block)!!
    }

    suspend fun send(request: N3_2?): Any {
        // Methods that take a request object use H6.a_2, each with its own variant number (19 to
        // 24).
        val block = H6.a_2(23, request, this)
        val type = typeOf<Unit>()
        val typeData = h_2.r(Unit::class.java, Xc.E_2.F(type), type, "")
        return (secondary as TaggedWrapper).executeWithConverter(typeData, block)!!
    }

    suspend fun fetchW3(value: String?, request: c4_2?): Any {
        // Methods that take a string plus a request object use B6.j_2 with variants 7 to 11.
        val block = B6.j_2(request, value, 7, this)
        val type = typeOf<W3_2>()
        val typeData = h_2.r(W3_2::class.java, Xc.E_2.F(type), type, "")
        return (secondary as TaggedWrapper).executeWithConverter(typeData, block)!!
    }

    /**
     * This overload and send(value, Kd.i?) share a shape, so a call with a bare null second
     * argument cannot be resolved by Kotlin; callers must give the argument a type.
     */
    suspend fun send(value: String?, request: i4_2?): Any {
        val block = B6.j_2(request, value, 8, this)
        val type = typeOf<Unit>()
        val typeData = h_2.r(Unit::class.java, Xc.E_2.F(type), type, "")
        return (secondary as TaggedWrapper).executeWithConverter(typeData, block)!!
    }

    suspend fun fetchN1(value: String?): Any {
        val block = r6.m_2(this, value, 3)
        val type = typeOf<n1_2>()
        val typeData = h_2.r(n1_2::class.java, Xc.E_2.F(type), type, "")
        return (secondary as TaggedWrapper).executeWithConverter(typeData, block)!!
    }

    suspend fun fetchP2(value: String?): Any {
        val block = r6.m_2(this, value, 1)
        val type = typeOf<p2_2>()
        val typeData = h_2.r(p2_2::class.java, Xc.E_2.F(type), type, "")
        return (secondary as TaggedWrapper).executeWithConverter(typeData, block)!!
    }

    suspend fun sendString2(value: String?): Any {
        val block = r6.m_2(this, value, 2)
        val type = typeOf<Unit>()
        val typeData = h_2.r(Unit::class.java, Xc.E_2.F(type), type, "")
        return (secondary as TaggedWrapper).executeWithConverter(typeData, block)!!
    }

    suspend fun sendString9(value: String?): Any {
        val block = r6.m_2(this, value, 9)
        val type = typeOf<Unit>()
        val typeData = h_2.r(Unit::class.java, Xc.E_2.F(type), type, "")
        return (secondary as TaggedWrapper).executeWithConverter(typeData, block)!!
    }

    suspend fun fetchM5(request: p5_2?): Any {
        val block = H6.a_2(22, request, this)
        val type = typeOf<m5_2>()
        val typeData = h_2.r(m5_2::class.java, Xc.E_2.F(type), type, "")
        return (secondary as TaggedWrapper).executeWithConverter(typeData, block)!!
    }

    suspend fun fetchD5(request: Wb.i?): Any {
        val block = H6.a_2(20, request, this)
        val type = typeOf<d5_2>()
        val typeData = h_2.r(d5_2::class.java, Xc.E_2.F(type), type, "")
        return (secondary as TaggedWrapper).executeWithConverter(typeData, block)!!
    }

    suspend fun fetchl4(value: String?): Any {
        val block = r6.m_2(this, value, 6)
        val type = typeOf<l4_2>()
        val typeData = h_2.r(l4_2::class.java, Xc.E_2.F(type), type, "")
        return (secondary as TaggedWrapper).executeWithConverter(typeData, block)!!
    }

    suspend fun fetchT3(value: String?): Any {
        // The other fetchT3 overload takes an o4_2 and goes through H6.a_2 variant 24 but yields
        // the same T3_2 type. A bare null argument is ambiguous between the two overloads.
        val block = r6.m_2(this, value, 7)
        val type = typeOf<T3_2>()
        val typeData = h_2.r(T3_2::class.java, Xc.E_2.F(type), type, "")
        return (secondary as TaggedWrapper).executeWithConverter(typeData, block)!!
    }

    suspend fun fetchO(flag: Boolean): Any {
        // The flag is handed to app.dranetra.N_2 with variant 2 rather than to one of the r6
        // builders.
        val block = app.dranetra.N_2(2, this, flag)
        val type = typeOf<Kd.o_2>()
        val typeData = h_2.r(Kd.o_2::class.java, Xc.E_2.F(type), type, "")
        return (secondary as TaggedWrapper).executeWithConverter(typeData, block)!!
    }

    suspend fun sendString0(value: String?): Any {
        val block = r6.m_2(this, value, 0)
        val type = typeOf<Unit>()
        val typeData = h_2.r(Unit::class.java, Xc.E_2.F(type), type, "")
        return (secondary as TaggedWrapper).executeWithConverter(typeData, block)!!
    }

    suspend fun sendString5(value: String?): Any {
        val block = r6.m_2(this, value, 5)
        val type = typeOf<Unit>()
        val typeData = h_2.r(Unit::class.java, Xc.E_2.F(type), type, "")
        return (secondary as TaggedWrapper).executeWithConverter(typeData, block)!!
    }

    suspend fun fetchC4(value: String?, request: F4_2?): Any {
        val block = B6.j_2(request, value, 9, this)
        val type = typeOf<C4_2>()
        val typeData = h_2.r(C4_2::class.java, Xc.E_2.F(type), type, "")
        return (secondary as TaggedWrapper).executeWithConverter(typeData, block)!!
    }

    suspend fun fetchL4(value: String?, request: O4_2?): Any {
        val block = B6.j_2(request, value, 11, this)
        val type = typeOf<L4_2>()
        val typeData = h_2.r(L4_2::class.java, Xc.E_2.F(type), type, "")
        return (secondary as TaggedWrapper).executeWithConverter(typeData, block)!!
    }

    suspend fun fetchT3(request: o4_2?): Any {
        val block = H6.a_2(24, request, this)
        val type = typeOf<T3_2>()
        val typeData = h_2.r(T3_2::class.java, Xc.E_2.F(type), type, "")
        return (secondary as TaggedWrapper).executeWithConverter(typeData, block)!!
    }

    suspend fun fetchW4(request: U4_2?): Any {
        val block = H6.a_2(21, request, this)
        val type = typeOf<w4_2>()
        val typeData = h_2.r(w4_2::class.java, Xc.E_2.F(type), type, "")
        return (secondary as TaggedWrapper).executeWithConverter(typeData, block)!!
    }

    suspend fun fetchA5(request: g5?): Any {
        val block = H6.a_2(19, request, this)
        val type = typeOf<a5_2>()
        val typeData = h_2.r(a5_2::class.java, Xc.E_2.F(type), type, "")
        return (secondary as TaggedWrapper).executeWithConverter(typeData, block)!!
    }

    suspend fun send(value: String?, request: Kd.i?): Any {
        val block = B6.j_2(request, value, 10, this)
        val type = typeOf<Unit>()
        val typeData = h_2.r(Unit::class.java, Xc.E_2.F(type), type, "")
        return (secondary as TaggedWrapper).executeWithConverter(typeData, block)!!
    }

    suspend fun sendString4(value: String?): Any {
        val block = r6.m_2(this, value, 4)
        val type = typeOf<Unit>()
        val typeData = h_2.r(Unit::class.java, Xc.E_2.F(type), type, "")
        return (secondary as TaggedWrapper).executeWithConverter(typeData, block)!!
    }

    suspend fun fetchU(): Any {
        val block = r6.n_2(this, 2)
        val type = typeOf<Kd.u_2>()
        val typeData = h_2.r(Kd.u_2::class.java, Xc.E_2.F(type), type, "")
        return (secondary as TaggedWrapper).executeWithConverter(typeData, block)!!
    }

    suspend fun fetchA(value: String?): Any {
        val block = r6.m_2(this, value, 10)
        val type = typeOf<Kd.A_2>()
        val typeData = h_2.r(Kd.A_2::class.java, Xc.E_2.F(type), type, "")
        return (secondary as TaggedWrapper).executeWithConverter(typeData, block)!!
    }

    /**
     * When the requested type is Xb.j_2 itself, the filled request is returned as an Xb.j_2 over
     * the client without being executed and without any converter lookup. Otherwise the converter
     * lookup happens before parse runs, so a missing converter fails without building a request.
     * In either path parse is invoked exactly once on a fresh Vb.d_2.
     */
    suspend fun executeWithConverter(converter: ob.c_2, parse: (Vb.d_2) -> Unit): Any? {
        val isStatement = converter.c.a == Xb.j_2::class
        val client = secondary as Jb.f_2
        if (isStatement) {
            val q = Vb.d_2()
            parse.invoke(q)
            return Xb.j_2(q, client)
        }
        val chain = primary as U6.i
        // The list in chain.d is searched from just after its first null. indexOf returns -1 when
        // there is no null, so the whole list is searched. For example, [x, null, y] searches [y]
        // and succeeds, [x, y] searches both and succeeds, and [x, null] or an empty list searches
        // nothing and throws below.
        val interceptors = chain.d as ArrayList<Any?>
        val subInterceptors = interceptors.subList(interceptors.indexOf(null) + 1, interceptors.size).iterator()
        val converter2: com.google.firebase.messaging.m_2?
        if (subInterceptors.hasNext()) {
            // The element found is consumed but not used further. The holder only carries the
            // original converter argument, so responseType below is that same argument.
            subInterceptors.next()
            converter2 = com.google.firebase.messaging.m_2()
            converter2.a = converter
        } else {
            converter2 = null
        }
        if (converter2 == null) {
            throw IllegalStateException("No SuspendResponseConverter found to convert ${converter.c}")
        }
        // Any Throwable from building or executing the request, including one from parse, is
        // captured as ob.a_2 instead of propagating here. A successful response is wrapped as
        // ob.b_2.
        val outcome: Any = try {
            val q2 = Vb.d_2()
            parse.invoke(q2)
            val q = Xb.j_2(q2, client)
            // Execution goes through q.b with an Xb.h_2(2, null) argument, and the response it
            // returns must be an Xb.b_2.
            val response = q.b(Xb.h_2(2, null))
            ob.b_2(response as Xb.b_2)
        } catch (e: Throwable) {
            ob.a_2(e)
        }
        val responseType = converter2.a as ob.c_2
        // A failure is rethrown as its original Throwable unless responseType.d is true. A success
        // is converted by calling b() on the wrapped response and passing responseType.c to its a
        // method.
        return when (outcome) {
            is ob.a_2 -> {
                // Failures only become null when the response type allows it.
                if (!responseType.d) {
                    throw outcome.a
                }
                null
            }
            is ob.b_2 -> outcome.a.b().a(responseType.c)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Valid only when primary holds a C.w0_2.
     */
    override fun a(): C.w0_2 = primary as C.w0_2

    /**
     * Values follow camera2's CONTROL_AWB_STATE constants, where 1 (SEARCHING) is reported as
     * METERING. A result without the key gives UNKNOWN silently, while an unlisted value is logged
     * before giving UNKNOWN.
     */
    override fun b(): C.p_2 {
        val state = (secondary as TotalCaptureResult).get(CaptureResult.CONTROL_AWB_STATE) ?: return C.p_2.UNKNOWN
        return when (state) {
            0 -> C.p_2.INACTIVE
            1 -> C.p_2.METERING
            2 -> C.p_2.CONVERGED
            3 -> C.p_2.LOCKED
            else -> {
                A7.b_2.w("C2CameraCaptureResult", "Undefined awb state: $state")
                C.p_2.UNKNOWN
            }
        }
    }

    override fun c(i: Int) {
        m.F_2.e(secondary as m.F_2, i)
    }

    /**
     * Follows camera2's CONTROL_AE_STATE constants; 5 (PRECAPTURE) is folded into SEARCHING
     * together with 1. A missing key or an unlisted value gives UNKNOWN.
     */
    override fun d(): C.n_2 {
        val state = (secondary as TotalCaptureResult).get(CaptureResult.CONTROL_AE_STATE) ?: return C.n_2.UNKNOWN
        return when (state) {
            0 -> C.n_2.INACTIVE
            1, 5 -> C.n_2.SEARCHING
            2 -> C.n_2.CONVERGED
            3 -> C.n_2.LOCKED
            4 -> C.n_2.FLASH_REQUIRED
            else -> {
                A7.b_2.w("C2CameraCaptureResult", "Undefined ae state: $state")
                C.n_2.UNKNOWN
            }
        }
    }

    override fun e(): CaptureResult = secondary as TotalCaptureResult

    override fun f(i: Int) {
        m.F_2.d(secondary as m.F_2, i)
    }

    /**
     * Follows camera2's CONTROL_AF_STATE constants; passive scan (1) and active scan (3) both map
     * to SCANNING.
     */
    override fun g(): C.o_2 {
        val state = (secondary as TotalCaptureResult).get(CaptureResult.CONTROL_AF_STATE) ?: return C.o_2.UNKNOWN
        return when (state) {
            0 -> C.o_2.INACTIVE
            1, 3 -> C.o_2.SCANNING
            2 -> C.o_2.PASSIVE_FOCUSED
            4 -> C.o_2.LOCKED_FOCUSED
            5 -> C.o_2.LOCKED_NOT_FOCUSED
            6 -> C.o_2.PASSIVE_NOT_FOCUSED
            else -> {
                A7.b_2.w("C2CameraCaptureResult", "Undefined af state: $state")
                C.o_2.UNKNOWN
            }
        }
    }

    /**
     * A result without SENSOR_TIMESTAMP reports -1 instead of null.
     */
    override fun getTimestamp(): Long = (secondary as TotalCaptureResult).get(CaptureResult.SENSOR_TIMESTAMP) ?: -1L

    override fun h(i: Int, s: Float) {}

    /**
     * The TaskCompletionSource in secondary is removed from b.e while holding b.f's monitor,
     * whatever the task's outcome; the task argument itself is not read.
     */
    override fun onComplete(task: Task<Any?>) {
        val b = primary as n8.d_2
        val taskCompletionSource = secondary as TaskCompletionSource<*>
        synchronized(b.f) {
            b.e.remove(taskCompletionSource)
        }
    }

    /**
     * Any failure delivered here is rethrown wrapped in IllegalStateException with the original as
     * its cause.
     */
    override fun onFailure(p0: Throwable) {
        throw IllegalStateException("Future should never fail. Did it get completed by GC?", p0)
    }

    /**
     * The Surface in primary is released before the SurfaceTexture in secondary.
     */
    override fun onSuccess(p0: Void?) {
        (primary as Surface).release()
        (secondary as SurfaceTexture).release()
    }

    /**
     * Schedules t.K_2(this, 1) on the z9.g_2 in primary under INDEX_BACKFILL, with the delay read
     * from u9.c_2.f, so the wrapper must be kind 25.
     */
    override fun start() {
        val delay = u9.c_2.f
        val task = z9.f_2.INDEX_BACKFILL
        val runnable = t.K_2(this, 1)
        (primary as z9.g_2).a(task, delay, runnable)
    }

    /**
     * Only a successful task whose result bundle contains "google.messenger" is chained. That
     * chain starts from b.a applied to the bundle in secondary, not the result bundle, and
     * continues with onSuccessTask using q7.h_2.c and q7.d_2.d. A failed task, or a result without
     * that key, is returned unchanged so its outcome passes through.
     */
    override fun then(task: Task<Bundle>): Any? {
        val b = primary as q7.b_2
        if (task.isSuccessful) {
            val bundle = task.result
            if (bundle != null && bundle.containsKey("google.messenger")) {
                return b.a(secondary as Bundle).onSuccessTask(q7.h_2.c, q7.d_2.d)
            }
        }
        return task
    }

    /**
     * The flag in scheduled.c is set before the future is cancelled with interruption, so the flag
     * is already set when the interrupt arrives. Clearing primary afterwards makes a second call
     * do nothing.
     */
    fun cancel() {
        val scheduled = primary as U6.i?
        if (scheduled != null) {
            (scheduled.c as AtomicBoolean).set(true)
            (scheduled.b as ScheduledFuture<*>).cancel(true)
        }
        primary = null
    }

    /**
     * Probes the i9.c_2 in primary at u9.a_2(key, 0) and looks only at the first entry the c call
     * returns. The result is true only when that entry's a equals key, and an empty result gives
     * false.
     */
    fun containsKey(key: v9.h_2): Boolean {
        val probe = u9.a_2(key, 0)
        val result = (primary as i9.c_2).c(probe)
        if (!(result.b as Iterator<*>).hasNext()) {
            return false
        }
        return (result.next() as u9.a_2).a == key
    }

    /**
     * i is the schema version found on disk and 17 is the version this brings it to. Each block
     * runs when i is below its threshold, so blocks apply in order. For example, i = 0 runs every
     * block except the two tied to versions 1 to 2 and exactly 9, i = 9 runs the exactly-9 block
     * plus every block from below-11 on, and i = 17 only logs.
     */
    fun runMigrations(i: Int) {
        val startTimeMs = System.currentTimeMillis()
        // A new database gets mutation, target and remote document tables; each group is created
        // all together or not at all by runIfTablesAbsent.
        if (i < 1) {
            runIfTablesAbsent(arrayOf("mutation_queues", "mutations", "document_mutations"), sorting.B_2(this, 1))
            runIfTablesAbsent(arrayOf("targets", "target_globals", "target_documents"), sorting.B_2(this, 3))
            runIfTablesAbsent(arrayOf("remote_documents"), sorting.B_2(this, 6))
        }
        // Versions 1 and 2 drop the target tables and build them again. Version 0 is excluded
        // because the block above has just created them.
        if (i < 3 && i != 0) {
            if (hasTable("targets")) {
                (primary as SQLiteDatabase).execSQL("DROP TABLE targets")
            }
            if (hasTable("target_globals")) {
                (primary as SQLiteDatabase).execSQL("DROP TABLE target_globals")
            }
            if (hasTable("target_documents")) {
                (primary as SQLiteDatabase).execSQL("DROP TABLE target_documents")
            }
            runIfTablesAbsent(arrayOf("targets", "target_globals", "target_documents"), sorting.B_2(this, 3))
        }
        if (i < 4) {
            // A zeroed row is inserted whenever the row count is not exactly 1, so an empty table
            // gets its single row. The target_count column is added if it is missing, then set on
            // every row to the number of rows in targets, because the update has no WHERE clause.
            if (DatabaseUtils.queryNumEntries(primary as SQLiteDatabase, "target_globals") != 1L) {
                (primary as SQLiteDatabase).execSQL(
                    "INSERT INTO target_globals (highest_target_id, highest_listen_sequence_number, last_remote_snapshot_version_seconds, last_remote_snapshot_version_nanos) VALUES (?, ?, ?, ?)",
                    arrayOf("0", "0", "0", "0")
                )
            }
            if (!hasColumn("target_globals", "target_count")) {
                (primary as SQLiteDatabase).execSQL("ALTER TABLE target_globals ADD COLUMN target_count INTEGER")
            }
            val targetsCount = DatabaseUtils.queryNumEntries(primary as SQLiteDatabase, "targets")
            val contentValues = ContentValues()
            contentValues.put("target_count", targetsCount)
            (primary as SQLiteDatabase).update("target_globals", contentValues, null, null)
        }
        if (i < 5) {
            if (!hasColumn("target_documents", "sequence_number")) {
                (primary as SQLiteDatabase).execSQL("ALTER TABLE target_documents ADD COLUMN sequence_number INTEGER")
            }
        }
        if (i < 6) {
            // Each mutation_queues row is handed to sorting.C_2 variant 2, and the cursor is
            // closed by use.
            val consumer = sorting.C_2(this, 2)
            (primary as SQLiteDatabase).rawQuery("SELECT uid, last_acknowledged_batch_id FROM mutation_queues", null)
                .use { cursor ->
                    while (cursor.moveToNext()) {
                        consumer.accept(cursor)
                    }
                }
        }
        if (i < 7) {
            // The stored highest listen sequence number becomes the sequence_number of every row
            // inserted below. An empty table makes the check fail, and count!! throws if execution
            // continues past it.
            val count: Long? = (primary as SQLiteDatabase).rawQuery("SELECT highest_listen_sequence_number FROM target_globals LIMIT 1", null)
                .use { cursor ->
                    if (cursor.moveToFirst()) cursor.getLong(0) else null
                }
            app.camera.ui.A_2.o(count != null, "Missing highest sequence number")
            val sequenceNumber = count!!
            val statement = (primary as SQLiteDatabase).compileStatement("INSERT INTO target_documents (target_id, path, sequence_number) VALUES (0, ?, ?)")
            val batchSize = 100
            // arrayOf(batchSize) is a one-element array holding 100; it binds the LIMIT
            // placeholder and is not sized 100.
            val bindings = arrayOf<Any?>(batchSize)
            val query = u9.y(bindings)
            var keepGoing: BooleanArray
            // Inserts a target 0 row for each remote document path that lacks one, up to 100 per
            // query. Every inserted path drops out of the NOT EXISTS result, so the loop stops
            // after the first query that returns nothing. For example, 250 missing paths take
            // batches of 100, 100 and 50, and then a fourth, empty query.
            do {
                keepGoing = booleanArrayOf(false)
                (primary as SQLiteDatabase).rawQueryWithFactory(
                    query,
                    "SELECT RD.path FROM remote_documents AS RD WHERE NOT EXISTS (SELECT TD.path FROM target_documents AS TD WHERE RD.path = TD.path AND TD.target_id = 0) LIMIT ?",
                    null, null
                ).use { cursor ->
                    while (cursor.moveToNext()) {
                        keepGoing[0] = true
                        // Bindings are cleared and set again for each row because the same
                        // compiled statement is reused across every row and batch.
                        statement.clearBindings()
                        statement.bindString(1, cursor.getString(0))
                        statement.bindLong(2, sequenceNumber)
                        app.camera.ui.A_2.o(statement.executeInsert() != -1L, "Failed to insert a sentinel row")
                    }
                }
            } while (keepGoing[0])
        }
        if (i < 8) {
            // After collection_parents is ensured, every path in remote_documents and
            // document_mutations is parsed and passed to the u9.r_2 consumer. INSERT OR REPLACE
            // lets the same collection and parent pair arrive more than once without failing.
            runIfTablesAbsent(arrayOf("collection_parents"), sorting.B_2(this, 0))
            val parentIndex = tb.k_2(4)
            val statement = (primary as SQLiteDatabase).compileStatement("INSERT OR REPLACE INTO collection_parents (collection_id, parent) VALUES (?, ?)")
            val consumer = u9.r_2(1, parentIndex, statement)
            (primary as SQLiteDatabase).rawQuery("SELECT path FROM remote_documents", null).use { cursor ->
                while (cursor.moveToNext()) {
                    consumer.accept(q5.x_2.h(cursor.getString(0)).j() as v9.n_2)
                }
            }
            (primary as SQLiteDatabase).rawQuery("SELECT path FROM document_mutations", null).use { cursor ->
                while (cursor.moveToNext()) {
                    consumer.accept(q5.x_2.h(cursor.getString(0)).j() as v9.n_2)
                }
            }
        }
        if (i < 9) {
            // The two read time columns must appear together. When both already exist, the target
            // rows are migrated. When neither exists, both are added.
            val hasRds = hasColumn("remote_documents", "read_time_seconds")
            val hasRdn = hasColumn("remote_documents", "read_time_nanos")
            app.camera.ui.A_2.o(hasRds == hasRdn, "Table contained just one of read_time_seconds or read_time_nanos")
            if (hasRds && hasRdn) {
                migrateTargetsTableRows()
            } else {
                (primary as SQLiteDatabase).execSQL("ALTER TABLE remote_documents ADD COLUMN read_time_seconds INTEGER")
                (primary as SQLiteDatabase).execSQL("ALTER TABLE remote_documents ADD COLUMN read_time_nanos INTEGER")
            }
        }
        // At exactly version 9 the block above is skipped, so target rows are migrated here
        // instead; no version runs this migration twice.
        if (i == 9) {
            migrateTargetsTableRows()
        }
        if (i < 11) {
            // Each targets row is fed to sorting.C_2 variant 1, while migrateTargetsTableRows uses
            // variant 0.
            val consumer = sorting.C_2(this, 1)
            (primary as SQLiteDatabase).rawQuery("SELECT target_id, target_proto FROM targets", null).use { cursor ->
                while (cursor.moveToNext()) {
                    consumer.accept(cursor)
                }
            }
        }
        if (i < 12) {
            runIfTablesAbsent(arrayOf("bundles", "named_queries"), sorting.B_2(this, 7))
        }
        if (i < 13) {
            // Fills path_length in batches of 100 rows where it is still null, storing the size of
            // the parsed path's a. Each updated row leaves the IS NULL set, so the loop ends after
            // an empty batch.
            if (!hasColumn("remote_documents", "path_length")) {
                (primary as SQLiteDatabase).execSQL("ALTER TABLE remote_documents ADD COLUMN path_length INTEGER")
            }
            val batchSize = 100
            val bindings = arrayOf<Any?>(batchSize)
            val query = u9.y(bindings)
            val statement = (primary as SQLiteDatabase).compileStatement("UPDATE remote_documents SET path_length = ? WHERE path = ?")
            var keepGoing: BooleanArray
            do {
                keepGoing = booleanArrayOf(false)
                (primary as SQLiteDatabase).rawQueryWithFactory(query, "SELECT path FROM remote_documents WHERE path_length IS NULL LIMIT ?", null, null).use { cursor ->
                    while (cursor.moveToNext()) {
                        keepGoing[0] = true
                        val path = cursor.getString(0)
                        val docKey = q5.x_2.h(path)
                        statement.clearBindings()
                        statement.bindLong(1, docKey.a.size.toLong())
                        statement.bindString(2, path)
                        app.camera.ui.A_2.o(statement.executeUpdateDelete() != -1, "Failed to update document path")
                    }
                }
            } while (keepGoing[0])
        }
        if (i < 14) {
            // Both tables are ensured before the BUILD_OVERLAYS row is recorded. INSERT OR IGNORE
            // skips the row if it conflicts with a constraint.
            runIfTablesAbsent(arrayOf("document_overlays"), sorting.B_2(this, 8))
            runIfTablesAbsent(arrayOf("data_migrations"), sorting.B_2(this, 4))
            val migrationName = "BUILD_OVERLAYS"
            (primary as SQLiteDatabase).execSQL("INSERT OR IGNORE INTO data_migrations (migration_name) VALUES (?)", arrayOf(migrationName))
        }
        // Rows without a read time get zero seconds and nanos, so no row keeps null there after
        // this version.
        if (i < 15) {
            (primary as SQLiteDatabase).execSQL("UPDATE remote_documents SET read_time_seconds = 0, read_time_nanos = 0 WHERE read_time_seconds IS NULL")
        }
        if (i < 16) {
            runIfTablesAbsent(arrayOf("index_configuration", "index_state", "index_entries"), sorting.B_2(this, 2))
        }
        if (i < 17) {
            runIfTablesAbsent(arrayOf("globals"), sorting.B_2(this, 5))
        }
        // Logs the version on disk, the target 17 and the elapsed milliseconds.
        app.camera.ui.B_2.e(
            "SQLiteSchema", 1,
            "Migration from version %s to %s took %s milliseconds",
            i, 17, System.currentTimeMillis() - startTimeMs,
        )
    }

    /**
     * Each targets row is fed to sorting.C_2 variant 0; used for version 9 and for older versions
     * whose read time columns already exist.
     */
    fun migrateTargetsTableRows() {
        val consumer = sorting.C_2(this, 0)
        (primary as SQLiteDatabase).rawQuery("SELECT target_id, target_proto FROM targets", null).use { cursor ->
            while (cursor.moveToNext()) {
                consumer.accept(cursor)
            }
        }
    }

    fun hasColumn(table: String, column: String): Boolean {
        val columns = ArrayList<String>()
        val cursor = (primary as SQLiteDatabase).rawQuery("PRAGMA table_info($table)", null)
        try {
            val nameColumnIndex = cursor.getColumnIndex("name")
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(nameColumnIndex))
            }
        } finally {
            cursor.close()
        }
        return columns.indexOf(column) != -1
    }

    /**
     * True when sqlite_master has any row whose tbl_name matches, detected by moveToFirst on the
     * result.
     */
    fun hasTable(tableName: String): Boolean {
        val bindings = arrayOf<Any?>(tableName)
        val query = u9.y(bindings)
        return (primary as SQLiteDatabase).rawQueryWithFactory(query, "SELECT 1=1 FROM sqlite_master WHERE tbl_name = ?", null, null)
            .use { cursor ->
                cursor.moveToFirst()
            }
    }

    /**
     * All named tables must agree with the first one on whether they exist. For example, if only
     * targets exists among targets, target_globals and target_documents, this throws saying
     * targets exists and target_globals does not. The runnable runs only when none exist, and an
     * empty array also runs it because firstExists stays false.
     */
    fun runIfTablesAbsent(tables: Array<String>, runnable: Runnable) {
        val tablesJoined = "[" + TextUtils.join(", ", tables) + "]"
        var firstExists = false
        var tablesFound = 0
        while (tablesFound < tables.size) {
            val table = tables[tablesFound]
            val exists = hasTable(table)
            if (tablesFound == 0) {
                firstExists = exists
            } else if (exists != firstExists) {
                val inner = if (firstExists) {
                    "${tables[0]} exists and $table does not"
                } else {
                    "${tables[0]} does not exist and $table does"
                }
                throw IllegalStateException("Expected all of $tablesJoined to either exist or not, but $inner")
            }
            tablesFound++
        }
        if (!firstExists) {
            runnable.run()
        } else {
            app.camera.ui.B_2.e("SQLiteSchema", 1, "Skipping migration because all of $tablesJoined already exist")
        }
    }

    fun wrapInputConnection(inputConnection: InputConnection?, editorInfo: EditorInfo?): y2.b_2? {
        // secondary is cast before the null check, so even a null connection requires a kind-4
        // wrapper.
        val editText = secondary as u9.v_2
        if (inputConnection == null) {
            return null
        }
        val helper = editText.a as w2.j_2
        // A connection that is already a y2.b_2 is returned as it is, so it never gets wrapped
        // twice. Any other connection is wrapped together with the EditText held in helper.a.
        return if (inputConnection !is y2.b_2) {
            y2.b_2(helper.a as EditText, inputConnection, editorInfo)
        } else {
            inputConnection
        }
    }

    /**
     * NumberKeyListener instances and existing y2.e_2 wrappers pass through unchanged, null stays
     * null, and any other listener is wrapped in a new y2.e_2.
     */
    fun wrapKeyListener(keyListener: KeyListener?): KeyListener? {
        var listener = keyListener
        if (listener !is NumberKeyListener) {
            if (listener !is y2.e_2) {
                if (listener == null) {
                    listener = null
                } else {
                    listener = y2.e_2(listener)
                }
            }
        }
        return listener
    }

    /**
     * Does nothing when the flag already matches i.c. Otherwise any registered i.b callback is
     * removed from w2.f_2.a().b under its write lock before the flag changes. When turning on, the
     * current state from w2.f_2.a().c() is passed to y2.i.a together with i.a.
     */
    fun setEnabled(flag: Boolean) {
        val i = ((secondary as u9.v_2).a as w2.j_2).b as y2.i
        if (i.c != flag) {
            if (i.b != null) {
                val aVar = w2.f_2.a()
                val initCallback = i.b
                D.e_2.s(initCallback, "initCallback cannot be null")
                val lock = aVar.a
                lock.writeLock().lock()
                try {
                    aVar.b.remove(initCallback)
                } finally {
                    lock.writeLock().unlock()
                }
            }
            i.c = flag
            if (flag) {
                val state = w2.f_2.a().c()
                y2.i.a(i.a, state)
            }
        }
    }

    fun updateEnabledState(attrs: AttributeSet?, defStyleAttr: Int) {
        // Reads index 14 of the styleable array a_2.g and defaults to true when the attribute is
        // absent. The TypedArray is recycled in finally before setEnabled runs.
        val userSetting = (primary as EditText).context.obtainStyledAttributes(attrs, a_2.g, defStyleAttr, 0)
        var enabled = true
        try {
            if (userSetting.hasValue(14)) {
                enabled = userSetting.getBoolean(14, true)
            }
        } finally {
            userSetting.recycle()
        }
        setEnabled(enabled)
    }

    fun findNextWordEnd(cursor: Int): Int {
        when (kind) {
            // Kind 22 returns the next cursor position, using TextPaint's CURSOR_AFTER (0) over
            // the whole text in left-to-right order; -1 means there is none.
            22 -> {
                return (secondary as TextPaint).getTextRunCursor(
                    primary as CharSequence, 0, (primary as CharSequence).length,
                    false, cursor, 0
                )
            }
            else -> {
                // Steps forward through D3.d_2.n until the boundary follows a non-whitespace
                // character. In "ab  cd", if n yields 4 and then 6, 4 is skipped because character
                // 3 is a space, and 6 is returned.
                var previousOffset = cursor
                while (true) {
                    previousOffset = (secondary as D3.d_2).n(previousOffset)
                    if (previousOffset == -1) return -1
                    if (!Character.isWhitespace((primary as CharSequence)[previousOffset - 1])) return previousOffset
                }
            }
        }
    }

    fun findNextWordStart(cursor: Int): Int {
        when (kind) {
            22 -> {
                // A position is accepted only if another cursor position exists after it. For
                // example, in "abc" cursor 1 gives 2, while cursor 2 gives 3, which has no
                // successor, so the result is -1.
                val pos = (secondary as TextPaint).getTextRunCursor(
                    primary as CharSequence, 0, (primary as CharSequence).length,
                    false, cursor, 0
                )
                var result = -1
                if (pos != -1) {
                    result = if ((secondary as TextPaint).getTextRunCursor(
                            primary as CharSequence, 0, (primary as CharSequence).length,
                            false, pos, 0
                        ) == -1
                    ) -1 else pos
                }
                return result
            }
            else -> {
                // Returns the first boundary whose own character is non-whitespace, and -1 once
                // the end of the text is reached.
                var previousOffset = cursor
                while (true) {
                    previousOffset = (secondary as D3.d_2).n(previousOffset)
                    if (previousOffset == -1) return -1
                    if (previousOffset == (primary as CharSequence).length) return -1
                    if (!Character.isWhitespace((primary as CharSequence)[previousOffset])) return previousOffset
                }
            }
        }
    }

    fun findPreviousWordEnd(cursor: Int): Int {
        when (kind) {
            22 -> {
                // Mirrors findNextWordStart with CURSOR_BEFORE (2): a previous position counts
                // only if yet another exists before it, so reaching 0 gives -1.
                val pos = (secondary as TextPaint).getTextRunCursor(
                    primary as CharSequence, 0, (primary as CharSequence).length,
                    false, cursor, 2
                )
                var result = -1
                if (pos != -1) {
                    result = if ((secondary as TextPaint).getTextRunCursor(
                            primary as CharSequence, 0, (primary as CharSequence).length,
                            false, pos, 2
                        ) == -1
                    ) -1 else pos
                }
                return result
            }
            else -> {
                // Steps back through D3.d_2.s. Offset 0 or -1 gives -1, and boundaries preceded by
                // whitespace are skipped.
                var previousOffset = cursor
                do {
                    previousOffset = (secondary as D3.d_2).s(previousOffset)
                    if (previousOffset == -1 || previousOffset == 0) return -1
                } while (Character.isWhitespace((primary as CharSequence)[previousOffset - 1]))
                return previousOffset
            }
        }
    }

    fun findPreviousWordStart(cursor: Int): Int {
        when (kind) {
            22 -> {
                // Kind 22 simply returns the previous cursor position over the whole text.
                return (secondary as TextPaint).getTextRunCursor(
                    primary as CharSequence, 0, (primary as CharSequence).length,
                    false, cursor, 2
                )
            }
            else -> {
                // Steps back until the character at the boundary itself is non-whitespace, or
                // returns -1 when s runs out.
                var previousOffset = cursor
                while (true) {
                    previousOffset = (secondary as D3.d_2).s(previousOffset)
                    if (previousOffset == -1) return -1
                    if (!Character.isWhitespace((primary as CharSequence)[previousOffset])) return previousOffset
                }
            }
        }
    }

    /**
     * Starts from a probe built with v9.h_2.b() and a, then walks secondary's results until the
     * first entry whose b differs from a. Each matching entry's a is added to the set, which
     * starts from v9.h_2.c, and the entry is removed from both slots by reassigning them. The walk
     * continues over the result taken before the first removal.
     */
    fun collectMatchingKeys(a: Int): i9.c_2 {
        val dummy = v9.h_2.b()
        val probe = u9.a_2(dummy, a)
        val result = (secondary as i9.c_2).c(probe)
        var matches = v9.h_2.c
        while ((result.b as Iterator<*>).hasNext()) {
            val entry = result.next() as u9.a_2
            if (entry.b != a) return matches
            matches = matches.b(entry.a)
            primary = (primary as i9.c_2).d(entry)
            secondary = (secondary as i9.c_2).d(entry)
        }
        return matches
    }

    /**
     * The constructor lookup runs under the lock on secondary. After one ClassNotFoundException
     * the flag stays set and every later call returns null without retrying. Any other lookup
     * exception is rethrown wrapped, leaving the flag clear so the next call tries again.
     */
    fun createExtractor(vararg args: Any?): j3.n_2? {
        val loadFailed = secondary as AtomicBoolean
        val extractor: Constructor<*>? = synchronized(loadFailed) {
            if (!(secondary as AtomicBoolean).get()) {
                try {
                    (primary as androidx.core.view.h_2).b()
                } catch (e: ClassNotFoundException) {
                    (secondary as AtomicBoolean).set(true)
                    null
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            } else {
                null
            }
        }
        if (extractor == null) {
            return null
        }
        try {
            // The instance is created outside the lock, and any failure here is rethrown as
            // IllegalStateException.
            return extractor.newInstance(*args) as j3.n_2
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }
}
