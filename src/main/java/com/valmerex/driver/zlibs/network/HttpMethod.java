/*
 * The HTTP verb for a request; DataLoader sends every value other than POST as GET.
 */
package com.valmerex.driver.zlibs.network;

public enum  HttpMethod {
    GET,
    POST
}
