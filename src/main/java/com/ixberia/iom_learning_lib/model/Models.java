/*
 * Collects the persisted entity types into one requery EntityModel named "default", built once
 * when the class loads. The model describes the types, so the tables and relations requery works
 * with come from this list.
 */
package com.ixberia.iom_learning_lib.model;

import com.ixberia.iom_learning_lib.model.chat.ChatMessageEntity;
import com.ixberia.iom_learning_lib.model.duel.DuelChallengeEntity;
import com.ixberia.iom_learning_lib.model.duel.DuelRoundEntity;
import com.ixberia.iom_learning_lib.model.resource.URLResourceEntity;
import com.ixberia.iom_learning_lib.model.tracking.LearningCardEventEntity;
import com.ixberia.iom_learning_lib.model.training.AnswerOptionEntity;
import com.ixberia.iom_learning_lib.model.training.FinalExamResultEntity;
import com.ixberia.iom_learning_lib.model.training.LearningCardEntity;
import com.ixberia.iom_learning_lib.model.training.ProgressGroupEntity;
import com.ixberia.iom_learning_lib.model.training.TrainingEntity;
import com.ixberia.iom_learning_lib.model.training.TrainingInfoEntity;
import com.ixberia.iom_learning_lib.model.user.AddressEntity;
import com.ixberia.iom_learning_lib.model.user.CompanyEntity;
import com.ixberia.iom_learning_lib.model.user.UserEntity;

import io.requery.meta.EntityModel;
import io.requery.meta.EntityModelBuilder;

/**
 * Requery entity model containing all entity types.
 */
public class Models {
    /**
     * Fifteen types are registered, each through the $TYPE metadata that requery generates for an
     * entity class; an entity type missing from this list is not part of the model.
     */
    public static final EntityModel DEFAULT = new EntityModelBuilder("default")
            .addType(ProgressGroupEntity.$TYPE)
            .addType(PropertyEntity.$TYPE)
            .addType(CompanyEntity.$TYPE)
            .addType(UserEntity.$TYPE)
            .addType(DuelRoundEntity.$TYPE)
            .addType(TrainingInfoEntity.$TYPE)
            .addType(DuelChallengeEntity.$TYPE)
            .addType(LearningCardEventEntity.$TYPE)
            .addType(FinalExamResultEntity.$TYPE)
            .addType(LearningCardEntity.$TYPE)
            .addType(URLResourceEntity.$TYPE)
            .addType(TrainingEntity.$TYPE)
            .addType(AddressEntity.$TYPE)
            .addType(ChatMessageEntity.$TYPE)
            .addType(AnswerOptionEntity.$TYPE)
            .build();

    /**
     * The private constructor means the class is never instantiated, and the model is reached only
     * through the static field.
     */
    private Models() {
    }
}
