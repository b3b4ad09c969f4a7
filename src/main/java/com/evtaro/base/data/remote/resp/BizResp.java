package com.evtaro.base.data.remote.resp;

/**
 * The "_ddata" part of a response: business code (100 is success), its message and the payload.
 */
public class BizResp<T> {
    /**
     * 100 is success; otherwise codemsg holds the server's message.
     */
    public int code;
    public String codemsg;
    /**
     * No setter; filled only from the JSON.
     */
    private T data;

    public T getData() {
        return data;
    }
}
