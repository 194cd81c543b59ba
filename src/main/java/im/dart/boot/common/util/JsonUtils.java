/*
 * Serializes objects to JSON through one shared Jackson ObjectMapper that is configured once in a
 * static block. configure is package-private so another mapper can take the same inclusion, date,
 * null and number rules. Serialization errors are printed and returned as null rather than thrown.
 */
package im.dart.boot.common.util;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import im.dart.boot.common.extend.NullValueSerializer;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * Json通用处理工具类
 */
public class JsonUtils {

    /**
     * Shared by every safeToJson call; a Jackson ObjectMapper can be used from many threads once
     * it is configured.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    static {
        // Runs once at class load, so MAPPER holds all its rules before its first use.
        configure(MAPPER);
    }

    /**
     * 序列化设置，XmlUtils的XmlMapper共用
     */
    static void configure(ObjectMapper mapper) {
        // 只输出非空字段
        mapper.setSerializationInclusion(JsonInclude.Include.NON_EMPTY);
        // 允许出现空的bean
        mapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
        // 忽略未包装的类型标识
        mapper.configure(SerializationFeature.FAIL_ON_UNWRAPPED_TYPE_IDENTIFIERS, false);
        // 将枚举转化成字符串
        mapper.configure(SerializationFeature.WRITE_ENUMS_USING_TO_STRING, true);
        //设置时区
        mapper.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        // 设置日期时间输出格式
        mapper.setDateFormat(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
        // 自定义空值序列化规则
        mapper.getSerializerProvider().setNullValueSerializer(NullValueSerializer.instance);
        // 长整数、浮点数和BigDecimal输出为字符串
        SimpleModule module = new SimpleModule();
        // A long 413696 is written as the JSON string "413696". Doubles and BigDecimal are
        // likewise written as their toString text, so readers get the exact digits rather than a
        // JSON number.
        module.addSerializer(long.class, ToStringSerializer.instance);
        module.addSerializer(Long.class, ToStringSerializer.instance);
        module.addSerializer(double.class, ToStringSerializer.instance);
        module.addSerializer(Double.class, ToStringSerializer.instance);
        module.addSerializer(BigDecimal.class, ToStringSerializer.instance);
        mapper.registerModule(module);
        //处理jdk8时间格式
        mapper.registerModule(new Jdk8Module());
        //处理非标准格式时间格式
        mapper.registerModule(new JavaTimeModule());
    }

    /**
     * 转为Json字符串，失败时返回null
     */
    public static String safeToJson(Object obj) {
        // Returns null when writing fails; Runner prints the exception's stack trace.
        return Runner.safeRunReturn(() -> MAPPER.writeValueAsString(obj));
    }
}
