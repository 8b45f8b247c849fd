/*
 * Dispatches each message by a moduleIndex fixed at construction. Index 0 empties target's pending
 * collection under target's lock. Index 1 turns a session-update string into a call to I_2.A on
 * target's CoroutineContext. Any other index calls queueInputBuffer, queueSecureInputBuffer or
 * setParameters on target's field a, keeping the first failure in target's atomic reference d.
 */
package handler

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import a3.d_2
import a3.e_2
import hd.I_2
import N2.b_2
import Q9.Z_2
import kotlin.coroutines.CoroutineContext

class EventHandler : Handler
{
   // Accepts any index and target on the given looper without checking that they match, so a
   // mismatched target fails its cast inside handleMessage.
   public constructor(
      target: Any,
      eventLooper: Looper,
      moduleIndex: Int
   ) : super(eventLooper) {
      this.moduleIndex = moduleIndex
      this.target = target
   }

   override fun handleMessage(msg: Message)
   {
      when (this.moduleIndex)
      {
         0 -> {
            // Only what 1 drains; every other code goes to the base Handler.
            if (msg.what != 1) {
               super.handleMessage(msg)
            } else {
               val trimmable = target as b_2
               while (true) {
                  val trimmableSize: Int
                  val trimmableArray: Array<Nd.d_2?>
                  // Take a snapshot of the pending entries and empty the queue under the lock.
                  synchronized(trimmable.b) {
                     trimmableSize = trimmable.d.size
                     // An empty collection ends handling at once, with nothing copied or cleared.
                     if (trimmableSize <= 0) {
                        return
                     }
                     trimmableArray = arrayOfNulls<Nd.d_2>(trimmableSize)
                     (trimmable.d as java.util.Collection<*>).toArray(trimmableArray)
                     (trimmable.d as java.util.Collection<*>).clear()
                  }
                  if (trimmableSize > 0) {
                     break
                  }
               }
               throw NullPointerException()
            }
         }
         1 -> {
            // Only what 3 is a session update; any other code is logged as a warning, then passed
            // to the base Handler.
            if (msg.what != 3) {
               Log.w("SessionLifecycleClient", "Received unexpected event from the SessionLifecycleService: $msg")
               super.handleMessage(msg)
            } else {
               // A missing data Bundle or a missing key both yield the empty string, so Z_2 never
               // receives null.
               val sessionUpdateExtra: String = msg.getData()?.getString("SessionUpdateExtra") ?: ""
               Log.d("SessionLifecycleClient", "Session update received.")
               // target must be a CoroutineContext here, which the second constructor guarantees.
               I_2.A(
                     I_2.c(target as CoroutineContext),
                     null,
                     null,
                     Z_2(sessionUpdateExtra, null),
                     3)
            }
         }
         else -> {
            val mediaCodec = target as e_2
            // Stays null for what 3, 4 and unknown codes, so only codes 1 and 2 add an entry to
            // e_2.g below.
            var mediaCodecBufferInfo: d_2? = null
            // Failures are stored in the shared reference; only the first one is kept.
            when (msg.what)
            {
               1 -> {
                  // The cast sits outside the try, so a wrong obj type throws out of handleMessage
                  // instead of being stored in d.
                  mediaCodecBufferInfo = msg.obj as d_2
                  try
                  {
                     mediaCodec.a.queueInputBuffer(
                           mediaCodecBufferInfo.a,
                           0,
                           mediaCodecBufferInfo.b,
                           mediaCodecBufferInfo.d,
                           mediaCodecBufferInfo.e
                     )
                  }
                  catch (e: RuntimeException)
                  {
                     val atomicReference = mediaCodec.d
                     // compareAndSet succeeds only while d is null; once another error is already
                     // there, the loop breaks without overwriting it.
                     while (!atomicReference.compareAndSet(null, e))
                     {
                        if (atomicReference.get() != null)
                           break
                     }
                  }
               }
               2 -> {
                  // Same as code 1, except that field c fills the third argument and the call runs
                  // under the static lock e_2.h.
                  mediaCodecBufferInfo = msg.obj as d_2
                  try
                  {
                     synchronized(e_2.h)
                     {
                        mediaCodec.a.queueSecureInputBuffer(
                              mediaCodecBufferInfo.a,
                              0,
                              mediaCodecBufferInfo.c,
                              mediaCodecBufferInfo.d,
                              mediaCodecBufferInfo.e
                        )
                     }
                  }
                  catch (e2: RuntimeException)
                  {
                     val atomicReference2 = mediaCodec.d
                     while (!atomicReference2.compareAndSet(null, e2))
                     {
                        if (atomicReference2.get() != null)
                           break
                     }
                  }
               }
               3 -> {
                  // Has no try, so any exception from e.c() leaves handleMessage instead of going
                  // to d.
                  mediaCodec.e.c()
               }
               4 -> {
                  // msg.obj must be a Bundle; a failing cast escapes because only setParameters is
                  // guarded.
                  val bundle = msg.obj as Bundle
                  try
                  {
                     mediaCodec.a.setParameters(bundle)
                  }
                  catch (e4: RuntimeException)
                  {
                     val atomicReference4 = mediaCodec.d
                     while (!atomicReference4.compareAndSet(null, e4))
                     {
                        if (atomicReference4.get() != null)
                           break
                     }
                  }
               }
               else -> {
                  // Unknown codes are stored, not thrown; for example, what 7 stores an
                  // IllegalStateException with the message "7".
                  val illegalStateException = IllegalStateException(msg.what.toString())
                  val atomicReference3 = mediaCodec.d
                  while (!atomicReference3.compareAndSet(null, illegalStateException))
                  {
                     if (atomicReference3.get() != null)
                        break
                  }
               }
            }
            if (mediaCodecBufferInfo != null)
            {
               // The entry goes back to the shared static deque whether the queue call succeeded
               // or failed; the deque's own lock guards the add.
               val arrayDeque = e_2.g
               synchronized(arrayDeque) { arrayDeque.add(mediaCodecBufferInfo) }
            }
         }
      }
   }

   // Binds to the main looper and fixes moduleIndex at 1, so only the session-update branch runs.
   public constructor(backgroundDispatcher: CoroutineContext) :
         super(Looper.getMainLooper())
   {
      this.moduleIndex = 1
      this.target = backgroundDispatcher
   }


   // 0 and 1 select their own branches; every other value takes the third branch.
   val moduleIndex: Int
   // Its type must follow moduleIndex: b_2 for 0, CoroutineContext for 1, e_2 otherwise.
   val target: Any

}
