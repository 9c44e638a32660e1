/*
 * Holds the sign-up reply that Gson maps from the keys error, msg, key, is_verified and status.
 * PresenterSignUp.onSuccess passes it unchanged to the view. It implements Serializable, so an
 * instance can be written with Java serialization, for example as an Intent extra; every field
 * type is itself serializable.
 */
package com.free.now.cash.cashnow.model.signup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SignupResponseDto implements Serializable {

    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * The one field the other reply classes lack; this class only stores whatever string the JSON
     * carries under key.
     */
    @SerializedName("key")
    @Expose
    private String key;
    /**
     * A string, as in IsUserResponse, so comparisons on it are done on text rather than on a
     * boolean.
     */
    @SerializedName("is_verified")
    @Expose
    private String isVerified;
    @SerializedName("status")
    @Expose
    private Integer status;

    /**
     * No args constructor for use in serialization
     */
    public SignupResponseDto() {
    }

    public SignupResponseDto(Boolean error, String msg, String key, String isVerified, Integer status) {
        super();
        this.error = error;
        this.msg = msg;
        this.key = key;
        this.isVerified = isVerified;
        this.status = status;
    }

    public Boolean getError() {
        return error;
    }

    public String getIsVerified() {
        return isVerified;
    }

    public String getKey() {
        return key;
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

    public void setKey(String key) {
        this.key = key;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
