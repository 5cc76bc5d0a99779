package com.valmerex.driver.common;

/**
 * 基础Model类
 */
public class BaseModel {
}
