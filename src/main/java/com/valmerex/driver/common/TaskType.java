package com.valmerex.driver.common;

/**
 * task 类型
 */
public enum TaskType {
                      /**
                       * 预约出行
                       */
                      pickup,
                      /**
                       * 预约出行 接送火车站
                       */
                      pickupstation,
                      /**
                       * 预约出行 接送机场
                       */
                      pickupairport,
                      /**
                       * 预约代驾
                       */
                      driving
}
