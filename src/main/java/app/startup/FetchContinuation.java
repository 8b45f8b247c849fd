/*
 * Holds the resume state for StartupRouter.resolveStartDestination: invokeSuspend records the
 * delivered value in result, flags label and calls that method again with a null first argument
 * and itself.
 */
package app.startup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {

	public Object result;
	public int label;
	public final StartupRouter router;

	public FetchContinuation(StartupRouter startupRouter, ContinuationImpl continuation) {
		super(continuation);
		router = startupRouter;
	}

	@Override
	public final Object invokeSuspend(Object fetchContinuation) {
		result = fetchContinuation;
		// Mark the continuation for re-entry into the suspending method.
        label |= 0x80000000;

		return router.resolveStartDestination(null, this);
	}
}
