/*
 * Tests Checker's emptiness rules, range and membership checks, number and port checks, ID card
 * validation, and text and type checks. Each area includes edge cases such as null, blank text and
 * matchers that throw.
 */
package im.dart.boot.common.util;

import im.dart.boot.common.data.GenStrRule;

import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class CheckerTest {

    @Test
    void emptiness() {
        assertTrue(Checker.isEmpty((String) null));
        // Whitespace-only text counts as empty; text with any other character does not, even with
        // spaces around it.
        assertTrue(Checker.isEmpty("  "));
        assertFalse(Checker.isEmpty(" a "));
        assertTrue(Checker.isNotEmpty("a"));
        assertFalse(Checker.isNotEmpty(" "));
        assertTrue(Checker.isEmpty(new ArrayList<String>()));
        assertTrue(Checker.isNotEmpty(List.of(1)));
        assertTrue(Checker.isEmpty(Map.of()));
        assertTrue(Checker.isNotEmpty(Map.of("k", 1)));
        assertTrue(Checker.isEmpty(new Object[0]));
        assertTrue(Checker.isNotEmpty(new Object[]{1}));
        // A GenStrRule with no options counts as empty; one asking for digits of length 1 does
        // not.
        assertTrue(Checker.isEmpty(new GenStrRule()));
        assertFalse(Checker.isEmpty(new GenStrRule(true, false, 1)));
        // The text is trimmed and compared without case, so " NULL " counts as the null string.
        assertTrue(Checker.isNullStr(" NULL "));
        assertTrue(Checker.isAllEmpty(1, null));
        assertFalse(Checker.isAllEmpty(1, "a"));
        assertTrue(Checker.hasEmpty(null, null));
        assertFalse(Checker.hasEmpty(null, 1));
    }

    @Test
    void inRanges() {
        // The int form includes both bounds, so 1 is in 1 to 3.
        assertTrue(Checker.in(1, 1, 3));
        assertFalse(Checker.in(4, 1, 3));
        // both bounds excluded, max before min
        assertTrue(Checker.in(new BigDecimal("5"), BigDecimal.TEN, BigDecimal.ONE));
        assertFalse(Checker.in(BigDecimal.ONE, BigDecimal.TEN, BigDecimal.ONE));
        assertFalse(Checker.in(null, BigDecimal.TEN, BigDecimal.ONE));
        assertTrue(Checker.in(new String[]{"a", "b"}, "b"));
        // A null target is never found in the array.
        assertFalse(Checker.in(new String[]{"a"}, null));
        assertTrue(Checker.in(List.of("a", "b"), "a"));
        assertFalse(Checker.in(List.of("a"), "c"));
        assertTrue(Checker.in(List.of("A"), "a", String::equalsIgnoreCase));
        // A matcher that throws counts as no match instead of failing the call.
        assertFalse(Checker.in(List.of("a"), "a", (s, t) -> {
            throw new IllegalStateException("matcher failed");
        }));
    }

    @Test
    void numbersAndPorts() {
        assertTrue(Checker.isPort(65535));
        // 65535 is accepted, while 0 and null are rejected.
        assertFalse(Checker.isPort(0));
        assertFalse(Checker.isPort(null));
        assertTrue(Checker.gt(BigDecimal.TEN, BigDecimal.ONE));
        assertFalse(Checker.gt(BigDecimal.ONE, BigDecimal.ONE));
        assertTrue(Checker.gte(BigDecimal.ONE, BigDecimal.ONE));
        // With a null second operand gt is true, while gte with a null first operand is false.
        assertTrue(Checker.gt(BigDecimal.ONE, null));
        assertFalse(Checker.gte(null, BigDecimal.ONE));
    }

    @Test
    void idCards() {
        assertTrue(Checker.validIdCard("110101199003074514"));
        // Only the last character differs from the valid number, so the check character decides.
        assertFalse(Checker.validIdCard("110101199003074515"));
        // The check character X is accepted in either case.
        assertTrue(Checker.validIdCard("11010519491231002X"));
        assertTrue(Checker.validIdCard("11010519491231002x"));
        // Seventeen characters is too short.
        assertFalse(Checker.validIdCard("11010119900307451"));
        assertFalse(Checker.validIdCard(null));
    }

    @Test
    void textsAndTypes() {
        assertTrue(Checker.isIllegalOrEmpty("Admin "));
        assertTrue(Checker.isIllegalOrEmpty(" "));
        assertFalse(Checker.isIllegalOrEmpty("alice"));
        // The needle is trimmed and matched without case; an empty needle never matches.
        assertTrue(Checker.contains("Hello World", " world "));
        assertFalse(Checker.contains("Hello", ""));
        assertTrue(Checker.isBaseType((Object) 1L));
        assertTrue(Checker.isBaseType((Object) "s"));
        assertFalse(Checker.isBaseType(new Object()));
        // Primitive classes, Long, String and AtomicLong count as base types; Object and List do
        // not.
        assertTrue(Checker.isBaseType(int.class));
        assertTrue(Checker.isBaseType(java.util.concurrent.atomic.AtomicLong.class));
        assertFalse(Checker.isBaseType(List.class));
    }
}
