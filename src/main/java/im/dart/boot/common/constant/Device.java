/*
 * Lists client device kinds and resolves a string to one of them by its trimmed, upper-cased name.
 */
package im.dart.boot.common.constant;

import im.dart.boot.common.util.Checker;

import java.util.HashMap;
import java.util.Map;

public enum Device {
    UNKNOWN, // 未知，无设备标识
    WEB, // 网站
    MINI, // 小程序
    HARMONY, // 鸿蒙
    ANDROID, IOS, PAD, WINDOWS, LINUX, MAC;

    /**
     * Built once from values(), keyed by the exact constant name.
     */
    private static final Map<String, Device> mapping;

    static {
        mapping = new HashMap<>();
        for (Device device : Device.values()) {
            mapping.put(device.name(), device);
        }
    }

    /**
     * Returns null for empty input or an unknown name; " android " gives ANDROID.
     */
    public static Device of(String device) {
        if (Checker.isEmpty(device)) {
            return null;
        }
        return Device.mapping.get(device.trim().toUpperCase());
    }
}
