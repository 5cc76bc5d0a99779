/*
 * Checked exception built either around another exception, which becomes its cause, or around a
 * plain message.
 */
package com.valmerex.driver.zlibs.exception;

public class WrappedException extends Exception {
    private static final long serialVersionUID = 7108639180808264917L;

    public WrappedException(Exception cause) {
        super(cause);
    }

    public WrappedException(String detailMessage) {
        super(detailMessage);
    }
}
