/*
 * Callback with no arguments, invoked when an action occurs.
 */
package util;

public interface ActionListener {
    void onAction();
}
