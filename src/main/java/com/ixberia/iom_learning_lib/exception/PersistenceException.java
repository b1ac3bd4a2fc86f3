/*
 * Checked exception whose only content is the given message.
 */
package com.ixberia.iom_learning_lib.exception;

public class PersistenceException extends Exception {
    public PersistenceException(String message) {
        super(message);
    }
}
