/*
 * Holds the streaming screen's state in a MutableStateFlow and one-off events in a
 * MutableSharedFlow, and exposes read-only views of both. Each setter callback replaces one field
 * through a compare-and-set retry loop. This way, concurrent writers do not overwrite each other's
 * changes.
 */
package app.streaming3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import app.account.AuthSession
import app.account.LocalAccountSource
import app.account.StreamingUseCaseCallbacks

import app.query.AgoraClientCreator as FeatureFlags

import app.stream.StreamHandles

import app.streaming.NavArgs

import app.streaming4.CommonStateDefault
import app.streaming4.CommonStreamingState

import auth.UseCaseCreator

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class StreamingViewModel(savedStateHandle:SavedStateHandle,val signInUseCase:AuthSession,val useCaseCreator:UseCaseCreator,agoraClientCreator:FeatureFlags):ViewModel(),StreamingUseCaseCallbacks
{
 val stateFlow:MutableStateFlow<StreamingState>

 // Reading this before StreamSetupJob assigns it throws UninitializedPropertyAccessException.
 // StreamClearJob and StreamTeardownJob both read it.
 lateinit var commonStreamUseCase:StreamHandles

 val uiState:StateFlow<StreamingState>

 lateinit var streamingUseCase:LocalAccountSource

 val eventFlow:MutableSharedFlow<Any>

 val events:SharedFlow<Any>

 override fun setComments(comments:List<String>)
 {
  // If another writer replaced the state between reading c and compareAndSet, the swap fails and
  // the copy is rebuilt from the new value. The loop ends after one successful swap.
  while(true)
  {
   val c = stateFlow.value

   val e = c.commonState.copy(comments=comments)

   if(!stateFlow.compareAndSet(c,c.copy(commonState=e)))
   {
    continue
   }

   return
  }
 }

 override fun setViewerCount(viewerCount:Int)
 {
  while(true)
  {
   val c = stateFlow.value

   val e = c.commonState.copy(numberOfViewers=viewerCount)

   if(!stateFlow.compareAndSet(c,c.copy(commonState=e)))
   {
    continue
   }

   return
  }
 }

 override fun setProgress(elapsedSeconds:Int)
 {
  while(true)
  {
   val c = stateFlow.value

   val e = c.commonState.copy(numberOfLikes=elapsedSeconds)

   if(!stateFlow.compareAndSet(c,c.copy(commonState=e)))
   {
    continue
   }

   return
  }
 }

 // Sets only the modal state back to CommonStateDefault and leaves comments, viewers and the other
 // fields untouched.
 fun resetState()
 {
  while(true)
  {
   val c = stateFlow.value

   val e = c.commonState.copy(modalState=CommonStateDefault)

   if(!stateFlow.compareAndSet(c,c.copy(commonState=e)))
   {
    continue
   }

   return
  }
 }

 override fun setViewers(viewers:List<String>)
 {
  while(true)
  {
   val c = stateFlow.value

   val e = c.commonState.copy(viewers=viewers)

   if(!stateFlow.compareAndSet(c,c.copy(commonState=e)))
   {
    continue
   }

   return
  }
 }

 override fun setDuration(duration:String)
 {
  while(true)
  {
   val c = stateFlow.value

   if(!stateFlow.compareAndSet(c,c.copy(streamDuration=duration)))
   {
    continue
   }

   return
  }
 }

 init
 {
  // Throws IllegalArgumentException if the saved state has no streaming_arg, and
  // ClassCastException if the value is not a NavArgs. The duration starts empty and the comment UI
  // starts hidden.
  stateFlow = MutableStateFlow(StreamingState(CommonStreamingState(),(savedStateHandle.get<Any>("streaming_arg") ?: throw IllegalArgumentException("Required value was null.")) as NavArgs,"",false))

  uiState = stateFlow.asStateFlow()

  eventFlow = MutableSharedFlow()

  events = eventFlow.asSharedFlow()
 }
}
