/*
 * Adapts the parser's value types to the library's constructor, and converting the dash pattern
 * list is the only work it does.
 */
package shapes;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.content.GradientStroke;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.content.ShapeStroke;

import java.util.ArrayList;
import java.util.List;

import values.FloatValue;
import values.GradientColorValue;
import values.IntegerValue;
import values.PointValue;

/**
 * A gradient stroke of a shape layer: the library's GradientStroke, made from the values the
 * gradient stroke parser read.
 */
public class GradientStrokeShape extends GradientStroke {

  public GradientStrokeShape(String name, GradientType gradientType, GradientColorValue gradientColor,
      IntegerValue opacity, PointValue startPoint, PointValue endPoint, FloatValue width,
      ShapeStroke.LineCapType capType, ShapeStroke.LineJoinType joinType, float miterLimit,
      List<FloatValue> lineDashPattern, FloatValue dashOffset, boolean hidden) {
    // The dash list is copied into a new ArrayList of AnimatableFloatValue because a
    // List<FloatValue> is not a List<AnimatableFloatValue> under Java generics. Later changes to
    // the caller's list do not reach the stroke, and a null list throws NullPointerException here.
    super(name, gradientType, gradientColor, opacity, startPoint, endPoint, width, capType, joinType,
        miterLimit, new ArrayList<AnimatableFloatValue>(lineDashPattern), dashOffset, hidden);
  }
}
