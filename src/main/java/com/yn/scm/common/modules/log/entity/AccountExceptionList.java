/*
 * Records a funds exception for one company and wallet, holding the platform account balance
 * beside the UnionPay account balance in a row of LOG_ACCOUNT_EXCEPTION_LIST. The id comes from a
 * database sequence, and the accessors are plain field reads and writes with no validation or
 * comparison of the two balances.
 */
package com.yn.scm.common.modules.log.entity;

import com.yn.scm.common.common.entity.AuditableModel;

import java.math.BigDecimal;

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
 * 资金异常列表
 */
@Entity
@Cacheable(value = false)
@Table(name = "LOG_ACCOUNT_EXCEPTION_LIST")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class AccountExceptionList extends AuditableModel {

    /**
     * allocationSize 1 makes each new row take the next sequence value directly, so no block of
     * ids is reserved in memory.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "LOG_ACCOUNT_EXCEPTION_LIST_SEQ")
    @SequenceGenerator(name = "LOG_ACCOUNT_EXCEPTION_LIST_SEQ", sequenceName = "LOG_ACCOUNT_EXCEPTION_LIST_SEQ", allocationSize = 1)
    private Long id;
    //公司名称
    private String companyName;
    //公司编码
    private String companyCode;
    //平台账户余额
    private BigDecimal platformBalance = BigDecimal.ZERO;
    //银联账户余额
    private BigDecimal unionpayBalance = BigDecimal.ZERO;
    //钱包id
    private String walletId;
    //扩展字段
    private String attrs;

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public BigDecimal getPlatformBalance() {
        return platformBalance;
    }

    /**
     * No scale or rounding is applied here, so the BigDecimal is stored exactly as given, for
     * example 12.5 and 12.50 remain distinct values.
     */
    public void setPlatformBalance(BigDecimal platformBalance) {
        this.platformBalance = platformBalance;
    }

    public BigDecimal getUnionpayBalance() {
        return unionpayBalance;
    }

    public void setUnionpayBalance(BigDecimal unionpayBalance) {
        this.unionpayBalance = unionpayBalance;
    }

    public String getWalletId() {
        return walletId;
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }

    public String getAttrs() {
        return attrs;
    }

    public void setAttrs(String attrs) {
        this.attrs = attrs;
    }
}
