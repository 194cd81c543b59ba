/*
 * Describes how a generated string should be built: which character classes may appear (digits,
 * lower-case and upper-case letters, symbols, Chinese characters) and how many characters to
 * produce. Values are fixed through the constructors, and the class exposes only getters. isEmpty
 * reports a rule that could produce nothing.
 */
package im.dart.boot.common.data;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * 编码生成规则
 */
@Schema(name = "\u6570\u636e\u751f\u6210\u89c4\u5219", description = "\u6570\u636e\u751f\u6210\u89c4\u5219")
public class GenStrRule extends Base implements IEmpty {

    @Schema(description = "\u662f\u5426\u6709\u6570\u5b57", defaultValue = "false")
    private boolean hasNum = false;
    @Schema(description = "\u662f\u5426\u6709\u5c0f\u5199\u5b57\u6bcd", defaultValue = "false")
    private boolean hasMinWord = false;
    @Schema(description = "\u662f\u5426\u6709\u5927\u5199\u5b57\u6bcd", defaultValue = "false")
    private boolean hasMaxWord = false;
    @Schema(description = "\u662f\u5426\u6709\u5e38\u7528\u7b26\u53f7", defaultValue = "false")
    private boolean hasSymbols = false;
    @Schema(description = "\u662f\u5426\u6709\u6c49\u5b57", defaultValue = "false")
    private boolean hasChinese = false;
    @Schema(description = "\u751f\u6210\u957f\u5ea6", defaultValue = "0")
    private int length = 0;

    public GenStrRule() {
    }

    /**
     * The single word flag turns on both lower-case and upper-case letters together. For example,
     * (true, true, 6) allows digits and both cases, with length 6.
     */
    public GenStrRule(boolean hasNum, boolean word, int length) {
        this.hasNum = hasNum;
        this.hasMinWord = word;
        this.hasMaxWord = word;
        this.length = length;
    }

    public GenStrRule(boolean hasNum, boolean hasMinWord, boolean hasMaxWord, int length) {
        this.hasNum = hasNum;
        this.hasMinWord = hasMinWord;
        this.hasMaxWord = hasMaxWord;
        this.length = length;
    }

    /**
     * Other constructors leave symbols and Chinese off, so this is the only constructor that can
     * enable them.
     */
    public GenStrRule(boolean hasNum, boolean hasMinWord, boolean hasMaxWord, boolean hasSymbols, boolean hasChinese, int length) {
        this.hasNum = hasNum;
        this.hasMinWord = hasMinWord;
        this.hasMaxWord = hasMaxWord;
        this.hasSymbols = hasSymbols;
        this.hasChinese = hasChinese;
        this.length = length;
    }

    /**
     * new GenStrRule(true, false, 5) is not empty because digits are on and the length is 5. new
     * GenStrRule(true, true, 0) is empty because its length is below 1, even though classes are
     * enabled. The no-arg constructor always gives an empty rule.
     */
    @Override
    public boolean isEmpty() {
        // Empty when no character class is on, or when the length is below 1.
        return (!this.hasNum && !this.hasMaxWord && !this.hasMinWord && !this.hasSymbols && !this.hasChinese) || this.length < 1;
    }

    //region getter
    public boolean isHasNum() {
        return hasNum;
    }

    public boolean isHasMinWord() {
        return hasMinWord;
    }

    public boolean isHasMaxWord() {
        return hasMaxWord;
    }

    public boolean isHasSymbols() {
        return hasSymbols;
    }

    public boolean isHasChinese() {
        return hasChinese;
    }

    public int getLength() {
        return length;
    }
    //endregion
}
