/*
 * Ignores animation time: each seek stores the current millisecond within the hour as the host's
 * "time" attribute.
 */
package app.animation;

import animation.fling.AnimationHost;

import org.xmlpull.v1.XmlPullParser;

public class ClockAnimation extends Animation2 {
	private AnimationHost host;

	public ClockAnimation(AnimationHost host) {
		this.host = host;
		// Starts on construction, so update drives it without a separate start call.
		start();
	}

	@Override
	public void seek(long time) {
		String timeStr = "" + (System.currentTimeMillis() % (60l * 1000 * 60));
		host.attributes.put("time", timeStr);
	}

	@Override
	public boolean parse(XmlPullParser pullParser) {
		return false;
	}

	@Override
	public long getDuration() {
		return host.duration;
	}

}
