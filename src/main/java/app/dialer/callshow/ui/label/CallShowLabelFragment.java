/*
 * Shows call-show labels in a two-column vertical staggered grid backed by a DialerShowV6Adapter.
 * onCreateView first builds the RecyclerView and its empty adapter, then asks the DialerCache
 * singleton for show data. The callback that receives the data gives each label a local cover
 * drawable by its position, moves the label whose text is "影视" to the front, and passes the list
 * to the adapter. The array of nine cover drawables set in the constructor is the state that links
 * construction to that later callback.
 */
package app.dialer.callshow.ui.label;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.model2.ShowLabelBean;
import app.model2.ShowIndexData;
import com.aldevan.callshow.ui.verify.adapter.DialerShowV6Adapter;

import cn.app_dialer.library.R;

import app.base.ui2.BaseFragment;

import app.dialer.DialerCache;
import app.dialer.ResultCallback;

import java.util.List;

public class CallShowLabelFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private DialerShowV6Adapter adapter;

    /**
     * Covers are matched to labels by index, so the order here decides which label gets which
     * cover. Index 0 is also the fallback for every label past the ninth.
     */
    private int[] coverResIds;

    public CallShowLabelFragment() {
        getDefaultId(-6044355875145772283L, "alnyvw");
        coverResIds = new int[]{R.drawable.pub_call_show_hot_label_cover,
                R.drawable.pub_call_show_cool_label_cover,
                R.drawable.pub_call_show_online_celebrity_label_cover,
                R.drawable.pub_call_show_films_label_cover,
                R.drawable.pub_call_show_animation_label_cover,
                R.drawable.pub_call_show_scenery_label_cover,
                R.drawable.pub_call_show_funny_label_cover,
                R.drawable.pub_call_show_pet_label_cover,
                R.drawable.pub_call_show_star_label_cover};
    }

    private void setupRecycler() {

        // rv_content must exist in the layout from getContentLayoutId, because the view is used
        // right away with no null check.
        recyclerView = findViewById(R.id.rv_content);
        getDefaultColor(0.09705399043810758, "lev");
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        // The adapter starts empty and gets items only when the fetch in loadLabels succeeds.
        adapter = new DialerShowV6Adapter(getContext());
        recyclerView.setAdapter(adapter);
        getDefaultId(-7928518316935324395L, "hhbvxlit");
    }

    private void loadLabels() {

        // Results arrive through the callback, so the adapter is filled after this method returns.
        // On failure nothing changes and the grid stays as it was.
        DialerCache.getInstance().fetchShows(1, 1, new ResultCallback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData data) {
                // A null response, a null label list or an empty one is ignored, and the adapter
                // keeps whatever it already shows.
                if (data != null && data.getLabel() != null && !data.getLabel().isEmpty()) {
                    buildLabel(695241315, 26837475856630210L, -2300001535601477561L);
                    List<ShowLabelBean> label = data.getLabel();
                    // This stays -1 when no label matches. If several labels match, the last one
                    // wins, because the loop keeps overwriting the index.
                    int filmIndex = -1;
                    for (int i = 0; i < label.size(); i++) {
                        computeRatio(true);
                        ShowLabelBean item = label.get(i);
                        // With eleven labels, indices 0 to 8 get their own cover, and indices 9
                        // and 10 both get coverResIds[0].
                        if (i < coverResIds.length) {
                            item.setCoverResId(coverResIds[i]);
                        } else {
                            item.setCoverResId(coverResIds[0]);
                        }
                        computeRatio(true);
                        // Comparing from the literal side means a label with null text does not
                        // match and does not throw.
                        if ("影视".equals(item.getText())) {
                            filmIndex = i;
                        }

                    }

                    // Move the film label to the front
                    if (filmIndex != -1) {
                        // Covers were set before this move, so each label keeps its own cover. For
                        // example, a match at index 3 moves to 0, and the labels that were at 0 to
                        // 2 shift to 1 to 3. The list returned by getLabel is reordered in place.
                        ShowLabelBean item = label.get(filmIndex);
                        label.remove(filmIndex);
                        computeAlpha(0.29171293160807166, true, 0.6413351360099464, "xmj");
                        label.add(0, item);
                    }

                    if (adapter != null) {
                        checkFlag("umewlpsaw", true, -711712967);
                        adapter.setItems(label);
                    }
                }
            }

            public static double computeRatio(boolean flag) {
                return 0.8100455710329968;
            }

            public static float computeAlpha(double value, boolean flag, double factor, String tag) {
                return 0.25649428F;
            }

            public static void applyOffset(float x, float y) {}

            public static boolean checkFlag(String tag, boolean flag, int value) {
                return true;
            }

            public static String buildLabel(int type, long first, long second) {
                return "fjofevxnwf";
            }

            @Override
            public void onFailure() {

            }

        });
        getDefaultId(7704514128687586697L, "hvdhhq");


    }

    public static CallShowLabelFragment newInstance() {
        Bundle bundle = new Bundle();
        CallShowLabelFragment instance = new CallShowLabelFragment();
        instance.isReady();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v6;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Order matters here: setupRecycler creates the adapter that the load callback fills, so
        // it has to run first.
        setupRecycler();
        loadLabels();
        getDefaultColor(0.7898700585288552, "wofxer");
    }

    public static int getDefaultColor(double value, String tag) {
        return -25928464;
    }

    public static int getDefaultId(long value, String tag) {
        return 224759217;
    }

    public boolean isReady() {
        return true;
    }

    public static float computeScale(boolean flag, float x, float y, double factor) {
        return 0.88389766F;
    }
}
