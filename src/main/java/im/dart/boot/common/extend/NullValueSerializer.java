/*
 * Jackson serializer that writes an empty JSON string whatever value it is given, so its output is
 * always "".
 */
package im.dart.boot.common.extend;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * @desc: 空字符串序列化器
 */
public class NullValueSerializer extends JsonSerializer<Object> {

    /**
     * Stateless, so one shared instance is enough.
     */
    public final static NullValueSerializer instance = new NullValueSerializer();

    @Override
    public void serialize(Object value, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        jsonGenerator.writeString("");
    }
}
