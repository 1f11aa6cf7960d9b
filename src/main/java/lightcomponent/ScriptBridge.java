package lightcomponent;

import android.content.Context;

/**
 * The script object ("adScript") through which an ad's landing page reaches its light components'
 * listener.
 */
public class ScriptBridge {

    private final Context context;

    private final LightComponentsListener listener;

    /**
     * Only stores both references, so the context is held as long as the bridge lives.
     */
    public ScriptBridge(Context context, LightComponentsListener listener) {
        this.context = context;
        this.listener = listener;
    }
}
