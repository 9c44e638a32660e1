/*
 * Holds the error flag, message and status that Gson maps from the JSON keys error, msg and
 * status. Every field is a wrapper type, so a key missing from the JSON leaves its field null.
 */
package com.free.now.cash.cashnow.model.affiliatedeal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AffDealResponse {

    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("status")
    @Expose
    private Integer status;

    /**
     * No args constructor for use in serialization
     */
    public AffDealResponse() {
    }

    /**
     * Sets all three fields at once; the super() call only runs Object's constructor.
     */
    public AffDealResponse(Boolean error, String msg, Integer status) {
        super();
        this.error = error;
        this.msg = msg;
        this.status = status;
    }

    public Boolean getError() {
        return error;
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

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
