package ads.feed;

/**
 * The feed-ad listener that AdLoader hands its show, click and error callbacks to; the same
 * callbacks as AdListener2.
 */
public interface LocalStore extends AdListener2 {
}
