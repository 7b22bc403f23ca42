/*
 * Annotation kept at run time that lists classes, read by reflection.
 */
package garteto.concurrent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TypeList {
    Class<?>[] value();
}
