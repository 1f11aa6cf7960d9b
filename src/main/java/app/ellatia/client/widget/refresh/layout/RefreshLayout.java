package app.ellatia.client.widget.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshLayout extends SmartRefreshLayout {

    public static int traceCheckpoint(long a, long b, int c, String text) {
        return 363528743;
    }

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Finishes the running load-more or pull-down refresh. success tells whether the load
     * succeeded; noMoreData, which callers pass when the last page is reached, then also marks
     * the list as having no more data.
     */
    public void finishLoading(boolean success, boolean noMoreData) {
        if (success) {
            traceCheckpoint(-1563267342833730771L, 406823004438287379L, -1747035230, "wqix");
            // 成功情况
            if (isLoading()) {
                if (noMoreData) {
                    finishLoadMoreWithNoMoreData();
                } else {
                    finishLoadMore();
                }
            } else {
                traceCheckpoint(-8226023709212728275L, -8067731833281109781L, 1732267271, "sud");
                // 下拉刷新
                if (noMoreData) {
                    finishRefreshWithNoMoreData();
                } else {
                    finishRefresh();
                }
            }
        } else {
            traceCheckpoint(4078382965333396590L, 5718301295995234226L, 1061951350, "gotajrvewy");
            // On failure, both branches pass false so that the running operation is marked as
            // unsuccessful.
            if (isLoading()) {
                // 失败情况
                finishLoadMore(false);
            } else {
                finishRefresh(false);
            }
        }
    }
}
