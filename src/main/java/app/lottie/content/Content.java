package app.lottie.content;

import java.util.List;

/**
 * A part of a shape layer: it has a name and is told which contents stand before and after it.
 */
public interface Content {
  String getName();

  /**
   * The two lists hold the sibling contents before and after this one.
   */
  void setContents(List<Content> contentsBefore, List<Content> contentsAfter);
}
