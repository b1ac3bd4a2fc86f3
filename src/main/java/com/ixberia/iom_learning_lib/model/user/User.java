/*
 * Requery entity whose id getter is the key used by upsert.
 */
package com.ixberia.iom_learning_lib.model.user;

@io.requery.Entity
public interface User {
    @io.requery.Key
    long getId();
}
