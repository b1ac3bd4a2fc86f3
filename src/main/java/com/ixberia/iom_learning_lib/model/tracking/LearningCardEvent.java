/*
 * Requery entity contract exposing only a numeric identifier.
 */
package com.ixberia.iom_learning_lib.model.tracking;

@io.requery.Entity
public interface LearningCardEvent {
    long getId();
}
