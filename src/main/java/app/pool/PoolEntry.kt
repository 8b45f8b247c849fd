package app.pool

/**
 * What an [ObjectPool] holds: any object.
 */
typealias PoolEntry = Any
