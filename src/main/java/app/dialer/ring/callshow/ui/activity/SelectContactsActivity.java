/*
 * Lets the user pick a contact from the device's phone numbers and marks the one saved earlier in
 * MMKV under "specify_contacts_data". init parses that saved JSON, then starts a cursor loader
 * over the phone-number table. When rows arrive, each becomes a ContactBean, the saved contact is
 * flagged as selected, and the list goes to ContactsAdapter. The confirm view writes the first
 * selected bean back to the same key as JSON, sets result code 4001 and finishes. The back view
 * finishes without saving anything or setting a result.
 */
package app.dialer.ring.callshow.ui.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import annotations.BundleNullable;

import com.aldevan.callshow.ui.verify.adapter.ContactsAdapter;
import app.callshow.ui.widget.decoration.GridEdgeSpacingDecoration;
import app.ring.model.setting.ContactBean;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.base.ui2.BaseActivity2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectContactsActivity extends BaseActivity2 {
    private LoaderManager loaderManager;
    /**
     * 加载器的唯一id
     */
    private int loaderId = 11;
    private final static String TAG = SelectContactsActivity.class.getSimpleName();
    private ContactsAdapter adapter;
    /**
     * Stays null until the first load finishes, and until then onSureClick only finishes the
     * activity.
     */
    private List<ContactBean> contactList;
    private RecyclerView recyclerView;
    private ImageView backView;
    private TextView sureView;
    /**
     * Parsed in init before the query starts so that onLoadFinished can compare raw contact ids
     * against it. It may be null, which the match condition guards against.
     */
    private ContactBean selectedContact;

    public SelectContactsActivity() {
        doNothingFloat("xoierthgk");
    }

    @Override
    public void initPage(@Nullable @BundleNullable Bundle savedInstanceState) {
        initViews();
        doNothingInt(0.5714190536017997, false, 0.9596539304451226, 928883621);
        initListeners();
        init();
    }

    @Override public int getLayoutId() {
        return R.layout.pub_call_show_activity_select_contacts;
    }

    @Override public int getThemeColor() {
        return getResources().getColor(R.color.pub_call_show_ff6255f2);
    }

    private void init() {
        String specifyContactsData = MMKV.defaultMMKV().decodeString("specify_contacts_data");
        doNothingString(0.12220168f);
        selectedContact = GsonUtils.fromJson(specifyContactsData, ContactBean.class);

        // With null selection and sort order, every phone row is queried in the provider's default
        // order. A contact with two numbers therefore becomes two list entries.
        loadContacts(new String[]{ContactsContract.Data.RAW_CONTACT_ID, ContactsContract.Data.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
        doNothingVoid(-1278895630, "keookyew", 0.579531f, 0.5454535454128177);
    }

    private void onBackClick() {
        finish();
    }

    private void initViews() {
        backView = findViewById(R.id.iv_back);
        doNothingVoid(331783235, "selsco", 0.7713027f, 0.7605039063411903);
        sureView = findViewById(R.id.tv_sure);

        recyclerView = findViewById(R.id.rv_contacts);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        doNothingString(0.7644328f);
        recyclerView.addItemDecoration(new GridEdgeSpacingDecoration(SizeUtils.dp2px(25f), 1, false));
        adapter = new ContactsAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * 查询联系人信息的方法
     *
     */
    private void loadContacts(String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // initLoader reuses an existing loader with the same id instead of creating a new one, so
        // the callbacks below serve whichever loader holds loaderId.
        loaderManager = LoaderManager.getInstance(this);
        loaderManager.initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                CursorLoader loader = null;
                if (id == loaderId) {
                    loader = new CursorLoader(getApplicationContext(), ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, selection, selectionArgs, sortOrder);
                } else {
                    doNothingCode();
                }
                return loader;
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor c) {
                if (c != null) {
                    doNothingBoolean();
                    // A new cursor sits before its first row, so the moveToNext loop below starts
                    // at row 0. The log records that starting position.
                    int position = c.getPosition();
                    Log.e(TAG, "position--->" + position);
                    if (contactList == null) {
                        contactList = new ArrayList<>();
                    }
                    // Clearing first means a repeated delivery rebuilds the list rather than
                    // appending duplicate rows.
                    contactList.clear();
                    while (true) {
                        doNothingCode();
                        // moveToNext returns false after the last row, or at once on an empty
                        // cursor, which leaves an empty list for the adapter.
                        if (!c.moveToNext()) {
                            break;
                        }
                        int rawContactIdIndex = c.getColumnIndex(ContactsContract.Data.RAW_CONTACT_ID);
                        int displayNameIndex = c.getColumnIndex(ContactsContract.Data.DISPLAY_NAME);
                        int numberIndex = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        doNothingText(0.24251724057653756, "xdnnkeh", false, false);
                        ContactBean contactBean = new ContactBean();
                        contactBean.setRawContactId(c.getString(rawContactIdIndex));
                        contactBean.setDisplayName(c.getString(displayNameIndex));
                        contactBean.setNumber(c.getString(numberIndex));
                        doNothingBoolean();
                        // The match is on raw contact id, so every number row of the saved contact
                        // gets flagged. For example, a saved id "12" with two phone rows for raw
                        // contact 12 marks both of those rows.
                        if (selectedContact != null && !StringUtils.isEmpty(selectedContact.getRawContactId()) && selectedContact.getRawContactId().equals(contactBean.getRawContactId())) {
                            contactBean.setSelect(true);
                        }

                        contactList.add(contactBean);
                        doNothingText(0.44268587389818137, "pqiqyironw", true, false);
                        // Writes the column names of every row to the error log, which is for
                        // debugging only and does not change the list.
                        for (String cn : c.getColumnNames()) {
                            Log.e(TAG, "columnName:" + cn);

                        }
                        doNothingText(0.7329068990809107, "kpldkmbumv", true, false);
                        Log.e(TAG, "-----------------------");
                    }
                    // The cursor is closed and the loader destroyed after this single pass, so the
                    // list is a snapshot and contact changes are not reloaded while the screen is
                    // open.
                    c.close();
                    doNothingCode();
                    if (loaderManager != null) {
                        loaderManager.destroyLoader(loaderId);
                    }
                    if (adapter != null) {
                        // adapter is created in initViews, which initPage runs before init, so it
                        // is normally already set when results arrive.
                        adapter.setContacts(contactList);
                    }
                }
                doNothingBoolean();
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {

            }
        });
        doNothing(1212268228);
    }

    private void onSureClick() {
        if (contactList != null) {
            doNothingVoid(-1736908121, "nfnavn", 0.933149f, 0.09090713331436229);
            for (ContactBean contactBean : contactList) {
                // Only the first selected bean is saved, because break ends the scan even when
                // several rows are flagged, as happens with a contact that has several numbers.
                if (contactBean.isSelect()) {
                    String contactJson= GsonUtils.toJson(contactBean);
                    doNothingInt(0.06283954779545031, false, 0.3412080983403083, 246513493);
                    MMKV.defaultMMKV().encode("specify_contacts_data",contactJson);
                    // Result code 4001 is set only when a bean was saved. With no selection,
                    // finish runs without any setResult call.
                    setResult(4001);
                    break;
                }
            }
        }
        finish();
        doNothing(1378187682);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> onBackClick());
        doNothing(2125437351);
        QfqFunctionUtil.setClickEvent(sureView, () -> onSureClick());
        doNothingVoid(-100463299, "eab", 0.0704059f, 0.28683214178610483);
    }

    public static void doNothing(int value) {
    }

    public static void doNothingVoid(int x, String z, float threshold, double delay) {
    }

    public static int doNothingCode() {
        return -486052119;
    }

    public static String doNothingText(double x, String y, boolean a, boolean b) {
        return "udthxrolsb";
    }

    public static boolean doNothingBoolean() {
        return true;
    }

    public static float doNothingFloat(String z) {
        return 0.35813963f;
    }

    public static String doNothingString(float v) {
        return "tderyth";
    }

    public static int doNothingInt(double threshold, boolean visible, double position, int offset) {
        return 797302928;
    }
}
