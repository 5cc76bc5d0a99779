package com.valmerex.driver.common;

/**
 * task 状态
 */
public enum TaskState {
                       /**
                        * 预约未匹配
                        */
                       noreserve,
                       /**
                        * 预约已匹配
                        */
                       reserved,
                       /**
                        * 未预约未匹配
                        */
                       noallot,
                       /**
                        * 进入接送途中
                        */
                       inpickup,
                       /**
                        * 进入开始驾驶
                        */
                       indriving,
                       /**
                        * 进入接到乘客
                        */
                       pickuped,
                       /**
                        * 进入已完成
                        */
                       completed,
                       /**
                        * 进入取消中
                        */
                       canceling,
                       /**
                        * 进入已取消
                        */
                       canceled
}
