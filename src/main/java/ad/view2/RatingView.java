/*
 * Wraps a small-style RatingBar as the node's native view, set up as a read-only indicator of five
 * stars. setRating and getRating pass straight through to that bar.
 */
package ad.view2;

import android.widget.RatingBar;

import app.virtualview.ViewWrapper;
import core.PrivacyController;
import virtualview.ViewData;

/**
 * A rating node of a dynamic ad layout: five stars filled to the rating.
 */
public class RatingView extends ViewWrapper {

    private final RatingBar ratingBar;

    public RatingView(PrivacyController host, ViewData data) {
        super(host, data);
        ratingBar = new RatingBar(host.getContext(), null, android.R.attr.ratingBarStyleSmall);
        ratingBar.setNumStars(5);
        // A step of 0.1 lets a rating such as 4.3 show as a partly filled star.
        ratingBar.setStepSize(0.1F);
        ratingBar.setIsIndicator(true);
        view = ratingBar;
    }

    public void setRating(float rating) {
        ratingBar.setRating(rating);
    }

    public float getRating() {
        return ratingBar.getRating();
    }
}
