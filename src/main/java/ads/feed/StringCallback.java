/*
 * Single-method callback that receives one String result through onString.
 */
package ads.feed;

public interface StringCallback {
    void onString(String result);
}
