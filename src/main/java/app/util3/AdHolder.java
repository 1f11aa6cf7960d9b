package app.util3;

/**
 * The view-info collectors' name for ReflectionHelper: getField reads a field of an object (or of
 * its superclasses), invokeMethod calls one of its methods; both answer null when there is none.
 */
public class AdHolder extends ReflectionHelper {
}
