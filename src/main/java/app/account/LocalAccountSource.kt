/*
 * Holds an ApiWrapper in a public property and declares no other members.
 */
package app.account

import app.data.remote.ApiWrapper

class LocalAccountSource(val localRepository: ApiWrapper)
