// Stand-in for CameraX's AspectRatioStrategy under its renamed name (no camera here): the default
// strategy.
package N

class a_2
