/*
 * Builds snowflake ids whose machine part holds a datacenter id and a worker id. It checks that
 * both are in 0..31 and packs them above the 12 sequence bits. It then hands the wider shift and
 * the packed bits to the simple worker, which does all the timing and sequencing.
 */
package im.dart.boot.common.extend;

/**
 * 雪花算法ID生成器：41位时间戳(毫秒) + 5位数据中心ID + 5位工作机器ID + 12位序列号
 */
public class SnowflakeIdWorker extends SnowflakeSimpleIdWorker {

    private static final long WORKER_ID_BITS = 5L;

    private static final long DATACENTER_ID_BITS = 5L;

    /**
     * ~(-1 << 5) is 31, the upper bound used for both 5-bit ids.
     */
    private static final long MAX_ID = ~(-1L << WORKER_ID_BITS);

    /**
     * @param workerId     工作机器ID(0~31)
     * @param datacenterId 数据中心ID(0~31)
     */
    public SnowflakeIdWorker(long workerId, long datacenterId) {
        // The timestamp shift is 12 + 5 + 5 = 22, which leaves bits 12 to 21 for the machine part.
        super(SEQUENCE_BITS + WORKER_ID_BITS + DATACENTER_ID_BITS, machineBits(workerId, datacenterId));
    }

    private static long machineBits(long workerId, long datacenterId) {
        if (workerId < 0 || workerId > MAX_ID) {
            throw new IllegalArgumentException(String.format("worker Id can't be greater than %d or less than 0", MAX_ID));
        }
        if (datacenterId < 0 || datacenterId > MAX_ID) {
            throw new IllegalArgumentException(String.format("datacenter Id can't be greater than %d or less than 0", MAX_ID));
        }
        // Datacenter 3 and worker 5 give (3 << 17) | (5 << 12) = 393216 | 20480 = 413696.
        return (datacenterId << (SEQUENCE_BITS + WORKER_ID_BITS)) | (workerId << SEQUENCE_BITS);
    }
}
