package com.lib.mvvm.http;

/**
 * Parsed response envelope. isSuc is set by the parser from code; data holds the bound payload.
 */
public class RespDTO<T> {
    public boolean isSuc;
    public int code;
    public String msg;
    public T data;
    public int ret;
}
