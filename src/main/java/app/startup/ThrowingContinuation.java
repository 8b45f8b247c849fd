/*
 * Resume state for StartupRouter.resolveSignInState: invokeSuspend stores the incoming value, sets
 * the label flag and re-enters that method with two null arguments and this continuation, letting
 * an ApiException from it pass straight to the caller.
 */
package app.startup;

import com.fenvivia.persona.domain.error.ApiException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThrowingContinuation extends ContinuationImpl {

	public Object result;
	public int label;
	public final StartupRouter router;

	public ThrowingContinuation(StartupRouter startupRouter, ContinuationImpl continuation) {
		super(continuation);
		router = startupRouter;
	}

	@Override
	public final Object invokeSuspend(Object throwingContinuation) throws ApiException {
		result = throwingContinuation;
		// Mark the continuation for re-entry into the suspending method.
        label |= 0x80000000;

		return router.resolveSignInState(null, null, this);
	}
}
