/*
 * Unchecked exception that either wraps another exception or carries its own message. When it
 * wraps one, it reports that exception's message as its own.
 */
package com.valmerex.driver.zlibs.exception;

public class WrappedRuntimeException extends RuntimeException {
    private static final long serialVersionUID = 7835739529825903623L;

    private final Exception cause;

    public WrappedRuntimeException(Exception cause) {
        super(cause);
        this.cause = cause;
    }

    public WrappedRuntimeException(String detailMessage) {
        super(detailMessage);
        cause = null;
    }

    @Override
    public String getMessage() {
        // The inherited message would be the cause's toString, with its class name in front, so
        // the cause's bare message is used instead.
        return (cause == null)
                ? super.getMessage()
                : cause.getMessage();
    }
}
