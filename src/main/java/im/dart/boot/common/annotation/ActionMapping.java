/*
 * Runtime-retained marker for classes and methods that carries an integer command number.
 */
package im.dart.boot.common.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ActionMapping {

    // Stays -1 when no command is given.
    int cmd() default -1;
}
