/*
 * Plain holder for one offer: an int for images plus the strings title, size, offerDetails and
 * point. Unlike the model classes beside it, it carries no Gson annotations and is filled through
 * its constructor or setters.
 */
package com.free.now.cash.cashnow.model.pojo;

public class Offers {
    /**
     * An int, not a string like dealImg in GetDealsDto; this class only stores and returns it.
     */
    private int images;
    private String title;
    private String size;
    private String offerDetails;
    private String point;

    public Offers() {
    }

    public Offers(int images, String title, String size, String offerDetails, String point) {
        this.images = images;
        this.title = title;
        this.size = size;
        this.offerDetails = offerDetails;
        this.point = point;
    }

    public int getImages() {
        return images;
    }

    public String getOfferDetails() {
        return offerDetails;
    }

    public String getPoint() {
        return point;
    }

    public String getSize() {
        return size;
    }

    public String getTitle() {
        return title;
    }

    public void setImages(int images) {
        this.images = images;
    }

    public void setOfferDetails(String offerDetails) {
        this.offerDetails = offerDetails;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
