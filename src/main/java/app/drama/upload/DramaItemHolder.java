package app.drama.upload;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.finedrama.viewsprite.R;

/**
 * A row of the upload tool's drama list: its number and id, its title, and its kind with the
 * episode count.
 */
public class DramaItemHolder extends RecyclerView.ViewHolder {

    public TextView idText;
    public TextView titleText;
    public TextView totalText;

    public DramaItemHolder(@NonNull View itemView) {
        super(itemView);
        // These ids must exist in the row layout, or the fields stay null.
        idText = itemView.findViewById(R.id.tv_id);
        titleText = itemView.findViewById(R.id.tv_title);
        totalText = itemView.findViewById(R.id.tv_total);
    }
}
