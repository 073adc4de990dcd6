/*
 * Maps a special-price activity: a time window, name, image, status and extension string, plus its
 * SKU lines, owning company, and two many-to-many sets of dealer levels and SMArchives held in
 * join tables. The add, remove and clear helpers create a missing collection on first add and do
 * nothing on a null one. Only addSpecialOfferSku also sets the back-reference on the child.
 * Equality is by database id and the hash is constant, so instances can sit in hash sets before
 * and after they get an id.
 */
package com.yn.scm.common.modules.marketing.entity;

import com.google.common.base.MoreObjects;
import com.yn.scm.common.common.entity.AuditableModel;
import com.yn.scm.common.modules.company.entity.Company;
import com.yn.scm.common.modules.marketing.enums.ActivityStatus;
import com.yn.scm.common.modules.meta.entity.MetaFile;
import com.yn.scm.common.modules.relation.entity.DealersLevel;
import com.yn.scm.common.modules.relation.entity.SMArchives;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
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
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * 特价活动
 */
@Entity
@Cacheable(false)
@Table(name = "MARKETING_SPECIAL_OFFER_ACTIVITY")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class SpecialOfferActivity extends AuditableModel implements Serializable {

    @Transient
    private final long serialVersionUID = 1;

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "MARKETING_SPECIAL_OFFER_ACTIVITY_SEQ")
    @SequenceGenerator(name = "MARKETING_SPECIAL_OFFER_ACTIVITY_SEQ", sequenceName = "MARKETING_SPECIAL_OFFER_ACTIVITY_SEQ", allocationSize = 1)
    private Long id;

    private LocalDateTime startTime;
    private LocalDateTime endTime;
    private String name;
    /**
     * PERSIST and MERGE cascade, so saving the activity also saves a new MetaFile. Deleting the
     * activity does not cascade REMOVE, so it leaves the file in place.
     */
    @OneToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "images")
    private MetaFile images;
    /**
     * The foreign key lives on SpecialOfferSku through its specialOfferActivity field, so a child
     * is linked only if that field is set. CascadeType.ALL saves and deletes children with the
     * activity, and orphanRemoval deletes any child dropped from this list when the context
     * flushes.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "specialOfferActivity", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<SpecialOfferSku> specialOfferSku;
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "company")
    private Company company;
    /**
     * This side owns the join table, so adding or removing a level here is enough to write or
     * delete the link row, with no back-reference needed.
     */
    @ManyToMany(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinTable(name = "marketing_special_offer_activity_dealers_level", joinColumns = {@JoinColumn(name = "marketing_special_offer_activity")}, inverseJoinColumns = {@JoinColumn(name = "dealers_level")})
    private Set<DealersLevel> dealersLevel;
    @ManyToMany(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinTable(name = "marketing_special_offer_activity_smarchives", joinColumns = {@JoinColumn(name = "marketing_special_offer_activity")}, inverseJoinColumns = {@JoinColumn(name = "smarchives")})
    private Set<SMArchives> sMArchives;
    @Enumerated(EnumType.STRING)
    private ActivityStatus activityStatus;
    private String attrs;

    /**
     * JPA needs this no-argument constructor to build instances when loading rows.
     */
    public SpecialOfferActivity() {
    }

    public SpecialOfferActivity(String name) {
        this.name = name;
    }

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public LocalDateTime getStartTime() {
        return startTime;
    }

    public void setStartTime(LocalDateTime startTime) {
        this.startTime = startTime;
    }

    public LocalDateTime getEndTime() {
        return endTime;
    }

    public void setEndTime(LocalDateTime endTime) {
        this.endTime = endTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public MetaFile getImages() {
        return images;
    }

    public void setImages(MetaFile images) {
        this.images = images;
    }

    public List<SpecialOfferSku> getSpecialOfferSku() {
        return this.specialOfferSku;
    }

    public void setSpecialOfferSku(List<SpecialOfferSku> specialOfferSku) {
        this.specialOfferSku = specialOfferSku;
    }

    /**
     * Setting the child's activity is what lets the owning side write the foreign key; adding to
     * the list alone would leave the row unlinked. A List accepts the same item twice, so calling
     * this twice adds a duplicate entry.
     */
    public void addSpecialOfferSku(SpecialOfferSku item) {
        if (getSpecialOfferSku() == null) {
            setSpecialOfferSku(new ArrayList<SpecialOfferSku>());
        }
        getSpecialOfferSku().add(item);
        item.setSpecialOfferActivity(this);
    }

    /**
     * The child's activity reference is left unchanged, but orphanRemoval still deletes its row on
     * flush because it is no longer in the list.
     */
    public void removeSpecialOfferSku(SpecialOfferSku item) {
        if (getSpecialOfferSku() == null) {
            return;
        }
        getSpecialOfferSku().remove(item);
    }

    /**
     * With orphanRemoval, clearing deletes every SKU row of this activity on flush. A null list is
     * left as null rather than replaced with an empty one.
     */
    public void clearSpecialOfferSku() {
        if (getSpecialOfferSku() != null) {
            getSpecialOfferSku().clear();
        }
    }

    public Company getCompany() {
        return company;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public Set<DealersLevel> getDealersLevel() {
        return this.dealersLevel;
    }

    public void setDealersLevel(Set<DealersLevel> dealersLevel) {
        this.dealersLevel = dealersLevel;
    }

    /**
     * Backed by a HashSet, so adding a level already present by DealersLevel equality has no
     * effect.
     */
    public void addDealersLevel(DealersLevel item) {
        if (getDealersLevel() == null) {
            setDealersLevel(new HashSet<DealersLevel>());
        }
        getDealersLevel().add(item);
    }

    public void removeDealersLevel(DealersLevel item) {
        if (getDealersLevel() == null) {
            return;
        }
        getDealersLevel().remove(item);
    }

    public void clearDealersLevel() {
        if (getDealersLevel() != null) {
            getDealersLevel().clear();
        }
    }

    public Set<SMArchives> getsMArchives() {
        return this.sMArchives;
    }

    public void setsMArchives(Set<SMArchives> sMArchives) {
        this.sMArchives = sMArchives;
    }

    /**
     * Same lazy HashSet creation as addDealersLevel, so duplicate archives are dropped by
     * SMArchives equality.
     */
    public void addsMArchive(SMArchives item) {
        if (getsMArchives() == null) {
            setsMArchives(new HashSet<SMArchives>());
        }
        getsMArchives().add(item);
    }

    public void removesMArchive(SMArchives item) {
        if (getsMArchives() == null) {
            return;
        }
        getsMArchives().remove(item);
    }

    public void clearsMArchives() {
        if (getsMArchives() != null) {
            getsMArchives().clear();
        }
    }

    public ActivityStatus getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(ActivityStatus activityStatus) {
        this.activityStatus = activityStatus;
    }

    public String getAttrs() {
        return attrs;
    }

    public void setAttrs(String attrs) {
        this.attrs = attrs;
    }

    /**
     * Two unsaved objects, both with a null id, compare unequal unless they are the same
     * reference. Otherwise the ids decide: ids 5 and 5 are equal, while null and 7 are not.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpecialOfferActivity)) {
            return false;
        }
        final SpecialOfferActivity other = (SpecialOfferActivity) obj;
        if (this.getId() == null && other.getId() == null) {
            return false;
        }
        return Objects.equals(this.getId(), other.getId());
    }

    /**
     * A constant hash stays the same when the id is assigned after the object is put in a HashSet,
     * so it can still be found. The cost is that all instances share one bucket, and lookups fall
     * back to equals checks one by one.
     */
    @Override
    public int hashCode() {
        return 31;
    }

    /**
     * Reads only simple fields and never the lazy associations, so printing does not start extra
     * loads. omitNullValues drops unset fields, for example an activity with only a name prints
     * just that name.
     */
    @Override
    public String toString() {
        return MoreObjects
                .toStringHelper(this)
                .add("id", getId())
                .add("startTime", getStartTime())
                .add("endTime", getEndTime())
                .add("name", getName())
                .add("activityStatus", getActivityStatus())
                .omitNullValues()
                .toString();
    }
}
