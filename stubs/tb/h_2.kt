// Shim: the renamed FieldValue of GitLive's Firestore SDK (not served); a is the native value it
// wraps.
package tb

class h_2(val a: Any)
