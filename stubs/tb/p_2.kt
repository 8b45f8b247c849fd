// Shim: the renamed ServerTimestamp of GitLive's Firestore SDK (not served): "the server's time
// when the write lands".
package tb

object p_2 : b_2()
