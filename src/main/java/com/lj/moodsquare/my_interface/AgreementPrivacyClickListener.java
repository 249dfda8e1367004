/*
 * Click callbacks for the four actions of an agreement and privacy prompt.
 */
package com.lj.moodsquare.my_interface;

public interface AgreementPrivacyClickListener {

    void userAgreementClick();

    void privacy_policyClick();

    void exitClick();

    void agreeClick();

}
