/*
 * Requery entity contract exposing only a numeric identifier.
 */
package com.ixberia.iom_learning_lib.model;

@io.requery.Entity
public interface Property {
    long getId();
}
