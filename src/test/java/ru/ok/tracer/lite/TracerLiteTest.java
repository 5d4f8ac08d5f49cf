package ru.ok.tracer.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.ok.tracer.manifest.BuildInfo;

@RunWith(RobolectricTestRunner.class)
public class TracerLiteTest {

    /** The build manifest a library registers for itself (META-INF/services in the test resources). */
    public static final class SampleManifest implements BuildInfo {
        @Override public String buildUuid() { return "uuid-42"; }
        @Override public String environment() { return "test"; }
        @Override public String namespace() { return "com.welvevo.sample"; }
        @Override public String versionName() { return "1.2.3"; }
    }

    @Test
    public void tracerReadsItsLibraryManifestOrNoneForAnUnknownLibrary() {
        Context context = ApplicationProvider.getApplicationContext();

        TracerLite tracer = new TracerLite(context, "com.welvevo.sample", new TracerLite.Configuration(new TracerLite.Configuration.Builder()));
        BuildInfo info = tracer.getManifestInfo().getValue();
        assertEquals("1.2.3", info.versionName());
        assertEquals("uuid-42", info.buildUuid());

        TracerLite unknown = new TracerLite(context, "com.welvevo.unknown");
        assertNull(unknown.getManifestInfo().getValue());
    }
}
