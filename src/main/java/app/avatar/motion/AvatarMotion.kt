package app.avatar.motion

/**
 * The 25 avatar controls one tracked frame drives, each in [-1, 1] or [0, 1].
 */
data class AvatarMotion(
    val browInnerUp: Float,
    val browDownLeft: Float,
    val browDownRight: Float,
    val browOuterUpLeft: Float,
    val browOuterUpRight: Float,
    val eyeLeftHorizontal: Float,
    val eyeRightHorizontal: Float,
    val eyeLeftVertical: Float,
    val eyeRightVertical: Float,
    val eyeBlinkLeft: Float,
    val eyeBlinkRight: Float,
    val cheekPuff: Float,
    val jawOpen: Float,
    val mouthFunnel: Float,
    val mouthPucker: Float,
    val mouthShrugLower: Float,
    val mouthSmile: Float,
    val mouthFrown: Float,
    val mouthDimple: Float,
    val headPitch: Float,
    val headYaw: Float,
    val headRoll: Float,
    val headX: Float,
    val headY: Float,
    val headZ: Float
)
