/*
 * Forwards numbered Bridge calls to a TTNativeExpressAd.ExpressAdInteractionListener by reading
 * each id's positional arguments from the ValueSet. It then calls the matching listener method and
 * finally the afterCall hook. The listener is fixed at construction, and values() returns the
 * TextLookup.DEFAULT_VALUES assigned there.
 */
package com.bytedance.sdk.openadsdk.express.bridge.interaction;

import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import lookup.TextLookup;

/**
 * @see TTNativeExpressAd.ExpressAdInteractionListener
 */
public class ExpressAdInteractionBridge implements Bridge {
	private final TTNativeExpressAd.ExpressAdInteractionListener listener;
	private ValueSet valueSet;

	public ExpressAdInteractionBridge(TTNativeExpressAd.ExpressAdInteractionListener listener) {
		this.listener = listener;
		this.valueSet = TextLookup.DEFAULT_VALUES;
	}

	@Override
	public <T> T call(int method, ValueSet obj, Class<T> returnType) {
		// A null listener makes call return before any dispatch, skipping afterCall as well.
		if (this.listener == null) {
			return null;
		}
		// Only the four ids 151101 to 151104 are matched here. Any other id, 151105 included, does
		// nothing but reach afterCall.
		switch (method) {
			case 151101: {
				View clickedView = obj.objectValue(0, View.class);
				int type = obj.intValue(1);
				this.listener.onAdClicked(clickedView, type);
				break;
			}
			case 151102: {
				View showView = obj.objectValue(0, View.class);
				int type = obj.intValue(1);
				this.listener.onAdShow(showView, type);
				break;
			}
			case 151103: {
				View failView = obj.objectValue(0, View.class);
				String errorMsg = obj.objectValue(1, String.class);
				int errorCode = obj.intValue(2);
				this.listener.onRenderFail(failView, errorMsg, errorCode);
				break;
			}
			case 151104: {
				View successView = obj.objectValue(0, View.class);
				// Width and height come from slots 1 and 2 as floats, after the view in slot 0.
				float width = obj.floatValue(1);
				float height = obj.floatValue(2);
				this.listener.onRenderSuccess(successView, width, height);
				break;
			}
		}
		afterCall(method, obj, returnType);
		// call returns null on every path, regardless of returnType.
		return null;
	}

	/**
	 * Hook invoked after every dispatched call, whatever the method id; does nothing by default.
	 */
	public void afterCall(int method, ValueSet obj, Class returnType) {

	}

	@Override
	public ValueSet values() {
		return this.valueSet;
	}
}
