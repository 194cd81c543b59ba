/*
 * Runs one pass over several library helpers and prints each outcome. It covers a success Result,
 * a Code built from a "subCode##i18nKey##message" string, and a TimeoutCache entry read back
 * before it times out. It then prints three generated ids and an XML round trip of a small bean.
 */
import im.dart.boot.common.cache.TimeoutCache;
import im.dart.boot.common.constant.SysCode;
import im.dart.boot.common.data.Code;
import im.dart.boot.common.data.Result;
import im.dart.boot.common.util.UUID;
import im.dart.boot.common.util.XmlUtils;

/**
 * A short tour of the library: run it with `mvn -B -q compile exec:exec`.
 */
public class Example {

    public static class User {
        public String name;
        public long id;
    }

    public static void main(String[] args) throws Exception {
        System.out.println("result: " + Result.of("hello"));

        // Parsed as sub code 7, i18n key user.name.missing and message "name is missing", on a
        // copy of the PARAMETER_ERROR code.
        Code code = Code.build(SysCode.PARAMETER_ERROR, "7##user.name.missing##name is missing");
        System.out.println("code:   " + code);

        // 1000 ms is the cache's timeout, so the get right after put still finds the entry.
        TimeoutCache<String, String> cache = new TimeoutCache<>(1000);
        cache.put("session", "alice");
        System.out.println("cache:  session=" + cache.get("session"));
        cache.shutdown();

        System.out.println("uid:    " + UUID.uid() + ", ulid: " + UUID.ulid());

        User user = new User();
        // The ampersand and angle brackets exercise XML escaping; the back line prints what toObj
        // recovered.
        user.name = "Tom & <Jerry>";
        user.id = UUID.suid();
        String xml = XmlUtils.toXml(user);
        User back = XmlUtils.toObj(xml, User.class);
        System.out.println("xml:    " + xml);
        System.out.println("back:   name=" + back.name + ", id=" + back.id);
    }
}
