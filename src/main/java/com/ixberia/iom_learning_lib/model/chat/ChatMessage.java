/*
 * Requery entity contract exposing only a numeric identifier.
 */
package com.ixberia.iom_learning_lib.model.chat;

@io.requery.Entity
public interface ChatMessage {
    long getId();
}
