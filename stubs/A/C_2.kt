// Stand-in for CameraX's small function objects under their renamed name (no camera here): kind 17
// is the face tracking repository's image analyzer, 0 the analyzer wrapping it, 15 the step that
// makes the camera provider once CameraX is up. No camera delivers frames to an analyzer here.
package A

class C_2(val payload: Any?, val kind: Int)
