package app.data.remote

import app.data.remote.ApiService as TaggedWrapper

// Every kind stores the api the same way.
class ApiWrapper(val api: TaggedWrapper, kind: Int)
