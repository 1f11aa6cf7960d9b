/*
 * Resizes an element from XML keyframes. parse collects Size tags with width, height and time,
 * keeping the largest time as the duration. seek interpolates both dimensions with one shared
 * scale and calls setSize only when either differs from what was last set.
 */
package app.animation;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.param.ParamValue;
import engine.view.AnimationTarget;

public class SizeAnimation extends Animation2 {

	public static class SizeKeyframe {
		public ParamValue width;
		public ParamValue height;
		public long time;

		public SizeKeyframe(ParamValue width, ParamValue height, long time) {
			this.width = width;
			this.height = height;
			this.time = time;
		}
	}

	private AnimationTarget target;
	private ArrayList<SizeKeyframe> keyframes;
	private long duration;

	private float lastWidth;
	private float lastHeight;

	public SizeAnimation(AnimationTarget target) {
		this.target = target;
		keyframes = new ArrayList<SizeKeyframe>();
		lastWidth = -1;
		// -1 for both marks nothing set yet, so the first seek normally calls setSize.
		lastHeight = -1;
	}

	private void addKeyframe(ParamValue width, ParamValue height, long time) {
		SizeKeyframe keyframe = new SizeKeyframe(width, height, time);
		keyframes.add(keyframe);
	}

	@Override
	public void seek(long time) {
		int size = keyframes.size();
		float wLast = 0;
		float hLast = 0;
		long lastTime = 0;

		// Keyframes are taken in list order, which is document order, so they must ascend by time;
		// past the last one nothing is set.
		for (int i = 0; i < size; i++) {
			SizeKeyframe keyframe = keyframes.get(i);
			if (time > keyframe.time) {
				wLast = keyframe.width.getValue();
				hLast = keyframe.height.getValue();
				lastTime = keyframe.time;
				continue;
			}

			float wValue;
			float hValue;

			if (time == keyframe.time) {
				wValue = keyframe.width.getValue();
				hValue = keyframe.height.getValue();
			} else {
				// Both dimensions share one scale: from (100, 50) at 0 ms to (200, 150) at 400 ms,
				// seek(100) gives scale 0.25 and size (125, 75).
				long segTime = keyframe.time - lastTime;
				long segPart = time - lastTime;
				float scale = (float) segPart / segTime;
				wValue = wLast + (keyframe.width.getValue() - wLast) * scale;
				hValue = hLast + (keyframe.height.getValue() - hLast) * scale;
			}

			if (!Float.valueOf(wValue).equals(lastWidth) || !Float.valueOf(hValue).equals(lastHeight)) {
				target.setSize(wValue, hValue);
				lastWidth = wValue;
				lastHeight = hValue;
			}

			break;
		}
	}

	@Override
	public boolean parse(XmlPullParser pullParser) {
		try {
			int event;
			while ((event = pullParser.next()) != XmlPullParser.END_DOCUMENT) {
				if (event == XmlPullParser.START_TAG && pullParser.getName().equals("Size")) {
					ParamValue width = new ParamValue(target.getEngineUtil(), null, pullParser.getAttributeValue(null, ""), 0, null, true);
					ParamValue height = new ParamValue(target.getEngineUtil(), null, pullParser.getAttributeValue(null, ""), 0, null, true);
					// A missing or non-numeric time attribute throws NumberFormatException, which
					// escapes this method.
					long time = Long.parseLong(pullParser.getAttributeValue(null, "time"));
					if (time > duration)
						duration = time;
					addKeyframe(width, height, time);
				} else if (event == XmlPullParser.END_TAG && pullParser.getName().equals("SizeAnimation"))
					return true;
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Reached on a parser error or when the document ends before the closing SizeAnimation
		// tag.
		return false;
	}

	@Override
	public long getDuration() {
		return duration;
	}

}
