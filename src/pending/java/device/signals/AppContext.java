/*
 * Wraps the application Context. While constructing, it obtains a ComponentProvider, takes the
 * ComponentMap from its LockOwner's mapProvider, registers the provider under LockOwner.class and
 * keeps that map in cmp.
 */
package device.signals;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.Collections;

public final class AppContext extends ContextWrapper implements AppComponent {
	public final ComponentMap cmp;

	public AppContext(Context appContext) {
		super(appContext);

		ComponentProvider provider = (ComponentProvider) ((dagger.internal.b) dagger.internal.b.a(io.ktor.util.pipeline.c.f(new BnplViewModel(this, 0)))).get();
		ComponentMap componentMap = (ComponentMap) provider.component.mapProvider.get();
		componentMap.components.putAll(Collections.singletonMap(LockOwner.class, provider));
		cmp = componentMap;
	}
}
