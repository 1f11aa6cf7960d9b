/*
 * Animates the target's extra rotation from timed angle keyframes read from XML. parse adds one
 * keyframe for each Rotation element and keeps the largest time as the duration. seek then finds
 * the keyframes around a time, interpolates linearly between them and passes the angle to the
 * target only when it differs from the last angle sent.
 */
package app.animation;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.element.AnimationTarget;
import app.param.ParamValue;

public class RotationAnimation extends Animation2 {

	public static class RotationKeyframe {
		public ParamValue angle;
		public long time;

		public RotationKeyframe(ParamValue angle, long time) {
			this.angle = angle;
			this.time = time;
		}
	}

	private AnimationTarget target;
	private ArrayList<RotationKeyframe> keyframes;
	private long duration;

	/**
	 * Starts as NaN, which no finite angle equals, so the first seek that lands on a keyframe
	 * segment always reaches the target.
	 */
	private float lastAngle;

	public RotationAnimation(AnimationTarget target) {
		this.target = target;
		keyframes = new ArrayList<RotationKeyframe>();
		lastAngle = Float.NaN;
	}

	private void addKeyframe(ParamValue angle, long time) {
		RotationKeyframe keyframe = new RotationKeyframe(angle, time);
		keyframes.add(keyframe);
	}

	@Override
	public void seek(long time) {
		int size = keyframes.size();
		float lastValue = 0;
		long lastTime = 0;

		// Keyframes are walked in stored order, which is document order, so their times must
		// ascend. Before the first keyframe the start point is angle 0 at time 0. Past the last
		// keyframe nothing is set.
		for (int i = 0; i < size; i++) {
			RotationKeyframe keyframe = keyframes.get(i);
			if (time > keyframe.time) {
				lastValue = keyframe.angle.getValue();
				lastTime = keyframe.time;
				continue;
			}

			float value;

			if (time == keyframe.time) {
				value = keyframe.angle.getValue();
			} else {
				long segTime = keyframe.time - lastTime;
				long segPart = time - lastTime;
				// For example, with keyframes 30 at 1000 and 90 at 2000, seek(1500) gives segTime
				// 1000, segPart 500, scale 0.5 and value 30 + 60 * 0.5 = 60.
				float scale = (float) segPart / segTime;
				value = lastValue + (keyframe.angle.getValue() - lastValue) * scale;
			}

			if (!Float.valueOf(value).equals(lastAngle)) {
				target.setExtraRotation(value);
				lastAngle = value;
			}

			break;
		}
	}

	@Override
	public boolean parse(XmlPullParser pullParser) {
		try {
			int event;
			while ((event = pullParser.next()) != XmlPullParser.END_DOCUMENT) {
				if (event == XmlPullParser.START_TAG && pullParser.getName().equals("Rotation")) {
					ParamValue angle = new ParamValue(target.getEngineUtil(), null, pullParser.getAttributeValue(null, "angle"), 0, null, false);
					// A missing or non-numeric time attribute throws NumberFormatException out of
					// parse, because only parser and IO exceptions are caught.
					long time = Long.parseLong(pullParser.getAttributeValue(null, "time"));
					if (time > duration)
						duration = time;
					addKeyframe(angle, time);
				} else if (event == XmlPullParser.END_TAG && pullParser.getName().equals("RotationAnimation"))
					return true;
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Reached at end of document without the closing RotationAnimation tag, or after a parser
		// or read error.
		return false;
	}

	@Override
	public long getDuration() {
		return duration;
	}

}
