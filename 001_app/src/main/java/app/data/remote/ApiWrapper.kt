package app.data.remote

import app.pipeline.TaggedWrapper

// Every kind stores the api the same way.
class ApiWrapper(val api: TaggedWrapper, kind: Int)
