/*
 * Combines Content and KeyPathElement into one type without adding members.
 */
package app.lottie.content;

import lottie.KeyPathElement;

public interface AnimatedShapeContent extends Content, KeyPathElement {

}
