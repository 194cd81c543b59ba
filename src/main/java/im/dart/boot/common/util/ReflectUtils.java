/*
 * Reads a class's first type argument from its generic superclass, and makes arrays typed from a
 * Class at run time. Both methods cast without checking, so the caller's E must match.
 */
package im.dart.boot.common.util;

import java.lang.reflect.Array;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 反射工具类
 */
public class ReflectUtils {

    /**
     * 获取父类的第一个泛型参数，未指定时返回Object.class
     */
    public static <E> Class<E> getGenericClass(Class<?> clazz) {
        Type type = clazz.getGenericSuperclass();
        // Only a plain class argument counts: Base<String> gives String.class, but
        // Base<List<String>>, a type variable or a raw superclass fall back to Object.class.
        if (type instanceof ParameterizedType pt && pt.getActualTypeArguments()[0] instanceof Class<?> c) {
            return (Class<E>) c;
        }
        return (Class<E>) Object.class;
    }

    /**
     * 创建指定类型和长度的数组
     */
    public static <E> E[] newInstance(Class<E> clazz, int length) {
        return (E[]) Array.newInstance(clazz, length);
    }
}
