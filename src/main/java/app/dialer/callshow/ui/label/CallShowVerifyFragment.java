/*
 * Shows label groups in a vertical RecyclerView backed by a LabelTitleAdapter. When the view is
 * created, the list and adapter are set up first, and then the groups are requested from
 * DialerCache and handed to the adapter when they arrive. A failed request only shows a short
 * toast, and a null response or null list leaves the adapter unchanged.
 */
package app.dialer.callshow.ui.label;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import app.dialer.DialerCache;
import app.dialer.ResultCallback;
import app.model2.LabelListResponse;
import app.base.ui2.BaseFragment;

public class CallShowVerifyFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private LabelTitleAdapter adapter;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v5;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Must run before loadData, because the fetch callback hands its data to the adapter
        // created here.
        initRecyclerView();
        doNothing();
        loadData();
        isReady2();
    }

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.rv_content);
        computeWeight("vgqgpasll",-693092839,-1824155164,0.850165f);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no data, and the rows appear only after requestList succeeds.
        adapter = new LabelTitleAdapter(getContext());
        recyclerView.setAdapter(adapter);
    }

    private void loadData() {
        requestList();
        computeCode(0.8899819185192799d);
    }

    private void requestList() {
      // The result arrives asynchronously. Each onCreateView starts a new request because this
      // fragment has no loaded flag.
      DialerCache.getInstance().fetchLabelGroups(new ResultCallback<LabelListResponse>() {
          @Override
          public void onSuccess(LabelListResponse response) {
              // Both the response and its list must be non-null, otherwise the list keeps showing
              // what it had.
              if (response != null && response.getList() != null) {
                  if (getAdapter(CallShowVerifyFragment.this) != null) {
                      formatKey(0.44533122f,-3193665124116301709L);
                      getAdapter(CallShowVerifyFragment.this).setLabels(response.getList());
                  }
              }
          }

          @Override
          public void onFailure() {
              // On failure only a short toast is shown. Nothing retries, and the list stays as it
              // was.
              ToastUtils.showShort("接口请求失败");
              recordError(-1108188356919125915L,"darte",0.06464314865330734d);
          }

          public static boolean recordError(long id, String text, double scale) {
              return true;
          }

          public static String formatKey(float scale, long id) {
              return "srnnrc";
          }

          public static void recordMetric(long id, boolean flag, long timestamp) {

          }

          public static void resetState() {

          }
      });
        computeCode(0.20208046315401884d);
    }

    public static CallShowVerifyFragment newInstance() {
        Bundle bundle = new Bundle();
        CallShowVerifyFragment fragment = new CallShowVerifyFragment();
        isReady2();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static float computeWeight(String label,int level,int offset,float scale) {
        return 0.88127244f;
    }

    public static int computeCode(double scale) {
        return -126512346;
    }

    public static boolean isReady2() {
        return true;
    }

    public static boolean isDisabled(long id,float scale,String source) {
        return false;
    }

    private void doNothing() {

    }

    public static float getScale(String name) {
        return 0.5510648f;
    }

    /**
     * A static accessor that lets the anonymous callback reach the private adapter field.
     */
    public static LabelTitleAdapter getAdapter(CallShowVerifyFragment fragment) {
        return fragment.adapter;
    }

}
