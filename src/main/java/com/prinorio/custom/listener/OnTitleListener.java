/*
 * Four callbacks: a show flag, an email, a user type, and none.
 */
package com.prinorio.custom.listener;

public interface OnTitleListener {
    void onChangeTitle(boolean isShow);
    void onSignOutSNS(String email);
    void onGetLoginType(String userType);
    void onCheckLastLogin();
}
