/*
 * Abstract root for the data classes: each is Serializable, closeable with a no-op close, and
 * printed as JSON through JsonUtils.safeToJson in toString.
 */
package im.dart.boot.common.data;

import im.dart.boot.common.util.JsonUtils;

import java.io.Serializable;

/**
 * 基础类
 */
public abstract class Base implements Serializable, AutoCloseable {

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        return JsonUtils.safeToJson(this);
    }

    public byte[] toBytes() {
        return null;
    }

    @Override
    public void close() throws Exception {
    }
}
