/*
 * Maps an order row in table ORDER_ORDER with only a sequence-generated id. A sub-account
 * exception references it, and that link is checked by comparing this id after reading the
 * exception back in a new EntityManager.
 */
package com.yn.scm.common.modules.order.entity;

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
 * 订单
 */
@Entity
@Cacheable(false)
@Table(name = "ORDER_ORDER")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class Order extends AuditableModel {

    /**
     * One sequence value per insert; the id exists only after persist, so anything referring to
     * the order by id must run after that.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "ORDER_ORDER_SEQ")
    @SequenceGenerator(name = "ORDER_ORDER_SEQ", sequenceName = "ORDER_ORDER_SEQ", allocationSize = 1)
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
