/*
 * Exposes a StreamRepository as an AuthDataSource through a public property.
 */
package app.account

import app.data.remote.StreamRepository

class AuthRepositoryHolder(val repository: StreamRepository) : AuthDataSource
