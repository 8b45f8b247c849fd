// Stand-in: GitLive's Firestore QuerySnapshot (not served): the documents a query gave.
package dev.gitlive.firebase.firestore

class QuerySnapshot(val documents: List<DocumentSnapshot>)
