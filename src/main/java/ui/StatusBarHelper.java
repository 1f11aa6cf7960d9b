package ui;

import android.view.View;

import com.vivo.mobilead.model.event.ClickType;

/**
 * A click listener of an ad view's widget; subclasses handle the clicked view in onViewClicked.
 * A click that comes with its touch position and kind (handleClick) is handled the same way.
 */
public abstract class StatusBarHelper implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        onViewClicked(view);
    }

    /**
     * A click at raw (screen) and local positions; touch tells a touch from a programmatic click.
     */
    public void handleClick(View view, int rawX, int rawY, int x, int y, boolean touch, ClickType type) {
        // Position, touch flag and click type are dropped; both paths reach onViewClicked alike.
        onViewClicked(view);
    }

    public abstract void onViewClicked(View view);
}
