/*
 * Feeds a list of Permission items to an Android list widget and recycles rows. getView reuses the
 * holder stored in a recycled view's tag, or builds a new PermissionItemHolder, then binds the
 * item at that position and returns the holder's root view.
 */
package permissionlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.vivo.ad.model.Permission;

import java.util.List;

public class PermissionAdapter extends BaseAdapter {
    private Context context;
    private List<Permission> permissions;
    private BaseViewHolder holder;

    public PermissionAdapter (List permissions,Context context){
        this.permissions = permissions;
        this.context = context;
    }

    private BaseViewHolder createHolder(){
        return new PermissionItemHolder(context);
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView is not reached with a null list.
        return permissions == null ? 0 : permissions.size();
    }

    @Override
    public Object getItem(int position) {
        return permissions == null ? null : permissions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = createHolder();

        } else {
            // Recycled views were tagged with their holder by the BaseViewHolder constructor.
            holder = (BaseViewHolder) convertView.getTag();
        }

        holder.setItem(permissions.get(position));

        return holder.getRootView();
    }
}
