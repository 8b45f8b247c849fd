// Stand-in for CameraX's ResolutionSelector under its renamed name (no camera here): its aspect
// ratio strategy a and resolution strategy b.
package N

class b_2(val a: a_2, val b: c_2)
