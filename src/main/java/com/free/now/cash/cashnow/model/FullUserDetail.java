/*
 * Mutable holder for a user's account details; every field starts from a non-null default, so
 * getters return empty strings, "0" or 0 until a setter replaces them.
 */
package com.free.now.cash.cashnow.model;

public class FullUserDetail {
	/**
	 * Text fields default to empty strings rather than null.
	 */
	private String customerId = "",fullname="",email="",telephone="",referId="";

	private int planId=0;
	private String password ="",imei="";
	/**
	 * Balances are kept as strings starting at "0", so callers must parse them before any
	 * arithmetic; the setters accept any text, null included.
	 */
	private String pendingBalance="0";
	private String approvedBalance="0";

	/**
	 * Adds nothing beyond the field initializers.
	 */
	public FullUserDetail() {

	}

	public String getApprovedBalance() {
		return approvedBalance;
	}

	public String getCustomerId() {
		return customerId;
	}

	public String getEmail() {
		return email;
	}

	public String getFullname() {
		return fullname;
	}

	public String getImei() {
		return imei;
	}

	public String getPassword() {
		return password;
	}

	public String getPendingBalance() {
		return pendingBalance;
	}

	public int getPlanId() {
		return planId;
	}

	public String getReferId() {
		return referId;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setApprovedBalance(String approvedBalance) {
		this.approvedBalance = approvedBalance;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setFullname(String fullname) {
		this.fullname = fullname;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setPendingBalance(String pendingBalance) {
		this.pendingBalance = pendingBalance;
	}

	/**
	 * planId is the only numeric field; it stays 0 until set.
	 */
	public void setPlanId(int planId) {
		this.planId = planId;
	}

	public void setReferId(String referId) {
		this.referId = referId;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}
}
