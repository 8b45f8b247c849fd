// Stand-in: GitLive's Firestore ServerTimestampBehavior (not served): what a pending server
// timestamp reads as; the stand-in has none pending.
package dev.gitlive.firebase.firestore

enum class ServerTimestampBehavior { ESTIMATE, NONE, PREVIOUS }
