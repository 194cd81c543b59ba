/*
 * Tests that XmlUtils turns beans, lists, sets, maps and scalars into XML and back, returns null
 * for blank or unparsable input, and keeps markup characters and CDATA terminators intact in text.
 * Each test serializes values, parses the result and compares it with the input.
 */
package im.dart.boot.common.util;

import org.junit.jupiter.api.Test;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.*;

class XmlUtilsTest {

    public static class Bean {
        public String name;
        public long id;
        public List<String> tags;

        static Bean of(String name) {
            Bean bean = new Bean();
            bean.name = name;
            // This is 2^53 + 1, which a double cannot hold exactly, so the exact equality check
            // below fails if the id passes through a double.
            bean.id = 9007199254740993L;
            bean.tags = List.of("a", "b");
            return bean;
        }
    }

    @Test
    void beansListsSetsAndMapsRoundTrip() throws Exception {
        Bean back = XmlUtils.toObj(XmlUtils.toXml(Bean.of("tom")), Bean.class);
        assertEquals("tom", back.name);
        assertEquals(9007199254740993L, back.id);
        assertEquals(List.of("a", "b"), back.tags);

        List<Bean> beans = XmlUtils.safeToList(XmlUtils.safeToXml(List.of(Bean.of("x"), Bean.of("y"))), Bean.class);
        assertEquals(List.of("x", "y"), beans.stream().map(b -> b.name).toList());
        // Converting to a set drops the repeated "p", so three elements come back as two.
        assertEquals(Set.of("p", "q"), XmlUtils.safeToSet(XmlUtils.safeToXml(List.of("p", "q", "p")), String.class));

        Map<String, Object> map = new LinkedHashMap<>();
        map.put("appid", "wx1");
        map.put("total", 100);
        Map<String, String> expected = Map.of("appid", "wx1", "total", "100");
        // Map values come back as strings, so the integer 100 is expected as "100".
        assertEquals(expected, XmlUtils.safeToMap(XmlUtils.toXml("xml", map), String.class));
        // Wrapping toXml(map) in a root element by hand must parse the same as naming the root
        // "xml".
        assertEquals(expected, XmlUtils.safeToMap("<xml>" + XmlUtils.toXml(map) + "</xml>", String.class));

        assertNull(XmlUtils.toXml((Object) null));
        assertEquals("12", XmlUtils.toXml(12));
        assertEquals(Integer.valueOf(12), XmlUtils.toObj(XmlUtils.toXml(12), Integer.class));
        assertNull(XmlUtils.toObj(" ", Bean.class));
        assertNull(XmlUtils.safeToList("", Bean.class));
        assertNull(XmlUtils.safeToMap("", String.class));
        assertNull(XmlUtils.safeToObj("<broken", Bean.class));
    }

    @Test
    void markupCharactersSurviveTheRoundTrip() throws Exception {
        String xml = XmlUtils.toXml(Bean.of("a<b> & c"));
        assertTrue(xml.contains("<![CDATA[a<b> & c]]>"), xml);
        // Output must match the shared mapper, so the mapper itself emits CDATA.
        assertEquals(xml, XmlUtils.xmlMapper().writeValueAsString(Bean.of("a<b> & c")));
        assertEquals("a<b> & c", XmlUtils.toObj(xml, Bean.class).name);
        // Entity text inside a value stays literal after the round trip and is not decoded.
        assertEquals("x &lt; y", XmlUtils.toObj(XmlUtils.toXml(Bean.of("x &lt; y")), Bean.class).name);
    }

    @Test
    void cdataEndInsideAValueIsSplit() {
        // "]]>" would end a CDATA section early, so the value must still parse back whole.
        Bean back = XmlUtils.safeToObj(XmlUtils.safeToXml(Bean.of("x]]>y")), Bean.class);
        assertNotNull(back);
        assertEquals("x]]>y", back.name);
        Map<String, Object> map = Map.of("k", "x]]>y");
        assertEquals("x]]>y", XmlUtils.safeToMap(XmlUtils.toXml("xml", map), String.class).get("k"));
    }
}
