/*
 * Static logging calls at verbose, debug, info, warn and error levels, each with and without a
 * Throwable.
 */
package com.valmerex.driver.zlibs.log;

/**
 * Logging facade; every method is a no-op, so nothing is logged.
 */
public class Logger {

    /**
     * Callers still evaluate their arguments, so string building at a call site runs even though
     * nothing is printed.
     */
    public static void d(String className, String message) { }

    public static void d(String className, String message, Throwable t) { }

    public static void e(String className, String message) { }

    public static void e(String className, String message, Throwable t) { }

    public static void i(String className, String message) { }

    public static void i(String className, String message, Throwable t) { }

    public static void v(String className, String message) { }

    public static void v(String className, String message, Throwable t) { }

    public static void w(String className, String message) { }

    public static void w(String className, String message, Throwable t) { }

}
