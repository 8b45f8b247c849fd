/*
 * A single factory object whose b passes the requested class's Java class to
 * ViewModelCreator.create and ignores the extras.
 */
package scopes

import androidx.lifecycle.d0_2
import androidx.lifecycle.f0_2
import extras.ViewModelExtras
import kotlin.reflect.KClass
import viewmodel.ViewModelCreator

object ViewModelFactory : f0_2 {
    override fun <T : d0_2> b(modelClass: KClass<T>, extras: ViewModelExtras): T = ViewModelCreator.create(modelClass.java)
}
