// Stand-in: GitLive's Firebase entry point (not served); its products are extensions on it.
package dev.gitlive.firebase

object Firebase
