/*
 * Builder that fills an AdRequest message held in this.instance, keeping no state of its own. Each
 * setter calls copyOnWrite and then passes its argument to the matching static AdRequest setter.
 * Metadata is the one map field: getMetadata reads it and putAllMetadata merges into it. Setter
 * names follow the AdRequest fields, while the parameter types, such as AdFormat2 for setDevice or
 * ForceOverrides for setImpression, are what each field accepts.
 */
package quasavel.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.e2;
import com.google.protobuf.ByteString;
import com.google.protobuf.s0;

import java.util.Collections;
import java.util.Map;

public final class AdRequestBuilder extends s0 implements e2 {


    /**
     * copyOnWrite runs before the write in every setter in this builder, and a new setter should
     * follow the same two-step order.
     */
    public final void setAdSlot(SessionStats adSlot) {
        copyOnWrite();
        AdRequest.setAdSlot((AdRequest) this.instance, adSlot);
    }

    /**
     * signals is one of five ByteString fields, with nonce, token, payloadBytes and encryptedKey,
     * and each is passed to AdRequest as given.
     */
    public final void setSignals(ByteString signals) {
        copyOnWrite();
        AdRequest.setSignals((AdRequest) this.instance, signals);
    }

    public AdRequestBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final void setTimeoutMillis(int timeoutMillis) {
        copyOnWrite();
        AdRequest.setTimeoutMillis((AdRequest) this.instance, timeoutMillis);
    }

    public final void setNonce(ByteString nonce) {
        copyOnWrite();
        AdRequest.setNonce((AdRequest) this.instance, nonce);
    }

    /**
     * This reads without copyOnWrite because nothing is changed. The map is wrapped by
     * Collections.unmodifiableMap, so a caller's put or remove throws
     * UnsupportedOperationException, and edits must go through putAllMetadata.
     */
    public final Map getMetadata() {
        return Collections.unmodifiableMap(((AdRequest) this.instance).getMetadataMap());
    }

    /**
     * Merges every entry of map into the instance's metadata map. As with Map.putAll, a key
     * already present takes the new value, and an empty map leaves the field unchanged.
     */
    public final void putAllMetadata(Map map) {
        copyOnWrite();
        AdRequest.getMutableMetadataMap((AdRequest) this.instance).putAll(map);
    }

    public final void setDevice(AdFormat2 adFormat2) {
        copyOnWrite();
        AdRequest.setDevice((AdRequest) this.instance, adFormat2);
    }

    public final void setConsent(Consent consent) {
        copyOnWrite();
        AdRequest.setConsent((AdRequest) this.instance, consent);
    }

    public final void setApp(App app) {
        copyOnWrite();
        AdRequest.setApp((AdRequest) this.instance, app);
    }

    public final void setUser(Config2 config2) {
        copyOnWrite();
        AdRequest.setUser((AdRequest) this.instance, config2);
    }

    /**
     * Although the argument is named nonce, it goes to AdRequest.setToken; the nonce field is set
     * only by setNonce above.
     */
    public final void setToken(ByteString nonce) {
        copyOnWrite();
        AdRequest.setToken((AdRequest) this.instance, nonce);
    }

    public final void setPrivacy(Locale2 locale2) {
        copyOnWrite();
        AdRequest.setPrivacy((AdRequest) this.instance, locale2);
    }

    public final void setLocale(String locale) {
        copyOnWrite();
        AdRequest.setLocale((AdRequest) this.instance, locale);
    }

    public final void setBidder(Bidder bidder) {
        copyOnWrite();
        AdRequest.setBidder((AdRequest) this.instance, bidder);
    }

    public final void setFormat(FormatSpec format) {
        copyOnWrite();
        AdRequest.setFormat((AdRequest) this.instance, format);
    }

    public final void setPublisherId(String publisherId) {
        copyOnWrite();
        AdRequest.setPublisherId((AdRequest) this.instance, publisherId);
    }

    public final void setTargeting(Targeting targeting) {
        copyOnWrite();
        AdRequest.setTargeting((AdRequest) this.instance, targeting);
    }

    public final void setTestMode(boolean testMode) {
        copyOnWrite();
        AdRequest.setTestMode((AdRequest) this.instance, testMode);
    }

    public final void setGeo(DeviceIdentifiers geo) {
        copyOnWrite();
        AdRequest.setGeo((AdRequest) this.instance, geo);
    }

    public final void setAdUnitId(String adUnitId) {
        copyOnWrite();
        AdRequest.setAdUnitId((AdRequest) this.instance, adUnitId);
    }

    public final void setCreative(Creative creative) {
        copyOnWrite();
        AdRequest.setCreative((AdRequest) this.instance, creative);
    }

    public final void setPayloadBytes(ByteString payloadBytes) {
        copyOnWrite();
        AdRequest.setPayloadBytes((AdRequest) this.instance, payloadBytes);
    }

    public final void setSession(DeviceInfo session) {
        copyOnWrite();
        AdRequest.setSession((AdRequest) this.instance, session);
    }

    public final void setEncryptedKey(ByteString encryptedKey) {
        copyOnWrite();
        AdRequest.setEncryptedKey((AdRequest) this.instance, encryptedKey);
    }

    /**
     * setImpression takes a ForceOverrides, the same message type whose forceExchangeTestMode
     * field FormatBuilder.setCount writes.
     */
    public final void setImpression(ForceOverrides impression) {
        copyOnWrite();
        AdRequest.setImpression((AdRequest) this.instance, impression);
    }

    public final void setFlags(SessionTiming flags) {
        copyOnWrite();
        AdRequest.setFlags((AdRequest) this.instance, flags);
    }
}
