package adpopup;

import android.text.TextUtils;
import android.view.View;

import annotation.ResourceId;
import popup.AdPopupBase;

/**
 * 广告弹窗配置参数
 */
public class AdPopupConfig extends AdPopupBase {
    private String title;
    private int timeout;
    /**
     * Comes from the builder and is 0 when setLayoutId is never called.
     */
    private int layoutId;  // 布局 ID
    private String adType; // 广告类型
    private String imageUrl; // 图片地址
    private View anchorView; // 锚点视图
    private boolean enabled; // 是否启用
    private int showCount; // 显示次数

    /**
     * 构造函数
     */
    public AdPopupConfig(Builder builder) {
        // Copies every builder value except title, which is only set through setTitle here.
        super(builder); // 调用父类构造函数
        this.timeout = Builder.getTimeout(builder);
        this.adType = Builder.getAdType(builder);
        this.imageUrl = Builder.getImageUrl(builder);
        this.anchorView = Builder.getAnchorView(builder);
        this.enabled = Builder.getEnabled(builder);
        this.layoutId = Builder.getLayoutId(builder);
        this.showCount = Builder.getShowCount(builder);
    }

    /**
     * 获取广告类型
     *
     * @return 广告类型
     */
    public String getAdType() {

        return adType;
    }

    /**
     * 设置标题
     *
     * @param title 标题
     */
    public void setTitle(String title) {

        this.title = title;
    }

    /**
     * 获取显示次数
     *
     * @return 显示次数
     */
    public int getShowCount() {

        return showCount;
    }

    /**
     * 获取布局 ID
     *
     * @return 布局 ID
     */
    public int getLayoutId() {

        return layoutId;
    }

    /**
     * 获取锚点视图
     *
     * @return 锚点视图
     */
    public View getAnchorView() {

        return anchorView;
    }

    /**
     * 获取标题
     *
     * @return 标题
     */
    public String getTitle() {

        return title;
    }

    /**
     * 获取超时时间
     *
     * @return 超时时间
     */
    public int getTimeout() {

        return timeout;
    }

    /**
     * 获取图片地址
     *
     * @return 图片地址
     */
    public String getImageUrl() {

        return imageUrl;
    }

    /**
     * 判断是否启用
     *
     * @return 是否启用
     */
    public boolean isEnabled() {

        return enabled;
    }

    /**
     * 构建器
     */
    public static class Builder extends AdPopupBase.Builder {

        /**
         * Stays at 5000 unless setTimeout gets a value from 3000 to 5000 inclusive.
         */
        private int timeout = 5000; // 默认超时时间
        private int layoutId; // 布局 ID
        private View anchorView; // 锚点视图
        private boolean enabled; // 是否启用
        private String adType; // 广告类型
        private String imageUrl; // 图片地址
        /**
         * Defaults to 1, and setShowCount accepts any value, including 0 and negative numbers.
         */
        private int showCount = 1; // 显示次数

        private final static int MAX_TIMEOUT = 5000;
        private final static int MIN_TIMEOUT = 3000;

        /**
         * 构造函数
         */
        public Builder(String title) {
            // Initialize builder
            super(title); // 调用父类构造函数
        }

        /**
         * 设置超时时间
         *
         * @param timeout 超时时间
         * @return 构建器
         */
        public Builder setTimeout(int timeout) {
            // 仅接受 MIN_TIMEOUT 与 MAX_TIMEOUT 之间的值
            if (timeout < MIN_TIMEOUT || timeout > MAX_TIMEOUT) {
                // 不在范围内则忽略
                return this;
            }
            this.timeout = timeout;
            return this;
        }

        /**
         * 构建对象
         *
         * @return 构建出的对象
         */
        @Override
        public AdPopupConfig build() {
            // Every call builds a new config from the builder's current values.
            return new AdPopupConfig(this);
        }

        /**
         * 获取是否启用
         *
         * @return 是否启用
         */
        public static boolean getEnabled(Builder builder) {

            return builder.enabled;
        }

        /**
         * 获取显示次数
         *
         * @return 显示次数
         */
        public static int getShowCount(Builder builder) {

            return builder.showCount;
        }

        /**
         * 获取广告类型
         *
         * @return 广告类型
         */
        public static String getAdType(Builder builder) {

            return builder.adType;
        }

        /**
         * 获取图片地址
         *
         * @return 图片地址
         */
        public static String getImageUrl(Builder builder) {

            return builder.imageUrl;
        }

        /**
         * 获取超时时间
         *
         * @return 超时时间
         */
        public static int getTimeout(Builder builder) {

            return builder.timeout;
        }


        /**
         * 获取锚点视图
         *
         * @return 锚点视图
         */
        public static View getAnchorView(Builder builder) {

            return builder.anchorView;
        }

        /**
         * 设置是否启用
         *
         * @param enabled 是否启用
         * @return 构建器
         */
        public Builder setEnabled(boolean enabled) {

            this.enabled = enabled;

            return this;
        }

        /**
         * 获取布局 ID
         *
         * @return 布局 ID
         */
        public static int getLayoutId(Builder builder) {

            return builder.layoutId;
        }

        /**
         * 设置广告类型
         *
         * @param adType 广告类型
         * @return 构建器
         */
        public Builder setAdType(String adType) {
            // A null or empty ad type leaves the previous value in place.
            if (!TextUtils.isEmpty(adType)) {
                this.adType = adType;
            }
            return this;
        }

        /**
         * 设置布局 ID
         *
         * @param layoutId 布局 ID
         * @return 构建器
         */
        public Builder setLayoutId(@ResourceId int layoutId) {

            // Any int is accepted; 0 is the default when this is never called.
            this.layoutId = layoutId;

            return this;
        }

        /**
         * 设置图片地址
         *
         * @param imageUrl 图片地址
         * @return 构建器
         */
        public Builder setImageUrl(String imageUrl) {
            // A null or empty URL leaves the previous value in place.
            if (!TextUtils.isEmpty(imageUrl)) {
                this.imageUrl = imageUrl;
            }
            return this;
        }

        /**
         * 设置锚点视图
         *
         * @param anchorView 锚点视图
         * @return 构建器
         */
        public Builder setAnchorView(View anchorView) {
            // A null view leaves the previous anchor in place.
            if (anchorView != null) {
                this.anchorView = anchorView;
            }
            return this;
        }

        /**
         * 设置显示次数
         *
         * @param showCount 显示次数
         * @return 构建器
         */
        public Builder setShowCount(int showCount) {

            // No range check is made, unlike setTimeout.
            this.showCount = showCount;

            return this;
        }

    }

    public static final int TYPE_BANNER = 1;
    public static final int TYPE_DIALOG = 2;
}
