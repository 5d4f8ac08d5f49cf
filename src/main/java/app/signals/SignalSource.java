package app.signals;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public interface SignalSource extends SourcedSignal
{
  /**
   * Interface fields are static, so every implementer shares this one executor, and tasks run one
   * at a time.
   */
  ExecutorService executor = Executors.newSingleThreadExecutor();

  InstallSignalCollector getCollector();
}
