package app.signals;

import android.content.Context;

import java.util.HashSet;

public interface SignalEnvironment
{
  /**
   * Supplies the context and the set of types that signals check before collecting.
   */
  public Context getContext();

  public HashSet getAllowedTypes();
  
}
