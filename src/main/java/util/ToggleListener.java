/*
 * Callback receiving the new enabled state on each toggle.
 */
package util;

public interface ToggleListener {
    void onToggle(boolean enabled);
}
