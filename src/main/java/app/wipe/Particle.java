/*
 * Mutable state of one particle: timing, Bezier path points, size, alpha and drawing bounds.
 */
package app.wipe;

import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

public class Particle
{
	public Paint paint;
	public float time;
	public Rect bounds;
	public float duration;
	public float startX, startY, size, alpha;
	public Point startPoint, endPoint, controlPoint1, controlPoint2;
}
