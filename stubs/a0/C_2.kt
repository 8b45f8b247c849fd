// Stand-in: the renamed ListenOptions of the Firestore SDK (which can't run here); a and b ask for
// document and query metadata changes.
package a0

class C_2 {
    var a = false
    var b = false
}
