/*
 * Merges the outlines of preceding sibling contents into a single Path. absorbContent must run
 * first: it moves every earlier PathContent out of the shared list into pathContents, so the list
 * no longer holds them. getPath then rebuilds the result on each call according to the value of
 * mergePaths.ຈ(). MERGE concatenates the outlines; the other modes apply a Path.op between the
 * first absorbed outline and the union of the others.
 */
package app.lottie.content;

import android.annotation.TargetApi;
import android.graphics.Path;
import android.os.Build;

import com.vivo.mobilead.lottie.c.b.h;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

@TargetApi(Build.VERSION_CODES.KITKAT)
public class MergePathsContent implements ContentModifier, PathContent {

  private final Path firstPath = new Path();
  private final Path remainderPath = new Path();
  private final Path path = new Path();
  private final String name;
  private final List<PathContent> pathContents = new ArrayList<>();
  private final h mergePaths;

  /**
   * Path.op needs API 19, hence the KitKat guard.
   */
  public MergePathsContent(h mergePaths) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
      throw new IllegalStateException("Merge paths are not supported pre-KitKat.");
    }
    this.name = mergePaths.ۆ();
    this.mergePaths = mergePaths;
  }

  @TargetApi(Build.VERSION_CODES.KITKAT)
  private void applyMergeOp(Path.Op op) {
    remainderPath.reset();
    firstPath.reset();
    // With only one absorbed path this loop does nothing, and the op runs against an empty
    // remainder.
    for (int i = pathContents.size() - 1; i >= 1; i--) { // Skip the first path object.
      PathContent content = pathContents.get(i);
      if (content instanceof ContentGroup) {
        ContentGroup pathGroup = (ContentGroup) content;
        List<PathContent> paths = pathGroup.getPathList();
        for (int j = paths.size() - 1; j >= 0; j--) {
          Path path = paths.get(j).getPath();
          path.transform(pathGroup.getTransformationMatrix());
          remainderPath.addPath(path);
        }
      } else {
        remainderPath.addPath(content.getPath());
      }
    }
    // Index 0 is the content nearest this node; an empty list throws here.
    PathContent content = pathContents.get(0);
    if (content instanceof ContentGroup) {
      ContentGroup pathGroup = (ContentGroup) content;
      List<PathContent> paths = pathGroup.getPathList();
      for (int j = 0; j < paths.size(); j++) {
        Path path = paths.get(j).getPath();
        path.transform(pathGroup.getTransformationMatrix());
        firstPath.addPath(path);
      }
    } else {
      firstPath.set(content.getPath());
    }

    path.op(firstPath, remainderPath, op);
  }

  /**
   * Appends each absorbed path as is, so overlapping outlines stay separate contours.
   */
  private void performAllMerges() {
    for (int i = 0; i < pathContents.size(); i++) {
      path.addPath(pathContents.get(i).getPath());
    }
  }

  @Override public String getName() {
    return name;
  }

  @Override public void setContents(List<Content> content, List<Content> contentsAfter) {
    for (int i = 0; i < pathContents.size(); i++) {
      pathContents.get(i).setContents(content, contentsAfter);
    }
  }

  @Override public void absorbContent(ListIterator<Content> contentsIterator) {
    // Move to the current node.
    while (contentsIterator.hasPrevious() && contentsIterator.previous() != this) {
      // Do nothing
    }

    while (contentsIterator.hasPrevious()) {
      Content content = contentsIterator.previous();
      if (content instanceof PathContent) {
        // Walking backwards puts the nearest preceding content at index 0, the first operand of
        // applyMergeOp.
        pathContents.add((PathContent) content);
        contentsIterator.remove();
      }
    }
  }

  @Override public Path getPath() {
    // Cleared first so results never accumulate; when mergePaths.ࡂ() is true the path is returned
    // empty.
    path.reset();
    if (mergePaths.ࡂ()) {
      return path;
    }
    switch (mergePaths.ຈ()) {
      case MERGE:
        performAllMerges();
        break;
      case ADD:
        applyMergeOp(Path.Op.UNION);
        break;
      case SUBTRACT:
        // REVERSE_DIFFERENCE gives remainderPath minus firstPath, so the nearest shape is cut from
        // the others.
        applyMergeOp(Path.Op.REVERSE_DIFFERENCE);
        break;
      case INTERSECT:
        applyMergeOp(Path.Op.INTERSECT);
        break;
      case EXCLUDE_INTERSECTIONS:
        applyMergeOp(Path.Op.XOR);
        break;
      default:
        break;
    }
    return path;
  }
}
