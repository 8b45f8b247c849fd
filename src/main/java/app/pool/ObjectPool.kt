/*
 * A fixed-capacity stack of reusable objects. recycle and release push onto the top of the array,
 * and acquire pops from the top. size counts the filled slots, starting at index zero.
 */
package app.pool

class ObjectPool
{
 private val items:Array<Any?>

 var size = 0
   private set

 // 0 for the default-size pool, 1 for a pool created with an explicit size
 private val kind:Int

 constructor(maxSize:Int)
 {
  require(maxSize > 0) { "The max pool size must be > 0" }

  items = arrayOfNulls(maxSize)

  kind = 1
 }

 fun acquire():Any?
 {
  // Both branches take the top slot and then null it, so the pool keeps no reference to an object
  // it has handed out. An empty pool returns null.
  if(kind == 0)
  {
   if(size > 0)
   {
    val c = size-1

    val o = items[c]

    items[c] = null

    size = c

    return o
   }

   return null
  }
  else
  {
   if(size > 0)
   {
    val c = size-1

    val o = items[c]!!

    items[c] = null

    size--

    return o
   }

   return null
  }
 }

 fun recycle(entry:PoolEntry)
 {
  if(size < items.size)
  {
   items[size] = entry

   size++
  }
 }

 fun release(instance:Any):Boolean
 {
  // Only the filled slots are scanned. Releasing an object that is already pooled throws
  // IllegalStateException, while recycle makes no such check.
  for(i in 0 until size)
  {
   check(items[i] !== instance) { "Already in the pool!" }
  }

  if(size < items.size)
  {
   items[size] = instance

   size++

   return true
  }

  return false
 }

 constructor()
 {
  items = arrayOfNulls(0x100)

  kind = 0
 }
}
