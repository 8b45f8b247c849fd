/*
 * A two-argument suspend lambda that receives each emitted show-on-loading value. create unboxes
 * the first argument into the value field, and invokeSuspend hands that value to a
 * ShowOnLoadingUpdate coroutine launched in the view model's scope. Each call therefore returns
 * without waiting for the state to change.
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
import kotlin.jvm.functions.Function2;

public final class ShowOnLoadingCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public boolean value;
    public final FaceTrackingViewModel viewModel;

    public ShowOnLoadingCollector(FaceTrackingViewModel faceTrackingViewModel,
                           Continuation continuation) {
        super(2, continuation);
        this.viewModel = faceTrackingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShowOnLoadingCollector showOnLoadingCollector = new ShowOnLoadingCollector(viewModel, continuation);
        // The first argument must be a non-null Boolean; anything else fails here with
        // ClassCastException or NullPointerException.
        showOnLoadingCollector.value = ((Boolean) obj).booleanValue();
        return showOnLoadingCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowOnLoadingCollector) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean value = this.value;
        // The change is launched rather than applied here, so the state write happens later in the
        // view model's scope, in its own coroutine.
        BuildersKt.launch(
            ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT, new ShowOnLoadingUpdate(viewModel,
                value, null));
        return Unit.INSTANCE;
    }
}
