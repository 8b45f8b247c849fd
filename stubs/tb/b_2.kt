// Shim: the renamed BaseTimestamp of GitLive's Firestore SDK (not served): a timestamp value or
// the server-timestamp marker.
package tb

sealed class b_2
