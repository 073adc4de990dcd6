/*
 * Runs a one-shot demo against persistence unit scm. One transaction saves two classify codes, an
 * account exception, a special-offer activity with its image, company, dealer level, archive and
 * two SKUs, and an order with a refund sub-account exception. A second EntityManager then reads
 * each of these back by query or by id and prints it, so the output reflects stored rows and not
 * the objects held by the first EntityManager. Last, it prints every OrderType constant, which
 * needs no database.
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

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

/**
 * 示例: 打开持久化单元 scm (H2 内存库, 见 src/test/resources/hibernate.properties), 保存各实体, 在新的 EntityManager 中读回并打印
 */
public class Example {

    public static void main(String[] args) {
        EntityManagerFactory emf = Persistence.createEntityManagerFactory("scm");
        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        // Each inner array is code then name, giving two ClassifyCode rows that are later printed
        // in id order.
        for (String[] c : new String[][]{{"HT01", "家纺"}, {"JJ02", "家居"}}) {
            ClassifyCode code = new ClassifyCode();
            code.setMallCateCode(c[0]);
            code.setMallCateName(c[1]);
            em.persist(code);
        }
        // Only the platform balance is set here; the readback also prints unionpayBalance, which
        // the tests expect to come back as zero rather than null.
        AccountExceptionList exception = new AccountExceptionList();
        exception.setCompanyName("云南公司");
        exception.setCompanyCode("YN001");
        exception.setPlatformBalance(new BigDecimal("1200.50"));
        em.persist(exception);

        SpecialOfferActivity activity = new SpecialOfferActivity("双十二特价");
        activity.setStartTime(LocalDateTime.of(2026, 12, 12, 0, 0));
        activity.setEndTime(LocalDateTime.of(2026, 12, 13, 0, 0));
        activity.setActivityStatus(ActivityStatus.NOT_STARTED);
        // The image, company, level, archive and SKUs are new objects with no persist call of
        // their own; the readback later prints their ids and counts through the activity alone.
        activity.setImages(new MetaFile());
        activity.setCompany(new Company());
        activity.addDealersLevel(new DealersLevel());
        activity.addsMArchive(new SMArchives());
        activity.addSpecialOfferSku(new SpecialOfferSku());
        activity.addSpecialOfferSku(new SpecialOfferSku());
        em.persist(activity);

        Order order = new Order();
        // The order is persisted before the sub-account exception that points to it, in the same
        // transaction.
        em.persist(order);
        SubAccountException subAccountException = new SubAccountException();
        subAccountException.setOutOrderNo("OUT-0001");
        subAccountException.setOrders(order);
        subAccountException.setSubaccountType(SubaccountType.REFUND);
        em.persist(subAccountException);
        // Commit writes all pending rows. Closing the EntityManager detaches the objects built
        // above, but their ids, set during persist, remain usable as lookup keys.
        em.getTransaction().commit();
        em.close();

        // A fresh EntityManager starts with an empty persistence context, so find and the query
        // load from the database instead of returning the objects created above.
        em = emf.createEntityManager();
        for (ClassifyCode code : em.createQuery("from ClassifyCode order by id", ClassifyCode.class).getResultList()) {
            System.out.println("ClassifyCode " + code.getId() + ": " + code.getMallCateCode() + " " + code.getMallCateName());
        }
        AccountExceptionList readException = em.find(AccountExceptionList.class, exception.getId());
        System.out.println("AccountExceptionList " + readException.getId() + ": " + readException.getCompanyName()
                + " platformBalance=" + readException.getPlatformBalance() + " unionpayBalance=" + readException.getUnionpayBalance());
        SpecialOfferActivity readActivity = em.find(SpecialOfferActivity.class, activity.getId());
        // The collections and the image and company ids are read while em is still open, so the
        // lazily loaded links can still be fetched.
        System.out.println(readActivity + " skus=" + readActivity.getSpecialOfferSku().size()
                + " image=" + readActivity.getImages().getId() + " company=" + readActivity.getCompany().getId()
                + " dealersLevels=" + readActivity.getDealersLevel().size() + " smArchives=" + readActivity.getsMArchives().size());
        SubAccountException readSub = em.find(SubAccountException.class, subAccountException.getId());
        // The amount was never set; the tests expect it to read back as numeric zero.
        System.out.println("SubAccountException " + readSub.getId() + ": " + readSub.getOutOrderNo() + " order="
                + readSub.getOrders().getId() + " type=" + readSub.getSubaccountType() + " amount=" + readSub.getSubaccountAmount());
        em.close();
        // The factory is closed before the enum loop because nothing after this point touches the
        // database.
        emf.close();

        // Each constant prints as its code followed by its quoted label, for example
        // SPECIAL_OFFER_ORDER("特价订单").
        for (OrderType type : OrderType.values()) {
            System.out.println(type);
        }
    }
}
