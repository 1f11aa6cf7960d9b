/*
 * Turns numbered Bridge calls into callbacks on a TTNativeExpressAd.ExpressVideoAdListener,
 * reading any arguments from the ValueSet by position. After the matching callback runs, call
 * invokes the afterCall hook. The listener is set once in the constructor, and values() returns
 * TextLookup.DEFAULT_VALUES.
 */
package com.bytedance.sdk.openadsdk.express.bridge.interaction;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import lookup.TextLookup;

/**
 * @see TTNativeExpressAd.ExpressVideoAdListener
 */
public class ExpressVideoAdBridge implements Bridge {

	private final TTNativeExpressAd.ExpressVideoAdListener listener;
	private ValueSet valueSet;

	public ExpressVideoAdBridge(TTNativeExpressAd.ExpressVideoAdListener listener) {
		this.listener = listener;
		this.valueSet = TextLookup.DEFAULT_VALUES;
	}

	@Override
	public <T> T call(int method, ValueSet obj, Class<T> cls) {
		// Without a listener nothing is dispatched and afterCall is skipped.
		if (this.listener == null) {
			return null;
		}
		// Only the error and progress ids read the ValueSet. The other six call no-argument
		// callbacks, so their ValueSet is never touched.
		switch (method) {
			case 152101: {
				this.listener.onVideoLoad();
				break;
			}
			case 152102: {
				int errorCode = obj.intValue(0);
				int extraCode = obj.intValue(1);
				this.listener.onVideoError(errorCode, extraCode);
				break;
			}
			case 152103: {
				this.listener.onVideoAdStartPlay();
				break;
			}
			case 152104: {
				this.listener.onVideoAdPaused();
				break;
			}
			case 152105: {
				this.listener.onVideoAdContinuePlay();
				break;
			}
			case 152106: {
				// Position and duration are read as longs from slots 0 and 1.
				long current = obj.longValue(0);
				long duration = obj.longValue(1);
				this.listener.onProgressUpdate(current, duration);
				break;
			}
			case 152107: {
				this.listener.onVideoAdComplete();
				break;
			}
			case 152108: {
				this.listener.onClickRetry();
				break;
			}
		}
		afterCall(method, obj, cls);
		// The return value is always null; cls is only passed on to afterCall.
		return null;
	}

	@Override
	public ValueSet values() {
		return this.valueSet;
	}

	/**
	 * Hook invoked after every dispatched call, whatever the method id; does nothing by default.
	 */
	public void afterCall(int method, ValueSet obj, Class cls) {

	}
}
