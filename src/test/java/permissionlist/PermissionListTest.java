/*
 * Builds PermissionAdapter over two permissions in a ListView and checks how it binds rows: each
 * row is a LinearLayout with the title view first and the description second, and a row handed
 * back as convertView is reused, not built again.
 */
package permissionlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.vivo.ad.model.Permission;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ad SDK's list of the permissions that a downloaded app asks for. */
@RunWith(RobolectricTestRunner.class)
public class PermissionListTest {

    private static Permission permission(String title, String describe) {
        Permission permission = new Permission();
        permission.setTitle(title);
        permission.setDescribe(describe);
        return permission;
    }

    @Test
    public void eachPermissionIsARowOfItsTitleOverItsDescriptionAndARowIsReused() {
        Context context = RuntimeEnvironment.getApplication();
        List<Permission> permissions = new ArrayList<>();
        permissions.add(permission("相机", "拍摄照片和视频"));
        permissions.add(permission("位置", "获取大致位置"));
        ListView list = new ListView(context);
        PermissionAdapter adapter = new PermissionAdapter(permissions, context);
        list.setAdapter(adapter);
        assertEquals(2, list.getCount());
        // A null convertView makes the adapter build a new row.
        LinearLayout first = (LinearLayout) adapter.getView(0, null, list);
        assertEquals("相机", ((TextView) first.getChildAt(0)).getText().toString());
        // The description comes back with a newline appended after it.
        assertEquals("拍摄照片和视频\n", ((TextView) first.getChildAt(1)).getText().toString());
        // A row scrolled away is bound to the next permission through the holder in its tag.
        View second = adapter.getView(1, first, list);
        // Passing the first row as convertView returns that same object.
        assertSame(first, second);
        // Read through first, since that row is now bound to the second permission.
        assertEquals("位置", ((TextView) first.getChildAt(0)).getText().toString());
    }
}
