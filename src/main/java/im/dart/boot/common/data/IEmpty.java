package im.dart.boot.common.data;

/**
 * 数据是否为空
 */
public interface IEmpty {
    /**
     * 数据是否为空
     */
    boolean isEmpty();
}
