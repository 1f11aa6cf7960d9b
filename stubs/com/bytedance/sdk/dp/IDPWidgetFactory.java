// Stand-in for ByteDance's short-drama content SDK (com.bytedance.sdk.dp): IDPWidgetFactory, which
// makes the widgets and answers the drama list, search and detail requests from the catalogue.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public interface IDPWidgetFactory {

    interface Callback {
        void onError(int code, String message);

        void onSuccess(IDPElement element);
    }

    interface DramaCallback {
        void onError(int code, String message);

        void onSuccess(List<? extends DPDrama> dramas, Map<String, Object> extra);
    }

    IDPWidget createDramaDetail(DPWidgetDramaDetailParams params);

    IDPWidget createDramaHome(DPWidgetDramaHomeParams params);

    IDPWidget createDraw(DPWidgetDrawParams params);

    IDPWidget createNewsTabs(DPWidgetNewsParams params);

    IDPWidget createNewsOneTab(DPWidgetNewsParams params);

    void loadVideoCard(DPWidgetVideoCardParams params, Callback callback);

    /** Page is 1-based; a count of 0 asks for the whole list. */
    void requestAllDrama(int page, int count, boolean order, DramaCallback callback);

    void requestDrama(List<Long> ids, DramaCallback callback);

    void searchDrama(String query, boolean isFuzzy, int page, int count, DramaCallback callback);
}
