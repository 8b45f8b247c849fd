/*
 * Declares no members; it gathers the activity injector, activity entry-point and Hilt view-model
 * factory interfaces into one abstract type that a single concrete subclass must implement.
 */
package app.persona;

import app.streaming.ActivityInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseComponent implements ActivityEntryPoint, ActivityInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent {
}
