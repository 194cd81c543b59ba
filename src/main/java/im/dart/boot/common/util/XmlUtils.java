/*
 * Converts objects to XML text and back through one XmlMapper that the static block configures
 * once and every method shares. toXml and toObj let Jackson exceptions propagate, while the safe
 * variants run the same work through Runner.safeRunReturn; the list, set and map readers build a
 * parameterized JavaType so elements bind to the requested class. The two map-based toXml
 * overloads bypass the mapper and concatenate elements by hand, wrapping each value in CDATA
 * through cdata.
 */
package im.dart.boot.common.util;

import com.ctc.wstx.api.WstxOutputProperties;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.dataformat.xml.XmlMapper;

import im.dart.boot.common.extend.EmptyStringToNullDeserializer;
import im.dart.boot.common.extend.XmlStringValueSerializer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Xml通用处理工具类
 */
public class XmlUtils {

    /**
     * Shared across threads; the static block finishes configuring it before any method can use
     * it.
     */
    private static final XmlMapper MAPPER = new XmlMapper();

    static {
        // 与JsonUtils相同的序列化设置
        JsonUtils.configure(MAPPER);
        // 空字符串反序列化为null对象
        MAPPER.enable(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT);
        // 忽略其他属性，防止解析错误。
        MAPPER.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // 允许出现单引号
        MAPPER.configure(JsonParser.Feature.ALLOW_SINGLE_QUOTES, true);
        // 写出CDATA时把值中的"]]>"拆分到两个CDATA段，防止提前结束
        MAPPER.getFactory().getXMLOutputFactory().setProperty(WstxOutputProperties.P_OUTPUT_FIX_CONTENT, true);
        // 自定义一个module，设置字符串的序列化和反序列化实现类
        SimpleModule module = new SimpleModule();
        // These handlers replace String handling for every String property and value the mapper
        // reads or writes, not only top-level strings.
        module.addSerializer(String.class, XmlStringValueSerializer.instance);
        module.addDeserializer(String.class, EmptyStringToNullDeserializer.instance);
        // 注册自定义module
        MAPPER.registerModule(module);
    }

    /**
     * 获取ObjectMapper实例
     *
     * @return Mapper对象
     */
    public static ObjectMapper xmlMapper() {
        return MAPPER;
    }

    /**
     * Object可以是POJO，也可以是Collection或数组。
     * 如果对象为空, 返回null.
     * 如果对象为基本类型, 返回其字符串值.
     */
    public static String toXml(Object obj) throws JsonProcessingException {
        if (Checker.isEmpty(obj)) {
            return null;
        }
        // Base-type values skip the mapper, so 5 becomes "5" rather than an XML element.
        if (Checker.isBaseType(obj)) {
            return String.valueOf(obj);
        }
        return MAPPER.writeValueAsString(obj);
    }

    public static String safeToXml(Object obj) {
        return Runner.safeRunReturn(() -> toXml(obj));
    }

    public static <T> T toObj(String xml, Class<T> clazz) throws JsonProcessingException {
        if (Checker.isEmpty(xml)) {
            return null;
        }
        if (Checker.isBaseType(clazz)) {
            // The text is converted as a value, not parsed as a document, e.g. "42" with
            // Integer.class gives 42.
            return MAPPER.convertValue(xml, clazz);
        }
        return MAPPER.readValue(xml, clazz);
    }

    public static <M, S> M safeToObj(String xml, Class<M> mainClazz, Class<S> subClazz) {
        if (Checker.isEmpty(xml)) {
            return null;
        }
        return Runner.safeRunReturn(() -> {
            // 构造一个参数化类型，如 List<S> 的Type
            final JavaType javaType = MAPPER.getTypeFactory().constructParametricType(mainClazz, subClazz);
            // 按该类型反序列化
            return MAPPER.readValue(xml, javaType);
        });
    }

    public static <T> T safeToObj(String xml, Class<T> clazz) {
        // Unlike the other readers there is no empty check here; empty input goes straight to the
        // mapper inside safeRunReturn.
        return Runner.safeRunReturn(() -> MAPPER.readValue(xml, clazz));
    }

    /**
     * 如果XML字符串为空, 返回null.
     */
    public static <T> List<T> safeToList(String xml, Class<T> clazz) {
        // The raw List.class leaves the result type unchecked; only clazz fixes the element type.
        return safeToObj(xml, List.class, clazz);
    }

    /**
     * 如果XML字符串为空, 返回null.
     */
    public static <T> Set<T> safeToSet(String xml, Class<T> clazz) {
        return safeToObj(xml, Set.class, clazz);
    }

    /**
     * 如果XML字符串为空, 返回null.
     */
    public static <V> Map<String, V> safeToMap(String xml, Class<V> classValue) {
        if (Checker.isEmpty(xml)) {
            return null;
        }
        return Runner.safeRunReturn(() -> {
            // 构造一个参数类型，定义两个数据类型参数
            final JavaType javaType = MAPPER.getTypeFactory().constructParametricType(HashMap.class, String.class, classValue);
            // 按该类型反序列化
            return MAPPER.readValue(xml, javaType);
        });
    }

    public static String toXml(Map<String, Object> map) {
        StringBuilder sb = new StringBuilder();
        // Keys become tag names verbatim, so they must be valid XML names; entries follow the
        // map's iteration order and form a fragment with no root. Example: {"a": "x]]>y"} gives
        // <a><![CDATA[x]]]]><![CDATA[>y]]></a> and a newline, and a null value is written as
        // "null".
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            sb.append("<")
                    .append(entry.getKey())
                    .append("><![CDATA[")
                    .append(cdata(entry.getValue()))
                    .append("]]></")
                    .append(entry.getKey())
                    .append(">\n");
        }
        return sb.toString();
    }

    public static String toXml(String root, Map<String, Object> map) {
        StringBuilder sb = new StringBuilder();
        // Children are indented four spaces, and the closing root tag has no trailing newline.
        sb.append("<")
                .append(root)
                .append(">\n");
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            sb.append("    <")
                    .append(entry.getKey())
                    .append("><![CDATA[")
                    .append(cdata(entry.getValue()))
                    .append("]]></")
                    .append(entry.getKey())
                    .append(">\n");
        }
        sb.append("</")
                .append(root)
                .append(">");
        return sb.toString();
    }

    // 拆分值中的"]]>"，防止提前结束CDATA段
    private static String cdata(Object value) {
        // The replacement ends the section after "]]" and opens a new one beginning with ">":
        // "x]]>y" becomes "x]]]]><![CDATA[>y", which reads back as "x]]>y".
        return String.valueOf(value).replace("]]>", "]]]]><![CDATA[>");
    }
}
