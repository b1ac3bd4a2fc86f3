/*
 * Checked exception whose only content is the given message.
 */
package com.ixberia.iom_learning_lib.exception;

public class RestServerException extends Exception {
    public RestServerException(String message) {
        super(message);
    }
}
