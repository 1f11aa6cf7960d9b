/*
 * Shared timing for keyframe animations: start sets an uptime origin and seeks 0, and update feeds
 * the time since that origin to the subclass's seek, restarting from 0 once it reaches
 * getDuration. After pause, start keeps the old origin, so paused time still counts.
 */
package app.animation;

import android.os.SystemClock;

import org.xmlpull.v1.XmlPullParser;

public abstract class Animation2 {

	/** 动画是否正在播放 */
	private boolean playing;

	/** 是否正在计时 */
	private boolean clockRunning;

	/** 是否处于暂停状态，再次开始时不重置起始时间 */
	private boolean wasPaused;

	/** 动画的起始时间 */
	private long elapsed;
	private long clockStart;

	public Animation2() {

	}

	public abstract boolean parse(XmlPullParser pullParser);

	public abstract long getDuration();

	public void startClock() {
		clockStart = SystemClock.uptimeMillis();
		clockRunning = true;
	}

	public void stopClock() {
		if (clockRunning) {
			clockRunning = false;
			elapsed += SystemClock.uptimeMillis() - clockStart;
		}
	}

	public void start() {
		if (playing) {
			return;
		}
		playing = true;
		if (wasPaused) {
			wasPaused = false;
		} else {
			elapsed = SystemClock.uptimeMillis();
			seek(0);
		}
	}

	public void pause() {
		playing = false;
		wasPaused = true;
	}

	public void rewind() {
		if (playing) {
			playing = false;
			seek(0);
		}
	}

	public abstract void seek(long time);

	public void update() {
		if (playing) {
			long now = SystemClock.uptimeMillis() - elapsed;
			// With duration 1000 and origin 5000, uptime 6200 gives 1200, so the origin becomes
			// 6200 and seek(0) runs, not seek(200).
			if(now >= getDuration() || now < 0) {
				now = 0;
				elapsed = SystemClock.uptimeMillis();
			}
			seek(now);
		}
	}

}
