// Stand-in for the vivo mobile ads SDK's init callback, under the name the SDK manager gives it.
package media;

import AdTypes.AdError2;

/**
 * MediaSdk calls exactly one of these per load, on the main thread.
 */
public interface MediaSdkListener {
    void onSuccess();

    void onError(AdError2 error);
}
