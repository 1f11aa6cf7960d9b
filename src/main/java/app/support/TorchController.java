/*
 * Drives the camera flash as a steady torch or a timed strobe. On API 23 and above it switches
 * torch mode on camera id 0 through CameraManager; below that it opens the legacy Camera in torch
 * flash mode. Strobing runs a Timer that flips torchState and posts 0 or 1 to handler, which turns
 * the light off or on without cancelling the strobe. The public turnOn and stopTorch stop any
 * strobe first. Whether a cameraManager or camera is held marks the light as on.
 */
package app.support;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.util.Timer;
import java.util.TimerTask;

public class TorchController {
    static {
        try {
            // Loading the legacy Camera class when this class initialises makes a missing class
            // fail at once as a RuntimeException.
            Class.forName("android.hardware.Camera");
        } catch (Exception e) {
            RuntimeException e1 = new RuntimeException(e);
            throw e1;
        }
    }

    private Camera camera;
    public Handler handler;
    private Timer strobeTimer;
    /**
     * Last value posted by the strobe task, 1 for on and 0 for off; it carries over between strobe
     * sessions.
     */
    private int torchState;
    private boolean running = false;
    /**
     * Saved by startStrobe so that handler messages have a context for turning the light on.
     */
    private Context context;
    private TimerTask strobeTask;
    private CameraManager cameraManager;

    public TorchController() {
        torchState = 0;
        // The no-argument Handler binds to the looper of the constructing thread, so the
        // controller must be built on a thread that has one, such as the main thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        // inner true leaves the strobe timer running.
                        TorchController.this.turnOff(true);
                        break;
                    case 1:
                        TorchController.this.setTorch(TorchController.this.context, true);
                }
            }
        };
    }

    //是否支持闪光灯
    public boolean hasFlash(Context ctx) {
        return ctx.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    //设置保持闪光灯常亮，则turnOn()
    public void turnOn(@NonNull Context ctx) {
        setTorch(ctx, false);
    }

    //停止常亮模式的时候，则执行stopTorch()
    public void stopTorch() {
        turnOff(false);
    }

    //设置闪光灯闪烁，则执行startStrobe()，设置停止闪烁后，则执行stopStrobe()。
    public void startStrobe(@NonNull Context ctx, int speed) {
        // The old timer is cancelled before the speed check, so an invalid speed still stops the
        // current strobe.
        stopStrobe();

        if (speed <= 0) {
            RuntimeException e = new RuntimeException("speed不能小于等于0");
            throw e;
        }

        this.context = ctx;
        running = true;
        strobeTask = new TimerTask() {
            public void run() {
                Message msg = new Message();
                torchState = (torchState == 0) ? 1 : 0;
                msg.what = torchState;
                handler.sendMessage(msg);
            }
        };

        strobeTimer = new Timer();
        // The period is 1500/speed ms with integer division. For example, speed 3 gives a 500 ms
        // toggle. The first run has no delay and flips torchState from 0 to 1, so the light comes
        // on at once.
        strobeTimer.schedule(strobeTask, 0, 1500 / speed);
    }

    //是否在闪烁
    public boolean isRunning() {
        // Tracks only the strobe flag, not whether the light is lit.
        return running;
    }

    //是否是关闭状态
    public boolean isOff() {
        if (supportsCamera2()) {
            // turnOffCamera2 clears cameraManager, so a held manager means the torch was switched
            // on.
            return cameraManager == null;
        }

        return camera == null;
    }

    //停止闪烁
    public void stopStrobe() {
        running = false;
        // Cancels the timer but leaves the light in its current state; stopTorch both stops the
        // strobe and turns the light off.
        if (strobeTimer == null) return;
        strobeTimer.cancel();
        strobeTimer = null;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void turnOnCamera2(@NonNull Context ctx) {
        try {
            cameraManager = (CameraManager) ctx.getSystemService(Context.CAMERA_SERVICE);
            cameraManager.setTorchMode("0", true);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void turnOffCamera2() {
        try {
            if (cameraManager != null) {
                // Clearing the field is what makes isOff report true afterwards.
                cameraManager.setTorchMode("0", false);
                cameraManager = null;
            }
        } catch (Exception ex) {
            //关闭失败时忽略
        }
    }

    private void turnOff(boolean inner) {
        if (!inner) {
            stopStrobe();
        }

        if (supportsCamera2()) {
            turnOffCamera2();
        } else {
            releaseCamera();
        }
    }

    private void turnOnLegacy() {
        if (camera == null) {
            // Opening only when camera is null keeps a single open camera across repeated
            // turn-ons.
            camera = Camera.open();
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(parameters);
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);

            camera.setParameters(parameters);
            // Released on every off toggle, so legacy strobing reopens the camera on each on
            // toggle.
            camera.release();
            camera = null;
        }
    }

    private boolean supportsCamera2() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    private void setTorch(@NonNull Context ctx, boolean inner) {
        if (!inner) {
            stopStrobe();
        }

        if (hasFlash(ctx)) {
            if (supportsCamera2()) {
                turnOnCamera2(ctx);
            } else {
                turnOnLegacy();
            }
        } else {
            // Without a flash feature, a toast is shown and no camera is touched.
            Toast.makeText(ctx, "您的手机不支持开启闪光灯", Toast.LENGTH_SHORT).show();
        }
    }

}
