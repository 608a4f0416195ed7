/*
 * Plain data holder for one shop: eight fields, each with a getter and a setter. It is filled
 * either through the all-args constructor or field by field after the no-arg one. DaoMaster
 * creates its table through ShopModelDao, and its Javadoc ties it to the shop list data.
 */
package com.briterio.easyboss.model.Bean;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.model.Bean</p>
 * <p>Describe: 门店 (greenDAO 实体, 门店列表接口的数据)</p>
 */
public class ShopModel {

    /**
     * Stored as a long, while UserCache keeps its user id as an int, so values above
     * Integer.MAX_VALUE cannot move between them unchanged.
     */
    private long user_id;
    private String real_name;
    /**
     * Status code as a plain int; this class gives its values no meaning.
     */
    private int shop_status;
    private String mobile;
    private String detail_address;
    private String business_address;
    private String business_contactor;
    private String simple_name;

    /**
     * Arguments follow field order. Six of them are Strings, so swapping two of those compiles
     * without complaint.
     */
    public ShopModel(long user_id, String real_name, int shop_status, String mobile,
                     String detail_address, String business_address,
                     String business_contactor, String simple_name) {
        this.user_id = user_id;
        this.real_name = real_name;
        this.shop_status = shop_status;
        this.mobile = mobile;
        this.detail_address = detail_address;
        this.business_address = business_address;
        this.business_contactor = business_contactor;
        this.simple_name = simple_name;
    }

    /**
     * Leaves strings null and numbers 0, for code that fills fields through setters or by
     * reflection.
     */
    public ShopModel() {
    }

    public long getUser_id() {
        return this.user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getReal_name() {
        return this.real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public int getShop_status() {
        return this.shop_status;
    }

    public void setShop_status(int shop_status) {
        this.shop_status = shop_status;
    }

    public String getMobile() {
        return this.mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDetail_address() {
        return this.detail_address;
    }

    public void setDetail_address(String detail_address) {
        this.detail_address = detail_address;
    }

    public String getBusiness_address() {
        return this.business_address;
    }

    public void setBusiness_address(String business_address) {
        this.business_address = business_address;
    }

    public String getBusiness_contactor() {
        return this.business_contactor;
    }

    public void setBusiness_contactor(String business_contactor) {
        this.business_contactor = business_contactor;
    }

    public String getSimple_name() {
        return this.simple_name;
    }

    public void setSimple_name(String simple_name) {
        this.simple_name = simple_name;
    }
}
