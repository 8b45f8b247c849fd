/*
 * Process-wide channel for DialogParameter events: emit pushes into a single MutableSharedFlow
 * with no replay and no extra buffer, exposed under two static fields that hold the same instance.
 */
package app.ui4;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ui.dialog.DialogParameter;

public final class EventEmitter {

    public static final MutableSharedFlow eventFlow;
    public static final EventEmitter INSTANCE = new EventEmitter();
    public static final MutableSharedFlow events;
    public final EmitEvent emitEvent = new EmitEvent();

    static {
        // With zero replay and zero buffer, emit waits until every current subscriber takes the
        // value; with no subscribers it returns at once and the value is lost.
        MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        eventFlow = flow;
        events = flow;
    }

    public static Object emit(DialogParameter parameter, Continuation continuation) {
        Object result = EventEmitter.eventFlow.emit(parameter, continuation);
        // The suspension marker is passed back unchanged so the caller's coroutine suspends; any
        // other result becomes Unit.
        if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }

        return Unit.INSTANCE;
    }
}
