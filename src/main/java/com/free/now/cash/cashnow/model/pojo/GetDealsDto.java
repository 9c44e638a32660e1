/*
 * One deal entry inside the results list of GetDealsResponse, with each of its ten fields mapped
 * by Gson from the snake_case JSON key named in its annotation. All fields, including id, status
 * and date_added, are kept as strings, so any numeric or date handling has to parse them first.
 * The ten-argument constructor takes the values in declaration order, and the setters let code
 * build or change an entry without Gson.
 */
package com.free.now.cash.cashnow.model.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetDealsDto {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("offer_id")
    @Expose
    private String offerId;
    @SerializedName("aff_id")
    @Expose
    private String affId;
    @SerializedName("deal_name")
    @Expose
    private String dealName;
    @SerializedName("deal_description")
    @Expose
    private String dealDescription;
    @SerializedName("deal_offer_link")
    @Expose
    private String dealOfferLink;
    @SerializedName("deal_img")
    @Expose
    private String dealImg;
    /**
     * Held as text here, unlike the Integer status of the response classes, so it cannot be
     * compared numerically without parsing.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Kept as the raw string from the JSON; no date format is enforced or parsed in this class.
     */
    @SerializedName("date_added")
    @Expose
    private String dateAdded;

    public GetDealsDto() {
    }

    /**
     * The arguments are positional and all of type String, so swapping two of them still compiles;
     * keep the order id, name, offerId, affId, dealName, dealDescription, dealOfferLink, dealImg,
     * status, dateAdded.
     */
    public GetDealsDto(String id, String name, String offerId, String affId, String dealName, String dealDescription, String dealOfferLink, String dealImg, String status, String dateAdded) {
        this.id = id;
        this.name = name;
        this.offerId = offerId;
        this.affId = affId;
        this.dealName = dealName;
        this.dealDescription = dealDescription;
        this.dealOfferLink = dealOfferLink;
        this.dealImg = dealImg;
        this.status = status;
        this.dateAdded = dateAdded;
    }

    public String getAffId() {
        return affId;
    }

    public String getDateAdded() {
        return dateAdded;
    }

    public String getDealDescription() {
        return dealDescription;
    }

    public String getDealImg() {
        return dealImg;
    }

    public String getDealName() {
        return dealName;
    }

    public String getDealOfferLink() {
        return dealOfferLink;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOfferId() {
        return offerId;
    }

    public String getStatus() {
        return status;
    }

    public void setAffId(String affId) {
        this.affId = affId;
    }

    public void setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
    }

    public void setDealDescription(String dealDescription) {
        this.dealDescription = dealDescription;
    }

    public void setDealImg(String dealImg) {
        this.dealImg = dealImg;
    }

    public void setDealName(String dealName) {
        this.dealName = dealName;
    }

    public void setDealOfferLink(String dealOfferLink) {
        this.dealOfferLink = dealOfferLink;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
