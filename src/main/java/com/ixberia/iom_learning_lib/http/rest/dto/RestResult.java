/*
 * Response envelope holding a success flag, a message read when success is false, and the payload;
 * all are set only by the constructor.
 */
package com.ixberia.iom_learning_lib.http.rest.dto;

public class RestResult<T> {
    private boolean success;
    private String message;
    private T data;

    public RestResult(boolean success, String message, T data) {
        this.success = success;
        this.message = message;
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
