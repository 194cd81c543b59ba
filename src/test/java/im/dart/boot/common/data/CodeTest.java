/*
 * Tests how Code.build reads messages of one, two or three "##"-separated parts, how codes turn
 * into exceptions and results, and how limit codes differ only by sub code. Builds and attaches
 * work on copies, so the shared SysCode constants stay as they were.
 */
package im.dart.boot.common.data;

import im.dart.boot.common.constant.SysCode;
import im.dart.boot.common.exception.DartException;
import im.dart.boot.common.util.Checker;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class CodeTest {

    @Test
    void buildReadsOneTwoAndThreePartMessages() {
        // A single part is both the message and the attached text; the i18n key stays the
        // constant's.
        Code one = Code.build(SysCode.PARAMETER_ERROR, "bad input");
        assertEquals(802, one.getCode());
        assertEquals("bad input", one.getMessage());
        assertEquals("bad input", one.getAttached());
        assertEquals(SysCode.PARAMETER_ERROR.getI18nKey(), one.getI18nKey());

        // Two parts are read as i18nKey##message.
        Code two = Code.build(SysCode.PARAMETER_ERROR, "k.x##bad input");
        assertEquals("k.x", two.getI18nKey());
        assertEquals("bad input", two.getMessage());

        // Three parts are read as subCode##i18nKey##message, with the sub code parsed as an int.
        Code three = Code.build(SysCode.PARAMETER_ERROR, "7##k.x##bad input");
        assertEquals(7, three.getSubCode());
        assertEquals("k.x", three.getI18nKey());
        assertEquals("bad input", three.getMessage());
        // the constant itself is never changed
        assertEquals(0, SysCode.PARAMETER_ERROR.getSubCode());
        assertEquals("The parameter is error", SysCode.PARAMETER_ERROR.getMessage());

        // A sub code that is not a number, here "x", falls back to 0.
        assertEquals(0, Code.build(SysCode.PARAMETER_ERROR, "x##k.x##bad input").getSubCode());

        // buildMsg writes the same three-part form, so build reads back 100, the key and the
        // message.
        Code back = Code.build(SysCode.PARAMETER_ERROR, Code.buildMsg(100, "code.msg.error", "bad"));
        assertEquals(100, back.getSubCode());
        assertEquals("code.msg.error", back.getI18nKey());
        assertEquals("bad", back.getMessage());
    }

    @Test
    void codesBecomeExceptionsAndResults() {
        // exception copies BAD_REQUEST (code 400, sub code 1) with the given attached text, while
        // the shared constant keeps its own text.
        DartException e = SysCode.BAD_REQUEST.exception("name missing");
        assertEquals(400, e.getCode());
        assertEquals(1, e.getSubCode());
        assertEquals("name missing", e.getErrorCode().getAttached());
        // The exception message is the Code's toString.
        assertEquals(e.getErrorCode().toString(), e.getMessage());
        assertNotEquals("name missing", SysCode.BAD_REQUEST.getAttached());

        Result<String> result = SysCode.UPDATE_SUCCESS.result("saved");
        assertEquals(201, result.getCode());
        assertEquals("saved", result.getData());

        // Wrapping a plain throwable gives code 500 with the cause's message, and keeps the cause.
        DartException wrapped = new DartException(new IllegalStateException("disk full"));
        assertEquals(500, wrapped.getCode());
        assertEquals("disk full", wrapped.getErrorCode().getMessage());
        assertTrue(wrapped.getCause() instanceof IllegalStateException);

        Throwable chain = new RuntimeException("outer", new RuntimeException("middle", new IllegalStateException("root")));
        // getTopMessage follows getCause down to the deepest throwable: outer, then middle, then
        // root.
        assertEquals("root", DartException.getTopMessage(chain));
        assertNull(DartException.getTopMessage(null));

        DartException asserted = assertThrows(DartException.class, () -> Checker.asserts(false));
        assertEquals(802, asserted.getCode());
        assertDoesNotThrow(() -> Checker.asserts(true));
    }

    @Test
    void limitCodesCanBeToldApartByCode() {
        Code demote = SysCode.LIMIT_REQUEST_DEMOTE;
        Code notAvailable = SysCode.LIMIT_REQUEST_NOT_AVAILABLE;
        // Both limit codes share a main code, so only the sub code (3 for NOT_AVAILABLE) tells
        // them apart.
        assertEquals(demote.getCode(), notAvailable.getCode());
        assertEquals(3, notAvailable.getSubCode());
        assertNotEquals(demote.getSubCode(), notAvailable.getSubCode());
    }
}
