/*
 * Runtime-retained field annotation naming a column and an optional import and export converter
 * class.
 */
package im.dart.boot.common.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Documented
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ExcelField {

    String value() default ""; // 列名

    /**
     * void.class stands for no converter, because an annotation member cannot default to null.
     */
    Class<?> convert() default void.class; // 导入导出转换
}
