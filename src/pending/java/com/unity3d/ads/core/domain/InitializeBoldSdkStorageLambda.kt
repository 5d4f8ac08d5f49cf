package com.unity3d.ads.core.domain

import com.unity3d.services.core.device.StorageLocation
import com.unity3d.services.core.device.StorageManager

class InitializeBoldSdkStorageLambda(
    val sdk: AndroidInitializeBoldSDK,
) {
    // Records in private storage that the SDK has been initialized.
    public suspend fun invoke() {
        // Private storage holds this flag.
        val storageInstance = StorageManager.getStorage(StorageLocation.PRIVATE)
        storageInstance.set("configuration.hasInitialized", true)
        // writeStorage runs after set, so the flag just set is included in the write.
        storageInstance.writeStorage()
    }
}
