package zone.bi.mobile.fingerprint.api.serialize.model;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * A serializable map of a signal's named fields, as it goes into the payload.
 */
public final class a extends LinkedHashMap<String, Serializable> {
}
