package app.reflect;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import app.reflect.a_2;

/**
 * Runtime annotation naming a class through [with].
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Delegate {
    /**
     * Runtime retention keeps this readable by reflection; when omitted, it yields a_2.
     */
    Class with() default a_2.class;
}
