package model;

import com.vivo.mobilead.lottie.c.b.Value;

/**
 * A path shape of a shape layer: its name, its animated path and whether it is hidden.
 */
public class ShapePath {
  private final String name;
  private final Value shapePath;
  private final boolean hidden;

  /**
   * Fields are final and set only here; the path value is the same object that was passed in.
   */
  public ShapePath(String name, Value shapePath, boolean hidden) {
    this.name = name;
    this.shapePath = shapePath;
    this.hidden = hidden;
  }

  public String getName() {
    return name;
  }

  public Value getShapePath() {
    return shapePath;
  }

  public boolean isHidden() {
    return hidden;
  }
}
