/*
 * Requery entity contract exposing only a numeric identifier.
 */
package com.ixberia.iom_learning_lib.model.training;

@io.requery.Entity
public interface Training {
    long getId();
}
