package ru.rustore.stub;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ru.rustore.sdk.appupdate.AppUpdateInfoCallback;
import ru.rustore.sdk.appupdate.CompleteUpdateCallback;
import ru.rustore.sdk.appupdate.IAppUpdateProvider;
import ru.rustore.sdk.appupdate.StartUpdateFlowCallback;
import ru.rustore.sdk.appupdate.model.InstallStatus;
import ru.rustore.sdk.appupdate.model.UpdateAvailability;

/**
 * Stand-in for the store app's update provider (the bound service the update SDK talks to). It
 * keeps the versions published in the store, compares them with the version each app reports,
 * takes the update flow of an app with an update (its update screen, {@link StoreUpdateActivity},
 * then asks the user), "downloads" the update once the user accepts and "installs" it on completion,
 * broadcasting each install state to the app as the store would.
 */
public final class StoreAppUpdateService extends Service {

    public static final String ACTION = "ru.vk.store.provider.appupdate.RemoteAppUpdateFlowProvider";
    public static final String INSTALL_STATE_ACTION = "ru.vk.store.provider.appupdate.INSTALL_STATE";
    public static final int ERROR_UPDATE_NOT_AVAILABLE = 1;
    public static final int ERROR_UPDATE_NOT_DOWNLOADED = 2;

    private static final Map<String, long[]> published = new ConcurrentHashMap<>();
    private final Map<String, Long> reportedVersions = new ConcurrentHashMap<>();
    private static final Map<String, Boolean> downloaded = new ConcurrentHashMap<>();

    /** Publishes a version of a package in the store, with its download size. */
    public static void publish(String packageName, long versionCode, long sizeBytes) {
        published.put(packageName, new long[]{versionCode, sizeBytes});
    }

    public static void unpublishAll() {
        published.clear();
        downloaded.clear();
    }

    /** The user accepted the update on the store's screen: it downloads. */
    static void accept(Context context, String packageName) {
        long size = published.get(packageName)[1];
        broadcastState(context, packageName, InstallStatus.DOWNLOADING, size / 2, size);
        broadcastState(context, packageName, InstallStatus.DOWNLOADED, size, size);
        downloaded.put(packageName, true);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new Provider();
    }

    private boolean updateAvailable(String packageName) {
        long[] version = published.get(packageName);
        Long reported = reportedVersions.get(packageName);
        return version != null && reported != null && version[0] > reported;
    }

    private static void broadcastState(Context context, String packageName, int status, long bytes, long total) {
        context.sendBroadcast(new Intent(INSTALL_STATE_ACTION)
                .setPackage(packageName)
                .putExtra("installStatus", status)
                .putExtra("bytesDownloaded", bytes)
                .putExtra("totalBytesToDownload", total)
                .putExtra("installErrorCode", 0));
    }

    private final class Provider extends IAppUpdateProvider.Stub {
        Provider() {
            attachInterface(this, "ru.vk.store.provider.appupdate.AppUpdateProvider");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public void requestAppUpdate(String packageName, Bundle params, AppUpdateInfoCallback callback) {
            reportedVersions.put(packageName, params.getLong("appVersionCode"));
            long[] version = published.get(packageName);
            Bundle info = new Bundle();
            info.putInt("updateAvailability", updateAvailable(packageName)
                    ? UpdateAvailability.UPDATE_AVAILABLE : UpdateAvailability.UPDATE_NOT_AVAILABLE);
            info.putInt("installStatus", Boolean.TRUE.equals(downloaded.get(packageName))
                    ? InstallStatus.DOWNLOADED : InstallStatus.UNKNOWN);
            info.putLong("availableVersionCode", version == null ? 0 : version[0]);
            callback.onSuccess(info);
        }

        @Override
        public void startUpdateFlow(String packageName, StartUpdateFlowCallback.Stub callback) {
            if (!updateAvailable(packageName)) {
                callback.onError(ERROR_UPDATE_NOT_AVAILABLE, "No update available for " + packageName);
                return;
            }
            callback.onSuccess();
        }

        @Override
        public void completeUpdateFlow(String packageName, StartUpdateFlowCallback.Stub callback) {
            install(packageName, callback::onSuccess, callback::onError);
        }

        @Override
        public void completeUpdate(String packageName, CompleteUpdateCallback callback) {
            install(packageName, callback::onSuccess, callback::onError);
        }

        private void install(String packageName, Runnable onSuccess, ErrorCallback onError) {
            if (downloaded.remove(packageName) == null) {
                onError.onError(ERROR_UPDATE_NOT_DOWNLOADED, "The update of " + packageName + " is not downloaded");
                return;
            }
            long size = published.get(packageName)[1];
            broadcastState(StoreAppUpdateService.this, packageName, InstallStatus.INSTALLING, size, size);
            onSuccess.run();
        }
    }

    private interface ErrorCallback {
        void onError(int code, String message);
    }
}
