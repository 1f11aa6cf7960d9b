package app.lottie.content;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * A named group of contents drawn under one transformation matrix.
 */
public class ContentGroup implements PathContent {
  private final Matrix matrix = new Matrix();
  private final Path path = new Path();
  private final String name;
  private final List<Content> contents;
  /**
   * Built on the first getPathList call and then kept, so later changes to contents are not seen.
   */
  private List<PathContent> pathContents;

  public ContentGroup(String name, List<Content> contents) {
    this.name = name;
    this.contents = contents;
  }

  @Override public String getName() {
    return name;
  }

  @Override public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    // Each content of the group gets the ones before it within the group.
    for (int i = 0; i < contents.size(); i++) {
      // Passes copies, so a content may change its lists without touching the group's list.
      contents.get(i).setContents(new ArrayList<>(contents.subList(0, i)),
          new ArrayList<>(contents.subList(i + 1, contents.size())));
    }
  }

  /** The contents of the group that yield a path, in drawing order. */
  public List<PathContent> getPathList() {
    if (pathContents == null) {
      pathContents = new ArrayList<>();
      for (int i = 0; i < contents.size(); i++) {
        Content content = contents.get(i);
        if (content instanceof PathContent) {
          pathContents.add((PathContent) content);
        }
      }
    }
    return pathContents;
  }

  public Matrix getTransformationMatrix() {
    return matrix;
  }

  @Override public Path getPath() {
    path.reset();
    List<PathContent> paths = getPathList();
    // Added in reverse drawing order, each through the group's matrix. The path object is reused,
    // so the returned Path changes on the next call.
    for (int i = paths.size() - 1; i >= 0; i--) {
      path.addPath(paths.get(i).getPath(), matrix);
    }
    return path;
  }
}
