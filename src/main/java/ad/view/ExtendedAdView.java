/*
 * Adds no members to AdPlaybackListener; it only gives that contract a separate type name.
 */
package ad.view;

public interface ExtendedAdView extends AdPlaybackListener{

}
