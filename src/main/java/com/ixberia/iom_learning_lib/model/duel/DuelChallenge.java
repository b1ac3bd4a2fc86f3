/*
 * Requery entity contract exposing only a numeric identifier.
 */
package com.ixberia.iom_learning_lib.model.duel;

@io.requery.Entity
public interface DuelChallenge {
    long getId();
}
