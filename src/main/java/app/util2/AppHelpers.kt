package app.util2

import dagger.internal.Preconditions

object AppHelpers {
    /**
     * Dagger's check on a value a binding provides: throws NullPointerException for null.
     */
    fun <T : Any> checkProvided(instance: T): T = Preconditions.checkNotNullFromProvides(instance)
}
