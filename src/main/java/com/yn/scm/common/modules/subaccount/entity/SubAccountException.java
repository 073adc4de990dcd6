/*
 * Maps one sub-account record to the SUBACCOUNT_SUB_ACCOUNT_EXCEPTION table, holding an amount
 * that starts at zero rather than null, an external order number, a lazily loaded one-to-one link
 * to an Order through the "orders" column, the generation type stored by enum name, and a
 * free-form attribute string.
 */
package com.yn.scm.common.modules.subaccount.entity;

import com.yn.scm.common.common.entity.AuditableModel;
import com.yn.scm.common.modules.order.entity.Order;
import com.yn.scm.common.modules.subaccount.enums.SubaccountType;

import java.math.BigDecimal;

import javax.persistence.Cacheable;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * Caching is switched off for this entity, and single-table inheritance means any subclass entity
 * would share this same table.
 */
@Setter
@Getter
@Entity
@Cacheable(false)
@Table(name = "SUBACCOUNT_SUB_ACCOUNT_EXCEPTION")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class SubAccountException extends AuditableModel {

    /**
     * With allocationSize 1, each insert draws the next value straight from the database sequence,
     * so no ids are preallocated in memory.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SUBACCOUNT_SUB_ACCOUNT_EXCEPTION_SEQ")
    @SequenceGenerator(name = "SUBACCOUNT_SUB_ACCOUNT_EXCEPTION_SEQ" , sequenceName = "SUBACCOUNT_SUB_ACCOUNT_EXCEPTION_SEQ", allocationSize=1)
    private Long id;
    /** 子账户金额*/
    private BigDecimal subaccountAmount=BigDecimal.ZERO;

    /** 外部订单号*/
    private String outOrderNo;

    /** 关联订单*/
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "orders")
    private Order orders;

    /** 子账户生成类型*/
    @Enumerated(EnumType.STRING)
    private SubaccountType subaccountType;

    /** 附加属性 */
    private String attrs;

}
