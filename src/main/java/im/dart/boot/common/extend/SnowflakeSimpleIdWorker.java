/*
 * Generates rising 64-bit ids from the milliseconds since EPOCH, shifted left by timestampShift
 * and ORed with fixed machine bits and a per-millisecond sequence. The no-argument form uses a
 * shift of 12 and no machine bits; subclasses pass a wider shift and their packed bits. nextId is
 * synchronized because sequence and lastTimestamp are shared between calls.
 */
package im.dart.boot.common.extend;

/**
 * 简单雪花算法ID生成器：时间戳(毫秒) + 12位序列号，不含机器位
 */
public class SnowflakeSimpleIdWorker {

    /**
     * 起始时间戳 2020-01-01 00:00:00 UTC
     */
    private static final long EPOCH = 1577836800000L;

    /**
     * 序列号位数，每毫秒最多4096个ID
     */
    protected static final long SEQUENCE_BITS = 12L;

    /**
     * The low 12 bits are set, so the mask is 4095.
     */
    private static final long SEQUENCE_MASK = ~(-1L << SEQUENCE_BITS);

    /**
     * 时间戳左移位数
     */
    private final long timestampShift;

    /**
     * 已移位的机器位（数据中心ID和工作机器ID）
     */
    private final long machineBits;

    private long sequence = 0L;

    private long lastTimestamp = -1L;

    public SnowflakeSimpleIdWorker() {
        this(SEQUENCE_BITS, 0L);
    }

    protected SnowflakeSimpleIdWorker(long timestampShift, long machineBits) {
        this.timestampShift = timestampShift;
        this.machineBits = machineBits;
    }

    /**
     * 获取下一个ID（线程安全），时钟回拨时抛出异常
     */
    public synchronized long nextId() {
        long timestamp = System.currentTimeMillis();
        if (timestamp < lastTimestamp) {
            throw new IllegalStateException(String.format("Clock moved backwards, refusing to generate id for %d milliseconds", lastTimestamp - timestamp));
        }
        if (timestamp == lastTimestamp) {
            // 4095 + 1 masks to 0, which marks the 4096th id requested in one millisecond.
            sequence = (sequence + 1) & SEQUENCE_MASK;
            // 同一毫秒内序列号用完，等待下一毫秒
            if (sequence == 0) {
                // Busy-waits while holding the lock, so other callers block until the clock moves
                // on.
                while (timestamp <= lastTimestamp) {
                    timestamp = System.currentTimeMillis();
                }
            }
        } else {
            // A new millisecond restarts the sequence at 0.
            sequence = 0L;
        }
        lastTimestamp = timestamp;
        // For the simple worker, 1000 ms after EPOCH with sequence 2 gives (1000 << 12) | 2 =
        // 4096002.
        return ((timestamp - EPOCH) << timestampShift) | machineBits | sequence;
    }
}
