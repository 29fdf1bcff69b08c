/*
 * Static store shared by all screens for the signed-in mobile number and SMS password, the member
 * list, and the status and message of the latest service reply. BasePage.sessionRequest reads the
 * credentials, and replyTo writes the status and message before each callback runs. Callbacks
 * therefore read the outcome here instead of parsing the reply themselves.
 */
package com.allmodulelib.model;

import java.util.ArrayList;

/**
 * The signed-in session and the outcome of the last service request, shared by all screens.
 */
public class SessionState {
    /**
     * Empty until MainActivity sets it. sessionRequest trims it before sending.
     */
    private static String mobileNo = "";
    private static String smsPassword = "";
    /**
     * The callers shown treat "0" as success. "1" is written when a request fails or its reply
     * cannot be parsed.
     */
    private static String responseStatus = "";
    private static String responseMessage = "";
    /**
     * Replaced as a whole by MainActivity. The getter returns this same list object.
     */
    private static ArrayList<MemberItem> members = new ArrayList<MemberItem>();

    public static String getMobileNo() {
        return mobileNo;
    }

    public static void setMobileNo(String mobileNo) {
        SessionState.mobileNo = mobileNo;
    }

    public static String getSmsPassword() {
        return smsPassword;
    }

    public static void setSmsPassword(String smsPassword) {
        SessionState.smsPassword = smsPassword;
    }

    public static String getResponseStatus() {
        return responseStatus;
    }

    public static void setResponseStatus(String responseStatus) {
        SessionState.responseStatus = responseStatus;
    }

    public static String getResponseMessage() {
        return responseMessage;
    }

    public static void setResponseMessage(String responseMessage) {
        SessionState.responseMessage = responseMessage;
    }

    public static ArrayList<MemberItem> getMembers() {
        return members;
    }

    public static void setMembers(ArrayList<MemberItem> members) {
        SessionState.members = members;
    }
}
