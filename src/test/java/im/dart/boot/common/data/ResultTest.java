/*
 * Tests the Result envelope: which factories mark success, and how data, code and an encrypted
 * payload sit in it. It also checks that attaching text to a result leaves the shared SysCode
 * constant untouched.
 */
package im.dart.boot.common.data;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import im.dart.boot.common.constant.SysCode;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ResultTest {

    @Test
    void envelopeCarriesDataCodeOrEncryptedPayload() throws Exception {
        Result<String> ok = Result.of("hello");
        assertTrue(ok.isSuccess());
        assertFalse(ok.isEmpty());
        JsonNode json = new ObjectMapper().readTree(ok.toString());
        assertEquals(200, json.get("code").asInt());
        assertEquals("hello", json.get("data").asText());
        // The message field is the whole Code object, so its text sits one level down, under
        // message.message.
        assertEquals("OK", json.get("message").get("message").asText());

        Result<Object> error = Result.ERROR();
        assertFalse(error.isSuccess());
        assertEquals(500, error.getCode());
        // ERROR carries no data, so isEmpty is true.
        assertTrue(error.isEmpty());
        assertTrue(Result.SUCCESS().isSuccess());
        assertEquals(404, Result.of(SysCode.NOT_FOUND, "x").getCode());

        // An encrypted result holds the cipher text in encrypt and no data, yet still counts as
        // success.
        Result<Object> encrypted = Result.ofEncrypt("cipher");
        assertEquals("cipher", encrypted.getEncrypt());
        assertNull(encrypted.getData());
        assertTrue(encrypted.isEmpty());
        assertTrue(encrypted.isSuccess());

        // no code at all is never success
        assertFalse(new Result<>("x").isSuccess());
    }

    @Test
    void attachedLeavesTheSharedCodeUnchanged() {
        String before = SysCode.BAD_REQUEST.getAttached();
        // attached changes only this result's copy of the code; a fresh Result.of(BAD_REQUEST)
        // still sees the original text.
        Result<Object> result = Result.of(SysCode.BAD_REQUEST).attached("name missing");
        assertEquals("name missing", result.getMessage().getAttached());
        assertEquals(before, SysCode.BAD_REQUEST.getAttached());
        assertEquals(before, Result.of(SysCode.BAD_REQUEST).getMessage().getAttached());
    }
}
