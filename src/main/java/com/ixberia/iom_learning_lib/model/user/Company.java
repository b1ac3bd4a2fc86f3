/*
 * Requery entity contract exposing only a numeric identifier.
 */
package com.ixberia.iom_learning_lib.model.user;

@io.requery.Entity
public interface Company {
    long getId();
}
