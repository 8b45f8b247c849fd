package app.effects

/**
 * The weights of a filter, one per avatar control group, in the frame's order. A disabled config
 * leaves every value as it is.
 */
class EffectConfig {
    var enabled = false
    var browInnerUp = 1f
    var browDownLeft = 1f
    var browDownRight = 1f
    var browOuterUpLeft = 1f
    var browOuterUpRight = 1f
    var eyeLookLeftHorizontal = 1f
    var eyeLookRightHorizontal = 1f
    var eyeLookLeftVertical = 1f
    var eyeLookRightVertical = 1f
    var eyeBlinkLeft = 1f
    var eyeBlinkRight = 1f
    var cheekPuff = 1f
    var jawOpen = 1f
    var mouthFunnel = 1f
    var mouthPucker = 1f
    var mouthShrugLower = 1f
    var mouthSmile = 1f
    var mouthFrown = 1f
    var mouthDimple = 1f
    var rotationX = 1f
    var rotationY = 1f
    var rotationZ = 1f
    var translationX = 1f
    var translationY = 1f
    var translationZ = 1f

    fun gain(weight: Float): Float = if (enabled) weight else 1f
}
