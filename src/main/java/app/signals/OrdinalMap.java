package app.signals;

public abstract class OrdinalMap
{
  /**
   * Entries 1 and 2 map to themselves, and entry 0 maps to 3.
   */
  public static final int[] ordinals;

  static
  {
    int[] copy = new int[3];
    // typeOrdinals needs at least 3 elements, or class initialisation fails.
    System.arraycopy(DisplayMetricsSystem.typeOrdinals, 0, copy, 0, 3);
    ordinals = new int[3];
    try
    {
      ordinals[1] = 1;
    }
    catch (NoSuchFieldError localNoSuchFieldError1) {}
    try
    {
      ordinals[2] = 2;
    }
    catch (NoSuchFieldError localNoSuchFieldError2) {}
    try
    {
      ordinals[0] = 3;
    }
    catch (NoSuchFieldError localNoSuchFieldError3) {}
  }
}
