/*
 * A list of longs whose backing array starts at the given capacity, with none in use.
 */
package primitives

class LongList(capacity: Int) : LongListBase(LongArray(capacity))
