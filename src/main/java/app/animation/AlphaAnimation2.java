/*
 * Fades an element by driving its extra alpha from XML keyframes. parse stores each Alpha tag's
 * value and time in document order and keeps the largest time as the duration. seek, called from
 * the Animation2 clock, interpolates between the keyframes around a time and pushes the result
 * only when it differs from the last push.
 */
package app.animation;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.param.ParamValue;
import app.element.AnimationTarget;

public class AlphaAnimation2 extends Animation2 {

	public static class AlphaKeyframe {
		public ParamValue value;
		public long time;

		public AlphaKeyframe(ParamValue value, long time) {
			this.value = value;
			this.time = time;
		}
	}

	private AnimationTarget target;
	private ArrayList<AlphaKeyframe> keyframes;
	private long duration;

	private float lastAlpha;

	public AlphaAnimation2(AnimationTarget target) {
		this.target = target;
		keyframes = new ArrayList<AlphaKeyframe>();
		// -1 marks nothing pushed yet, so the first seek sets alpha unless it computes exactly -1.
		lastAlpha = -1;
	}

	private void addKeyframe(ParamValue value, long time) {
		AlphaKeyframe keyframe = new AlphaKeyframe(value, time);
		keyframes.add(keyframe);
	}

	@Override
	public void seek(long time) {
		int size = keyframes.size();
		float lastValue = 0;
		long lastTime = 0;

		// Keyframes must ascend by time; past the last one the loop ends with no push, so alpha
		// stays put.
		for (int i = 0; i < size; i++) {
			AlphaKeyframe keyframe = keyframes.get(i);
			if (time > keyframe.time) {
				lastValue = keyframe.value.getValue();
				lastTime = keyframe.time;
				continue;
			}

			float value;

			if (time == keyframe.time) {
				value = keyframe.value.getValue();
			} else {
				// Before the first keyframe, interpolation starts from 0 at time 0; with 0 at 0 ms
				// and 1 at 1000 ms, seek(250) gives scale 0.25 and alpha 0.25.
				long segTime = keyframe.time - lastTime;
				long segPart = time - lastTime;
				float scale = (float) segPart / segTime;
				value = lastValue + (keyframe.value.getValue() - lastValue) * scale;
			}

			if (!Float.valueOf(value).equals(lastAlpha)) {
				target.setExtraAlpha(value);
				lastAlpha = value;
			}

			break;
		}
	}

	@Override
	public boolean parse(XmlPullParser pullParser) {
		try {
			int event;
			while ((event = pullParser.next()) != XmlPullParser.END_DOCUMENT) {
				if (event == XmlPullParser.START_TAG && pullParser.getName().equals("Alpha")) {
					ParamValue value = new ParamValue(target.getEngineUtil(), null, pullParser.getAttributeValue(null, ""), 0, null, false);
					long time = Long.parseLong(pullParser.getAttributeValue(null, "time"));
					if (time > duration)
						duration = time;
					addKeyframe(value, time);
				} else if (event == XmlPullParser.END_TAG && pullParser.getName().equals("AlphaAnimation"))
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
