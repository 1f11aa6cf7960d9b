package sdk.config;

/**
 * The result of an image download that ImageCacheListener.onDownloadResult receives; its
 * receivers read nothing from it here.
 */
public class ImageDownloadResult {
}
