/*
 * Carries the referral ID, email and Firebase key for a signup request through plain getters and
 * setters.
 */
package com.free.now.cash.cashnow.model;

/**
 * Class render sthe Signup Request model
 */

public class SignupRequestDto {
    /**
     * All three fields start null and stay null until their setter runs.
     */
    private String referralId, email, firebaseKey;

    public String getEmail() {
        return email;
    }

    public String getFirebaseKey() {
        return firebaseKey;
    }

    public String getReferralId() {
        return referralId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirebaseKey(String firebaseKey) {
        this.firebaseKey = firebaseKey;
    }

    public void setReferralId(String referralId) {
        this.referralId = referralId;
    }
}
