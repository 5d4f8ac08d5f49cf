package app.signals;

import ads_mobile_sdk.u31;

import java.util.LinkedHashMap;

public final class DependencyGraph
{
  public final dagger.internal.g first;
  public final dagger.internal.g second;

  public final dagger.internal.g providers;

  /**
   * first and second are built from the same context factory but are separate providers. The
   * composite receives them in that order.
   */
  public DependencyGraph(ContextHolder contextHolder)
  {
    dagger.internal.d contextFactory = dagger.internal.d.a(contextHolder);
    first = dagger.internal.b.a(u31.g(contextFactory));
    second = dagger.internal.b.a(u31.g(contextFactory));
    dagger.internal.g compositeProvider = dagger.internal.b.a(u31.g(new CompositeFactory(first, second)));
    int mapFactoryValue = dagger.internal.e.b;
    // The map holds a single entry, keyed by Object.class, that wraps the composite provider.
    LinkedHashMap map = org.slf4j.helpers.e.A(1);
    map.put(Object.class, u31.g(compositeProvider));
    dagger.internal.e factory = new dagger.internal.e(map);
    providers = dagger.internal.b.a(u31.g(new MapBackedFactory(factory)));
  }
}
