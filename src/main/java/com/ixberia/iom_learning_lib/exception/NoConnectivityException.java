/*
 * Checked exception with no message or fields of its own.
 */
package com.ixberia.iom_learning_lib.exception;

public class NoConnectivityException extends Exception {
}
