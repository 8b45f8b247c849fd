// Stand-in: GitLive's Firestore Direction (not served): the order of a query's orderBy.
package dev.gitlive.firebase.firestore

enum class Direction { ASCENDING, DESCENDING }
