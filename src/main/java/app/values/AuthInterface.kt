package app.values

import android.content.Context
import app.data.factory.AuthRepositoryFactory
import app.data.remote.ApiService

/** The API client for calls made before sign-in, such as the app's launch info: no bearer auth. */
fun createAuthInterface(context: Context, flag: Boolean): ApiService =
    AuthRepositoryFactory.create(null, context, flag)
