package app.viewinfo;

import android.view.View;

import java.util.Map;

/**
 * 获取视图附加信息的数据源接口。
 */
public interface ViewInfoSource {
    
    /**
     * 从视图中收集信息。
     * @param view 目标视图
     * @return 包含信息的映射表
     */
    Map<String, Object> collect(View view);
}
