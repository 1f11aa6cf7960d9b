/*
 * Configures and previews an incoming-call torch flash: three seek bars set the flash count, how
 * long the torch stays on and the gap between flashes, in units of 100 ms, and the values are
 * saved as JSON in MMKV. Checking the box shows a permission tip dialog and requests phone-state
 * and call-log permissions, then registers a call-state listener (and on API 31+ also a
 * phone-state broadcast receiver). When a call rings, the incoming number is matched against the
 * contacts provider through a loader. If it belongs to the saved specified contact, that contact's
 * flash settings are used; otherwise the general saved settings are used. One shared Timer and
 * TimerTask drive the torch pulses, and stopFlashTasks cancels them when the call leaves the
 * ringing state or the fragment is destroyed.
 */
package app.dialer.callshow.ui.label;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.dialer.ring.callshow.ui.activity.SelectContactsActivity;
import gof8.obsqlfobvp7.ykuq5.bunapssuci9.nycjpovpqi4.dialog.PermissionTipDialog;
import app.dialer.core.receiver.PhoneStateReceiver;
import app.ring.model.setting.FlashBean;
import app.ring.model.setting.ContactBean;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.support.TorchController;

import nullness.BundleNullable;
import nullness.NonEmptyParam;

import telephony.AdTarget;
import telephony.StatusBarHelper;
import telephony.PhoneCallListener;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.base.ui2.BaseFragment;
import app.permission.PermissionHelper;

public class FlashRingFragment extends BaseFragment {

    private static final String TAG = FlashRingFragment.class.getSimpleName();
    /**
     * The picker result is accepted only together with result code 4001, and CONTACTS_REQUEST_CODE
     * marks the return from the settings screen for the contacts permission; the call permissions
     * use the literal 2000 for the same purpose.
     */
    private static final int CONTACT_PICKER_REQUEST_CODE = 4000;
    private static final int CONTACTS_REQUEST_CODE = 5000;

    private CheckBox flashRingCheckBox;
    private TextView flashCountValue;
    private TextView flashTimeValue;
    private TextView flashGapTimeValue;
    private TextView previewView;
    private TextView sureView;

    private LinearLayout specifyContactsLayout;

    private SeekBar flashCountSeekBar;
    private SeekBar flashTimeSeekBar;
    private SeekBar flashGapTimeSeekBar;

    private TorchController flashController;
    private FlashBean flashRingData;
    private TelephonyManager telephonyManager;

    private StatusBarHelper phoneStateListener;
    private AdTarget telephonyCallback;
    private PhoneStateReceiver phoneStateReceiver;

    /**
     * These are shared by every flash run: startFlashTimer reuses the Timer if present, replaces
     * the task and resets tickCount, which is then advanced on the timer thread.
     */
    private Timer flashTimer;
    private TimerTask flashTask;
    private int tickCount = 0;

    private LoaderManager loaderManager;
    /**
     * The same id is used to create and destroy the contact query, so at most one lookup is
     * pending at a time.
     */
    private int loaderId = 11;

    /**
     * Parsed again from "specify_contacts_data" on every lookup; onLoadFinished compares its raw
     * contact id with each cursor row.
     */
    private ContactBean specifyContact;
    private PermissionTipDialog permissionTipDialog;

    /**
     * Shared by both registration paths: StatusBarHelper below API 31 and AdTarget from API 31.
     * Flashing starts only while the checkbox is checked.
     */
    private final PhoneCallListener phoneCallListener = new PhoneCallListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            // Idle and off-hook both cancel the pulse timer, so answering or ending the call stops
            // further flashes.
            if (state != TelephonyManager.CALL_STATE_RINGING) {
                Log.e(TAG, "\u6682\u505c\u95ea\u5149\u4efb\u52a1\uff0c\u5173\u95ed\u95ea\u5149\u706f");
                stopFlashTasks();
                return;
            }
            Log.e(TAG, "incomingNumber--->" + incomingNumber);

            if (flashRingCheckBox.isChecked()) {
                // A ringing call without a number cannot be matched to a contact, so it goes
                // straight to the general settings.
                if (StringUtils.isEmpty(incomingNumber)) {
                    loadSavedFlashRing();
                } else {
                    queryContactsByNumber(incomingNumber);
                }
            }
        }
    };

    public static FlashRingFragment newInstance() {
        // The arguments bundle is empty; the fragment reads all its state from MMKV and the views.
        Bundle args = new Bundle();
        FlashRingFragment fragment = new FlashRingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_flash_ring;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The order matters: listeners need the views, and initFlashRingState calls
        // updateFlashLabels and may check the box, which fires onFlashRingToggled.
        bindViews();
        bindListeners();
        initFlashRingState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Receivers and callbacks are unregistered on API 31 and above. The listener
        // registered through listen() below that level is removed with LISTEN_NONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (phoneStateReceiver != null) {
                unregisterReceiver();
            }
            if (telephonyCallback != null && telephonyManager != null) {
                telephonyManager.unregisterTelephonyCallback(telephonyCallback);
            }
        } else if (phoneStateListener != null && telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // The torch and timer are stopped after the listeners are removed, so no later ringing
        // event can restart them.
        if (flashController != null) {
            flashController.stopTorch();
        }
        stopFlashTasks();
        // Destroying the pending lookup keeps its result from being delivered to this fragment
        // after it is gone.
        if (loaderManager != null) {
            loaderManager.destroyLoader(loaderId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @BundleNullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2000 is the return from app settings after the call permissions were refused. Checking
        // the box again runs onFlashRingToggled, so the tip dialog and request flow repeat.
        if (requestCode == 2000) {
            if (PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE) && PermissionUtils.isGranted(Manifest.permission.READ_CALL_LOG)) {
                flashRingCheckBox.setChecked(true);
            }
            return;
        }
        // Return from settings after the contacts permission was refused; the picker opens only if
        // it is now granted.
        if (requestCode == CONTACTS_REQUEST_CODE) {
            if (PermissionUtils.isGranted(Manifest.permission.READ_CONTACTS)) {
                openContactPicker();
            }
            return;
        }
        if (requestCode != CONTACT_PICKER_REQUEST_CODE || resultCode != 4001) {
            return;
        }
        // The current seek bar values, not the general saved ones, become the specified contact's
        // flash settings under "specify_contacts_flash_ring_data".
        if (flashRingData != null) {
            String flashRingDataString = GsonUtils.toJson(flashRingData);
            MMKV.defaultMMKV().encode("specify_contacts_flash_ring_data", flashRingDataString);
            ToastUtils.showShort("\u8bbe\u7f6e\u6210\u529f");
        }
    }

    private void bindViews() {
        flashRingCheckBox = findViewById(R.id.cb_flash_ring_status);
        flashCountValue = findViewById(R.id.tv_flash_count_value);
        flashTimeValue = findViewById(R.id.tv_flash_time_value);
        flashGapTimeValue = findViewById(R.id.tv_flash_gap_time_value);
        previewView = findViewById(R.id.tv_preview);
        sureView = findViewById(R.id.tv_sure);
        specifyContactsLayout = findViewById(R.id.ll_set_specify_contacts);
        flashCountSeekBar = findViewById(R.id.seek_bar_flash_count);
        flashTimeSeekBar = findViewById(R.id.seek_bar_flash_time);
        flashGapTimeSeekBar = findViewById(R.id.seek_bar_flash_gap_time);
    }

    private void bindListeners() {
        flashRingCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onFlashRingToggled(buttonView, isChecked));
        QfqFunctionUtil.setClickEvent(previewView, () -> previewFlash());
        QfqFunctionUtil.setClickEvent(sureView, () -> saveFlashRingSettings());
        QfqFunctionUtil.setClickEvent(specifyContactsLayout, () -> showContactsPermissionTip());
        // Count is stored as the raw progress, so a progress of 0 gives a count of 0, and such a
        // run ends on its first tick without lighting the torch.
        flashCountSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.e(TAG, "count--->" + progress);
                if (flashRingData != null) {
                    flashRingData.setFlashCount(progress);
                }
                updateFlashLabels();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        flashTimeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.e(TAG, "time--->" + progress);
                if (flashRingData != null) {
                    flashRingData.setFlashTime(progress + 1);
                }
                updateFlashLabels();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        flashGapTimeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.e(TAG, "gapTime--->" + progress);
                if (flashRingData != null) {
                    flashRingData.setFlashGapTime(progress);
                }
                updateFlashLabels();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private void initFlashRingState() {
        // The controller, bean and telephony manager must exist before updateFlashLabels reads
        // flashRingData and before any listener can be registered.
        flashController = new TorchController();
        flashRingData = new FlashBean();
        telephonyManager = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
        updateFlashLabels();

        // The box is restored only if the saved flag is on and both permissions are still granted.
        // Restoring it fires the toggle listener and so shows the tip dialog again.
        boolean flashRingIsOn = MMKV.defaultMMKV().decodeBool("flash_ring_is_on", false);
        if (flashRingIsOn && PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG)) {
            flashRingCheckBox.setChecked(true);
        }
    }

    /**
     * Checking does not persist anything; the flag is written true only in enableFlashRing after
     * the permissions are confirmed. Unchecking writes false but leaves the listeners registered,
     * and the isChecked tests in the callbacks stop new flashes.
     */
    private void onFlashRingToggled(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            String permissionStr = "\u4f7f\u7528\u6765\u7535\u95ea\u5149\u529f\u80fd,\u9700\u8981\u8bfb\u53d6\u6765\u7535\u72b6\u6001\u548c\u67e5\u770b\u7535\u8bdd\u65e5\u5fd7\u6743\u9650,\u8bf7\u5141\u8bb8\u6388\u6743";
            showPermissionTip(permissionStr, 1);
        } else {
            MMKV.defaultMMKV().encode("flash_ring_is_on", false);
        }
    }

    private void requestCallPermissions() {
        if (!PermissionUtils.isGranted(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE)) {
            // These are read before the request. shouldShowRequestPermissionRationale returns
            // false both before a first request and after a permanent refusal. If either is false
            // and the request yields permanent denials, the user is sent to app settings with
            // request code 2000.
            final boolean deniedForeverPhoneState = shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE);
            final boolean deniedForeverCallLog = shouldShowRequestPermissionRationale(Manifest.permission.READ_CALL_LOG);
            Log.e(TAG, "deniedForeverPhoneState:" + deniedForeverPhoneState + ",deniedForeverCallLog:" + deniedForeverCallLog);

            PermissionUtils.permission(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG)
                    .callback(new PermissionUtils.FullCallback() {

                        @Override
                        public void onGranted(@NonNull @NonEmptyParam List<String> granted) {
                            // Flashing is enabled only when both permissions appear in the granted
                            // list.
                            boolean readPhoneState = false;
                            boolean readCallLog = false;
                            for (String grantedStr : granted) {
                                Log.e(TAG, "granted--->" + grantedStr);
                                if (grantedStr.equals(Manifest.permission.READ_PHONE_STATE)) {
                                    readPhoneState = true;
                                }
                                if (grantedStr.equals(Manifest.permission.READ_CALL_LOG)) {
                                    readCallLog = true;
                                }
                            }

                            if (readPhoneState && readCallLog) {
                                enableFlashRing();
                            }
                        }

                        @Override
                        public void onDenied(@NonNull @NonEmptyParam List<String> deniedForever, @NonNull @NonEmptyParam List<String> denied) {
                            if (deniedForever != null && deniedForever.size() > 0) {
                                if (!deniedForeverPhoneState || !deniedForeverCallLog) {
                                    PermissionHelper.getInstance().openFragmentPermissionSettings(FlashRingFragment.this, 2000);
                                }
                            }
                            // Every denial unchecks the box, and that fires the toggle listener,
                            // which stores the flag as false.
                            flashRingCheckBox.setChecked(false);
                        }
                    }).request();
        } else {
            enableFlashRing();
        }
    }

    private void enableFlashRing() {
        // The flag is stored before listening starts. Repeated calls are harmless because
        // startPhoneListening registers only once.
        MMKV.defaultMMKV().encode("flash_ring_is_on", true);
        startPhoneListening();
    }

    private void showContactsPermissionTip() {
        String permissionStr = "\u4f7f\u7528\u8bbe\u7f6e\u6307\u5b9a\u8054\u7cfb\u4eba\u529f\u80fd\uff0c\u9700\u8981\u83b7\u53d6\u901a\u8baf\u5f55\u6743\u9650\uff0c\u8bf7\u5141\u8bb8\u6388\u6743";
        showPermissionTip(permissionStr, 2);
    }

    private void requestContactsAccess() {
        if (PermissionUtils.isGranted(Manifest.permission.READ_CONTACTS)) {
            openContactPicker();
        } else {
            // Read before the request. If it was false and the request ends in a permanent denial,
            // settings open with CONTACTS_REQUEST_CODE, and onActivityResult opens the picker once
            // access is granted.
            final boolean showRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS);
            PermissionUtils.permission(Manifest.permission.READ_CONTACTS).callback(new PermissionUtils.FullCallback() {

                @Override
                public void onGranted(@NonNull @NonEmptyParam List<String> granted) {
                    openContactPicker();
                }

                @Override
                public void onDenied(@NonNull @NonEmptyParam List<String> deniedForever, @NonNull @NonEmptyParam List<String> denied) {
                    if (deniedForever != null && deniedForever.size() > 0) {
                        if (!showRationale) {
                            PermissionHelper.getInstance().openFragmentPermissionSettings(FlashRingFragment.this, CONTACTS_REQUEST_CODE);
                        }
                    }
                }
            }).request();
        }
    }

    private void openContactPicker() {
        Intent intent = new Intent(getContext(), SelectContactsActivity.class);
        startActivityForResult(intent, CONTACT_PICKER_REQUEST_CODE);
    }

    /**
     * Used only on API 31 and above, next to the telephony callback. It routes the broadcast
     * number to onPhoneNumberChanged, which ignores empty numbers.
     */
    private void registerPhoneStateReceiver() {
        phoneStateReceiver = new PhoneStateReceiver();
        phoneStateReceiver.setPhoneListener(phoneNumber -> onPhoneNumberChanged(phoneNumber));
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        getContext().registerReceiver(phoneStateReceiver, intentFilter);
    }

    private void unregisterReceiver() {
        if (phoneStateReceiver != null) {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered. Catching it keeps onDestroy from failing.
            try {
                getContext().unregisterReceiver(phoneStateReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void onPhoneNumberChanged(String phoneNumber) {
        Log.e(TAG, "phoneNumber--->" + phoneNumber);

        if (flashRingCheckBox.isChecked() && !StringUtils.isEmpty(phoneNumber)) {
            queryContactsByNumber(phoneNumber);
        }
    }

    private void startPhoneListening() {
        // The null checks make enabling idempotent: a second call after permissions are granted
        // returns without registering a second callback or listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (telephonyCallback != null) {
                return;
            }
            registerPhoneStateReceiver();
            telephonyCallback = new AdTarget(phoneCallListener);
            telephonyManager.registerTelephonyCallback(getContext().getMainExecutor(), telephonyCallback);
            return;
        }

        if (phoneStateListener != null) {
            return;
        }
        phoneStateListener = new StatusBarHelper(phoneCallListener);
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    private void queryContactsByNumber(String number) {
        if (StringUtils.isEmpty(number)) {
            return;
        }

        String specifyContactsDataStr = MMKV.defaultMMKV().decodeString("specify_contacts_data");
        // With no specified contact saved, no contacts query is run and the general settings flash
        // at once.
        if (StringUtils.isEmpty(specifyContactsDataStr)) {
            loadSavedFlashRing();
            return;
        }
        specifyContact = GsonUtils.fromJson(specifyContactsDataStr, ContactBean.class);

        String[] projection = new String[]{ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        // The whole phone table is loaded with no selection, and the number is matched row by row
        // in onLoadFinished after normalisation.
        queryContacts(projection, null, null, null, number);
    }

    private void queryContacts(String[] projection, String selection, String[] selectionArgs, String sortOrder, String number) {
        if (loaderManager != null) {
            // initLoader reuses an existing loader with the same id, so the old one is destroyed
            // first. Otherwise the new projection and number would not get a fresh CursorLoader.
            loaderManager.destroyLoader(loaderId);
        }
        loaderManager = LoaderManager.getInstance(this);

        loaderManager.initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {

            @Override
            @NonNull
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                // Only loaderId is ever passed in, so the null branch is not reached by this
                // fragment's calls.
                if (id == loaderId) {
                    return new CursorLoader(FlashRingFragment.this.getApplicationContext(), ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, selection, selectionArgs, sortOrder);
                }
                return null;
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
                if (data == null) {
                    return;
                }

                Log.e(TAG, "onLoadFinished");

                boolean isFoundContacts = false;
                while (data.moveToNext()) {
                    int rawContactIdIndex = data.getColumnIndex(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID);
                    int nameIndex = data.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                    int phoneIndex = data.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);

                    String rawContactId = data.getString(rawContactIdIndex);
                    String phone = data.getString(phoneIndex);

                    if (!StringUtils.isEmpty(phone)) {
                        // Spaces, underscores, hyphens and brackets are removed before comparing,
                        // because the incoming number is compared with equals() and stored numbers
                        // may carry formatting. Other separators are kept, so such numbers will
                        // not match.
                        phone = phone.replaceAll(" ", "").replaceAll("_", "").replaceAll("-", "").replaceAll("[()]", "");
                    }

                    // A row matches only when its normalised number equals the incoming number
                    // exactly and its raw contact id equals the saved one. For example, a stored
                    // "555 010-0199" becomes "5550100199" and matches an incoming "5550100199",
                    // but not "+15550100199".
                    if (specifyContact != null && number.equals(phone) && !StringUtils.isEmpty(rawContactId) && rawContactId.equals(specifyContact.getRawContactId())) {
                        String specifyContactsFlashRingDataStr = MMKV.defaultMMKV().decodeString("specify_contacts_flash_ring_data");
                        if (StringUtils.isEmpty(specifyContactsFlashRingDataStr)) {
                            // A matching contact with no saved contact-specific settings does not
                            // count as found, so scanning continues and may end in the general
                            // settings.
                            continue;
                        }

                        FlashBean flashBean = GsonUtils.fromJson(specifyContactsFlashRingDataStr, FlashBean.class);
                        if (flashBean != null) {
                            isFoundContacts = true;
                            startFlashTimer(flashBean);
                            break;
                        }
                    }
                }

                // Unmatched numbers, and contacts other than the specified one, fall back to the
                // general settings.
                if (!isFoundContacts) {
                    loadSavedFlashRing();
                }

                // The loader is destroyed after each result so the next ringing call builds a new
                // query. Nulling the field lets onDestroy and queryContacts skip the destroy.
                if (loaderManager != null) {
                    loaderManager.destroyLoader(loaderId);
                    loaderManager = null;
                }
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {
            }
        });
    }

    private void previewFlash() {
        // Preview uses the live seek bar values in flashRingData, which may not be saved yet.
        startFlashTimer(flashRingData);
    }

    private void loadSavedFlashRing() {
        String flashRingDataStr = MMKV.defaultMMKV().decodeString("flash_ring_data");
        if (!StringUtils.isEmpty(flashRingDataStr)) {
            FlashBean flashBean = GsonUtils.fromJson(flashRingDataStr, FlashBean.class);
            startFlashTimer(flashBean);
        }
    }

    /**
     * Pulses run on the Timer thread at a period of (flashTime + gapTime) × 100 ms. For example,
     * count 3, time 5 and gap 3 give an 800 ms period: ticks at 0, 800 and 1600 ms each light the
     * torch for 500 ms, and the tick at 2400 ms sees tickCount 4 > 3 and cancels.
     */
    private void startFlashTimer(FlashBean flashBean) {
        if (flashBean == null) {
            return;
        }
        if (flashTimer == null) {
            flashTimer = new Timer();
        }
        // Cancelling the previous task means a new call or preview replaces a running sequence
        // rather than interleaving with it.
        if (flashTask != null) {
            flashTask.cancel();
            flashTask = null;
        }

        tickCount = 0;
        flashTask = new TimerTask() {
            @Override
            public void run() {
                final FlashBean bean = flashBean;
                Log.e(TAG, "count--->" + tickCount);
                tickCount++;

                // The period is fixed at scheduling time, but the count and flash time are read
                // from the bean on every tick. Nulling flashTimer makes the next start create a
                // new Timer.
                if (tickCount > bean.getFlashCount() && flashTask != null) {
                    flashTask.cancel();
                    flashTimer = null;
                    return;
                }

                if (flashController != null && flashController.hasFlash(getContext())) {
                    flashController.turnOn(getContext());
                }

                // switch the torch off again once the flash time has passed
                handler.postDelayed(() -> {
                    if (flashController != null) {
                        flashController.stopTorch();
                    }
                }, bean.getFlashTime() * 100L);
            }
        };
        flashTimer.schedule(flashTask, 0, (flashBean.getFlashTime() + flashBean.getFlashGapTime()) * 100L);
    }

    private void updateFlashLabels() {
        // Count is shown as is. Times are shown in milliseconds by multiplying the stored units by
        // 100, for example a gap of 3 shows as 300.
        flashCountValue.setText(String.format(getString(R.string.pub_call_show_count), flashRingData.getFlashCount()));
        flashTimeValue.setText(String.format(getString(R.string.pub_call_show_ms), flashRingData.getFlashTime() * 100));
        flashGapTimeValue.setText(String.format(getString(R.string.pub_call_show_ms), flashRingData.getFlashGapTime() * 100));
    }

    private void stopFlashTasks() {
        // Both fields are nulled so the next startFlashTimer creates a fresh Timer. The torch
        // itself is switched off only by the posted delayed stop or by stopTorch in onDestroy.
        if (flashTimer != null) {
            flashTimer.cancel();
            flashTimer = null;
        }
        if (flashTask != null) {
            flashTask.cancel();
            flashTask = null;
        }
    }

    private void saveFlashRingSettings() {
        if (flashRingData != null) {
            // Stored under "flash_ring_data", which loadSavedFlashRing reads for the general case
            // and for every fallback.
            String flashRingDataString = GsonUtils.toJson(flashRingData);
            MMKV.defaultMMKV().encode("flash_ring_data", flashRingDataString);
            ToastUtils.showShort("\u8bbe\u7f6e\u6210\u529f");
        }
    }

    private void showPermissionTip(String desc, final int source) {
        // A single dialog instance is created lazily, and its listener is set only once. The flow
        // is chosen by the source the dialog passes back: 1 requests call permissions, 2 requests
        // contacts access, and cancelling source 1 unchecks the box.
        if (permissionTipDialog == null) {
            permissionTipDialog = new PermissionTipDialog();
            permissionTipDialog.setListener(new PermissionTipDialog.Listener() {
                @Override
                public void onGoSetting(int source) {
                    if (source == 1) {
                        requestCallPermissions();
                    } else {
                        if (source == 2) {
                            requestContactsAccess();
                        }
                    }
                }

                @Override
                public void onCancel(int source) {
                    if (source == 1) {
                        flashRingCheckBox.setChecked(false);
                    }
                }
            });
        }
        // The request is dropped when the fragment is not attached, its child manager is
        // destroyed, or the dialog is already showing. In that case a just-checked box stays
        // checked without a permission request.
        if (!this.isAdded() || getChildFragmentManager().isDestroyed() || permissionTipDialog.isAdded()) {
            return;
        }
        permissionTipDialog.show(getChildFragmentManager(), "permissionTip", desc, source);
    }
}
