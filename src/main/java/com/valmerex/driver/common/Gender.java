package com.valmerex.driver.common;

/**
 * 性别
 */
public enum Gender {
                    /**
                     * 女性
                     */
                    FEMALE,
                    /**
                     * 男性
                     */
                    MALE,
                    /**
                     * 保密
                     */
                    SECRET
}
