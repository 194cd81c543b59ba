/*
 * Jackson String deserializer that turns blank text into null. Checker.isEmpty trims the value, so
 * "" and "   " both become null, and any other text passes through unchanged.
 */
package im.dart.boot.common.extend;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import im.dart.boot.common.util.Checker;

import java.io.IOException;

/**
 * @desc: 空字符串转换为null
 */
public class EmptyStringToNullDeserializer extends JsonDeserializer<String> {
    /**
     * Stateless, so one shared instance is enough.
     */
    public static final EmptyStringToNullDeserializer instance = new EmptyStringToNullDeserializer();

    @Override
    public String deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        String val = p.getValueAsString();
        return Checker.isEmpty(val) ? null : val;
    }
}
