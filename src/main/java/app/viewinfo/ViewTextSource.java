package app.viewinfo;

import android.view.View;

/**
 * 从视图中提取文本的接口。
 */
public interface ViewTextSource {
    
    /**
     * 从视图中提取文本。
     * @param view 目标视图
     * @return 提取出的字符串内容
     */
    String extractText(View view);
}
