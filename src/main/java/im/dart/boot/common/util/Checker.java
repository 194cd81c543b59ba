package im.dart.boot.common.util;

import im.dart.boot.common.constant.SysCode;
import im.dart.boot.common.data.IEmpty;
import im.dart.boot.common.data.IState;
import im.dart.boot.common.function.MatchFunction;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Stream;

/**
 * 校验工具类
 */
public class Checker {

    public static void asserts(boolean result) {
        if (!result) {
            // Throws the parameter error Code as an unchecked exception when the result is false.
            throw SysCode.PARAMETER_ERROR.exception();
        }
    }

    /**
     * 判断数字是否为正数 大于0
     *
     * @param data 数字
     * @return true正数 fales负数
     */
    public static boolean isPositive(Integer data) {
        return data != null && data > 0;
    }

    /**
     * 判断数字是否为正数 大于0
     *
     * @param data 数字
     * @return true正数 fales负数
     */
    public static boolean isPositive(Long data) {
        return data != null && data > 0;
    }

    /**
     * 判断数字是否全部为正数 大于0
     *
     * @param data 数字
     * @return true正数 fales负数
     */
    public static boolean allPositive(Long... data) {
        // Throws a NullPointerException when the array itself is null. With an empty array it
        // returns true.
        return Stream.of(data).allMatch(Checker::isPositive);
    }

    /**
     * 判断是否为空
     *
     * @param data 对象
     * @return true空 fales非空
     */
    public static boolean isEmpty(IEmpty data) {
        return data == null || data.isEmpty();
    }

    /**
     * 判断是否为空
     *
     * @param data 对象
     * @return true空 fales非空
     */
    public static boolean isNull(Object data) {
        return data == null;
    }

    /**
     * 判断是否为null字符串
     *
     * @param data 字符串
     * @return true空 fales非空
     */
    public static boolean isNullStr(String data) {
        // Matches the literal text "null" in any case, ignoring surrounding whitespace. A real
        // null also counts.
        return data == null || Objects.equals("null", data.trim().toLowerCase());
    }

    /**
     * 判断是否为空
     *
     * @param data 字符串
     * @return true空 fales非空
     */
    public static boolean isEmpty(String data) {
        // Whitespace-only text counts as empty.
        return data == null || data.trim().isEmpty();
    }

    /**
     * 判断是否为非空
     *
     * @param data 字符串
     * @return true非空 fales空
     */
    public static boolean isNotEmpty(String data) {
        // Exactly the opposite of isEmpty(String). The separate isEmpty check only skips the trim.
        return data != null && !data.isEmpty() && !data.trim().isEmpty();
    }

    /**
     * 判断是否为空
     *
     * @param data 集合
     * @return true空 fales非空
     */
    public static <T> boolean isEmpty(ArrayList<T> data) {
        return data == null || data.isEmpty();
    }

    /**
     * 判断是否为非空
     *
     * @param data 集合
     * @return true非空 fales空
     */
    public static <T> boolean isNotEmpty(ArrayList<T> data) {
        return data != null && !data.isEmpty();
    }

    /**
     * 判断是否为空
     *
     * @param data 集合
     * @return true空 fales非空
     */
    public static <T> boolean isEmpty(List<T> data) {
        return data == null || data.isEmpty();
    }

    /**
     * 判断是否为非空
     *
     * @param data 集合
     * @return true非空 fales空
     */
    public static <T> boolean isNotEmpty(List<T> data) {
        return data != null && !data.isEmpty();
    }

    /**
     * 判断是否为空
     *
     * @param data 集合
     * @return true空 fales非空
     */
    public static <T> boolean isEmpty(Collection<T> data) {
        return data == null || data.isEmpty();
    }

    /**
     * 判断是否为非空
     *
     * @param data 集合
     * @return true非空 fales空
     */
    public static <T> boolean isNotEmpty(Collection<T> data) {
        return data != null && !data.isEmpty();
    }

    /**
     * 判断是否为空
     *
     * @param data 哈希表
     * @return true空 fales非空
     */
    public static <K, V> boolean isEmpty(Map<K, V> data) {
        return data == null || data.isEmpty();
    }

    /**
     * 判断是否为非空
     *
     * @param data 哈希表
     * @return true非空 fales空
     */
    public static <K, V> boolean isNotEmpty(Map<K, V> data) {
        return data != null && !data.isEmpty();
    }

    /**
     * 判断是否为空
     *
     * @param data 集合
     * @return true空 fales非空
     */
    public static boolean isEmpty(Object[] data) {
        return data == null || data.length == 0;
    }

    /**
     * 判断是否为非空
     *
     * @param data 集合
     * @return true非空 fales空
     */
    public static boolean isNotEmpty(Object[] data) {
        return data != null && data.length > 0;
    }

    /**
     * 判断是否为空
     *
     * @param data 任意数据
     * @return true空 fales非空
     */
    public static boolean isEmpty(Object data) {
        // For any type without its own overload, only null counts as empty. Overloads are chosen
        // from the declared type at compile time, so a String or List passed as Object is checked
        // only for null.
        return data == null;
    }

    /**
     * 判断是否为非空
     *
     * @param data 任意数据
     * @return true非空 fales空
     */
    public static boolean isNotEmpty(Object data) {
        return data != null;
    }

    /**
     * 是否为true
     *
     * @param bool 布尔
     * @return true true fales false
     */
    public static boolean isTrue(Boolean bool) {
        return bool != null && bool;
    }

    /**
     * 是否成功
     *
     * @param obj 状态对象
     * @return true成功 fales失败
     */
    public static boolean isSuccess(IState obj) {
        return obj != null && obj.isSuccess();
    }

    /**
     * 是否相等
     *
     * @param list   集合
     * @param length 长度
     * @return true相等 fales不相等
     */
    public static <T> boolean equalsLength(Collection<T> list, int length) {
        if (isEmpty(list)) {
            return length == 0;
        }
        return length == list.size();
    }

    /**
     * 是否相等
     *
     * @param map    哈希表
     * @param length 长度
     * @return true相等 fales不相等
     */
    public static <K, V> boolean equalsLength(Map<K, V> map, int length) {
        if (isEmpty(map)) {
            return length == 0;
        }
        return length == map.size();
    }

    /**
     * 是否相等
     *
     * @param objs   对象组
     * @param length 长度
     * @return true相等 fales不相等
     */
    public static boolean equalsLength(Object[] objs, int length) {
        if (isEmpty(objs)) {
            return length == 0;
        }
        return length == objs.length;
    }

    /**
     * 是否在范围
     *
     * @param num 数字
     * @param min 最小值
     * @param max 最大值
     * @return true范围内 fales不是范围内
     */
    public static boolean in(int num, int min, int max) {
        return num >= min && num <= max;
    }

    /**
     * 对比数值
     *
     * @param source 原始值
     * @param max    最大值
     * @param min    最小值
     * @return true范围内 fales不是范围内
     */
    public static boolean in(BigDecimal source, BigDecimal max, BigDecimal min) {
        if (source == null || max == null || min == null) {
            return false;
        }
        // Both bounds are excluded, and max comes before min in the arguments. Example: with max
        // 10 and min 1, the value 1 gives false and 5 gives true.
        return max.compareTo(source) > 0 && source.compareTo(min) > 0;
    }

    /**
     * 是否在范围
     *
     * @param source 集合
     * @param target 目标值
     * @return true范围内 fales不是范围内
     */
    public static <T> boolean in(T[] source, T target) {
        if (isEmpty(source) || isEmpty(target)) {
            return false;
        }
        for (T s : source) {
            if (Objects.equals(s, target)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否在范围
     *
     * @param list   集合
     * @param target 目标值
     * @return true范围内 fales不是范围内
     */
    public static <T> boolean in(Collection<T> list, T target) {
        if (isEmpty(list) || isEmpty(target)) {
            return false;
        }
        return list.contains(target);
    }

    /**
     * 是否在范围
     *
     * @param list          集合
     * @param target        目标值
     * @param matchFunction 匹配函数
     * @return true范围内 fales不是范围内
     */
    public static <T> boolean in(Collection<T> list, T target, MatchFunction<T> matchFunction) {
        if (isEmpty(list) || isEmpty(target)) {
            return false;
        }
        // A match function that throws is handled through Runner.safeMatch, so it does not raise
        // an exception here.
        return list.stream().anyMatch(s -> Runner.safeMatch(matchFunction, s, target));
    }

    /**
     * 验证端口号
     *
     * @param port 数字
     * @return true端口号 fales不是端口号
     */
    public static boolean isPort(Integer port) {
        if (port == null) {
            return false;
        }
        return in(port, 1, 65535);
    }

    /**
     * 比较大小
     *
     * @param one 数字
     * @param two 数字
     * @return true大于 fales不大于
     */
    public static boolean gt(BigDecimal one, BigDecimal two) {
        // A null first value is never greater. A null second value counts as smaller than any
        // non-null first value.
        if (one == null) {
            return false;
        }
        if (two == null) {
            return true;
        }
        return one.compareTo(two) > 0;
    }

    /**
     * 比较大小
     *
     * @param one 数字
     * @param two 数字
     * @return true大于等于  fales小于
     */
    public static boolean gte(BigDecimal one, BigDecimal two) {
        if (one == null) {
            return false;
        }
        if (two == null) {
            return true;
        }
        return one.compareTo(two) >= 0;
    }

    /**
     * 验证大陆身份证号码
     *
     * @param idCard 身份证
     * @return boolean
     */
    public static boolean validIdCard(String idCard) {
        if (idCard == null) {
            return false;
        }
        // 位数判断
        if (idCard.length() != 18) {
            return false;
        }
        char[] id = idCard.toCharArray();
        int sum = 0;
        // Weight for position i is 2^(17-i) mod 11. Only digits are assumed in the first 17
        // characters, with no check.
        for (int i = 0; i < 17; i++) {
            sum += (1 << (17 - i)) % 11 * (id[i] - '0');
        }
        // Check value. Example: sum 100 gives (12 - 1) % 11 = 0, so the last character must be
        // '0'. A value of 10 needs 'X' or 'x'.
        final int n = (12 - sum % 11) % 11;
        if (n < 10) {
            return n == id[17] - '0';
        }
        return id[17] == 'X' || id[17] == 'x';
    }

    /**
     * 是否存在空值
     *
     * @param list 集合
     * @return true存在空值 false全部非空
     */
    public static boolean isAllEmpty(Object... list) {
        if (list == null) {
            return true;
        }
        return !Stream.of(list).allMatch(Checker::isNotEmpty);
    }

    /**
     * 是否全部为空
     *
     * @param list 集合
     * @return true全部为空 false非全部为空
     */
    public static boolean hasEmpty(Object... list) {
        if (list == null) {
            return true;
        }
        return Stream.of(list).allMatch(Checker::isEmpty);
    }

    /**
     * 是否为基础数据类型
     *
     * @param obj 对象
     * @return true 基础类型 false 非基础类型
     */
    public static boolean isBaseType(Object obj) {
        if (obj instanceof Byte) {
            return true;
        } else if (obj instanceof Short) {
            return true;
        } else if (obj instanceof Double) {
            return true;
        } else if (obj instanceof Integer) {
            return true;
        } else if (obj instanceof Long) {
            return true;
        } else if (obj instanceof Character) {
            return true;
        } else if (obj instanceof Boolean) {
            return true;
        } else if (obj instanceof String) {
            return true;
        } else if (obj instanceof BigDecimal) {
            return true;
        } else return obj instanceof Number;
    }

    private static final Set<Class<?>> BASE_CLASS_TYPE = Set.of(
            short.class, Short.class,
            int.class, Integer.class,
            long.class, Long.class,
            float.class, Float.class,
            double.class, Double.class,
            byte.class, Byte.class,
            char.class, Character.class,
            boolean.class, Boolean.class,
            String.class, BigDecimal.class, BigInteger.class, Number.class);

    /**
     * 是否为基础数据类型
     *
     * @param clazz 对象Class
     * @return true 基础类型 false 非基础类型
     */
    public static boolean isBaseType(Class<?> clazz) {
        if (BASE_CLASS_TYPE.contains(clazz)) {
            return true;
        }
        // Any subclass of Number also counts as a base type.
        for (Class<?> clas : BASE_CLASS_TYPE) {
            if (clas.isAssignableFrom(clazz)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否为字符串类型
     *
     * @param obj 对象
     * @return true 字符串类型 false 非字符串类型
     */
    public static boolean isStringType(Object obj) {
        return !isEmpty(obj) && obj instanceof String;
    }

    /**
     * 是否包含
     *
     * @param source 原始字符串
     * @param target 目标字符串
     * @return true 包含 false 不包含
     */
    public static boolean contains(String source, String target) {
        if (isEmpty(source)) {
            return false;
        }
        if (isEmpty(target)) {
            return false;
        }
        // Ignores case and trims only the target, so a target with leading or trailing spaces can
        // still match.
        return source.toLowerCase().contains(target.toLowerCase().trim());
    }

    private static final Set<String> ILLEGAL_NICK = Set.of(
            "null", "undefined", "", "nan", "none", "\t", "\n",
            "admin", "root", "test", "exception");

    /**
     * 用户昵称是否不合法
     *
     * @param data 数据
     * @return true空 fales非空
     */
    public static boolean isIllegalOrEmpty(String data) {
        if (isEmpty(data)) {
            return true;
        }
        // The set is checked after trim and lowercase, so "Admin " is refused. The whitespace
        // entries in the set can never match, since isEmpty has already caught those values.
        return ILLEGAL_NICK.contains(data.trim().toLowerCase());
    }
}
