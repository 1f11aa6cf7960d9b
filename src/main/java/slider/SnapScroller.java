/*
 * Scroller node with snapping: after the base Scroller is built, a LinearSnapHelper is attached to
 * the inherited recycler view field 㥓, so flings settle on an item. SnapScrollerFactory creates
 * these nodes from a PrivacyController and ViewData.
 */
package slider;

import androidx.recyclerview.widget.LinearSnapHelper;

import com.vivo.advv.vaf.virtualview.view.scroller.Scroller;

import virtualview.ViewData;
import app.virtualview.ViewWrapper;

import core.PrivacyController;

public class SnapScroller extends Scroller {

    public static class SnapScrollerFactory implements ViewWrapper.Factory {

        @Override
        public ViewWrapper create(PrivacyController context, ViewData viewData) {
            return new SnapScroller(context, viewData);
        }
    }

    public SnapScroller(PrivacyController privacyController, ViewData viewData) {
        super(privacyController, viewData);

        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(this.㥓);
    }
}
