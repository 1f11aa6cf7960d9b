package ad.view;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Holds the marker for the ad SDK's public API: types and members kept as they are when the code
 * is shrunk.
 */
public final class KeepMarker {

    /**
     * Only a holder for Api. CLASS retention keeps the mark in the bytecode for the shrinker but
     * not at runtime.
     */
    private KeepMarker() {
    }

    /**
     * Marks a public API type, constructor, method or field.
     */
    @Documented
    @Retention(RetentionPolicy.CLASS)
    @Target({ElementType.TYPE, ElementType.CONSTRUCTOR, ElementType.METHOD, ElementType.FIELD})
    public @interface Api {
    }
}
