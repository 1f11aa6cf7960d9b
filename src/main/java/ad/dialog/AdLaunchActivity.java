package ad.dialog;

import android.app.Activity;
import android.os.Bundle;

import StringLookup.StringDecoder;
import ads2.AdListener2;
import app.ad.bridge.AdBridge;

/**
 * The page the web bridge opens for an interaction ad (openInteractionDialog with its page): it shows
 * the ad of the code and interaction type it was given and closes when the ad is dismissed or
 * fails.
 */
public class AdLaunchActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives type 0 and a null code, and these are passed on to the bridge as
        // they are.
        int interactionType = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        String adCode = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdBridge.showInteractionAdOrOpen(this, interactionType, adCode, false, new AdListener2.InteractionListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onDismiss() {
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                finish();
            }
        });
    }
}
