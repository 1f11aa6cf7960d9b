package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a feature module class with the module ids it serves; the module loader maps each id to
 * the class.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ModuleInfo {

    /**
     * Each id is mapped to the annotated class. Runtime retention lets the loader read it by
     * reflection.
     */
    String[] ids();
}
