// Stand-in for the Noah ad SDK: IVideoLifeCallback.
package com.elravo.api.delegate;

public interface IVideoLifeCallback {
    void onVideoError();

    void onVideoStart();

    void onVideoEnd();

    void onVideoPause();

    void onVideoResume();

    void onProgress(long total, long elapsed);
}
