/*
 * Exposes BaseAdListener under a deprecated name and adds no methods of its own.
 */
package ads.feed;

@Deprecated
public interface LegacyAdListener extends BaseAdListener {
}
