/*
 * Abstract mapped superclass that makes every entity expose a Long id through a getter and setter.
 */
package com.yn.scm.common.common.entity;

import javax.persistence.MappedSuperclass;

/**
 * 实体公共基类
 */
@MappedSuperclass
public abstract class AuditableModel {

    public abstract Long getId();

    public abstract void setId(Long id);
}
