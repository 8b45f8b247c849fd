/*
 * Runs one of many unrelated jobs, picked by a numeric task id, against a single untyped payload,
 * and returns that job's result or Unit. The largest path takes the newest face-landmarker result,
 * turns its transform matrix and blend shapes into a pose relative to a one-time calibration,
 * passes it through any configured filters and tracking modes, and writes 25 floats into the
 * shared NativeTrackingData frame and buffer. The second large path decodes an image in two
 * passes: a bounds and EXIF pass on peeked data, then a sampled, density-scaled decode with an
 * optional rotate or flip redraw. Other ids size a memory cache from the device's memory class,
 * build serial descriptors, launch view-model coroutines or run a callback. The calibration and
 * tracking frame live in global objects, so every tracking call reads and writes the same state.
 */
package app.avatar.tasks

import app.account.AvatarViewModel

import app.handlers.ActionHandler
import app.handlers.PluginGeneratedSerialDescriptorHelper

import app.io.PeekSource
import app.io.SourceInputStream
import app.io.Sources

import app.serial.DescriptorBuilder

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable

import androidx.lifecycle.X_2
import androidx.lifecycle.j0_2
import androidx.lifecycle.p_2

import app.back.BackDispatcher

import com.google.mediapipe.tasks.vision.facelandmarker.FaceLandmarkerResult

import app.coroutines.CoroutineLauncher

import java.util.ArrayList

import kotlin.NoWhenBranchMatchedException
import kotlin.Pair
import kotlin.math.roundToInt
import kotlin.math.sqrt

import app.dranetra.ActionListener
import app.facetracking.BlendShapes
import facetrack.FaceTrackingResult
import app.math.Vector3
import app.calibration.FaceCalibration
import app.tracking.FaceTrackingRepository
import app.avatar.motion.AvatarMotion
import app.streaming.NativeTrackingData
import app.camera.ui.SizeMath
import app.cache.MemoryCacheStore as CacheStore
import app.cache.FallbackCache
import app.cache.PrimaryCache
import app.bounded.BoundedCache
import app.support.CacheVariant
import app.compat.ContextServices
import app.imageloading.ContextProvider
import app.launch.AppLaunchViewModel
import app.launch.ShowMessageContinuation
import app.dateofbirth.DateOfBirthViewModel
import app.dateofbirth.ObserveNavigationSuspend
import profile.displayname.DisplayNameViewModel
import profile.displayname.NavigationEventCollector
import app.home.HomeViewModel
import app.home.HomeEventEmitter
import app.register.UsernameViewModel
import app.register.ProfileNavigationEmitter
import app.overlay.OverlayController
import app.overlay.applyState
import app.actions.PendingAction
import app.scheduling.SchedulerTask
import app.scheduling.TaskScheduler
import app.work.WorkItem
import app.viewmodel.ViewModelProviders
import app.descriptors.BuiltSerialDescriptor
import app.descriptors.ContextualDescriptor
import app.descriptors.Descriptor
import app.descriptors.PolymorphicKinds
import app.descriptors.StructureKinds
import app.descriptors.typeParameters
import app.serializers.PolymorphicElementsAction
import app.serializers.PolymorphicTypeSerializer
import app.reflect.TypeReference
import app.image.ImageLoaderImpl
import app.image.options
import app.image.ImageUtils
import app.decode.BitmapDecoder
import app.decode.DecodeResult
import app.decode.DecodeUtils
import app.decode.ExceptionCatchingSource
import app.decode.ExifInfo
import app.decode.ExifInputStream
import app.decode.mode
import app.exif.ExifReader
import app.request.DecodeExtras
import app.request.SizeExtras
import app.size.SizePrecision
import app.size.TargetSize
import navigation.BackStackEntry
import navigation.NavigationCallback
import navigation.SavedStateViewModel
import navigation.state
import navigation.UriPatternMatcher

/**
 * Each instance pairs one payload with one id, and invoke casts the payload to the type that id
 * expects, so a mismatched pair fails with ClassCastException. Ids 0 to 25 have their own
 * branches; any other id falls to the last branch, which expects an ArrayList.
 */
class TaskFunction(val payload: Any?, val taskId: Int) : () -> Any? {
    override fun invoke(): Any? {

        return when (taskId) {
            // Id 0 returns the memory cache held in the image loader's options.
            0 -> (payload as ImageLoaderImpl).options.memoryCache.value
            1 -> {
                val descriptor = payload as BuiltSerialDescriptor
                // Id 1 combines the descriptor with its own type parameters into one hash code.
                PluginGeneratedSerialDescriptorHelper.combinedHashCode(descriptor, descriptor.typeParameters)
            }
            2 -> {
                val viewModel = payload as AvatarViewModel
                // Only the newest result held by the repository is used; when it is null, or
                // carries no transformation matrix, trackingResult stays null and the call writes
                // nothing and returns Unit.
                val value = (viewModel.tracker.repository as FaceTrackingRepository).scope.value as FaceLandmarkerResult?
                val trackingResult = value?.let { result ->
                    result.facialTransformationMatrixes().orElse(null)
                        ?.firstOrNull()
                        ?.let { matrix ->
                            val yaw = Math.atan2(matrix[6].toDouble(), matrix[10].toDouble()).toFloat()
                            // The Euler angles are read from the first face's matrix: yaw is
                            // atan2(m6, m10), pitch is atan2(-m2, sqrt(m10² + m6²)) and roll is
                            // atan2(m1, m0). An identity matrix gives 0 for all three, and m6 =
                            // m10 = 1 gives a yaw of 45 degrees.
                            val pitch = Math.atan2((-matrix[2]).toDouble(), sqrt(matrix[10] * matrix[10] + matrix[6] * matrix[6]).toDouble()).toFloat()
                            val roll = Math.atan2(matrix[1].toDouble(), matrix[0].toDouble()).toFloat()
                            // The angles are converted to degrees before calibration, so the
                            // head-pose factor of 0.05 further down works per degree.
                            val yawDeg = Math.toDegrees(yaw.toDouble()).toFloat()
                            val pitchDeg = Math.toDegrees(pitch.toDouble()).toFloat()
                            val rollDeg = Math.toDegrees(roll.toDouble()).toFloat()
                            // Elements 12 to 14 of the matrix are taken as the translation.
                            val tx = matrix[12]
                            val ty = matrix[13]
                            val tz = matrix[14]
                            // The first tracked pose becomes the neutral reference.
                            if (!FaceCalibration.isCalibrated) {
                                FaceCalibration.baseTranslation = Vector3(tx, ty, tz)
                                FaceCalibration.baseRotation = Vector3(pitchDeg, yawDeg, rollDeg)
                                FaceCalibration.isCalibrated = true
                            }
                            // Every later frame is expressed relative to the stored base pose. For
                            // example, a base yaw of 10° and a current yaw of 25° give a pose yaw
                            // of 15°, and the calibrating frame itself always comes out as all
                            // zeros.
                            val poseTranslation = Vector3(
                                tx - FaceCalibration.baseTranslation.x,
                                ty - FaceCalibration.baseTranslation.y,
                                tz - FaceCalibration.baseTranslation.z
                            )
                            val poseRotation = Vector3(
                                pitchDeg - FaceCalibration.baseRotation.x,
                                yawDeg - FaceCalibration.baseRotation.y,
                                rollDeg - FaceCalibration.baseRotation.z
                            )
                            // Only the first face's blend shapes are used, keyed by category name;
                            // the map is null when the result has no blend shapes.
                            val attributesMap = result.faceBlendshapes().orElse(null)
                                ?.firstOrNull()
                                ?.associateBy { it.categoryName() }
                            // BlendShapes is built by position, so the order of these score calls
                            // must match its constructor. The last slot is always 0 here because
                            // no score is read for it.
                            val animations = BlendShapes(
                                FaceCalibration.score(attributesMap, "eyeBlinkLeft"),
                                FaceCalibration.score(attributesMap, "eyeLookDownLeft"),
                                FaceCalibration.score(attributesMap, "eyeLookInLeft"),
                                FaceCalibration.score(attributesMap, "eyeLookOutLeft"),
                                FaceCalibration.score(attributesMap, "eyeLookUpLeft"),
                                FaceCalibration.score(attributesMap, "eyeSquintLeft"),
                                FaceCalibration.score(attributesMap, "eyeWideLeft"),
                                FaceCalibration.score(attributesMap, "eyeBlinkRight"),
                                FaceCalibration.score(attributesMap, "eyeLookDownRight"),
                                FaceCalibration.score(attributesMap, "eyeLookInRight"),
                                FaceCalibration.score(attributesMap, "eyeLookOutRight"),
                                FaceCalibration.score(attributesMap, "eyeLookUpRight"),
                                FaceCalibration.score(attributesMap, "eyeSquintRight"),
                                FaceCalibration.score(attributesMap, "eyeWideRight"),
                                FaceCalibration.score(attributesMap, "jawForward"), FaceCalibration.score(attributesMap, "jawLeft"), FaceCalibration.score(attributesMap, "jawRight"), FaceCalibration.score(attributesMap, "jawOpen"),
                                FaceCalibration.score(attributesMap, "mouthClose"), FaceCalibration.score(attributesMap, "mouthFunnel"), FaceCalibration.score(attributesMap, "mouthPucker"),
                                FaceCalibration.score(attributesMap, "mouthLeft"), FaceCalibration.score(attributesMap, "mouthRight"),
                                FaceCalibration.score(attributesMap, "mouthSmileLeft"), FaceCalibration.score(attributesMap, "mouthSmileRight"), FaceCalibration.score(attributesMap, "mouthFrownLeft"), FaceCalibration.score(attributesMap, "mouthFrownRight"),
                                FaceCalibration.score(attributesMap, "mouthDimpleLeft"), FaceCalibration.score(attributesMap, "mouthDimpleRight"), FaceCalibration.score(attributesMap, "mouthStretchLeft"), FaceCalibration.score(attributesMap, "mouthStretchRight"),
                                FaceCalibration.score(attributesMap, "mouthRollLower"), FaceCalibration.score(attributesMap, "mouthRollUpper"), FaceCalibration.score(attributesMap, "mouthShrugLower"), FaceCalibration.score(attributesMap, "mouthShrugUpper"),
                                FaceCalibration.score(attributesMap, "mouthPressLeft"), FaceCalibration.score(attributesMap, "mouthPressRight"), FaceCalibration.score(attributesMap, "mouthLowerDownLeft"), FaceCalibration.score(attributesMap, "mouthLowerDownRight"),
                                FaceCalibration.score(attributesMap, "mouthUpperUpLeft"), FaceCalibration.score(attributesMap, "mouthUpperUpRight"), FaceCalibration.score(attributesMap, "browDownLeft"), FaceCalibration.score(attributesMap, "browDownRight"),
                                FaceCalibration.score(attributesMap, "browInnerUp"), FaceCalibration.score(attributesMap, "browOuterUpLeft"), FaceCalibration.score(attributesMap, "browOuterUpRight"),
                                FaceCalibration.score(attributesMap, "cheekPuff"), FaceCalibration.score(attributesMap, "cheekSquintLeft"), FaceCalibration.score(attributesMap, "cheekSquintRight"),
                                FaceCalibration.score(attributesMap, "noseSneerLeft"), FaceCalibration.score(attributesMap, "noseSneerRight"),
                                0.0f
                            )
                            // The relative rotation, relative translation and scores become the
                            // starting result that the filters below refine.
                            FaceTrackingResult(poseRotation, poseTranslation, animations)
                        }
                }
                // Without a tracked face, the frame and buffer keep whatever the previous call
                // left in them.
                if (trackingResult != null) {
                    var faceTrackingResult: FaceTrackingResult = trackingResult
                    val model = viewModel.tracker
                    val repository = model.repository as FaceTrackingRepository
                    // Each filter rescales the blend shapes and the head pose.
                    for (filter in repository.effects ?: emptyList()) {
                        // Each filter reads the result produced by the previous filter, so gains
                        // compound: gains g1 and then g2 scale a shape by g1·g2. With no effects,
                        // the calibrated result passes through unchanged.
                        val shapes = faceTrackingResult.blendShapes
                        val weights = filter.weights
                        val browInnerUp = weights.gain(weights.browInnerUp) * shapes.browInnerUp
                        val browDownLeft = weights.gain(weights.browDownLeft) * shapes.browDownLeft
                        val browDownRight = weights.gain(weights.browDownRight) * shapes.browDownRight
                        val browOuterUpLeft = weights.gain(weights.browOuterUpLeft) * shapes.browOuterUpLeft
                        val browOuterUpRight = weights.gain(weights.browOuterUpRight) * shapes.browOuterUpRight
                        // Both directions on one axis share a single weight: the left eye's
                        // horizontal weight scales both look-in and look-out, and its vertical
                        // weight scales both look-down and look-up.
                        val eyeLookInLeft = weights.gain(weights.eyeLookLeftHorizontal) * shapes.eyeLookInLeft
                        val eyeLookOutLeft = weights.gain(weights.eyeLookLeftHorizontal) * shapes.eyeLookOutLeft
                        val eyeLookDownLeft = weights.gain(weights.eyeLookLeftVertical) * shapes.eyeLookDownLeft
                        val eyeLookUpLeft = weights.gain(weights.eyeLookLeftVertical) * shapes.eyeLookUpLeft
                        val eyeLookOutRight = weights.gain(weights.eyeLookRightHorizontal) * shapes.eyeLookOutRight
                        val eyeLookInRight = weights.gain(weights.eyeLookRightHorizontal) * shapes.eyeLookInRight
                        val eyeLookDownRight = weights.gain(weights.eyeLookRightVertical) * shapes.eyeLookDownRight
                        val eyeLookUpRight = weights.gain(weights.eyeLookRightVertical) * shapes.eyeLookUpRight
                        val eyeBlinkLeft = weights.gain(weights.eyeBlinkLeft) * shapes.eyeBlinkLeft
                        val eyeBlinkRight = weights.gain(weights.eyeBlinkRight) * shapes.eyeBlinkRight
                        val jawOpen = weights.gain(weights.jawOpen) * shapes.jawOpen
                        val mouthFunnel = weights.gain(weights.mouthFunnel) * shapes.mouthFunnel
                        val mouthPucker = weights.gain(weights.mouthPucker) * shapes.mouthPucker
                        val mouthShrugLower = weights.gain(weights.mouthShrugLower) * shapes.mouthShrugLower
                        // One smile weight scales both sides, and the frown and dimple weights
                        // below work the same way.
                        val mouthSmileLeft = weights.gain(weights.mouthSmile) * shapes.mouthSmileLeft
                        val mouthSmileRight = weights.gain(weights.mouthSmile) * shapes.mouthSmileRight
                        val mouthFrownLeft = weights.gain(weights.mouthFrown) * shapes.mouthFrownLeft
                        val mouthFrownRight = weights.gain(weights.mouthFrown) * shapes.mouthFrownRight
                        val mouthDimpleLeft = weights.gain(weights.mouthDimple) * shapes.mouthDimpleLeft
                        val mouthDimpleRight = weights.gain(weights.mouthDimple) * shapes.mouthDimpleRight
                        val cheekPuff = weights.gain(weights.cheekPuff) * shapes.cheekPuff
                        val rotation = faceTrackingResult.rotation
                        // Rotation and translation are scaled per axis, each by its own weight.
                        val scaledRotation = Vector3(
                            weights.gain(weights.rotationX) * rotation.x,
                            weights.gain(weights.rotationY) * rotation.y,
                            weights.gain(weights.rotationZ) * rotation.z
                        )
                        val translation = faceTrackingResult.translation
                        val scaledTranslation = Vector3(
                            weights.gain(weights.translationX) * translation.x,
                            weights.gain(weights.translationY) * translation.y,
                            weights.gain(weights.translationZ) * translation.z
                        )
                        // Positional again. Shapes that have no weight, such as squint, wide, jaw
                        // sideways, press and the last slot, are copied through unchanged from the
                        // previous result.
                        val scaledShapes = BlendShapes(
                            eyeBlinkLeft, eyeLookDownLeft, eyeLookInLeft, eyeLookOutLeft, eyeLookUpLeft,
                            shapes.eyeSquintLeft, shapes.eyeWideLeft,
                            eyeBlinkRight, eyeLookDownRight, eyeLookInRight, eyeLookOutRight, eyeLookUpRight,
                            shapes.eyeSquintRight, shapes.eyeWideRight,
                            shapes.jawForward, shapes.jawLeft, shapes.jawRight, jawOpen,
                            shapes.mouthClose, mouthFunnel, mouthPucker,
                            shapes.mouthLeft, shapes.mouthRight,
                            mouthSmileLeft, mouthSmileRight, mouthFrownLeft, mouthFrownRight,
                            mouthDimpleLeft, mouthDimpleRight, shapes.mouthStretchLeft, shapes.mouthStretchRight,
                            shapes.mouthRollLower, shapes.mouthRollUpper, mouthShrugLower, shapes.mouthShrugUpper,
                            shapes.mouthPressLeft, shapes.mouthPressRight, shapes.mouthLowerDownLeft, shapes.mouthLowerDownRight,
                            shapes.mouthUpperUpLeft, shapes.mouthUpperUpRight, browDownLeft, browDownRight,
                            browInnerUp, browOuterUpLeft, browOuterUpRight,
                            cheekPuff, shapes.cheekSquintLeft, shapes.cheekSquintRight,
                            shapes.noseSneerLeft, shapes.noseSneerRight,
                            shapes.tongueOut
                        )
                        // This result replaces the working one, so the next filter builds on it.
                        faceTrackingResult = FaceTrackingResult(scaledRotation, scaledTranslation, scaledShapes)
                    }
                    // The tracking modes decide which groups of the avatar motion are filled in; a
                    // null list counts as empty.
                    val animations = repository.trackingModes ?: emptyList()
                    // All 25 motion channels start at zero, so any group that no mode covers is
                    // sent as zero. With no modes at all, the frame is all zeros.
                    var deformation = AvatarMotion(
                        0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                        0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                        0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                        0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                        0.0f, 0.0f, 0.0f, 0.0f, 0.0f
                    )
                    // Each mode overwrites only its own group through copy. A duplicate mode
                    // rewrites the same values from the same input, so order does not matter.
                    for (tracking in animations) {
                        when (tracking.mode) {
                            // Mode 0 passes the five brow values straight through.
                            0 -> {
                                val shapes = faceTrackingResult.blendShapes
                                deformation = deformation.copy(
                                    browInnerUp = shapes.browInnerUp,
                                    browDownLeft = shapes.browDownLeft,
                                    browDownRight = shapes.browDownRight,
                                    browOuterUpLeft = shapes.browOuterUpLeft,
                                    browOuterUpRight = shapes.browOuterUpRight
                                )
                            }

                            1 -> {
                                val shapes = faceTrackingResult.blendShapes
                                // Each eye's horizontal value is look-in minus look-out, clamped
                                // to [-1, 1]. For example, in 0.7 and out 0.2 give 0.5.
                                val leftEyeClose = (shapes.eyeLookInLeft - shapes.eyeLookOutLeft).coerceIn(-1.0f, 1.0f)
                                // The left eye's vertical value is look-down minus look-up, and it
                                // is assigned to eyeLeftVertical below.
                                val rightEyeClose = (shapes.eyeLookDownLeft - shapes.eyeLookUpLeft).coerceIn(-1.0f, 1.0f)
                                deformation = deformation.copy(
                                    eyeLeftHorizontal = leftEyeClose,
                                    eyeRightHorizontal = (shapes.eyeLookOutRight - shapes.eyeLookInRight).coerceIn(-1.0f, 1.0f),
                                    eyeLeftVertical = rightEyeClose,
                                    eyeRightVertical = (shapes.eyeLookDownRight - shapes.eyeLookUpRight).coerceIn(-1.0f, 1.0f),
                                    eyeBlinkLeft = shapes.eyeBlinkLeft,
                                    eyeBlinkRight = shapes.eyeBlinkRight
                                )
                            }

                            2 -> {
                                val shapes = faceTrackingResult.blendShapes
                                // The two-sided mouth shapes collapse to their average. For
                                // example, smile scores of 0.4 and 0.8 give a mouthSmile of 0.6.
                                val closeBlink = (shapes.mouthSmileLeft + shapes.mouthSmileRight) / 2.0f
                                val squint = (shapes.mouthFrownLeft + shapes.mouthFrownRight) / 2.0f
                                val stretch = (shapes.mouthDimpleLeft + shapes.mouthDimpleRight) / 2.0f
                                deformation = deformation.copy(
                                    cheekPuff = shapes.cheekPuff,
                                    jawOpen = shapes.jawOpen,
                                    mouthFunnel = shapes.mouthFunnel,
                                    mouthPucker = shapes.mouthPucker,
                                    mouthShrugLower = shapes.mouthShrugLower,
                                    mouthSmile = closeBlink,
                                    mouthFrown = squint,
                                    mouthDimple = stretch
                                )
                            }

                            else -> {
                                // Any mode other than 0, 1 or 2 drives the head. Degrees are
                                // scaled by 0.05 and clamped to [-1, 1], so about ±20° saturates.
                                // For example, a pitch of 10° gives pitchInv -0.5 and headPitch
                                // 0.5, and a yaw of 30° gives 1.5, which is clamped to 1.0, so
                                // headYaw is -1.0.
                                val pitchInv = (faceTrackingResult.rotation.x * -0.05f).coerceIn(-1.0f, 1.0f)
                                val yawInv = (faceTrackingResult.rotation.y * 0.05f).coerceIn(-1.0f, 1.0f)
                                val rollInv = (faceTrackingResult.rotation.z * 0.05f).coerceIn(-1.0f, 1.0f)
                                deformation = deformation.copy(
                                    headPitch = -pitchInv,
                                    headYaw = -yawInv,
                                    headRoll = rollInv,
                                    headX = (faceTrackingResult.translation.x * -0.05f).coerceIn(-1.0f, 1.0f),
                                    headY = (faceTrackingResult.translation.y * 0.05f).coerceIn(-1.0f, 1.0f),
                                    headZ = (faceTrackingResult.translation.z * 0.05f).coerceIn(-1.0f, 1.0f)
                                )
                            }
                        }
                    }
                    // The shared frame object is overwritten field by field on every tracked call,
                    // so its readers see the latest values.
                    val frame = NativeTrackingData.frame
                    frame.browInnerUp = deformation.browInnerUp
                    frame.browDownLeft = deformation.browDownLeft
                    frame.browDownRight = deformation.browDownRight
                    frame.browOuterUpLeft = deformation.browOuterUpLeft
                    frame.browOuterUpRight = deformation.browOuterUpRight
                    frame.eyeLeftHorizontal = deformation.eyeLeftHorizontal
                    frame.eyeRightHorizontal = deformation.eyeRightHorizontal
                    frame.eyeLeftVertical = deformation.eyeLeftVertical
                    frame.eyeRightVertical = deformation.eyeRightVertical
                    frame.eyeBlinkLeft = deformation.eyeBlinkLeft
                    frame.eyeBlinkRight = deformation.eyeBlinkRight
                    frame.cheekPuff = deformation.cheekPuff
                    frame.jawOpen = deformation.jawOpen
                    frame.mouthFunnel = deformation.mouthFunnel
                    frame.mouthPucker = deformation.mouthPucker
                    frame.mouthShrugLower = deformation.mouthShrugLower
                    frame.mouthSmile = deformation.mouthSmile
                    frame.mouthFrown = deformation.mouthFrown
                    frame.mouthDimple = deformation.mouthDimple
                    frame.headPitch = deformation.headPitch
                    frame.headYaw = deformation.headYaw
                    frame.headRoll = deformation.headRoll
                    frame.headX = deformation.headX
                    frame.headY = deformation.headY
                    frame.headZ = deformation.headZ
                    // Write the frame into the shared buffer in field order.
                    NativeTrackingData.buffer?.putFloat(frame.browInnerUp)
                    // The 25 puts must stay in this order and count for whatever reads the buffer.
                    // When the buffer is null, only the frame fields are updated.
                    NativeTrackingData.buffer?.putFloat(frame.browDownLeft)
                    NativeTrackingData.buffer?.putFloat(frame.browDownRight)
                    NativeTrackingData.buffer?.putFloat(frame.browOuterUpLeft)
                    NativeTrackingData.buffer?.putFloat(frame.browOuterUpRight)
                    NativeTrackingData.buffer?.putFloat(frame.eyeLeftHorizontal)
                    NativeTrackingData.buffer?.putFloat(frame.eyeRightHorizontal)
                    NativeTrackingData.buffer?.putFloat(frame.eyeLeftVertical)
                    NativeTrackingData.buffer?.putFloat(frame.eyeRightVertical)
                    NativeTrackingData.buffer?.putFloat(frame.eyeBlinkLeft)
                    NativeTrackingData.buffer?.putFloat(frame.eyeBlinkRight)
                    NativeTrackingData.buffer?.putFloat(frame.cheekPuff)
                    NativeTrackingData.buffer?.putFloat(frame.jawOpen)
                    NativeTrackingData.buffer?.putFloat(frame.mouthFunnel)
                    NativeTrackingData.buffer?.putFloat(frame.mouthPucker)
                    NativeTrackingData.buffer?.putFloat(frame.mouthShrugLower)
                    NativeTrackingData.buffer?.putFloat(frame.mouthSmile)
                    NativeTrackingData.buffer?.putFloat(frame.mouthFrown)
                    NativeTrackingData.buffer?.putFloat(frame.mouthDimple)
                    NativeTrackingData.buffer?.putFloat(frame.headPitch)
                    NativeTrackingData.buffer?.putFloat(frame.headYaw)
                    NativeTrackingData.buffer?.putFloat(frame.headRoll)
                    NativeTrackingData.buffer?.putFloat(frame.headX)
                    NativeTrackingData.buffer?.putFloat(frame.headY)
                    NativeTrackingData.buffer?.putFloat(frame.headZ)
                    // clear() runs after all 25 puts, so the next frame writes from the start of
                    // the buffer again.
                    NativeTrackingData.buffer?.clear()
                }
                Unit
            }

            // Id 3 builds an object-kind descriptor named kotlin.Unit with no type parameters, and
            // hands the payload to ActionHandler to fill in its elements.
            3 -> DescriptorBuilder.buildDescriptor("kotlin.Unit", StructureKinds.OBJECT, emptyArray<Descriptor>(), ActionHandler(payload, 0))
            4 -> {
                val viewModel = payload as DateOfBirthViewModel
                // Ids 4, 5, 7, 8 and 17 each launch a coroutine in the scope that X_2.h gives for
                // the view model, and return Unit at once without waiting for it.
                CoroutineLauncher.launch(X_2.h(viewModel), null, null, { ObserveNavigationSuspend(viewModel)() }, 3)
                Unit
            }

            5 -> {
                val viewModel = payload as DisplayNameViewModel
                CoroutineLauncher.launch(X_2.h(viewModel), null, null, NavigationEventCollector(viewModel, null), 3)
                Unit
            }

            // Id 6 applies a fixed state to the overlay controller; the arguments are passed as
            // they stand.
            6 -> {
                (payload as OverlayController).applyState(8, false, true)
                Unit
            }

            7 -> {
                val viewModel = payload as HomeViewModel
                CoroutineLauncher.launch(X_2.h(viewModel), null, null, HomeEventEmitter(viewModel, null), 3)
                Unit
            }

            8 -> {
                val viewModel = payload as UsernameViewModel
                CoroutineLauncher.launch(X_2.h(viewModel), null, null, ProfileNavigationEmitter(viewModel, null), 3)
                Unit
            }

            9 -> {
                // Id 9 returns the entry's SavedStateHandle, but only while the entry is attached
                // and not destroyed; both checks run before any view model is created.
                val state = (payload as BackStackEntry).state
                if (!state.isAttached) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
                }
                // A destroyed lifecycle is rejected even when the entry is attached.
                if (state.lifecycle.currentState == p_2.DESTROYED) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
                }
                // The entry's default factory creates the SavedStateViewModel on first access;
                // after that, the provider for the same owner returns the existing one, whose
                // handle is returned.
                val factory = state.defaultFactory.value
                (ViewModelProviders.create(state.owner, factory, 4).get(SavedStateViewModel::class) as SavedStateViewModel).handle
            }

            // Ids 10, 13 and 21 run their callback and return Unit, whatever the callback
            // produced.
            10 -> {
                (payload as NavigationCallback).invoke()
                Unit
            }

            11 -> {
                // Id 11 builds a matcher from the payload string.
                UriPatternMatcher(payload as String)
            }

            // Id 12 returns the payload unchanged.
            12 -> payload
            13 -> {
                (payload as PendingAction).invoke()
                Unit
            }

            // Id 14 returns whatever X_2.g gives for the payload.
            14 -> X_2.g(payload as j0_2)
            15 -> {
                val scheduler = payload as TaskScheduler
                // Id 15 only posts the scheduler task onto the scheduler's own executor, so the
                // task runs later on that executor, not during this call.
                scheduler.executor().execute(SchedulerTask(scheduler))
                Unit
            }

            // Id 16 returns an iterator over the payload array.
            16 -> {
                (payload as Array<Any?>).iterator()
            }

            17 -> {
                val viewModel = payload as AppLaunchViewModel
                CoroutineLauncher.launch(X_2.h(viewModel), null, null, { ShowMessageContinuation(viewModel) }, 3)
                Unit
            }

            // Id 18 is null-safe at each step: with no dispatcher or no current callback, nothing
            // is handled.
            18 -> {
                (payload as BackDispatcher?)?.currentCallback()?.handle()
                Unit
            }

            19 -> {
                // Id 19 turns one pair into a single-entry map.
                mapOf(payload as Pair<Any?, Any?>)
            }

            20 -> {
                val context = (payload as ContextProvider).context as Context
                // Id 20 sizes a memory cache. The share of memory is 0.15 on a low-RAM device and
                // 0.2 otherwise; any failure, including a missing ActivityManager caught through
                // !!, falls back to 0.2.
                val memoryInfo = try {
                    val activityManager = ContextServices.getSystemService(context, ActivityManager::class.java)!!
                    if (activityManager.isLowRamDevice) 0.15 else 0.2
                } catch (_: Exception) {
                    0.2
                }
                // This range check guards the percentage before it is used, so a share outside [0,
                // 1] throws instead of sizing the cache.
                if (!(memoryInfo in 0.0..1.0)) {
                    throw IllegalArgumentException("percent must be in the range [0.0, 1.0].")
                }
                // The same FallbackCache instance goes to both the primary cache and the store, so
                // they share it.
                val options = FallbackCache(0)
                val maxMemory = try {
                    val activityManager = ContextServices.getSystemService(context, ActivityManager::class.java)!!
                    // One bit of the application flags chooses the large memory class over the
                    // normal one. If the lookup fails, 256 is used.
                    if ((context.applicationInfo.flags and 1048576) != 0) activityManager.largeMemoryClass else activityManager.memoryClass
                } catch (_: Exception) {
                    256
                }
                // The memory class, in megabytes, times 1048576 gives bytes. For example, 0.2 ×
                // 256 × 1048576 = 53687091.2, which truncates to 53687091 bytes.
                val value = (memoryInfo * (maxMemory * 1048576L)).toLong()
                // A positive size gets a bounded cache; a size of zero or less falls back to the
                // CacheVariant.
                val imageLoader: PrimaryCache = if (value > 0L) BoundedCache(value, options) else CacheVariant(options, 4)
                CacheStore(imageLoader, options)
            }

            21 -> {
                (payload as ActionListener).onAction()
                Unit
            }

            22 -> {
                // Id 22 decodes an image. The Options object is reused: the bounds pass fills
                // outWidth, outHeight, outMimeType and outConfig, and the real decode then reads
                // its in* settings.
                val options = BitmapFactory.Options()
                val data = payload as BitmapDecoder
                val buffer = ExceptionCatchingSource(data.source.source())
                val imageSource = Sources.buffer(buffer)
                options.inJustDecodeBounds = true
                // Bounds are read from a peeked copy so the source is not consumed.
                BitmapFactory.decodeStream(SourceInputStream(Sources.buffer(PeekSource(imageSource))), null, options)
                // The wrapping source records read errors instead of throwing them, so each read
                // pass is followed by a rethrow of any recorded error.
                buffer.exception?.let { throw it }
                options.inJustDecodeBounds = false
                val mimeType = options.outMimeType
                val actualExtraData = when (data.exifPolicy.mode) {
                    // In EXIF mode 0, orientation is read only for JPEG, WebP, HEIC and HEIF; in
                    // every other mode it is always read.
                    0 -> if (mimeType != null && (mimeType == "image/jpeg" || mimeType == "image/webp" || mimeType == "image/heic" || mimeType == "image/heif")) 1 else 0
                    else -> 1
                }
                val transformResult = if (actualExtraData != 0) {
                    val exif = ExifReader(ExifInputStream(SourceInputStream(Sources.buffer(PeekSource(imageSource)))))
                    // Orientation values 2, 4, 5 and 7 mark a mirrored image. A missing tag reads
                    // as 1, which means no flip and no rotation.
                    val isFlipped = exif.getAttributeInt(1, "Orientation").let { it == 2 || it == 7 || it == 4 || it == 5 }
                    // The rotation follows from the same tag: 3 and 4 give 180, 5 and 8 give 270,
                    // 6 and 7 give 90, and anything else gives 0. The tag is read from the same
                    // peeked data as the flip.
                    val angle = when (exif.getAttributeInt(1, "Orientation")) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    ExifInfo(angle, isFlipped)
                } else {
                    ExifInfo.NONE
                }
                buffer.exception?.let { throw it }
                options.inMutable = false
                // A preferred color space is set only when one was requested; otherwise the
                // platform default stays.
                if (ImageUtils.getExtra(data.options, DecodeExtras.colorSpace) as ColorSpace? != null) {
                    options.inPreferredColorSpace = ImageUtils.getExtra(data.options, DecodeExtras.colorSpace) as ColorSpace?
                }
                // This cast assumes the premultiplied extra is always present as a Boolean.
                options.inPremultiplied = ImageUtils.getExtra(data.options, DecodeExtras.premultipliedBitmap) as Boolean
                var preferredConfig = ImageUtils.getExtra(data.options, DecodeExtras.bitmapConfig) as Bitmap.Config?
                val orientation = transformResult.rotationDegrees
                // A rotated or flipped image is redrawn through a Canvas below, so a missing or
                // HARDWARE config is replaced with ARGB_8888.
                if ((transformResult.isFlipped || orientation > 0) && (preferredConfig == null || preferredConfig == Bitmap.Config.HARDWARE)) {
                    preferredConfig = Bitmap.Config.ARGB_8888
                }
                // RGB_565 is used only when it is allowed, the chosen config is ARGB_8888 and the
                // bounds pass saw a JPEG.
                if (ImageUtils.getExtra(data.options, DecodeExtras.allowRgb565) as Boolean && preferredConfig == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    preferredConfig = Bitmap.Config.RGB_565
                }
                // A source decoded as RGBA_F16 keeps that config unless HARDWARE was chosen.
                if (options.outConfig == Bitmap.Config.RGBA_F16 && preferredConfig != Bitmap.Config.HARDWARE) {
                    preferredConfig = Bitmap.Config.RGBA_F16
                }
                options.inPreferredConfig = preferredConfig
                // Unknown bounds skip all sizing and decode at full size with no scaling.
                if ((options.outWidth > 0 && options.outHeight > 0)) {
                    // For 90° and 270°, width and height are swapped, so the target size is
                    // compared against the image as it will look after rotation.
                    val srcWidth = if (orientation != 90 && orientation != 270) options.outWidth else options.outHeight
                    val srcHeight = if (orientation != 90 && orientation != 270) options.outHeight else options.outWidth
                    val maxSize = ImageUtils.getExtra(data.options, SizeExtras.maxBitmapSize) as TargetSize?
                    // Width is packed in the high 32 bits, height in the low 32 bits.
                    val dstSize = SizeMath.computeDstSize(srcWidth, srcHeight, data.options.size, data.options.scale, maxSize)
                    val width = (dstSize shr 32).toInt()
                    val height = (dstSize and 4294967295L).toInt()
                    // The subsample is the power of two at or below each integer ratio. For
                    // example, 4000×3000 to 1200×900 gives 3 and 3, which become 2 and 2, so
                    // inSampleSize is 2.
                    val widthRatio = Integer.highestOneBit(srcWidth / width)
                    val heightRatio = Integer.highestOneBit(srcHeight / height)
                    val sampleSize = when (data.options.scale.ordinal) {
                        0 -> Math.min(widthRatio, heightRatio)
                        1 -> Math.max(widthRatio, heightRatio)
                        else -> throw NoWhenBranchMatchedException()
                    }.coerceAtLeast(1)
                    options.inSampleSize = sampleSize
                    // The leftover scale after subsampling: in that example, 1200 / (4000 / 2) =
                    // 0.6 on both axes. Scale ordinal 0 takes the larger factor, so both sides
                    // reach the target; ordinal 1 takes the smaller, so both stay within it.
                    val widthScale = width / (srcWidth / sampleSize.toDouble())
                    val heightScale = height / (srcHeight / sampleSize.toDouble())
                    val scaleFactor = when (data.options.scale.ordinal) {
                        0 -> Math.max(widthScale, heightScale)
                        1 -> Math.min(widthScale, heightScale)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // An inexact request never upscales: a factor above 1 is dropped to 1.
                    val scale = if (data.options.precision == SizePrecision.INEXACT && scaleFactor > 1.0) 1.0 else scaleFactor
                    options.inScaled = scale != 1.0
                    if (scale != 1.0) {
                        if (scale > 1.0) {
                            // BitmapFactory scales by inTargetDensity / inDensity, and using
                            // Integer.MAX_VALUE on one side keeps that ratio precise. For example,
                            // a scale of 0.6 gives a target density of about 1288490188 against
                            // MAX_VALUE.
                            options.inDensity = (Integer.MAX_VALUE / scale).roundToInt()
                            options.inTargetDensity = Integer.MAX_VALUE
                        } else {
                            options.inDensity = Integer.MAX_VALUE
                            options.inTargetDensity = (Integer.MAX_VALUE * scale).roundToInt()
                        }
                    }
                } else {
                    // Sizing is reset, so the options left by the bounds pass cannot scale this
                    // decode.
                    options.inSampleSize = 1
                    options.inScaled = false
                }
                // The real decode consumes the source, and use closes it afterwards.
                var bitmap = imageSource.use { source ->
                    BitmapFactory.decodeStream(SourceInputStream(source), null, options)
                }
                buffer.exception?.let { throw it }
                // A null bitmap with no recorded read error means the data could not be decoded at
                // all.
                if (bitmap == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                val context = data.options.context
                // The bitmap is tagged with the display's density, so the drawable built from it
                // is sized for the screen.
                bitmap.density = context.resources.displayMetrics.densityDpi
                // The flip is applied before the rotation, both about the centre of the bitmap.
                // mapRect then finds where the result landed, and the translate moves it back to
                // the origin so it fits the new bitmap.
                if (transformResult.isFlipped || orientation > 0) {
                    val matrix = Matrix()
                    val pivotX = bitmap.width / 2.0f
                    val pivotY = bitmap.height / 2.0f
                    if (transformResult.isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, pivotX, pivotY)
                    }
                    if (orientation > 0) {
                        matrix.postRotate(orientation.toFloat(), pivotX, pivotY)
                    }
                    val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(rect)
                    if (rect.left != 0.0f || rect.top != 0.0f) {
                        matrix.postTranslate(-rect.left, -rect.top)
                    }
                    // A quarter turn swaps the output's width and height; a bitmap with no config
                    // is redrawn as ARGB_8888.
                    val createBitmap = if (orientation == 90 || orientation == 270) {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(
                            bitmap.width,
                            bitmap.height,
                            bitmap.config ?: Bitmap.Config.ARGB_8888
                        )
                    }
                    Canvas(createBitmap).drawBitmap(bitmap, matrix, DecodeUtils.paint)
                    // The source bitmap is recycled only after it has been drawn into the new one.
                    bitmap.recycle()
                    bitmap = createBitmap
                }
                val resources = context.resources
                // The second argument reports whether the image was subsampled or density-scaled
                // during decoding.
                DecodeResult(ImageUtils.asImage(BitmapDrawable(resources, bitmap)), options.inSampleSize > 1 || options.inScaled)
            }

            // Ids 23 and 24 both run the work item on the calling thread and return Unit.
            23 -> {
                (payload as WorkItem).run()
                Unit
            }

            24 -> {
                (payload as WorkItem).run()
                Unit
            }

            25 -> {
                // Id 25 builds an open polymorphic descriptor whose elements
                // PolymorphicElementsAction fills in, then wraps it in a contextual descriptor
                // tied to the serializer's base class.
                val serializer = payload as PolymorphicTypeSerializer
                val descriptor = DescriptorBuilder.buildDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKinds.OPEN,
                    emptyArray<Descriptor>(),
                    PolymorphicElementsAction(serializer, 0)
                )
                ContextualDescriptor.of(descriptor, serializer.baseClass)
            }

            else -> ((payload as ArrayList<*>)[0] as TypeReference).classifier
        }
    }
}
