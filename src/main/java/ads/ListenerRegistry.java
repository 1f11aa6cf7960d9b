/*
 * Declares a registry to which an EventCallback is added through addListener.
 */
package ads;

public interface ListenerRegistry {
  void addListener(EventCallback callback);
}
