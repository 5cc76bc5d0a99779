/*
 * Unchecked exception that either wraps another exception or carries its own message. When it
 * wraps one, it reports that exception's message as its own.
 */
package com.valmerex.driver.zlibs.exception;

public class NestedRuntimeException extends RuntimeException {
    private static final long serialVersionUID = 3000931621440776289L;

    private final Exception cause;

    public NestedRuntimeException(Exception cause) {
        super(cause);
        this.cause = cause;
    }

    public NestedRuntimeException(String detailMessage) {
        super(detailMessage);
        cause = null;
    }

    @Override
    public String getMessage() {
        // With a cause, the inherited message would be the cause's toString, which has the class
        // name in front. Returning cause.getMessage() gives only the cause's text.
        return (cause == null)
                ? super.getMessage()
                : cause.getMessage();
    }
}
