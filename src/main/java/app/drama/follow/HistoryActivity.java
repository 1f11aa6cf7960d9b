package app.drama.follow;

import android.content.Context;
import android.content.Intent;

import app.drama.source.SourceTypes;

/**
 * The follow list opened from the home screens' "追剧" shortcut: the list of the first source, and
 * the second source for adding dramas when the first is ALL.
 */
public class HistoryActivity extends DramaFollowListActivity {

    public static void start(Context context, SourceTypes.SourceTypeEnum source, SourceTypes.SourceTypeEnum secondSource) {
        // The enums go as Serializable extras under "source" and "secondSource"; HistoryFragment
        // instead takes them as ints.
        context.startActivity(new Intent(context, HistoryActivity.class)
                .putExtra("source", source)
                .putExtra("secondSource", secondSource));
    }
}
