package app.persona;

import app.streaming.ActivityInjector;

/**
 * Base type with no members; it only gathers the listed interfaces.
 */
public abstract class BaseComponent implements ActivityEntryPoint, ActivityInjector, hb.a_2, hb.f_2, lb.a_2 {
}
