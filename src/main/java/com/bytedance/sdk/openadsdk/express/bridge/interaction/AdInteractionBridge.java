/*
 * Forwards numbered calls that arrive through the Bridge interface to a
 * TTNativeExpressAd.AdInteractionListener. The caller passes a method id and a ValueSet of
 * positional arguments. call reads the slots that id expects, hands them to the listener, then
 * runs the afterCall hook. values() returns the TextLookup.DEFAULT_VALUES set in the constructor.
 */
package com.bytedance.sdk.openadsdk.express.bridge.interaction;

import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import lookup.TextLookup;

public class AdInteractionBridge implements Bridge {
	private final TTNativeExpressAd.AdInteractionListener listener;
	private ValueSet valueSet;

	public AdInteractionBridge(TTNativeExpressAd.AdInteractionListener listener) {
		this.listener = listener;
		this.valueSet = TextLookup.DEFAULT_VALUES;
	}

	@Override
	public <T> T call(int method, ValueSet obj, Class<T> returnType) {
		// With no listener, call returns at once, so neither a callback nor afterCall runs.
		if (this.listener == null) {
			return null;
		}
		// Ids other than the five below match no case and go straight to afterCall.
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
				// A render failure carries view, message and code in slots 0, 1 and 2, in that
				// order.
				String errorMsg = obj.objectValue(1, String.class);
				int errorCode = obj.intValue(2);
				this.listener.onRenderFail(failView, errorMsg, errorCode);
				break;
			}
			case 151104: {
				View successView = obj.objectValue(0, View.class);
				float width = obj.floatValue(1);
				float height = obj.floatValue(2);
				this.listener.onRenderSuccess(successView, width, height);
				break;
			}
			case 151105: {
				this.listener.onAdDismiss();
				break;
			}
		}
		afterCall(method, obj, returnType);
		// Every path returns null whatever returnType asks for, so callers get no result back.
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
