/*
 * Encodes an image as PNG into an in-memory buffer and returns it as standard Base64. Any
 * exception is printed by Runner and turned into null.
 */
package im.dart.boot.common.util;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Base64;

/**
 * 图片工具类
 */
public class ImageUtils {

    /**
     * 图片转为PNG的Base64字符串（不含"data:"前缀），失败时返回null
     */
    public static String imageToBase64(BufferedImage image) {
        return Runner.safeRunReturn(() -> {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The whole PNG is written before encoding, so the Base64 text decodes to a complete
            // file with the image's width and height.
            ImageIO.write(image, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        });
    }
}
