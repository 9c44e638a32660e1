/*
 * Plain holder for one wallet list entry, with an int images field and six string fields set by
 * the constructor or setters.
 */
package com.free.now.cash.cashnow.model;

/**
 * Model Class for ActiveWallet list
 */

public class ActiveWalet {

	private int images;
	private String email;
	/**
	 * Amounts and dates are kept as strings, so any formatting or arithmetic is left to the
	 * caller.
	 */
	private String paid,details,status,activeMoney,date;

	/**
	 * Leaves every string field null and images 0 until the setters run.
	 */
	public ActiveWalet() {
	}

	/**
	 * Arguments map one-to-one onto fields in declaration order and are stored as given, with no
	 * checks.
	 */
	public ActiveWalet(int images,String email,String paid, String details, String status, String activeMoney, String date) {
		this.images=images;
		this.email = email;
		this.paid = paid;
		this.details = details;
		this.status = status;
		this.activeMoney = activeMoney;
		this.date = date;
	}

	public String getActiveMoney() {
		return activeMoney;
	}

	public String getDate() {
		return date;
	}

	public String getDetails() {
		return details;
	}

	public String getEmail() {
		return email;
	}

	public int getImages() {
		return images;
	}

	public String getPaid() {
		return paid;
	}

	public String getStatus() {
		return status;
	}

	public void setActiveMoney(String activeMoney) {
		this.activeMoney = activeMoney;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setDetails(String details) {
		this.details = details;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setImages(int images) {
		this.images = images;
	}

	public void setPaid(String paid) {
		this.paid = paid;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
