package virtualview;

import app.codes.CodeEntry;
import app.virtualview.ViewWrapper;
import core.PrivacyController;

/**
 * A node wrapper whose attribute setters go by the names setIntAttr / setFloatAttr, with the
 * template-unit variants setDpIntAttr / setDpFloatAttr and code attributes (setEntryAttr).
 */
public class ViewBase extends ViewWrapper {

    public ViewBase(PrivacyController host, ViewData data) {
        super(host, data);
    }

    @Override
    public boolean setIntAttribute(int key, int value) {
        // Both framework setters go through setIntAttr / setFloatAttr, so subclasses override
        // those names.
        return setIntAttr(key, value);
    }

    @Override
    public boolean setFloatAttribute(int key, float value) {
        return setFloatAttr(key, value);
    }

    public boolean setIntAttr(int key, int value) {
        return super.setIntAttribute(key, value);
    }

    public boolean setFloatAttr(int key, float value) {
        return super.setFloatAttribute(key, value);
    }

    /** A size in template units; the base takes no key. */
    public boolean setDpIntAttr(int key, int value) {
        return false;
    }

    public boolean setDpFloatAttr(int key, float value) {
        return false;
    }

    /** A compiled expression attribute; the base takes no key. */
    public boolean setEntryAttr(int key, CodeEntry entry) {
        return false;
    }

    @Override
    public void applyAttributes(float scale) {
        super.applyAttributes(scale);
        // onParseComplete runs only after the base has applied every attribute with the scale.
        onParseComplete();
    }

    /** Called once the attribute values are set. */
    public void onParseComplete() {
    }

    /** Template units to pixels. */
    public int toPixels(int value) {
        // Rounds half up: 10 units at scale 1.25 is 12.5, which gives 13.
        return Math.round(value * scale);
    }

    public int toPixels(float value) {
        // Fractional units round the same way: 2.4 at scale 3 is 7.2, which gives 7.
        return Math.round(value * scale);
    }
}
