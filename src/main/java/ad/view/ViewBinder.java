package ad.view;

import android.util.AttributeSet;

/**
 * Binds the attributes of a template view: those of its XML and single values set by name.
 */
public interface ViewBinder {

    /**
     * Reads the attributes the view was inflated with from XML.
     */
    void initAttributes(AttributeSet attrs);

    /**
     * Applies one attribute value, named by key, to the view.
     */
    void applyValue(String key, String value);
}
