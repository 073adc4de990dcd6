/*
 * Persists one mall category as a name and code pair plus a free-form extension string, stored as
 * a row of GOOD_CLASSIFY_CODE with a sequence-generated id; every accessor reads or writes its
 * field directly with no checks.
 */
package com.yn.scm.common.modules.good.entity;

import com.yn.scm.common.common.entity.AuditableModel;

import java.io.Serializable;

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
 * Cacheable false keeps this entity out of the JPA shared cache, and SINGLE_TABLE means any
 * subclass would be stored in this same table.
 */
@Entity
@Cacheable(value = false)
@Table(name = "GOOD_CLASSIFY_CODE")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class ClassifyCode extends AuditableModel implements Serializable {
    /**
     * With allocationSize 1 the provider draws a fresh sequence value for each insert instead of
     * reserving a block, so ids follow the sequence one for one.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GOOD_CLASSIFY_CODE_SEQ")
    @SequenceGenerator(name = "GOOD_CLASSIFY_CODE_SEQ", sequenceName = "GOOD_CLASSIFY_CODE_SEQ", allocationSize = 1)
    private Long id;
    //商城分类名称
    private String mallCateName;
    //商城分类编码
    private String mallCateCode;
    //扩展字段
    private String attrs;

    public String getMallCateName() {
        return mallCateName;
    }

    public void setMallCateName(String mallCateName) {
        this.mallCateName = mallCateName;
    }

    public String getMallCateCode() {
        return mallCateCode;
    }

    public void setMallCateCode(String mallCateCode) {
        this.mallCateCode = mallCateCode;
    }

    public String getAttrs() {
        return attrs;
    }

    public void setAttrs(String attrs) {
        this.attrs = attrs;
    }

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

}
