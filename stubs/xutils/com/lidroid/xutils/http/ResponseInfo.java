/*
 * Stand-in for xUtils 2's ResponseInfo: the body of a successful reply.
 */
package com.lidroid.xutils.http;

public class ResponseInfo<T> {
    public T result;
}
