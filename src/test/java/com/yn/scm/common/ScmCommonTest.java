/*
 * Checks that each entity round-trips through persistence unit scm. Writes go through
 * inTransaction, which opens, commits and closes its own EntityManager, and reads use a different
 * EntityManager, so the values come from the database. One factory is shared by all tests, so rows
 * saved by one test stay visible to the others, and row counts filter by the saved activity's id.
 * Other tests check enum text forms, remove and clear on an activity with no items, equality by
 * saved identity, and the activity's summary text.
 */
package com.yn.scm.common;

import com.yn.scm.common.modules.company.entity.Company;
import com.yn.scm.common.modules.good.entity.ClassifyCode;
import com.yn.scm.common.modules.log.entity.AccountExceptionList;
import com.yn.scm.common.modules.marketing.entity.SpecialOfferActivity;
import com.yn.scm.common.modules.marketing.entity.SpecialOfferSku;
import com.yn.scm.common.modules.marketing.enums.ActivityStatus;
import com.yn.scm.common.modules.meta.entity.MetaFile;
import com.yn.scm.common.modules.order.entity.Order;
import com.yn.scm.common.modules.order.enums.OrderType;
import com.yn.scm.common.modules.relation.entity.DealersLevel;
import com.yn.scm.common.modules.relation.entity.SMArchives;
import com.yn.scm.common.modules.subaccount.entity.SubAccountException;
import com.yn.scm.common.modules.subaccount.enums.SubaccountType;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.function.Consumer;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * 通过持久化单元 scm (H2 内存库) 保存并读回各实体
 */
class ScmCommonTest {

    /**
     * Shared by every test: created once in open and closed once in close, so no test may close
     * it.
     */
    private static EntityManagerFactory emf;

    @BeforeAll
    static void open() {
        emf = Persistence.createEntityManagerFactory("scm");
    }

    @AfterAll
    static void close() {
        emf.close();
    }

    /**
     * Opens a new EntityManager for each call and commits only after work returns. If work throws,
     * the commit and close are skipped and the exception fails the test.
     */
    private static void inTransaction(Consumer<EntityManager> work) {
        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        work.accept(em);
        em.getTransaction().commit();
        em.close();
    }

    /**
     * Only the activity is persisted; the removal test relies on both SKUs being stored with it
     * when it later counts one row after removing one.
     */
    private static SpecialOfferActivity saveActivityWithTwoSkus() {
        SpecialOfferActivity activity = new SpecialOfferActivity("特价");
        activity.addSpecialOfferSku(new SpecialOfferSku());
        activity.addSpecialOfferSku(new SpecialOfferSku());
        inTransaction(em -> em.persist(activity));
        return activity;
    }

    /**
     * Counts in a fresh EntityManager, so only committed rows are seen, and filters on this
     * activity's key, so SKUs saved by other tests are not included.
     */
    private static long skuRows(SpecialOfferActivity activity) {
        EntityManager em = emf.createEntityManager();
        long rows = em.createQuery("select count(s) from SpecialOfferSku s where s.specialOfferActivity.id = :id", Long.class)
                .setParameter("id", activity.getId()).getSingleResult();
        em.close();
        return rows;
    }

    @Test
    void classifyCodeIsSavedAndReadBack() {
        ClassifyCode code = new ClassifyCode();
        code.setMallCateCode("HT01");
        code.setMallCateName("家纺");
        inTransaction(em -> em.persist(code));

        // The lookup uses a new EntityManager, because the one used to persist was closed by
        // inTransaction; code.getId() was filled in by persist.
        ClassifyCode read = emf.createEntityManager().find(ClassifyCode.class, code.getId());
        assertEquals("HT01", read.getMallCateCode());
        assertEquals("家纺", read.getMallCateName());
    }

    @Test
    void accountExceptionIsReadBackWithUnsetBalancesAtZero() {
        AccountExceptionList exception = new AccountExceptionList();
        exception.setCompanyCode("YN001");
        exception.setPlatformBalance(new BigDecimal("12.50"));
        inTransaction(em -> em.persist(exception));

        AccountExceptionList read = emf.createEntityManager().find(AccountExceptionList.class, exception.getId());
        assertEquals("YN001", read.getCompanyCode());
        // compareTo rather than equals, because BigDecimal equals also compares scale, so 12.50
        // read back with another scale would not be equal; compareTo returns 0 for the same
        // numeric value.
        assertEquals(0, new BigDecimal("12.50").compareTo(read.getPlatformBalance()));
        // The unionpay balance was never set, yet it must read back as zero, not null.
        assertEquals(0, BigDecimal.ZERO.compareTo(read.getUnionpayBalance()));
    }

    @Test
    void activityIsSavedWithItsRelationsAndReadBack() {
        SpecialOfferActivity activity = new SpecialOfferActivity("双十二特价");
        activity.setStartTime(LocalDateTime.of(2026, 12, 12, 0, 0));
        activity.setActivityStatus(ActivityStatus.IN_PROGRESS);
        activity.setImages(new MetaFile());
        activity.setCompany(new Company());
        DealersLevel level = new DealersLevel();
        activity.addDealersLevel(level);
        SMArchives archive = new SMArchives();
        activity.addsMArchive(archive);
        activity.addSpecialOfferSku(new SpecialOfferSku());
        activity.addSpecialOfferSku(new SpecialOfferSku());
        inTransaction(em -> em.persist(activity));

        EntityManager em = emf.createEntityManager();
        SpecialOfferActivity read = em.find(SpecialOfferActivity.class, activity.getId());
        assertEquals("双十二特价", read.getName());
        assertEquals(LocalDateTime.of(2026, 12, 12, 0, 0), read.getStartTime());
        assertEquals(ActivityStatus.IN_PROGRESS, read.getActivityStatus());
        // Image and company were never persisted on their own, so matching ids show that saving
        // the activity stored and linked them.
        assertEquals(activity.getImages().getId(), read.getImages().getId());
        assertEquals(activity.getCompany().getId(), read.getCompany().getId());
        // Each collection holds exactly one element here, so iterator().next() picks the saved
        // level or archive.
        assertEquals(level.getId(), read.getDealersLevel().iterator().next().getId());
        assertEquals(archive.getId(), read.getsMArchives().iterator().next().getId());
        assertEquals(2, read.getSpecialOfferSku().size());
        for (SpecialOfferSku sku : read.getSpecialOfferSku()) {
            // Each SKU must point back at the activity that loaded it; assertEquals relies on
            // activity equality by saved identity.
            assertEquals(read, sku.getSpecialOfferActivity());
        }
        em.close();
    }

    @Test
    void orderTypeHasItsCodeLabelAndTextForm() {
        assertEquals("SPECIAL_OFFER_ORDER", OrderType.SPECIAL_OFFER_ORDER.getValue());
        assertEquals("特价订单", OrderType.SPECIAL_OFFER_ORDER.getName());
        // The code and the label are joined as code followed by the label in quotes.
        assertEquals("SPECIAL_OFFER_ORDER(\"特价订单\")", OrderType.SPECIAL_OFFER_ORDER.toString());
    }

    @Test
    void subAccountExceptionIsReadBackWithItsOrderAndType() {
        Order order = new Order();
        SubAccountException exception = new SubAccountException();
        exception.setOrders(order);
        exception.setSubaccountType(SubaccountType.REFUND);
        inTransaction(em -> {
            // The order is persisted first in the same transaction, so the exception refers to an
            // order that is already managed.
            em.persist(order);
            em.persist(exception);
        });

        SubAccountException read = emf.createEntityManager().find(SubAccountException.class, exception.getId());
        assertEquals(order.getId(), read.getOrders().getId());
        assertEquals(SubaccountType.REFUND, read.getSubaccountType());
        // The amount is never set and must come back as numeric zero.
        assertEquals(0, BigDecimal.ZERO.compareTo(read.getSubaccountAmount()));
    }

    @Test
    void removedSkuLosesItsRowAndClearEmptiesTheList() {
        SpecialOfferActivity activity = saveActivityWithTwoSkus();
        inTransaction(em -> {
            SpecialOfferActivity read = em.find(SpecialOfferActivity.class, activity.getId());
            // The removal runs on a managed activity inside a transaction, so after commit one of
            // the two SKU rows must be gone from the table, not only from the list.
            read.removeSpecialOfferSku(read.getSpecialOfferSku().get(0));
        });
        assertEquals(1, skuRows(activity));

        // Clearing a freshly found activity must delete the remaining row, so the count falls from
        // 1 to 0, and a later reload finds an empty list rather than null.
        inTransaction(em -> em.find(SpecialOfferActivity.class, activity.getId()).clearSpecialOfferSku());
        assertEquals(0, skuRows(activity));
        assertTrue(emf.createEntityManager().find(SpecialOfferActivity.class, activity.getId()).getSpecialOfferSku().isEmpty());
    }

    @Test
    void removeAndClearLeaveAnActivityWithoutItemsAsItIs() {
        // An activity built with the no-argument constructor has had no items added. Every remove
        // and clear must then do nothing and must not throw, and the three getters must still
        // return null rather than an empty list.
        SpecialOfferActivity activity = new SpecialOfferActivity();
        activity.removeSpecialOfferSku(new SpecialOfferSku());
        activity.clearSpecialOfferSku();
        activity.removeDealersLevel(new DealersLevel());
        activity.clearDealersLevel();
        activity.removesMArchive(new SMArchives());
        activity.clearsMArchives();
        assertNull(activity.getSpecialOfferSku());
        assertNull(activity.getDealersLevel());
        assertNull(activity.getsMArchives());
    }

    @Test
    void activitiesAreEqualByTheirSavedIdentity() {
        // Two unsaved activities with the same name are not equal, so equality does not depend on
        // the name.
        assertNotEquals(new SpecialOfferActivity("特价"), new SpecialOfferActivity("特价"));
        SpecialOfferActivity saved = saveActivityWithTwoSkus();
        // The row loaded in a new EntityManager is a different object, but it must equal the saved
        // one because both carry the same id.
        assertEquals(saved, emf.createEntityManager().find(SpecialOfferActivity.class, saved.getId()));
    }

    @Test
    void summaryTextLeavesOutNullValues() {
        // Only the name is set, so every null field is left out of the text.
        assertEquals("SpecialOfferActivity{name=特价}", new SpecialOfferActivity("特价").toString());
    }
}
