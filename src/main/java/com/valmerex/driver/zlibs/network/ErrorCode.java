/*
 * Maps HTTP status codes and the app's own negative codes to localized messages. The messages are
 * resolved once, when the enum is first loaded.
 */
package com.valmerex.driver.zlibs.network;

import com.valmerex.driver.R;
import com.valmerex.driver.util.ResourceUtils;

public enum ErrorCode {

    UNKNOWN(-1, ResourceUtils.getString(R.string.api_unknown)),
    INVALID_JSON(-2, ResourceUtils.getString(R.string.api_invalid_json)),
    HTTP_STATUS_CODE_NO_NETWORK(-3, ResourceUtils.getString(R.string.api_no_network)),
    HTTP_STATUS_CODE_0(0, ResourceUtils.getString(R.string.api_no_network_connection)),
    HTTP_STATUS_CODE_404(404, ResourceUtils.getString(R.string.api_not_found)),
    HTTP_STATUS_CODE_503(503, ResourceUtils.getString(R.string.api_service_unavailable)),
    HTTP_STATUS_CODE_500(500, ResourceUtils.getString(R.string.api_service_unavailable));

    private int code;
    private String message;

    private ErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Overloads the built-in valueOf(String) with a linear search by code, and unlisted codes fall
     * back to UNKNOWN; for example, 401 returns UNKNOWN with code -1. 500 and 503 share one
     * message string.
     */
    public static ErrorCode valueOf(int httpStatusCode) {

        for (ErrorCode errorcode : values()) {
            if (httpStatusCode == errorcode.getCode()) {
                return errorcode;
            }
        }
        return UNKNOWN;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
