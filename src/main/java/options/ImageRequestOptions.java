package options;

import com.bumptech.glide.request.BaseRequestOptions;

/**
 * The options of one image request (Glide's RequestOptions): every builder method of Glide's
 * BaseRequestOptions returns this type, so calls chain.
 */
public class ImageRequestOptions extends BaseRequestOptions<ImageRequestOptions> {
}
