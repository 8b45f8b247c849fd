/*
 * Runs as a one-argument suspend lambda: each invoke passes in the caller's continuation, creates
 * a new instance bound to it and runs the body. The body launches an ActiveViewUpdate in the view
 * model's scope and returns Unit without suspending. The launched update may run after this call
 * has already returned.
 */
package app.facetracking;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Takes no value. Each call starts a fresh ActiveViewUpdate in viewModelScope.
 */
public final class ActiveViewCollector extends SuspendLambda implements Function1<Object, Object> {

    /**
     * The same view model is passed on both to each copy made by create and to each launched
     * update.
     */
    public final FaceTrackingViewModel viewModel;

    public ActiveViewCollector(FaceTrackingViewModel faceTrackingViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = faceTrackingViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ActiveViewCollector(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ActiveViewCollector) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the result passed in carries a failure; invoke always passes Unit, so that
        // path does not throw.
        ResultKt.throwOnFailure(obj);
        // The display type is read when the update runs, not when this collector is called.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel),
            EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActiveViewUpdate(viewModel, null));
        // The Job returned by launch is dropped, so this call never waits for the camera change.
        return Unit.INSTANCE;
    }
}
