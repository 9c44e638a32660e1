/*
 * Holds the reply to a status update, with the same three Gson-mapped fields as AffDealResponse:
 * error, msg and status.
 */
package com.free.now.cash.cashnow.model.updatestatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateStatusResponse {

    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * A nullable Integer that stays null when the reply omits the key, so compare it with equals
     * or check for null before unboxing.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    /**
     * No args constructor for use in serialization
     */
    public UpdateStatusResponse() {
    }

    public UpdateStatusResponse(Boolean error, String msg, Integer status) {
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
