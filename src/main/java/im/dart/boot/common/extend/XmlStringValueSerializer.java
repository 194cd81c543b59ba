package im.dart.boot.common.extend;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.dataformat.xml.ser.ToXmlGenerator;

import im.dart.boot.common.util.Checker;

import java.io.IOException;

/**
 * @desc: xml序列化器
 */
public class XmlStringValueSerializer extends JsonSerializer<String> {

    public final static XmlStringValueSerializer instance = new XmlStringValueSerializer();

    @Override
    public void serialize(String value, JsonGenerator gen, SerializerProvider serializerProvider) throws IOException {
        // Null, empty and blank values all come out as an empty string.
        if (Checker.isEmpty(value)) {
            gen.writeString("");
        } else if (gen instanceof ToXmlGenerator xmlGen) {
            // Only XML output wraps the text in CDATA; the XML writer splits a "]]>" in the value
            // across two sections so that it does not end the section early.
            xmlGen.setNextIsCData(true);
            xmlGen.writeString(value);
            xmlGen.setNextIsCData(false);
        } else {
            gen.writeString(value);
        }
    }
}
