/*
 * Maps a file record in table META_META_FILE that carries only a sequence-generated id. An
 * activity refers to one as its images value, and the tests check that the id saved with the
 * activity matches the id read back.
 */
package com.yn.scm.common.modules.meta.entity;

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
 * 文件
 */
@Entity
@Cacheable(false)
@Table(name = "META_META_FILE")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class MetaFile extends AuditableModel {

    /**
     * Sequence with allocation size 1: every new row fetches one fresh value, and the id is null
     * until the entity is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "META_META_FILE_SEQ")
    @SequenceGenerator(name = "META_META_FILE_SEQ", sequenceName = "META_META_FILE_SEQ", allocationSize = 1)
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
