/*
 * Pairs a verification image with its code text. The image has @JsonIgnore and is left out of
 * JSON. It is exposed instead through getBase64, which Jackson writes as a base64 property
 * converted by ImageUtils.
 */
package im.dart.boot.common.data;

import com.fasterxml.jackson.annotation.JsonIgnore;

import im.dart.boot.common.util.ImageUtils;

import io.swagger.v3.oas.annotations.media.Schema;

import java.awt.image.BufferedImage;

/**
 * 验证码
 */
@Schema(name = "\u9a8c\u8bc1\u7801", description = "\u9a8c\u8bc1\u7801\u4fe1\u606f")
public class VerifyCode extends Base {

    @JsonIgnore
    @Schema(description = "\u56fe\u7247")
    private BufferedImage image;

    @Schema(description = "\u9a8c\u8bc1\u7801")
    private String code;

    public String getBase64() {
        return ImageUtils.imageToBase64(this.image);
    }

    /**
     * The only constructor, so both values must be supplied when the object is created.
     */
    public VerifyCode(BufferedImage image, String code) {
        this.image = image;
        this.code = code;
    }
}
