// Stand-in for the Noah ad SDK: IAdInteractionListener.
package com.elravo.api;

public interface IAdInteractionListener {
    void onAdClicked();

    void onAdShown();

    void onAdClosed();

    void onAdEvent(int type, Object data);

    void onDownloadStatusChanged(int status);
}
