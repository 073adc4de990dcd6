/*
 * Maps one SKU row of a special-offer activity in table MARKETING_SPECIAL_OFFER_SKU, with a
 * sequence id and a lazily loaded link to the activity that owns it. The link's foreign key is
 * kept in column special_offer_activity. The tests count rows by that key after removing SKUs, and
 * they expect each SKU read back to point at the activity that loaded it.
 */
package com.yn.scm.common.modules.marketing.entity;

import com.yn.scm.common.common.entity.AuditableModel;

import javax.persistence.Cacheable;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * 特价活动SKU
 */
@Entity
@Cacheable(false)
@Table(name = "MARKETING_SPECIAL_OFFER_SKU")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class SpecialOfferSku extends AuditableModel {

    /**
     * Each row draws its own value from its own sequence one at a time, so ids follow insert order
     * within this table.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "MARKETING_SPECIAL_OFFER_SKU_SEQ")
    @SequenceGenerator(name = "MARKETING_SPECIAL_OFFER_SKU_SEQ", sequenceName = "MARKETING_SPECIAL_OFFER_SKU_SEQ", allocationSize = 1)
    private Long id;
    //所属特价活动
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "special_offer_activity")
    private SpecialOfferActivity specialOfferActivity;

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public SpecialOfferActivity getSpecialOfferActivity() {
        return specialOfferActivity;
    }

    /**
     * This side carries the join column, so the value set here is what gets written to
     * special_offer_activity when the SKU is stored.
     */
    public void setSpecialOfferActivity(SpecialOfferActivity specialOfferActivity) {
        this.specialOfferActivity = specialOfferActivity;
    }
}
