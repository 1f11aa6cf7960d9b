package ad.view;

import android.util.AttributeSet;
import android.view.View;

/**
 * a BaseViewHolder that ignores XML attributes
 */
public abstract class AttributedViewHolder<V extends View> extends BaseViewHolder2<V> {

    public AttributedViewHolder(V view) {
        super(view);
    }

    /**
     * This method is final, so subclasses cannot read XML attributes through this hook.
     */
    @Override
    public final void initAttributes(AttributeSet attrs) {
        // left empty intentionally
    }

    public abstract String getLabel();
}
