package app.avatar.serialization

import kotlinx.serialization.Serializable

/**
 * The avatar controls of one tracked frame under their serial names, each 0 unless given.
 */
@Serializable(with = AvatarMotionDataSerializer::class)
data class AvatarMotionData(
    val browInnerUp: Float = 0.0f,
    val browDownLeft: Float = 0.0f,
    val browDownRight: Float = 0.0f,
    val browOuterUpLeft: Float = 0.0f,
    val browOuterUpRight: Float = 0.0f,
    val eyeBallLeftX: Float = 0.0f,
    val eyeBallRightX: Float = 0.0f,
    val eyeBallLeftY: Float = 0.0f,
    val eyeBallRightY: Float = 0.0f,
    val eyeBlinkLeft: Float = 0.0f,
    val eyeBlinkRight: Float = 0.0f,
    val cheekPuff: Float = 0.0f,
    val jawOpen: Float = 0.0f,
    val mouthFunnel: Float = 0.0f,
    val mouthPucker: Float = 0.0f,
    val mouthShrugLower: Float = 0.0f,
    val mouthSmile: Float = 0.0f,
    val mouthFrown: Float = 0.0f,
    val mouthDimple: Float = 0.0f,
    val headRotationX: Float = 0.0f,
    val headRotationY: Float = 0.0f,
    val headRotationZ: Float = 0.0f,
    val positionX: Float = 0.0f,
    val positionY: Float = 0.0f,
    val positionZ: Float = 0.0f,
)
