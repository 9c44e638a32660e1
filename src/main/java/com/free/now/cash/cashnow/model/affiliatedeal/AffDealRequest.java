/*
 * Plain holder for a customer_id and an aff_id: built empty and filled by the setters, or filled
 * at once by the two-argument constructor, which takes customer_id first.
 */
package com.free.now.cash.cashnow.model.affiliatedeal;

public class AffDealRequest {

    private String customer_id;

    private String aff_id;

    public AffDealRequest() {
    }

    public AffDealRequest(String customer_id, String aff_id) {
        this.customer_id = customer_id;
        this.aff_id = aff_id;
    }

    public String getAff_id() {
        return aff_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setAff_id(String aff_id) {
        this.aff_id = aff_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }
}
