package app.persona;

/**
 * Base type with no members; it only gathers the two interfaces.
 */
public abstract class BaseViewModel implements hb.d_2, lb.a_2 {
}
