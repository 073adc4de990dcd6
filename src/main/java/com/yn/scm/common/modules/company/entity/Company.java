/*
 * Maps a company row in table COMPANY_COMPANY that holds only a sequence-generated id, filling in
 * the base class's abstract id accessors. A special-offer activity links to it, and the example
 * and tests read back only this id.
 */
package com.yn.scm.common.modules.company.entity;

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
 * 公司
 */
@Entity
@Cacheable(false)
@Table(name = "COMPANY_COMPANY")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class Company extends AuditableModel {

    /**
     * With allocationSize 1, each persist takes the next database sequence value instead of a
     * reserved block. The id stays null until the entity is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "COMPANY_COMPANY_SEQ")
    @SequenceGenerator(name = "COMPANY_COMPANY_SEQ", sequenceName = "COMPANY_COMPANY_SEQ", allocationSize = 1)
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
