/*
 * Stand-in for xUtils 2's RequestParams: the form fields of a request, sent URL-encoded.
 */
package com.lidroid.xutils.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds body fields only, in insertion order; a repeated name replaces the earlier value, whereas
 * xUtils 2 keeps both pairs.
 */
public class RequestParams {

    private final Map<String, String> bodyParams = new LinkedHashMap<String, String>();

    public void addBodyParameter(String name, String value) {
        bodyParams.put(name, value);
    }

    /** The fields as an application/x-www-form-urlencoded string. */
    public String toForm() {
        StringBuilder form = new StringBuilder();
        try {
            for (Map.Entry<String, String> param : bodyParams.entrySet()) {
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(param.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return form.toString();
    }
}
