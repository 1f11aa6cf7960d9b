/*
 * Builds a star or regular polygon outline from animated parameters and caches it until a
 * parameter or a subscribed modifier changes. The constructor takes each animation from the i
 * instance, creating inner radius and inner roundness only for STAR, then registers the animations
 * with the layer and listens to them. getPath picks addStarPath or addPolygonPath; both trace
 * around the origin and then shift to position. It then applies the SIMULTANEOUSLY-mode modifiers
 * gathered in setContents. addValueCallback lets a LottieProperty override the matching animation.
 */
package app.lottie.content;

import android.graphics.Path;
import android.graphics.PointF;

import animation.KeyframeAnimation;
import com.vivo.mobilead.lottie.c.b.i;
import com.vivo.mobilead.lottie.c.b.q;
import layer.BaseLayer;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.LottieDrawable;
import lottie.LottieProperty;
import utils.KeyPathUtils;
import value.ValueCallback;

import java.util.List;

/**
 * Can represent a polystar or a polygon (which is just a special case of a polystar).
 */
public class StarPolygonContent implements AnimatedShapeContent, PathContent, KeyframeAnimation.AnimationListener {
  private final Path path = new Path();

  private final LottieDrawable drawable;
  private final String name;
  private final i.a starType;
  private final KeyframeAnimation<?, Float> points;
  private final KeyframeAnimation<?, PointF> position;
  private final KeyframeAnimation<?, Float> rotation;
  private final KeyframeAnimation<?, Float> innerRadius;
  private final KeyframeAnimation<?, Float> outerRadius;
  private final KeyframeAnimation<?, Float> innerRoundness;
  private final KeyframeAnimation<?, Float> outerRoundness;
  private final boolean hidden;

  /**
   * True while path holds the current result; invalidate clears it.
   */
  private boolean dirty;
  /**
   * Collects SIMULTANEOUSLY-mode modifiers in setContents; every rebuild applies them.
   */
  private PathModifierList trimmer = new PathModifierList();

  public StarPolygonContent(LottieDrawable drawable, BaseLayer layer,
      i polygonStar) {
    this.drawable = drawable;
    name = polygonStar.ۆ();
    starType = polygonStar.ຈ();
    hidden = polygonStar.ᣛ();

    points = polygonStar.ࡂ().a();
    position = polygonStar.ༀ().a();
    rotation = polygonStar.ɿ().a();
    outerRadius = polygonStar.㦽().a();
    outerRoundness = polygonStar.Ӛ().a();

    if (starType == i.a.STAR) {
      innerRadius = polygonStar.㷞().a();
      innerRoundness = polygonStar.㯩().a();
    } else {
      // Polygons keep both inner animations null; addValueCallback checks for that, and only
      // addStarPath reads them.
      innerRoundness = null;
      innerRadius = null;
    }

    layer.addAnimation(points);
    layer.addAnimation(position);
    layer.addAnimation(rotation);
    layer.addAnimation(outerRadius);
    layer.addAnimation(outerRoundness);
    if (starType == i.a.STAR) {
      layer.addAnimation(innerRadius);
      layer.addAnimation(innerRoundness);
    }

    points.addUpdateListener(this);
    position.addUpdateListener(this);
    rotation.addUpdateListener(this);
    outerRadius.addUpdateListener(this);
    outerRoundness.addUpdateListener(this);
    if (starType == i.a.STAR) {
      innerRadius.addUpdateListener(this);
      innerRoundness.addUpdateListener(this);
    }
  }

  @Override public void onValueChanged() {
    invalidate();
  }

  private void invalidate() {
    dirty = false;
    drawable.invalidateSelf();
  }

  @Override public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    for (int i = 0; i < contentsBefore.size(); i++) {
      Content content = contentsBefore.get(i);
      if (content instanceof ShapeModifier) {
        ShapeModifier trimPath = (ShapeModifier) content;
        if (trimPath.getMergeMode() == q.a.SIMULTANEOUSLY) {
          trimmer.add(trimPath);
          trimPath.addListener(this);
        }
      }
    }
  }

  @Override public String getName() {
    return name;
  }

  /**
   * An unmatched property, or an inner property on a polygon, returns without attaching the
   * callback.
   */
  @Override public <T> void addValueCallback(T property, ValueCallback<T> callback) {
    KeyframeAnimation design = null;
    if (property == LottieProperty.POLYSTAR_POINTS) {
      design = points;
    } else if (property == LottieProperty.POLYSTAR_ROTATION) {
      design = rotation;
    } else if (property == LottieProperty.POSITION) {
      design = position;
    } else if (property == LottieProperty.POLYSTAR_INNER_RADIUS && innerRadius != null) {
      design = innerRadius;
    } else if (property == LottieProperty.POLYSTAR_OUTER_RADIUS) {
      design = outerRadius;
    } else if (property == LottieProperty.POLYSTAR_INNER_ROUNDNESS && innerRoundness != null) {
      design = innerRoundness;
    } else if (property == LottieProperty.POLYSTAR_OUTER_ROUNDNESS) {
      design = outerRoundness;
    } else {
      return;
    }

    design.setValueCallback(callback);
  }

  /**
   * Matching is delegated to KeyPathUtils, with this content as the element.
   */
  @Override public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
      KeyPath currentPartialKeyPath) {
    KeyPathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  @Override public Path getPath() {
    if (dirty) {
      return path;
    }

    path.reset();

    if (hidden) {
      dirty = true;
      return path;
    }

    switch (starType) {
      case STAR:
        addStarPath();
        break;
      case POLYGON:
        addPolygonPath();
        break;
      default:
        break;
    }
    path.close();

    // Modifiers see the finished path, already offset and closed.
    trimmer.applyTo(path);

    dirty = true;
    return path;
  }

  private void addPolygonPath() {
    // Polygons use the floor of the count, so 5.7 points draws a pentagon.
    int pointCount = (int) Math.floor(points.getValue());
    double currentAngle = rotation == null ? 0 : rotation.getValue();
    // Start from "up" instead of 0 rad.
    currentAngle -= 90;
    // Example: rotation 0 becomes -90°, or -π/2 rad, putting the first vertex at (0, -radius), the
    // top on a canvas whose y grows downward.
    currentAngle = Math.toRadians(currentAngle);
    // Roundness arrives as a percentage: 50 becomes 0.5.
    float roundedness = outerRoundness.getValue() / 100f;
    float radius = outerRadius.getValue();

    float previousX = (float) (Math.cos(currentAngle) * radius);
    float previousY = (float) (Math.sin(currentAngle) * radius);
    path.moveTo(previousX, previousY);

    // Five points give 2π/5 ≈ 1.2566 rad. With zero points the step is infinite, but the loop
    // below runs no times, leaving a lone moveTo.
    double anglePerPoint = (float) (2.0 * Math.PI / (double) pointCount);
    currentAngle += anglePerPoint;

    // Runs pointCount times; the last vertex lands a full turn on, back at the starting point.
    double numPoints = Math.ceil(pointCount);
    for (int i = 0; i < numPoints; i++) {
      float x = (float) (Math.cos(currentAngle) * radius);
      float y = (float) (radius * Math.sin(currentAngle));

      // Only curve the edges when a roundedness is set.
      if (roundedness != 0) {
        // Each handle leaves its vertex along the perpendicular to that vertex's radius, with
        // length radius × roundedness × 0.25: radius 100 at 50% gives 12.5.
        double cp1Theta = (float) (Math.atan2(previousY, previousX) - Math.PI / 2);
        float cp1Dx = (float) Math.cos(cp1Theta);
        float cp1Dy = (float) Math.sin(cp1Theta);
        double cp2Theta = (float) (Math.atan2(y, x) - Math.PI / 2);
        float cp2Dx = (float) Math.cos(cp2Theta);
        float cp2Dy = (float) Math.sin(cp2Theta);
        float cpRadius = radius * roundedness * 0.25f;
        path.cubicTo(previousX - cp1Dx * cpRadius, previousY - cp1Dy * cpRadius,
            x + cp2Dx * cpRadius, y + cpRadius * cp2Dy, x, y);
      } else {
        path.lineTo(x, y);
      }

      currentAngle += anglePerPoint;
      previousY = y;
      previousX = x;
    }

    PointF position = this.position.getValue();
    path.offset(position.x, position.y);
    path.close();
  }

  /**
   * Alternates outer and inner vertices around the origin; a fractional count adds a final point
   * whose tip radius and angle shrink with the fraction.
   */
  private void addStarPath() {
    float pointCount = points.getValue();
    double currentAngle = rotation == null ? 0 : rotation.getValue();
    // Start from "up" instead of 0 rad.
    currentAngle -= 90;
    currentAngle = Math.toRadians(currentAngle);

    // Five points give 72° per point and 36° from a tip to the next inner vertex.
    float anglePerPoint = (float) (2.0 * Math.PI / pointCount);
    float halfAnglePerPoint = anglePerPoint / 2.0f;

    float partialPointAmount = pointCount - (int) pointCount;
    // Shift the start so that a fractional point count stays aligned.
    if (partialPointAmount != 0) {
      // For 5.5 points the step is about 65.45° and the half step 32.73°, so the start moves on by
      // 0.5 × 32.73 ≈ 16.36°.
      currentAngle += (1f - partialPointAmount) * halfAnglePerPoint;
    }
    float longRadius = outerRadius.getValue();
    float shortRadius = innerRadius.getValue();
    float innerRoundedness = innerRoundness != null ? innerRoundness.getValue() / 100f : 0;
    float outerRoundedness = outerRoundness != null ? outerRoundness.getValue() / 100f : 0;

    float x;
    float y;
    float partialPointRadius;
    if (partialPointAmount != 0) {
      // Tip radius interpolates between the radii: outer 100, inner 50 and fraction 0.5 give 75.
      partialPointRadius = (longRadius - shortRadius) * partialPointAmount + shortRadius;
      x = (float) (partialPointRadius * Math.cos(currentAngle));
      y = (float) (partialPointRadius * Math.sin(currentAngle));
      path.moveTo(x, y);
      // The partial case advances by anglePerPoint × fraction / 2, about 16.36° for 5.5 points,
      // before the first inner vertex.
      currentAngle += anglePerPoint * partialPointAmount / 2f;
    } else {
      x = (float) (Math.cos(currentAngle) * longRadius);
      y = (float) (longRadius * Math.sin(currentAngle));
      path.moveTo(x, y);
      currentAngle += halfAnglePerPoint;
      partialPointRadius = 0;
    }

    // Two segments per point, counting the partial one: 5 points give 10, 5.5 give 12.
    double numPoints = Math.ceil(pointCount) * 2;
    // The path starts on a tip, so the first segment heads to an inner vertex.
    boolean longRadiusSegment = false;
    for (int i = 0; i < numPoints; i++) {
      float segmentRadius = longRadiusSegment ? longRadius : shortRadius;
      float dAngle;
      // The step after the second-to-last vertex is shortened, so the last segment meets the
      // partial tip at its reduced angle.
      if (partialPointRadius != 0 && i == numPoints - 2) {
        dAngle = anglePerPoint * partialPointAmount / 2f;
      } else {
        dAngle = halfAnglePerPoint;
      }
      float radius = segmentRadius;
      // The last segment ends on the partial point.
      if (partialPointRadius != 0 && i == numPoints - 1) {
        radius = partialPointRadius;
      }
      float previousX = x;
      float previousY = y;
      x = (float) (radius * Math.cos(currentAngle));
      y = (float) (radius * Math.sin(currentAngle));

      // Straight lines are used only when both roundnesses are zero; with one nonzero, every
      // segment curves and the unrounded vertices get zero-length handles.
      if (innerRoundedness == 0 && outerRoundedness == 0) {
        path.lineTo(x, y);
      } else {
        double cp1Theta = (float) (Math.atan2(previousY, previousX) - Math.PI / 2);
        float cp1Dx = (float) Math.cos(cp1Theta);
        float cp1Dy = (float) Math.sin(cp1Theta);
        double cp2Theta = (float) (Math.atan2(y, x) - Math.PI / 2);
        float cp2Dx = (float) Math.cos(cp2Theta);
        float cp2Dy = (float) Math.sin(cp2Theta);
        // The previous values describe the vertex this segment leaves, which is the opposite kind
        // from its target.
        float previousRadius = longRadiusSegment ? shortRadius : longRadius;
        float previousRoundedness = longRadiusSegment ? innerRoundedness : outerRoundedness;
        // Handle length is radius × roundedness × 0.47829: outer radius 100 at 100% gives about
        // 47.8.
        float cp1Radius = previousRadius * previousRoundedness * 0.47829f;
        float cp1OffsetX = cp1Dx * cp1Radius;
        float cp1OffsetY = cp1Radius * cp1Dy;
        float currentRoundedness = longRadiusSegment ? outerRoundedness : innerRoundedness;
        float cp2Radius = segmentRadius * currentRoundedness * 0.47829f;
        float cp2OffsetX = cp2Dx * cp2Radius;
        float cp2OffsetY = cp2Radius * cp2Dy;
        // At the partial tip, the first segment's leaving handle and the last segment's arriving
        // handle shrink by the fraction.
        if (partialPointAmount != 0) {
          if (i == 0) {
            cp1OffsetX *= partialPointAmount;
            cp1OffsetY *= partialPointAmount;
          } else if (i == numPoints - 1) {
            cp2OffsetX *= partialPointAmount;
            cp2OffsetY *= partialPointAmount;
          }
        }
        path.cubicTo(previousX - cp1OffsetX, previousY - cp1OffsetY,
            x + cp2OffsetX, y + cp2OffsetY, x, y);
      }

      currentAngle += dAngle;
      longRadiusSegment = !longRadiusSegment;
    }

    // Traced around the origin, then shifted by the animated position.
    PointF position = this.position.getValue();
    path.offset(position.x, position.y);
    path.close();
  }
}
