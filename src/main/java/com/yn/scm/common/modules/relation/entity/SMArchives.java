/*
 * Maps an archive row in table RELATION_SM_ARCHIVES that holds nothing but a sequence-generated
 * id. Activities hold a collection of these archives, and the tests identify the saved archive
 * only by comparing its id after a reload.
 */
package com.yn.scm.common.modules.relation.entity;

import com.yn.scm.common.common.entity.AuditableModel;

import javax.persistence.Cacheable;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * SM档案
 */
@Entity
@Cacheable(false)
@Table(name = "RELATION_SM_ARCHIVES")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class SMArchives extends AuditableModel {

    /**
     * Each persist pulls one value from RELATION_SM_ARCHIVES_SEQ; before that, getId returns null.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "RELATION_SM_ARCHIVES_SEQ")
    @SequenceGenerator(name = "RELATION_SM_ARCHIVES_SEQ", sequenceName = "RELATION_SM_ARCHIVES_SEQ", allocationSize = 1)
    private Long id;

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }
}
