/*
 * Advances a list of particles by one step. Each particle gets a random lifetime and a cubic
 * Bezier path from its start point, moves along that path by the config's speed, and shrinks and
 * fades by the config's decay. Once its time passes its lifetime its values are zeroed, and a
 * particle whose size or alpha reaches zero is removed from the list. One blurred, anti-aliased
 * Paint is built once and returned by getPaint.
 */
package app.wipe;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;
import android.graphics.Point;

import com.zk.adengine.lk_view.ParticleElement;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class ParticleEmitter
{
	private Random random = new Random();
	private Paint paint;

	public ParticleEmitter()
	{
		initPaint();
	}

	/**
	 * A nonzero spread cuts the bound to a quarter; the resulting bound must be positive because
	 * Random.nextInt rejects zero or negative bounds.
	 */
	private int randomSpread(int val, int spread)
	{
		if (spread != 0 ) val /= 4;
		return random.nextInt(val);
	}

	/**
	 * Weights are (1-t)³, 3(1-t)²t, 3(1-t)t² and t³: t=0 gives p0, t=1 gives p3, and t=0.5 weights
	 * the four points 0.125, 0.375, 0.375 and 0.125.
	 */
	private Point bezierPoint(float t, Point p0, Point p1, Point p2, Point p3) {
		float cX = 1f - t;
		float tSq = t * t;
		float cXSq = cX * cX;

		float u = cXSq * cX;
		float v = cXSq * 3 * t;
		float w = cX * 3 * tSq;
		float x = tSq * t;

		Point p = new Point((int)(p0.x * u), (int)(p0.y * u)); 

		// Each += on an int field truncates the float sum, so coordinates can sit a pixel off the
		// exact curve.
		p.x += p1.x * v;
		p.y += p1.y * v;

		p.x += p2.x * w;
		p.y += p2.y * w;

		p.x += p3.x * x;
		p.y += p3.y * x;

		return p;
	}

	/**
	 * Picks a point at distance dist: a random horizontal offset below dist, the vertical offset
	 * that completes the circle, and random signs; dist 5 with offset 3 gives vertical 4, so (x±3,
	 * y±4).
	 */
	private Point randomPointNear(int x, int y, int dist)
	{
		// A non-positive distance becomes 1, which always yields (x, y±1) because nextInt(1) is 0.
		if (dist <= 0) dist = 1;

		int rndX = random.nextInt(dist);
		int rndY = (int)Math.sqrt(dist * dist - rndX * rndX);

		rndX = x + randomSign(rndX);
		rndY = y + randomSign(rndY);

		return new Point(rndX, rndY);
	}

	private int randomSign(int val)
	{
		return random.nextBoolean() ? val : (0 - val);
	}

	private void initPaint() {
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setStyle(Paint.Style.FILL);
		// SOLID keeps the filled shape and adds a 5-pixel blur outside its edge.
		paint.setMaskFilter(new BlurMaskFilter(5f, BlurMaskFilter.Blur.SOLID));
	}

	public void updateParticles(List<Particle> particles, ParticleElement config) {
		// A null config leaves the particles untouched.
		if (config == null) return;

		for(Iterator<Particle> iter = particles.iterator(); iter.hasNext(); ) {
			Particle particle = iter.next();

			// Update particle lifetime
			if (particle.duration == 0f) {
				// Example: range 160 gives spread 40. Fourteen times in fifteen nextInt(15) is
				// nonzero and the bound drops to 10, giving a lifetime of 1 to 10; otherwise it is
				// 1 to 40. The +1 keeps the lifetime, a divisor below, above zero, and range must
				// be at least 16 for the reduced bound to stay positive.
				int spread = config.range / 4;
				particle.duration = randomSpread(spread, random.nextInt(15)) + 1;
			}

			// Update particle path
			if (particle.time == 0f) {
				// The path is built while time is 0: the end lies duration pixels from the start,
				// and each control point lies a random distance below spread from its end of the
				// curve; spread must be positive for nextInt.
				int spread = (int)(config.range / config.spreadDivisor.getValue());
				particle.startPoint = new Point((int)particle.startX, (int)particle.startY);
				particle.endPoint = randomPointNear(particle.startPoint.x, particle.startPoint.y, (int)particle.duration);
				particle.controlPoint1 = randomPointNear(particle
						.startPoint.x, particle.startPoint.y, random.nextInt(spread));
				particle.controlPoint2 = randomPointNear(particle
						.endPoint.x, particle.endPoint.y, random.nextInt(spread));
			}
			// Time advances before the position is computed, so a fresh particle starts at t =
			// speed/duration rather than exactly at its start point.
			particle.time += config.speed.getValue();
			Point p = bezierPoint(particle.time / particle.duration, particle.startPoint,
					particle.controlPoint1, particle.controlPoint2, particle.endPoint);

			// Update particle size and alpha
			if (particle.time <= particle.duration) {
				float decay = config.decay.getValue();
				particle.size -= decay;
				particle.alpha -= decay;

			} else if (particle.time >= particle.duration) {
				// Past the lifetime everything is zeroed, so the size check below removes the
				// particle in this same step.
				particle.time = 0;
				particle.duration = 0;
				particle.size = 0;
				particle.alpha = 0;
			}

			// The bounds are a size-by-size square with the curve point at its top left; the Rect
			// must already exist on the particle.
			particle.bounds.left = p.x;
			particle.bounds.top = p.y;
			particle.bounds.right = p.x + (int)particle.size;
			particle.bounds.bottom = p.y + (int)particle.size;

			if (particle.size <= 0 || particle.alpha <= 0) {
				// Removing through the iterator keeps the loop valid while the list shrinks.
				iter.remove();
			}
		}
	}

	/**
	 * The same Paint instance is returned on every call.
	 */
	public Paint getPaint() {
		return paint;
	}
}
