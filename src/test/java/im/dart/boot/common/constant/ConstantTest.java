/*
 * Checks that Device.of trims and ignores case, returning null for unknown or empty names. It also
 * checks that the allowed-headers string ends with the custom headers joined by commas in their
 * declared order.
 */
package im.dart.boot.common.constant;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ConstantTest {

    @Test
    void deviceNamesAreTrimmedAndCaseFree() {
        assertEquals(Device.IOS, Device.of(" ios "));
        assertNull(Device.of("tv"));
        assertNull(Device.of(""));
    }

    @Test
    void allowHeadersEndWithTheCustomHeadersInOrder() {
        assertTrue(RequestHeader.allowHeaders.startsWith("Authorization, Origin"));
        assertTrue(RequestHeader.allowHeaders.endsWith("," + String.join(",", RequestHeader.CUS_HEADERS)));
    }
}
