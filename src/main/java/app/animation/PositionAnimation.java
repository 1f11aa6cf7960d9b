/*
 * Moves an animation target along keyframed x, y points. parse reads Position tags into keyframes
 * up to the closing PositionAnimation tag, and keeps the largest time as the duration. seek finds
 * the segment that holds a time and interpolates linearly. It passes the point to the target's
 * setExtraPosition only when the point has changed.
 */
package app.animation;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.element.AnimationTarget;
import app.param.ParamValue;

public class PositionAnimation extends Animation2 {

	public static class PositionKeyframe {
		public ParamValue x;
		public ParamValue y;
		public long time;

		public PositionKeyframe(ParamValue x, ParamValue y, long time) {
			this.x = x;
			this.y = y;
			this.time = time;
		}
	}

	private AnimationTarget target;
	private ArrayList<PositionKeyframe> keyframes;
	private long duration;

	/**
	 * These start as NaN, so the first point seek computes differs from them and is passed on.
	 */
	private float lastX;
	private float lastY;

	public PositionAnimation(AnimationTarget target) {
		this.target = target;
		keyframes = new ArrayList<PositionKeyframe>();
		lastX = Float.NaN;
		lastY = Float.NaN;
	}

	private void addKeyframe(ParamValue x, ParamValue y, long time) {
		PositionKeyframe keyframe = new PositionKeyframe(x, y, time);
		keyframes.add(keyframe);
	}

	@Override
	public void seek(long time) {
		int size = keyframes.size();
		float xLast = 0;
		float yLast = 0;
		long lastTime = 0;

		// Keyframes are kept in the XML's order, and seek takes that order to be ascending time. A
		// time past the last keyframe sets nothing.
		for (int i = 0; i < size; i++) {
			PositionKeyframe keyframe = keyframes.get(i);
			if (time > keyframe.time) {
				xLast = keyframe.x.getValue();
				yLast = keyframe.y.getValue();
				lastTime = keyframe.time;
				continue;
			}

			float xValue;
			float yValue;

			if (time == keyframe.time) {
				xValue = keyframe.x.getValue();
				yValue = keyframe.y.getValue();
			} else {
				// For example, with keyframes x 0 at time 0 and x 100 at 1000, seek(250) gives
				// scale 250/1000 = 0.25 and x = 25. Before the first keyframe, the segment starts
				// from 0, 0 at time 0.
				long segTime = keyframe.time - lastTime;
				long segPart = time - lastTime;
				float scale = (float) segPart / segTime;
				xValue = xLast + (keyframe.x.getValue() - xLast) * scale;
				yValue = yLast + (keyframe.y.getValue() - yLast) * scale;
			}

			if (!Float.valueOf(xValue).equals(lastX) || !Float.valueOf(yValue).equals(lastY)) {
				target.setExtraPosition(xValue, yValue);
				lastX = xValue;
				lastY = yValue;
			}

			break;
		}
	}

	@Override
	public boolean parse(XmlPullParser pullParser) {
		try {
			int event;
			while ((event = pullParser.next()) != XmlPullParser.END_DOCUMENT) {
				if (event == XmlPullParser.START_TAG && pullParser.getName().equals("Position")) {
					ParamValue x = new ParamValue(target.getEngineUtil(), null, pullParser.getAttributeValue(null, "x"), 0, null, true);
					ParamValue y = new ParamValue(target.getEngineUtil(), null, pullParser.getAttributeValue(null, "y"), 0, null, true);
					long time = Long.parseLong(pullParser.getAttributeValue(null, "time"));
					if (time > duration)
						duration = time;
					addKeyframe(x, y, time);
				} else if (event == XmlPullParser.END_TAG && pullParser.getName().equals("PositionAnimation"))
					return true;
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public long getDuration() {
		return duration;
	}

}
