package ru.rustore.sdk.install.identifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.UUID;
import java.util.concurrent.CompletableFuture;

import ru.rustore.stub.StoreDevice;

/** The installation id as an app reads it, from the store app's provider stand-in. */
@RunWith(RobolectricTestRunner.class)
public class InstallIdentifierClientTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void providedClientGivesTheStoresIdAndKeepsIt() throws Exception {
        StoreDevice.installStore(app, true);
        InstallIdentifierClient client = new InstallIdentifierClientProvider().provide(app);

        String id = read(client);
        UUID.fromString(id);
        assertEquals(id, read(InstallIdentifierClient.Companion.getInstance()));
    }

    @Test
    public void withoutTheStoreTheIdIsEmptyAndNoClientIsShared() throws Exception {
        InstallIdentifierClient client = new InstallIdentifierClientProvider().provide(app);
        assertEquals("", read(client));
        assertFalse(app.getSharedPreferences("ru.rustore.sdk.install.identifier", 0).contains("INSTALL_IDENTIFIER_VALUE_KEY"));
    }

    /** Reads off the main thread, as the provider's answer arrives on it. */
    private static String read(InstallIdentifierClient client) throws Exception {
        return StoreDevice.await(CompletableFuture.supplyAsync(() -> client.getInstallationId().getValue()));
    }
}
