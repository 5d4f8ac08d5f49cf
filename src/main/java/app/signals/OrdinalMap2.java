package app.signals;

public abstract class OrdinalMap2
{
  public static final int[] ordinals;

  static
  {
    int[] copy = new int[6];
    // typeOrdinals needs at least 6 elements, or class initialisation fails.
    System.arraycopy(DisplayMetricsSystem.typeOrdinals, 0, copy, 0, 6);
    // Entries 1 to 5 map to themselves, and entry 0 stays 0.
    ordinals = new int[6];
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
      ordinals[3] = 3;
    }
    catch (NoSuchFieldError localNoSuchFieldError3) {}
    try
    {
      ordinals[4] = 4;
    }
    catch (NoSuchFieldError localNoSuchFieldError4) {}
    try
    {
      ordinals[5] = 5;
    }
    catch (NoSuchFieldError localNoSuchFieldError5) {}
  }
}
