// Shim: the renamed FieldValue companion of GitLive's Firestore SDK (not served); a() is its
// serverTimestamp, wrapping the native marker q9.i.a.
package tb

object g_2 {
    fun a(): h_2 = h_2(q9.i.a)
}
