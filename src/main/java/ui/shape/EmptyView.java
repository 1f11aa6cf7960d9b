/*
 * A deprecated view wrapper that still takes part in virtual view creation through its factory,
 * but does no layout or measuring of its own.
 */
package ui.shape;

import core.PrivacyController;
import virtualview.ViewContext;
import app.virtualview.ViewWrapper;

@Deprecated
public class EmptyView extends ViewWrapper {
    public static class EmptyViewFactory implements Factory {
        @Override
        public ViewWrapper create(PrivacyController controller, ViewContext context) {
            return new EmptyView(controller, context);
        }
    }

    public EmptyView(PrivacyController controller, ViewContext context) {
        super(controller, context);
    }

    /**
     * Both overrides are empty, so this view does no layout or measure work here.
     */
    @Override
    public void onLayout(boolean first, int left, int top, int right, int bottom) {
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    }
}
