package app.ui4;

import Kc.c_2;

import kd.S_2;
import kd.T_2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ui.dialog.DialogParameter;

public final class EventEmitter {

    public static final S_2 eventFlow;
    public static final EventEmitter INSTANCE = new EventEmitter();
    public static final S_2 events;

    static {
        // eventFlow and events name the same object, so values sent through emit reach readers of
        // events.
        S_2 flow = T_2.a(0, 0, null, 7);
        eventFlow = flow;
        events = flow;
    }

    public static Object emit(DialogParameter parameter, c_2 continuation) {
        Object result = EventEmitter.eventFlow.a(parameter, continuation);
        // Pass the suspension marker through so the caller suspends as well; any other result is
        // dropped and Unit is returned.
        if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }

        return Unit.INSTANCE;
    }
}
