/*
 * Empty abstract base type that AdEventListener.onEvent receives; concrete events subclass it.
 */
package app.callback4;

public abstract class AdEvent {
}
