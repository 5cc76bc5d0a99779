/*
 * Stateless string helpers for display text, input checks and I/O. Span helpers mark only the
 * first match of a key. The byte-size and decimal helpers share two DecimalFormat instances held
 * in static fields. The phone check goes through patternMatch, which relies on the regex's own
 * anchors. No method keeps state of its own besides those formatters.
 */
package com.valmerex.driver.util;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    /**
     * DecimalFormat is not synchronized, so these shared instances are meant for one thread at a
     * time.
     */
    private static final NumberFormat onePointFormatter = new DecimalFormat("0.#");
    /**
     * Uses DecimalFormat's default half-even rounding: 1.125 gives "1.12", 2.0 gives "2" and 1.5
     * gives "1.5".
     */
    private static final NumberFormat twoPointFormatter = new DecimalFormat("0.##");



    /**
     * 连接文本
     *
     * @param texts 文本数组
     */
    public static final String combineText(final CharSequence... texts) {
        // A null entry is appended as "" so the text "null" never appears.
        final StringBuffer buffer = new StringBuffer();
        // No arguments give an empty string. Passing a null array itself throws when the loop
        // starts.
        for (CharSequence txt : texts) {
            if (txt == null) {
                txt = "";
            }
            buffer.append(txt);
        }
        return buffer.toString();
    }


    /**
     * Only the first occurrence of key is colored. Null content gives "", and a null or absent key
     * leaves the text plain.
     */
    public static SpannableString colorSpecifyString(String content,String key,int color) {
        SpannableString spannableString=null;
        if(content==null){
            spannableString= new SpannableString("");
        }else{
            spannableString = new SpannableString(content);
            if(key!=null) {
                // An empty key is found at index 0 and yields a zero-length span, so nothing shows
                // colored.
                int startIndex = content.indexOf(key);
                if (startIndex >= 0) {
                    int endIndex = startIndex + key.length();
                    // EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge uncolored.
                    spannableString.setSpan(new ForegroundColorSpan(color), startIndex, endIndex, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return spannableString;
    }


    /**
     * 将content中第一次出现的key着色并加粗
     */
    public static SpannableString renderSpecifyString(String content, String key, int color) {
        SpannableString stringSpannable;
        if (content == null) {
            stringSpannable = new SpannableString("");
        } else {
            // Null content and a null or missing key are handled as in colorSpecifyString.
            stringSpannable = new SpannableString(content);
            if (key != null) {
                int startIndex = content.indexOf(key);
                if (startIndex >= 0) {
                    int endIndex = startIndex + key.length();
                    stringSpannable.setSpan(new ForegroundColorSpan(color), startIndex, endIndex, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // A second span over the same range adds bold on top of the color.
                    stringSpannable.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return stringSpannable;
    }

    /**
     * Uses form encoding, so a space becomes "+": "a&b c" gives "a%26b+c".
     */
    public static String encodeContentForUrl(String content) {
        try {
            // Null becomes "". UTF-8 is always supported, so the catch is not expected to run. If
            // it did, content would come back unencoded.
            content = (content == null ? "" : URLEncoder.encode(content, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return content;
    }

    public static String formatByteDes(long bytes) {
        String result;
        // 1024*1024*1024 is 1073741824, which fits in int, so the int product does not overflow
        // before it is widened to long.
        final long GB = 1024 * 1024 * 1024;
        final long MB = 1024 * 1024;
        final long KB = 1024;

        // The comparisons are strict: exactly 1024 gives "1024B", while 1536 gives "1.5KB".
        if (bytes > GB) {
            // 3221225472 bytes gives "3GB", and 1572864 bytes reaching the MB branch gives
            // "1.5MB".
            result = twoPointFormat(bytes / (double) GB, "GB");
        } else if (bytes > MB) {
            result = twoPointFormat(bytes / (double) MB, "MB");
        } else if (bytes > KB) {
            result = twoPointFormat(bytes / (double) KB, "KB");
        } else {
            // Plain bytes use the same formatter, so 500 gives "500B" with no decimals.
            result = twoPointFormat(bytes, "B");
        }
        return result;
    }

    public static String formatByteDesNoPoint(long bytes) {
        String result;
        final long GB = 1024 * 1024 * 1024;
        final long MB = 1024 * 1024;
        final long KB = 1024;
        if (bytes > GB) {
            // Integer division truncates: 1536 gives "1KB" and 1048575 gives "1023KB".
            result = bytes / GB + "GB";
        } else if (bytes > MB) {
            result = bytes / MB + "MB";
        } else if (bytes > KB) {
            result = bytes / KB + "KB";
        } else {
            // Zero and negative sizes land here unchanged: -5 gives "-5B".
            result = bytes + "B";
        }
        return result;
    }

    /**
     * str must not be null. The domain ends in 2-4 letters, or in 1-3 digits for the bracketed IP
     * form.
     */
    public static boolean isEmail(String str) {
        String check = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        Pattern regex = Pattern.compile(check);
        Matcher matcher = regex.matcher(str);
        return matcher.matches();
    }

    public static boolean isMobilePhone(String src) {
        // Defaults to the full eleven-digit form.
        return isMobilePhone(src, false);
    }

    public static boolean isMobilePhone(String src, boolean isSimple) {
        // Both forms are anchored. The full form: an optional "(010)" or "010-" prefix, then "1"
        // plus ten digits. The simple form: an optional prefix, then 6-20 digits.
        String reg = isSimple ? "^((\\(\\d{3}\\))|(\\d{3}\\-))?\\d{6,20}$" : "^((\\(\\d{3}\\))|(\\d{3}\\-))?1\\d{10}$";
        // src must not be null. "13812345678" and "010-13812345678" pass the full form, while
        // "1381234567" is one digit short and fails.
        return patternMatch(reg, src, 0);
    }

    public static boolean isNumOrLetter(String numOrLetter) {
        // ASCII letters and digits only: "abc123" passes, while "abc_1" and accented letters fail.
        String reg = "^([A-Za-z]|[0-9])+$";
        Pattern pattern = Pattern.compile(reg);
        // numOrLetter must not be null. An empty string does not match.
        Matcher matcher = pattern.matcher(numOrLetter);
        return matcher.matches();
    }

    public static boolean isNumeric(String str) {
        // Allows one leading minus only, with no "+", decimals or spaces. Null returns false.
        if (str != null && (str.matches("\\d+") || str.matches("-\\d+"))) {
            return true;
        }
        return false;
    }

    public static String onePointFormat(double src, String unit) {
        // Half-even rounding to one decimal: 2.25 gives "2.2" and 3.0 gives "3", followed directly
        // by unit.
        return onePointFormatter.format(src) + unit;
    }

    public static boolean patternMatch(String reg, String src, int flags) {
        // flags are Pattern flags such as CASE_INSENSITIVE, or 0 for none. The pattern is compiled
        // on every call.
        Pattern pattern = Pattern.compile(reg, flags);
        Matcher matcher = pattern.matcher(src);
        // find() accepts a match anywhere unless reg anchors itself.
        return matcher.find();
    }

    /**
     * Reads until end of stream and closes it, also on an error. The bytes are decoded with the
     * platform default charset. On IOException it returns a fixed message instead of partial data.
     */
    public static String readMyInputStream(InputStream inputStream) {
        String result = "";
        try (inputStream) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            // The loop ends only at end of stream, so a stream that never ends keeps this call
            // blocked.
            while ((len = inputStream.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
            baos.close();
            // All bytes are decoded at once, so a multi-byte character split across two reads is
            // still joined correctly.
            result = new String(baos.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
            return "获取数据失败。";
        }
        return result;
    }


    public static String subString(String source, int length) {
        // A null source is returned as is. length must not be negative, or substring throws.
        if (source == null || source.length() <= length) {
            return source;
        } else {
            // Counts UTF-16 chars: "abcdef" with length 3 gives "abc". A surrogate pair lying
            // across the cut is split.
            return source.substring(0, length);
        }
    }

    public static String twoPointFormat(double src, String unit) {
        // Same formatter rules as the two-decimal field: 1.125 gives "1.12".
        return twoPointFormatter.format(src) + unit;
    }
}
