/*
 * Shows a network-error screen by inflating a layout into this RelativeLayout and exposing its
 * reload button, image and title as public fields for callers to configure.
 */
package app.sdk.core.module.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import sdk.ads.core.AppResources;

public class NetErrorView extends RelativeLayout {
  public Button reloadButton;
  public ImageView errorImage;
  public TextView errorTitle;

  public NetErrorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // With a non-null root the inflater attaches the layout and returns that root, so view is this
    // and the lookups search the inflated children.
    View view = LayoutInflater.from(context).inflate(AppResources.layout.qfq_view_network_err, this);

    reloadButton = view.findViewById(AppResources.id.reloadPageBtn);

    errorImage = view.findViewById(AppResources.id.qfq_net_error_img);
    errorTitle = view.findViewById(AppResources.id.qfq_net_error_title);
  }
}
