/*
 * Requery entity contract exposing only a numeric identifier.
 */
package com.ixberia.iom_learning_lib.model.resource;

@io.requery.Entity
public interface URLResource {
    long getId();
}
