package quasavel.v1;

import com.google.protobuf.Internal;

/**
 * The developer's consent kinds and choices; only the unset value that the gateway's proto3 enums
 * all start with (the other constants join with the files that name them).
 */
public final class DeveloperConsentOuterClass {
    private DeveloperConsentOuterClass() {
    }

    public enum DeveloperConsentType implements Internal.EnumLite {
        DEVELOPER_CONSENT_TYPE_UNSPECIFIED, UNRECOGNIZED;

        @Override
        public final int getNumber() {
            return EnumNumbers.of(this);
        }

        public static DeveloperConsentType forNumber(int value) {
            return value == 0 ? DEVELOPER_CONSENT_TYPE_UNSPECIFIED : null;
        }
    }

    public enum DeveloperConsentChoice implements Internal.EnumLite {
        DEVELOPER_CONSENT_CHOICE_UNSPECIFIED, UNRECOGNIZED;

        @Override
        public final int getNumber() {
            return EnumNumbers.of(this);
        }

        public static DeveloperConsentChoice forNumber(int value) {
            return value == 0 ? DEVELOPER_CONSENT_CHOICE_UNSPECIFIED : null;
        }
    }
}
