package quasavel.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The first commit's gateway messages on the protobuf-lite runtime. */
public class GatewayMessagesTest {

    @Test
    public void builtMessageReadsBackFromItsBytes() throws Exception {
        SessionStatsBuilder builder = SessionStats.newBuilder();
        builder.setSeq(7);
        builder.setWins(2);
        builder.setStarts(5);
        SessionStats stats = (SessionStats) builder.build();

        byte[] bytes = stats.toByteArray();
        assertEquals(stats, SessionStats.getDefaultInstance().getParserForType().parseFrom(bytes));
        assertFalse(stats.equals(SessionStats.getDefaultInstance()));
    }

    @Test
    public void requestInfoMapsWireNumbersToRequestTypes() throws Exception {
        // field 1 (request type) = 2, field 2 (url) = "u"
        RequestInfo ad = (RequestInfo) RequestInfo.getDefaultInstance().getParserForType()
                .parseFrom(new byte[] {0x08, 0x02, 0x12, 0x01, 'u'});
        assertEquals(InitializationResponseOuterClass.RequestType.REQUEST_TYPE_AD, ad.getRequestType());
        assertEquals("u", ad.getUrl());

        RequestInfo unknown = (RequestInfo) RequestInfo.getDefaultInstance().getParserForType()
                .parseFrom(new byte[] {0x08, 0x63});
        assertEquals(InitializationResponseOuterClass.RequestType.UNRECOGNIZED, unknown.getRequestType());
        assertTrue(RequestTypeVerifier.INSTANCE.isInRange(14));
        assertFalse(RequestTypeVerifier.INSTANCE.isInRange(99));
        // a list converter turns a number with no constant into UNRECOGNIZED, never null
        assertEquals(DiagnosticEventRequestOuterClass.DiagnosticEventType.UNRECOGNIZED,
                new DiagnosticEventTypeListConverter().convert(99));
    }
}
