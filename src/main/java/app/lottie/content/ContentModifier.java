package app.lottie.content;

import java.util.ListIterator;

/**
 * A content that takes the contents before it out of the list and draws them itself.
 */
public interface ContentModifier {
  /**
   * Takes contents by removing them through the given iterator.
   */
  void absorbContent(ListIterator<Content> contents);
}
