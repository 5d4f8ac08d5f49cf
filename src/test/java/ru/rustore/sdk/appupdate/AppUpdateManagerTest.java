package ru.rustore.sdk.appupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import ru.rustore.sdk.appupdate.errors.RuStoreRemoteException;
import ru.rustore.sdk.appupdate.manager.RuStoreAppUpdateManager;
import ru.rustore.sdk.appupdate.manager.factory.RuStoreAppUpdateManagerFactory;
import ru.rustore.sdk.appupdate.model.AppUpdateInfo;
import ru.rustore.sdk.appupdate.model.AppUpdateOptions;
import ru.rustore.sdk.appupdate.model.AppUpdateType;
import ru.rustore.sdk.appupdate.model.InstallState;
import ru.rustore.sdk.appupdate.model.InstallStatus;
import ru.rustore.sdk.appupdate.model.UpdateAvailability;
import ru.rustore.sdk.core.exception.RuStoreNotInstalledException;
import ru.rustore.sdk.core.exception.RuStoreOutdatedException;
import ru.rustore.sdk.core.tasks.Task;
import ru.rustore.stub.StoreAppUpdateService;
import ru.rustore.stub.StoreDevice;

/** The update manager as an app uses it, against the store app's update provider stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateManagerTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    @After
    public void tearDown() {
        StoreAppUpdateService.unpublishAll();
    }

    @Test
    public void updateIsFoundDownloadedAndInstalledWithItsStates() throws Exception {
        StoreDevice.installStore(app, true);
        StoreAppUpdateService.publish(app.getPackageName(), 7, 4096);
        RuStoreAppUpdateManager manager = RuStoreAppUpdateManagerFactory.INSTANCE.create(app);
        List<Integer> states = new ArrayList<>();
        manager.registerListener((InstallState state) -> states.add(state.getInstallStatus()));

        AppUpdateInfo info = result(manager.getAppUpdateInfo());
        assertEquals(UpdateAvailability.UPDATE_AVAILABLE, info.getUpdateAvailability());
        assertEquals(7, info.getAvailableVersionCode());

        // The store's update screen decides: declined, nothing downloads; accepted, the update does.
        Task<Integer> declined = manager.startUpdateFlow(info, new AppUpdateOptions());
        StoreDevice.answerUpdateScreen(app, false);
        assertEquals(Activity.RESULT_CANCELED, (int) result(declined));
        assertEquals(List.of(InstallStatus.UNKNOWN), states);
        Task<Integer> accepted = manager.startUpdateFlow(info, new AppUpdateOptions());
        StoreDevice.answerUpdateScreen(app, true);
        assertEquals(Activity.RESULT_OK, (int) result(accepted));
        result(manager.completeUpdate(new AppUpdateOptions(AppUpdateType.FLEXIBLE)));

        assertEquals(List.of(InstallStatus.UNKNOWN, InstallStatus.DOWNLOADING, InstallStatus.DOWNLOADED,
                InstallStatus.INSTALLING), states);
    }

    @Test
    public void providerErrorsAndMissingStoreFailTheTasks() throws Exception {
        RuStoreAppUpdateManager manager = RuStoreAppUpdateManagerFactory.INSTANCE.create(app);
        assertTrue(error(manager.getAppUpdateInfo()) instanceof RuStoreNotInstalledException);

        StoreDevice.installStore(app, false);
        assertTrue(error(manager.getAppUpdateInfo()) instanceof RuStoreOutdatedException);

        StoreDevice.installStore(app, true);
        AppUpdateInfo info = result(manager.getAppUpdateInfo());
        assertEquals(UpdateAvailability.UPDATE_NOT_AVAILABLE, info.getUpdateAvailability());
        Throwable notAvailable = error(manager.startUpdateFlow(info, new AppUpdateOptions()));
        assertEquals(StoreAppUpdateService.ERROR_UPDATE_NOT_AVAILABLE, ((RuStoreRemoteException) notAvailable).getCode());
        Throwable notDownloaded = error(manager.completeUpdate(new AppUpdateOptions(AppUpdateType.SILENT)));
        assertEquals(StoreAppUpdateService.ERROR_UPDATE_NOT_DOWNLOADED, ((RuStoreRemoteException) notDownloaded).getCode());
    }

    private static <T> T result(Task<T> task) throws Exception {
        CompletableFuture<T> future = new CompletableFuture<>();
        task.addOnSuccessListener(future::complete).addOnFailureListener(future::completeExceptionally);
        return StoreDevice.await(future);
    }

    private static Throwable error(Task<?> task) throws Exception {
        try {
            result(task);
        } catch (ExecutionException e) {
            return e.getCause();
        }
        throw new AssertionError("the task succeeded");
    }
}
