/*
 * A drama home fragment that only supplies the fragment_drama_home layout. newInstance2 attaches
 * an empty argument Bundle.
 */
package drama.ui;

import android.os.Bundle;

import cn.braretro.content.ui.drama.DramaHomeFragment;

import com.finedrama.viewsprite.R;

public class DramaFeedFragment extends DramaHomeFragment {

    public static DramaFeedFragment newInstance2() {
        Bundle args = new Bundle();
        DramaFeedFragment fragment = new DramaFeedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home;
    }
}
