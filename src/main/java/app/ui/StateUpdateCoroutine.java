/*
 * Coroutine body that replaces the config in PostDetailsViewModel's state flow with the config
 * provider's current one and keeps the other state fields; it has no suspension point, so one
 * invokeSuspend call finishes it.
 */
package app.ui;

import app.shared.SharedFunctions;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StateUpdateCoroutine extends SuspendLambda implements Function2 {

	public final PostDetailsViewModel viewModel;

	public StateUpdateCoroutine(PostDetailsViewModel viewModel, Continuation continuation) {
		super(2, continuation);
		this.viewModel = viewModel;
	}

	@Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
	public final Continuation create(Object obj, Continuation continuation) {
		return new StateUpdateCoroutine(viewModel, continuation);
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object obj, Object obj2) {
		// Each invocation builds a new instance through create and starts it with Unit, so no
		// state carries over between launches.
		return ((StateUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
	public final Object invokeSuspend(Object obj) {
		Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		SharedFunctions.throwOnFailure(obj);
		PostDetailsViewModel model = viewModel;
		MutableStateFlow stateFlow;
		Object state;
		// Retry until the config update is applied to an unchanged state.
		do {
			// Mask 3 given to copy$default below keeps the first two parameters of the current
			// state and replaces only the third with the freshly read config; currentConfig is
			// called again on every retry.
			stateFlow = model.stateFlow;
			state = stateFlow.getValue();
		} while (!stateFlow.compareAndSet(state, PostDetailsUiState.copy$default((PostDetailsUiState) state, null, false, model.configProvider.currentConfig(), 3)));
		return Unit.INSTANCE;
	}
}
