// Stand-in for CameraX's UseCase under its renamed name (no camera here): f is its current config.
package A

abstract class q0(val f: C.U_2)
