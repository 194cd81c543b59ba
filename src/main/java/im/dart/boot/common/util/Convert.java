/*
 * Parses trimmed text, so " 42 " gives 42. Blank text, or text Integer.valueOf rejects such as
 * "4.2", gives null.
 */
package im.dart.boot.common.util;

/**
 * 类型转换工具类
 */
public class Convert {

    /**
     * 转换为整数，不是整数时返回null
     */
    public static Integer toInt(String value) {
        if (Checker.isEmpty(value)) {
            return null;
        }
        return Runner.safeRunReturn(() -> Integer.valueOf(value.trim()));
    }
}
