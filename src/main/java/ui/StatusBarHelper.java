package ui;

import android.view.View;

/**
 * A click listener of an ad view's widget; subclasses handle the clicked view in onViewClicked.
 */
public abstract class StatusBarHelper implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        onViewClicked(view);
    }

    public abstract void onViewClicked(View view);
}
