// Stand-in for CameraX's PreviewConfig under its renamed name (no camera here).
package C

class e0_2(override val bundle: d0_2) : U_2
