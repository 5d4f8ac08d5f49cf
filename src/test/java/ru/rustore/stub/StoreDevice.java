package ru.rustore.stub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import ru.rustore.sdk.activitylauncher.ActivityLauncherActivity;

/** Puts the store app (with its update provider stand-in) on the Robolectric device. */
public final class StoreDevice {

    public static final String STORE_PACKAGE = "ru.vk.store";

    private StoreDevice() {
    }

    /** Installs the store app; with provider, also its update service. */
    public static void installStore(Application app, boolean provider) {
        ShadowPackageManager packageManager = shadowOf(app.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = STORE_PACKAGE;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = STORE_PACKAGE;
        packageManager.installPackage(info);
        if (provider) {
            addService(app, Robolectric.setupService(StoreAppUpdateService.class), StoreAppUpdateService.ACTION);
            addService(app, Robolectric.setupService(StoreInstallIdentifierService.class),
                    StoreInstallIdentifierService.ACTION);
            Robolectric.setupContentProvider(StoreUserProvider.class, StoreUserProvider.AUTHORITY);
        }
    }

    private static void addService(Application app, Service service, String action) {
        ShadowPackageManager packageManager = shadowOf(app.getPackageManager());
        ComponentName component = new ComponentName(STORE_PACKAGE, service.getClass().getName());
        packageManager.addServiceIfNotPresent(component);
        packageManager.addIntentFilterForService(component, new IntentFilter(action));
        Intent intent = new Intent(action).setComponent(component);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, component, service.onBind(intent));
    }

    /**
     * Answers the store's update screen that the update flow opened: waits until the SDK's launcher
     * starts, lets the store screen answer (accept or decline) and hands its answer back.
     */
    public static void answerUpdateScreen(Application app, boolean accept) throws Exception {
        long deadline = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10);
        Intent launch;
        while ((launch = shadowOf(app).getNextStartedActivity()) == null
                || launch.getComponent() == null
                || !ActivityLauncherActivity.class.getName().equals(launch.getComponent().getClassName())) {
            if (System.currentTimeMillis() > deadline) {
                throw new TimeoutException("the update screen was not started in 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        Activity launcher = Robolectric.buildActivity(ActivityLauncherActivity.class, launch).setup().get();
        ShadowActivity.IntentForResult request = shadowOf(launcher).getNextStartedActivityForResult();
        StoreUpdateActivity screen = Robolectric.buildActivity(StoreUpdateActivity.class, new Intent(request.intent))
                .setup().get();
        (accept ? screen.updateButton : screen.laterButton).performClick();
        shadowOf(launcher).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a result while running the main looper, where binding and broadcasts arrive. */
    public static <T> T await(CompletableFuture<T> future) throws Exception {
        long deadline = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10);
        while (!future.isDone()) {
            if (System.currentTimeMillis() > deadline) {
                throw new TimeoutException("no result in 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return future.get();
    }
}
