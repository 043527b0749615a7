/*
 * Static member fields shared by the whole process; request builders read getUid each time they
 * form a URL.
 */
package com.prilano.utils;

/**
 * Holds the signed-in member. Sign-in itself is a service outside this app: until it calls
 * setMember, every value is empty and the library server answers its public lists.
 */
public class Utils {

    private static String uid = "";
    private static String userName = "";
    private static String userEmail = "";

    /**
     * Replaces all three at once; the tests call it with empty strings to reset between runs.
     */
    public static void setMember(String uid, String userName, String userEmail) {
        Utils.uid = uid;
        Utils.userName = userName;
        Utils.userEmail = userEmail;
    }

    public static String getUid() {
        return uid;
    }

    public static String getUserName() {
        return userName;
    }

    public static String getUserEmail() {
        return userEmail;
    }
}
