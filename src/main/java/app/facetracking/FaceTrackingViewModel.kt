/*
 * Owns the camera side of face tracking. On creation it registers suspend callbacks on the bridge
 * objects, and on clear it unregisters them and releases the tracking session and executor.
 * startCamera builds a live-stream tracking session, starts a tick loop and maps a 128-byte shared
 * tracking file. It then configures an image analysis use case on the repository executor and
 * binds it, together with the repository's own analysis use case, to the context's lifecycle. All
 * of that runs only while the context is reachable, camera permission is granted and no session
 * exists yet.
 */
package app.facetracking

import A.C_2
import A.F_2
import A.I_2
import A.q0
import A.r_2
import A.t_2
import A.v_2
import C.Q_2
import C.U_2
import app.account.AvatarViewModel
import android.content.Context
import android.content.pm.PackageManager
import android.os.Trace
import android.util.Log
import android.util.Size
import androidx.datastore.preferences.protobuf.h0_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvivia.avvy.core.bridge_codegen.ApplicationBridge
import com.fenvivia.avvy.core.bridge_codegen.DisplayType
import com.fenvivia.avvy.core.bridge_codegen.FaceTrackingSessionBridge
import com.fenvivia.avvy.core.bridge_codegen.ScreenInfo
import com.fenvivia.avvy.core.bridge_codegen.UIBridge
import com.zenravo.interop.trackingdata.InteropLibTrackingData
import com.google.mediapipe.tasks.vision.core.RunningMode
import app.display.ConfigSource
import facetrack.TickLoop
import facetrack.TickState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.streaming.NativeTrackingData
import notifications.InAppNotificationsUseCase
import app.session.SessionHelper
import app.avatar.tasks.LazyMeasureUtils
import app.avatar.tasks.TaskFunction
import app.tracking.FaceTrackingRepository
import app.tracking.FaceTrackingSession
import java.io.File
import java.io.RandomAccessFile
import java.lang.ref.WeakReference
import java.nio.ByteOrder
import java.nio.channels.FileChannel

class FaceTrackingViewModel(
    val displayController: ConfigSource,
    @JvmField val faceTrackingService: FaceTrackingRepository
) : ViewModel() {

    /**
     * Held weakly so the view model never keeps the context alive. startCamera returns silently
     * when this is unset or cleared, and the referent must also be a LifecycleOwner for binding.
     */
    var contextRef: WeakReference<Context>? = null
    @JvmField var screenInfo: ScreenInfo? = null

    var screenInfoSent : Boolean = false
    var isUnityFocused : Boolean = false

    @JvmField var displayType : DisplayType = DisplayType.UNKNOWN
    @JvmField var reportedDisplayType : DisplayType = DisplayType.UNKNOWN

    /**
     * Starts with all three flags false. state exposes this same mutable instance, so a write
     * through either name reaches every collector.
     */
    @JvmField val mutableState : MutableStateFlow<UnityState> = MutableStateFlow(
        UnityState(false, false, false)
    )

    val state : MutableStateFlow<UnityState> = mutableState

    /**
     * Each callback is kept in a field so onCleared can compare by identity and reset only bridge
     * slots that still hold this instance's callback.
     */
    private val showLoadingCallback = ShowOnLoadingCollector(this, null) as suspend (Boolean) -> Unit
    private val transitionScreenCallback = TransitionScreenCollector(this, null) as suspend (Boolean) -> Unit
    private val rebootCallback = ScreenInfoCollector(this, null) as suspend () -> Unit
    private val signalIsReadyCallback = ActiveViewCollector(this, null) as suspend () -> Unit
    private val calibrateCallback = ResetFlagAction(this, null) as suspend () -> Unit

    /**
     * Assigning here overwrites whatever another instance installed, so the most recently created
     * view model receives the bridge events.
     */
    init {
        UIBridge.onShowLoading                = showLoadingCallback
        UIBridge.onTransitionScreen           = transitionScreenCallback
        ApplicationBridge.onRebootUaaL        = rebootCallback
        FaceTrackingSessionBridge.onSignalIsReady = signalIsReadyCallback
        FaceTrackingSessionBridge.onCalibrateFaceTracking = calibrateCallback
    }

    /**
     * The identity checks leave a newer view model's callbacks in place; this instance replaces
     * only its own callbacks with no-op lambdas.
     */
    override fun onCleared() {
        if (UIBridge.onShowLoading === showLoadingCallback) UIBridge.onShowLoading = { _: Boolean -> }
        if (UIBridge.onTransitionScreen === transitionScreenCallback) UIBridge.onTransitionScreen = { _: Boolean -> }
        if (ApplicationBridge.onRebootUaaL === rebootCallback) ApplicationBridge.onRebootUaaL = { }
        if (FaceTrackingSessionBridge.onSignalIsReady === signalIsReadyCallback) FaceTrackingSessionBridge.onSignalIsReady = { }
        if (FaceTrackingSessionBridge.onCalibrateFaceTracking === calibrateCallback) FaceTrackingSessionBridge.onCalibrateFaceTracking = { }

        if (faceTrackingService.session != null) {
            faceTrackingService.release()
        }

        // The isShutdown check makes a second clear skip the shutdown call.
        if (!faceTrackingService.executor.isShutdown) {
            faceTrackingService.executor.shutdown()
        }
    }

    /**
     * frontCamera selects facing 1 for the new session, otherwise 0.
     */
    fun startCamera(frontCamera: Boolean) {
        val context = contextRef?.get() ?: return
        val contextUnwrapped : Context = context

        val permission = android.Manifest.permission.CAMERA
        val hasCameraPermission = PackageManager.PERMISSION_GRANTED ==
                T1.a_2.checkSelfPermission(contextUnwrapped, permission)
        if (!hasCameraPermission) {
            return
        }

        // The whole start sequence is gated on a missing session. Once the session below is set,
        // later calls return without building or binding anything again.
        if (faceTrackingService.session == null) {
            val scope = viewModelScope

            faceTrackingService.release()
            val mode = RunningMode.LIVE_STREAM
            val sessionHelper  = SessionHelper(faceTrackingService, 29)
            val facing = if (frontCamera) 1 else 0
            faceTrackingService.session  = FaceTrackingSession(facing, mode, contextUnwrapped, sessionHelper)

            val cameraController : AvatarViewModel = faceTrackingService.cameraController
            cameraController.avatar = TickState( TaskFunction(cameraController, 2) )


            val avatar : TickState = cameraController.avatar!!

            // running is set before the launch, so a second start on the same state cannot launch
            // a second loop. The job lives in viewModelScope and is cancelled when the view model
            // is cleared.
            if (!avatar.running) {
                avatar.running = true
                avatar.job = scope.launch { TickLoop(avatar).loop() }
            }

            // Map the shared tracking data file once, if a context is available for it
            if (NativeTrackingData.file == null) {
                // Mapping uses NativeTrackingData's own context reference. If it is unset or
                // cleared, no file is opened, yet the ready message below is still sent.
                val contextRef = NativeTrackingData.contextRef
                if (contextRef != null) {
                    val context = contextRef.get()

                    if (context != null) {
                        // The "rw" mode creates the file in the external cache dir if it is
                        // absent. Mapping 128 bytes READ_WRITE grows a shorter file to that size.
                        val dataFilePath = File(context.externalCacheDir, "avatar.data").absolutePath
                        NativeTrackingData.file = RandomAccessFile(dataFilePath, "rw")
                        NativeTrackingData.buffer =
                            NativeTrackingData.file!!.channel.map(FileChannel.MapMode.READ_WRITE, 0, 128)
                        // Little-endian order has to be set before multi-byte values pass through
                        // the shared buffer.
                        NativeTrackingData.buffer!!.order(ByteOrder.LITTLE_ENDIAN)

                        Log.d(NativeTrackingData::class.java.simpleName, "openFile")
                    }
                }
            }

            InteropLibTrackingData.sendIsMemoryMappedTrackingMessageReady(true);

            val faceLandmarkerHandler = F_2(0)
            // The value stored under U_2.p here is read back under the same key for the log below.
            faceLandmarkerHandler.b.v(U_2.p, N.b_2(N.a_2(), N.c_2( Size( 320, 240) ) ) )
            faceLandmarkerHandler.b.v(Q_2.H, 0)
            faceLandmarkerHandler.b.v(Q_2.K, 1 + 1)
            val config = C.d0_2.r(faceLandmarkerHandler.b)
            val wrapped = Q_2( config)
            U_2.q(wrapped)

            val imageAnalysis = I_2 ( wrapped )

            val bindToLifecycleOverrides = (imageAnalysis.f as U_2)
            val targetResolutionConfig   = bindToLifecycleOverrides.f(U_2.p, null) as N.b_2?

            val boundSizeConfig = targetResolutionConfig?.b
            Log.d("FaceTrackingService", "ResolutionSelector.BoundSize " + boundSizeConfig?.a)

            val executor = faceTrackingService.executor
            val analyzerLambda : C_2 = C_2(faceTrackingService, 17);

            // The two fields are written together inside the lock on r, so a reader holding that
            // lock sees both or neither.
            synchronized(imageAnalysis.p) {
                val analysisAnalyzerLambda = imageAnalysis.o
                val wrapped =  C_2( analyzerLambda, 0)

                synchronized(analysisAnalyzerLambda.r) {
                    analysisAnalyzerLambda.a = wrapped
                    analysisAnalyzerLambda.g = executor
                }
                if (imageAnalysis.q == null) { (imageAnalysis.m() ) }
                imageAnalysis.q = analyzerLambda
            }

            val cameraProviderInstance  = P.e_2.h

            // Create the shared camera initialization future only once
            var cameraXFuture: J1.l_2?

            synchronized(cameraProviderInstance.a_3) {
                cameraXFuture = cameraProviderInstance.b
                // The check and the store both happen under a_3's lock, so two concurrent callers
                // cannot each create a future.
                if (cameraXFuture == null) {
                    val factory = v_2(context)
                    cameraXFuture = h0_2.z(  t_2(cameraProviderInstance, factory) )
                    cameraProviderInstance.b = cameraXFuture
                }
            }

            val topLevelContext = P.d_2(context, 0)
            val topLevelLLambda : C_2 = C_2(topLevelContext,  15);

            val executorFuture: J1.l_2  = cameraXFuture!!
            val shouldBeInMainThread = LazyMeasureUtils.executor()
            val inAppNotificationsUseCase = InAppNotificationsUseCase(topLevelLLambda, 15)

            val transformedProvider = F.j_2.f( executorFuture, inAppNotificationsUseCase, shouldBeInMainThread)
            val cameraProviderFuture = transformedProvider

            // get() blocks until the transformed future completes. A null result is still stored
            // on the repository, but binding is skipped.
            val cameraProvider       = cameraProviderFuture.get() as P.e_2?
            faceTrackingService.cameraProvider = cameraProvider
            if ( cameraProvider != null ) {

                // The cast throws ClassCastException if the context does not implement
                // LifecycleOwner.
                val lifecycleOwner = context as LifecycleOwner
                val cameraSelector = r_2.b

                // The repository's analysis use case and the one built above are bound together in
                // a single call.
                val useCaseArray : Array<q0> = arrayOf(  faceTrackingService.imageAnalysis, imageAnalysis)

                // Bind in single camera mode; concurrent camera mode must be unbound first
                Trace.beginSection(Nd.d_2.q0("CX:bindToLifecycle"))
                try {
                    // operatingMode stays 0 when cameraX is null. A non-null cameraX without a
                    // factory throws IllegalStateException, and mode 2 refuses the bind with
                    // UnsupportedOperationException.
                    var operatingMode = 0
                    val cameraX = cameraProvider.e
                    if (cameraX != null) {
                        val cameraFactory = cameraX.f
                            ?: throw IllegalStateException("CameraX not initialized yet.")
                        operatingMode = cameraFactory.b.b
                    }
                    if (operatingMode == 2) {
                        throw UnsupportedOperationException(
                            "bindToLifecycle for single camera is not supported in " +
                                    "concurrent camera mode, call unbindAll() first"
                        )
                    }
                    P.e_2.b(cameraProvider, 1)
                    cameraProvider.c(lifecycleOwner, cameraSelector, emptyList(), *useCaseArray)
                } finally {
                    // Because this runs in finally, the trace section is closed even when either
                    // exception above is thrown.
                    Trace.endSection()
                }
            }
        }
    }
}
