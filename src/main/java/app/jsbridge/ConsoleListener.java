/*
 * Receives console text that JsBridge.receiveConsole forwards from the page.
 */
package app.jsbridge;

public interface ConsoleListener {
    void onMessage(String msg);
}
