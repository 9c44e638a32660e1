/*
 * Holds a deals reply. Gson fills the error flag and message from the keys error and msg, and
 * fills the list of GetDealsDto entries from the key results, so the JSON name differs from the
 * field name.
 */
package com.free.now.cash.cashnow.model.getdeals;

import com.free.now.cash.cashnow.model.pojo.GetDealsDto;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetDealsResponse {

    @SerializedName("error")
    @Expose
    private Boolean error;
    /**
     * Starts null and stays null if the JSON has no results key, so check for null before
     * iterating.
     */
    @SerializedName("results")
    @Expose
    private List<GetDealsDto> getDealsDtoList = null;
    @SerializedName("msg")
    @Expose
    private String msg;

    public GetDealsResponse() {
    }

    /**
     * The argument order is error, msg, list, which differs from the order the fields are declared
     * in.
     */
    public GetDealsResponse(Boolean error, String msg, List<GetDealsDto> getDealsDtoList) {
        this.error = error;
        this.msg = msg;
        this.getDealsDtoList = getDealsDtoList;
    }


    public Boolean getError() {
        return error;
    }

    public List<GetDealsDto> getGetDealsDtoList() {
        return getDealsDtoList;
    }

    public String getMsg() {
        return msg;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    public void setGetDealsDtoList(List<GetDealsDto> getDealsDtoList) {
        this.getDealsDtoList = getDealsDtoList;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
