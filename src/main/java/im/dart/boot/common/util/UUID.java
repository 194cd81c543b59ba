package im.dart.boot.common.util;

import im.dart.boot.common.data.GenStrRule;
import im.dart.boot.common.extend.SnowflakeIdWorker;
import im.dart.boot.common.extend.SnowflakeSimpleIdWorker;
import im.dart.boot.common.extend.Ulid;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.Collection;
import java.util.Random;

/**
 * UUID工具类
 */
public class UUID {

    private static final Random random = new SecureRandom();
    private static final SnowflakeSimpleIdWorker SSID_WORKER = new SnowflakeSimpleIdWorker();
    private static SnowflakeIdWorker SID_WORKER = new SnowflakeIdWorker(0b11111, 0b11111);

    public static void updateIdWorker(int datacenterId, int workId) {
        SID_WORKER = new SnowflakeIdWorker(workId, datacenterId);
    }

    public static long uid() {
        return SID_WORKER.nextId();
    }

    public static long suid() {
        return SSID_WORKER.nextId();
    }

    public static String ulid() {
        return Ulid.fast().toString();
    }

    public static String uuid() {
        return java.util.UUID.randomUUID().toString().replaceAll("-", "");
    }

    /**
     * 随机数【0，max）
     *
     * @param max
     * @return
     */
    public static int random(int max) {
        return random.nextInt(max);
    }

    /**
     * 随机数【low，max）
     *
     * @param low 1
     * @param max 10
     * @return
     */
    public static int random(int low, int max) {
        int r = max - low;
        return random.nextInt(r) + low;
    }

    /**
     * 随机数【0，max）
     *
     * @param max
     * @return
     */
    public static double randomDouble(double max) {
        return random.nextDouble(max);
    }

    /**
     * 随机数【low，max）
     *
     * @param low 1.0
     * @param max 10.5
     * @return
     */
    public static double randomDouble(double low, double max) {
        double r = max - low;
        return random.nextDouble(r) + low;
    }

    /**
     * 按规则生成字符串，暂未实现，始终返回null
     *
     * @param rule
     * @return
     */
    public static String random(GenStrRule rule) {
        return null;
    }

    public static BigDecimal randomBigDecimal(int low, int max) {
        return new BigDecimal(String.valueOf(random(low, max)));
    }

    /**
     * 随机生成true或false
     *
     * @return
     */
    public static boolean randomBool() {
        return random.nextBoolean();
    }

    /**
     * 随机取数组的一个值
     *
     * @param list
     * @param <T>
     * @return
     */
    public static <T> T fetchRandom(T[] list) {
        if (Checker.isEmpty(list)) {
            return null;
        }
        return list[random(list.length)];
    }

    /**
     * 随机取集合的一个值
     *
     * @param list
     * @param <T>
     * @return
     */
    public static <T> T fetchRandom(Collection<T> list) {
        if (Checker.isEmpty(list)) {
            return null;
        }
        return (T) list.toArray()[random(list.size())];
    }

    /**
     * 生成指定长度的数字
     *
     * @param length
     * @return
     */
    public static String rndNum(int length) {
        if (length < 1) {
            return "";
        }
        if (length == 1) {
            return String.valueOf(random(1, 10));
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(random(1, 10));
        }
        return sb.toString();
    }

    /**
     * 生成指定区间的长度数字
     *
     * @param minLength
     * @param maxLength
     * @return
     */
    public static String rndNum(int minLength, int maxLength) {
        return rndNum(random(minLength, maxLength));
    }

    /**
     * 生成指定长度的字符串
     *
     * @param length
     * @return
     */
    public static String rndChar(int length) {
        String base = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
        int len = base.length();
        if (length < 1) {
            return "";
        }
        if (length == 1) {
            return String.valueOf(base.charAt(random(len)));
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(base.charAt(random(len)));
        }
        return sb.toString();
    }
}
