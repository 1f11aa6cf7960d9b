package ads;

/**
 * The feed ad listener as a class, under the host loader's name: a plain ads.feed.AdListener2
 * whose callbacks do nothing until a subclass overrides them (and calls super).
 */
public class AdListener2 implements ads.feed.AdListener2 {
}
