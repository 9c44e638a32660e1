/*
 * Holds a reply that Gson maps from the JSON keys error, msg, is_verified and status, using the
 * same error, msg and status shape as the other response classes plus one verification value.
 */
package com.free.now.cash.cashnow.model.is_user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IsUserResponse {

    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * is_verified arrives as a string rather than a boolean, so any check on it must compare its
     * text.
     */
    @SerializedName("is_verified")
    @Expose
    private String isVerified;
    /**
     * Being an Integer, status is null when the key is absent, and unboxing it to int would then
     * throw a NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    /**
     * No args constructor for use in serialization
     */
    public IsUserResponse() {
    }

    public IsUserResponse(Boolean error, String msg, String isVerified, Integer status) {
        super();
        this.error = error;
        this.msg = msg;
        this.isVerified = isVerified;
        this.status = status;
    }

    public Boolean getError() {
        return error;
    }

    public String getIsVerified() {
        return isVerified;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getStatus() {
        return status;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    public void setIsVerified(String isVerified) {
        this.isVerified = isVerified;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
