/*
 * Swaps a view's source over time. parse collects Source tags with src and time, keeping the
 * largest time as the duration. seek picks a keyframe for the given time and calls setSource only
 * when its src differs from the current one.
 */
package app.animation;

import com.zk.adengine.lk_view.g;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SourcesAnimation extends Animation2 {

	public static class SourceKeyframe {
		public String src;
		public long time;

		public SourceKeyframe(String src, long time) {
			this.src = src;
			this.time = time;
		}
	}

	private g view;
	private ArrayList<SourceKeyframe> keyframes;
	private long duration;

	private String currentSource;

	public SourcesAnimation(g view) {
		this.view = view;
		keyframes = new ArrayList<SourceKeyframe>();
		currentSource = "";
	}

	private void addKeyframe(String src, long time) {
		SourceKeyframe keyframe = new SourceKeyframe(src, time);
		keyframes.add(keyframe);
	}

	@Override
	public void seek(long time) {
		int size = keyframes.size();
		int lastIndex = 0;

		int i;
		// Picks the first keyframe whose time is at or after the given time: with frames at 0, 500
		// and 1000 ms, seek(600) shows the 1000 ms frame and seek(1200) falls back to the last.
		for (i = 0; i < size; ++i) {
			SourceKeyframe keyframe = keyframes.get(i);
			if (time <= keyframe.time)
				break;
			lastIndex = i;
		}
		// 超过最后一帧时使用最后一帧
		if (i >= size)
			i = lastIndex;
		
		// With no keyframes this get(0) throws IndexOutOfBoundsException, so parse must have added
		// at least one before any seek.
		SourceKeyframe keyframe = keyframes.get(i);
		if (!currentSource.equals(keyframe.src)) {
			currentSource = keyframe.src;
			view.setSource(currentSource);
		}
	}

	@Override
	public boolean parse(XmlPullParser pullParser) {
		try {
			int event;
			while ((event = pullParser.next()) != XmlPullParser.END_DOCUMENT) {
				if (event == XmlPullParser.START_TAG && pullParser.getName().equals("Source")) {
					String src = pullParser.getAttributeValue(null, "src");
					long time = Long.parseLong(pullParser.getAttributeValue(null, "time"));
					if (time > duration)
						duration = time;
					addKeyframe(src, time);
				} else if (event == XmlPullParser.END_TAG && pullParser.getName().equals("SourcesAnimation"))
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
