/*
 * Generates identifiers and random values from one shared SecureRandom and two snowflake-style
 * workers. uid draws from a worker that updateIdWorker can replace, while suid always uses the
 * fixed one; ulid and uuid hand off to library generators. The bounded number helpers feed the
 * string builders: random(GenStrRule) picks a character class for each position from the enabled
 * alphabets, and fetchRandom chooses among classes or elements.
 */
package im.dart.boot.common.util;

import com.github.f4b6a3.ulid.Ulid;

import im.dart.boot.common.data.GenStrRule;
import im.dart.boot.common.extend.SnowflakeIdWorker;
import im.dart.boot.common.extend.SnowflakeSimpleIdWorker;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;
import java.util.stream.IntStream;

/**
 * UUID工具类
 */
public class UUID {

    private static final Random random = new SecureRandom();
    private static final SnowflakeSimpleIdWorker SSID_WORKER = new SnowflakeSimpleIdWorker();
    /**
     * Not final so that updateIdWorker can replace it; uid reads whichever instance is current,
     * and both constructor arguments start as 0b11111, which is 31.
     */
    private static SnowflakeIdWorker SID_WORKER = new SnowflakeIdWorker(0b11111, 0b11111);

    private static final String NUMBERS = "0123456789";
    private static final String MIN_WORDS = "abcdefghijklmnopqrstuvwxyz";
    private static final String MAX_WORDS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final String SYMBOLS = "!@#$%^&*()-_=+";
    /**
     * 常用汉字 U+4E00 ~ U+9FA5
     */
    private static final String CHINESE = IntStream.rangeClosed(0x4E00, 0x9FA5)
            .collect(StringBuilder::new, StringBuilder::appendCodePoint, StringBuilder::append).toString();

    public static void updateIdWorker(int datacenterId, int workId) {
        // The constructor receives workId first and datacenterId second.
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
        // Removing the hyphens from the 36-character canonical form leaves 32 hex characters.
        return java.util.UUID.randomUUID().toString().replaceAll("-", "");
    }

    /**
     * 随机数【0，max）
     *
     * @param max
     * @return
     */
    public static int random(int max) {
        // nextInt throws IllegalArgumentException when max is zero or negative.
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
        // Shifts [0, max - low) up by low: with low 1 and max 10, nextInt(9) yields 0..8, so the
        // result is 1..9; low equal to or above max throws.
        return random.nextInt(max - low) + low;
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
        // Same shift as the int version: low 1.0 and max 10.5 draw from [0, 9.5) and return [1.0,
        // 10.5); max must exceed low.
        return random.nextDouble(max - low) + low;
    }

    /**
     * 按规则生成字符串，每个字符先随机选规则开启的一类，再从该类中随机取
     *
     * @param rule
     * @return
     */
    public static String random(GenStrRule rule) {
        if (Checker.isEmpty(rule)) {
            return "";
        }
        // Each enabled flag adds one alphabet; at least one must be enabled whenever length is
        // positive, since an empty list makes fetchRandom return null.
        List<String> bases = new ArrayList<>();
        if (rule.isHasNum()) {
            bases.add(NUMBERS);
        }
        if (rule.isHasMinWord()) {
            bases.add(MIN_WORDS);
        }
        if (rule.isHasMaxWord()) {
            bases.add(MAX_WORDS);
        }
        if (rule.isHasSymbols()) {
            bases.add(SYMBOLS);
        }
        if (rule.isHasChinese()) {
            bases.add(CHINESE);
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rule.getLength(); i++) {
            // Classes have equal weight before a character is drawn, so characters are not uniform
            // overall: with digits and Chinese enabled, each digit has chance 1/20, each of the
            // 20902 Chinese characters 1/41804.
            String base = fetchRandom(bases);
            sb.append(base.charAt(random(base.length())));
        }
        return sb.toString();
    }

    public static BigDecimal randomBigDecimal(int low, int max) {
        // Built from the int's decimal text, so the value has scale 0.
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
        // toArray copies the collection on every call, so each pick costs time linear in its size;
        // the cast is unchecked.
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
            // A single digit comes from 1..9 and is never "0", while longer results may start with
            // zero, e.g. "007".
            return String.valueOf(random(1, 10));
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(random(10));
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
        // maxLength is exclusive: (4, 7) gives a length of 4, 5 or 6, and minLength must be below
        // maxLength.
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
