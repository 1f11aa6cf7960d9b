package app.util3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Parcel;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The device's OAID: read from the device-id service where the device has one, then kept, so a
 * later read needs no service; a device without the service answers with no OAID at once.
 */
@RunWith(RobolectricTestRunner.class)
public class OaidProviderTest {

    private Application app;
    private final List<String> answers = new ArrayList<>();
    private int asked;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        MMKV.defaultMMKV().clear();
    }

    /** A device whose id service (the ZUI device-id service) knows the OAID; each ask runs onAsk. */
    public static void deviceWithIdService(Application app, String oaid, Runnable onAsk) {
        PackageInfo service = new PackageInfo();
        service.packageName = "com.zui.deviceidservice";
        shadowOf(app.getPackageManager()).installPackage(service);
        ComponentName name = new ComponentName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent().setComponent(name), name, new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                onAsk.run();
                data.enforceInterface("com.zui.deviceidservice.IDeviceidInterface");
                reply.writeNoException();
                reply.writeString(oaid);
                return true;
            }
        });
    }

    private void fetch(OaidProvider provider) {
        int before = answers.size();
        provider.fetchOaid(app, answers::add);
        for (int i = 0; i < 100 && answers.size() == before; i++) {
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void theOaidComesFromTheDevicesIdServiceOnce() {
        OaidProvider provider = new OaidProvider();
        fetch(provider);
        assertEquals(1, answers.size());
        assertNull(answers.get(0));

        deviceWithIdService(app, "A1B2-C3D4", () -> asked++);
        fetch(provider);
        assertEquals("A1B2-C3D4", answers.get(1));
        assertEquals(1, asked);
        assertEquals("A1B2-C3D4", new OaidProvider().getOaid());

        fetch(new OaidProvider());
        assertEquals("A1B2-C3D4", answers.get(2));
        assertEquals(1, asked);
    }

    @Test
    public void aServiceThatAnswersAfterTheTwoSecondWaitLeavesTheFirstAnswerTheOnlyOneAndKeepsItsOaidForLater() {
        // the service answers once the wait has passed (its answer comes after the wait's)
        deviceWithIdService(app, "A1B2-C3D4", () -> ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS));
        fetch(new OaidProvider());
        // then what the service's answer posted runs
        ShadowLooper.idleMainLooper();
        assertEquals(1, answers.size());
        assertNull(answers.get(0));
        assertEquals("A1B2-C3D4", new OaidProvider().getOaid());
    }
}
