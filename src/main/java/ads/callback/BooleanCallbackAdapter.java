/*
 * Adapts a ResultListener so each result reaches the owning activity's onAgreementChanged together
 * with the flag fixed at construction; failures go to ResultDispatcher.dispatchFailure with this
 * adapter as argument.
 */
package ads.callback;

import app.core.util.ResultDispatcher;
import app.core.util.ResultListener;
import app.home.base.BaseHomeActivity;

public final class BooleanCallbackAdapter implements ResultListener {

    public final BaseHomeActivity owner;
    public final boolean enabled;

    public BooleanCallbackAdapter( BaseHomeActivity activity, boolean flag ) {
        owner = activity;
        enabled = flag;
    }

    @Override
    public final void onResult( boolean flag ){
        // The construction-time flag is passed first and the delivered flag second.
        owner.onAgreementChanged(enabled, flag);
    }

    @Override
    public void onFailure( String msg ){
        ResultDispatcher.dispatchFailure(this, msg);
    }
}
