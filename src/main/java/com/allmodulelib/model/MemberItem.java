/*
 * Immutable record of a member's firm name, mobile number and member code. It is Serializable so
 * that a list of them can travel as an Intent extra, and BaseActivity.searchMembers matches a
 * query against all three fields.
 */
package com.allmodulelib.model;

import java.io.Serializable;

/**
 * A member found by the member search.
 */
public class MemberItem implements Serializable {
    private final String firmName;
    private final String mobileNo;
    private final String memberCode;

    public MemberItem(String firmName, String mobileNo, String memberCode) {
        this.firmName = firmName;
        this.mobileNo = mobileNo;
        this.memberCode = memberCode;
    }

    public String getFirmName() {
        return firmName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getMemberCode() {
        return memberCode;
    }
}
