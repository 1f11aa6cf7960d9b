/*
 * No-op lifecycle hooks: onStart and onStop both do nothing.
 */
package app.callback5;

public class EmptyCallback {

    public void onStart() {
    }

    public void onStop() {
    }

}
