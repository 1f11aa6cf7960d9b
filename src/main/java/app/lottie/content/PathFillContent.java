/*
 * Serves an animated shape's outline as a Path, rebuilt only after the shape animation or a
 * subscribed modifier reports a change. The constructor registers the animation with the layer and
 * listens to it. setContents subscribes to each preceding ShapeModifier whose mode is
 * q.a.SIMULTANEOUSLY, and those modifiers are applied on every rebuild.
 */
package app.lottie.content;

import android.graphics.Path;

import animation.KeyframeAnimation;
import com.vivo.mobilead.lottie.c.b.q;
import layer.BaseLayer;
import com.airbnb.lottie.LottieDrawable;
import model.ShapePath;

import java.util.List;

public class PathFillContent implements PathContent, KeyframeAnimation.AnimationListener {
  private final Path path = new Path();
  private final String name;
  private final LottieDrawable callback;
  private final KeyframeAnimation<?, Path> pathAnimation;
  private final boolean hidden;

  /**
   * True means path is current; invalidate clears it so the next getPath rebuilds.
   */
  private boolean pathDirty;
  private PathModifierList pathCollector = new PathModifierList();

  public PathFillContent(LottieDrawable callback, BaseLayer layer, ShapePath shape) {
    name = shape.getName();
    hidden = shape.isHidden();
    this.callback = callback;
    pathAnimation = shape.getShapePath().a();
    layer.addAnimation(pathAnimation);
    pathAnimation.addUpdateListener(this);
  }

  @Override public void onValueChanged() {
    invalidate();
  }

  private void invalidate() {
    pathDirty = false;
    callback.invalidateSelf();
  }

  @Override public void setContents(List<Content> content, List<Content> contentsAfter) {
    for (int i = 0; i < content.size(); i++) {
      Content content1 = content.get(i);
      if (content1 instanceof ShapeModifier) {
        ShapeModifier shapeModifier = (ShapeModifier) content1;
        if (shapeModifier.getMergeMode() == q.a.SIMULTANEOUSLY) {
          pathCollector.add(shapeModifier);
          shapeModifier.addListener(this);
        }
      }
    }
  }

  @Override public String getName() {
    return name;
  }

  @Override public Path getPath() {
    if (pathDirty) {
      return path;
    }

    path.reset();

    // A hidden shape caches an empty path until the next change.
    if (hidden) {
      pathDirty = true;
      return path;
    }

    path.set(pathAnimation.getValue());
    // Fill type is forced to EVEN_ODD on each rebuild, before the modifiers run.
    path.setFillType(Path.FillType.EVEN_ODD);
    pathCollector.applyTo(path);
    pathDirty = true;
    return path;
  }
}
