package com.google.crypto.tink.prf;

import java.security.GeneralSecurityException;
import java.util.Map;

/** Represents a set of Prfs with one primary Prf. */
public abstract class PrfSet {
  /** Computes the output of the primary Prf. */
  public byte[] computePrimary(byte[] data, int outputLength) throws GeneralSecurityException {
    // If the map has no entry for the primary id, get yields null and compute then throws
    // NullPointerException.
    return getPrfs().get(getPrimaryId()).compute(data, outputLength);
  }

  public abstract int getPrimaryId();

  public abstract Map<Integer, Prf> getPrfs() throws GeneralSecurityException;
}
