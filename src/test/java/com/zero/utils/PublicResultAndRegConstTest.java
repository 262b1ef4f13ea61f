/*
 * Checks the code, message and data set by PublicResult's static helpers, and which strings two
 * RegConst patterns accept. String.matches is used, so each pattern must match the whole input.
 */
package com.zero.utils;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The codes and messages of PublicResult's helpers, and what RegConst's patterns accept.
 */
class PublicResultAndRegConstTest {

    @Test
    void helpersCarryCodeMessageAndData() {
        PublicResult<String> ok = PublicResult.queryOk("d");
        assertEquals(200, ok.getCode());
        assertEquals("查询成功", ok.getMsg());
        assertEquals("d", ok.getData());
        PublicResult<String> delFail = PublicResult.delFail("d");
        assertEquals(400, delFail.getCode());
        assertEquals("删除失败", delFail.getMsg());
        PublicResult<String> fail = PublicResult.fail("自定义", "d");
        assertEquals(400, fail.getCode());
        assertEquals("自定义", fail.getMsg());
        assertEquals("d", fail.getData());
    }

    @Test
    void patternsAcceptAndReject() {
        assertTrue("a_Z9".matches(RegConst.NOT_CH_REG));
        // An empty string fails NOT_CH_REG but passes NUMBER_REG below, so only NUMBER_REG allows
        // zero characters.
        assertFalse("".matches(RegConst.NOT_CH_REG));
        // Both a hyphen and Chinese characters are rejected by NOT_CH_REG.
        assertFalse("a-b".matches(RegConst.NOT_CH_REG));
        assertFalse("名字".matches(RegConst.NOT_CH_REG));
        assertTrue("0123".matches(RegConst.NUMBER_REG));
        assertTrue("".matches(RegConst.NUMBER_REG));
        // A digit string with a trailing letter fails, because the whole input must be digits.
        assertFalse("12a".matches(RegConst.NUMBER_REG));
    }
}
