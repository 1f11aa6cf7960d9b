/*
 * Static helpers that pass a content description or tooltip text to the given SupportMenuItem's
 * own setter and return whatever that setter returns, so callers can chain further calls on the
 * result.
 */
package app.menu;

import android.view.MenuItem;

import androidx.core.internal.view.SupportMenuItem;

/**
 * Default implementations of the content description and tooltip setters for SupportMenuItem.
 */
public final class MenuItemDefaults {

    public static MenuItem setContentDescriptionDefault(SupportMenuItem item,
                                                        CharSequence contentDescription) {
        return item.setContentDescription(contentDescription);
    }

    public static MenuItem setTooltipTextDefault(SupportMenuItem item, CharSequence tooltipText) {
        return item.setTooltipText(tooltipText);
    }
}
