/*
 * Adds accessors for the code and message fields inherited from BaseModel, plus checks that
 * compare code with constants in Constants.Code.
 */
package com.prinorio.network.respone;

import com.prinorio.constants.Constants;
import com.prinorio.model.BaseModel;

/**
 * Fields every API answer carries: code ("00" on success) and message.
 */
public class BaseResponse extends BaseModel {

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Each check calls equals on the constant with code as the argument, so a null code gives
     * false instead of throwing.
     */
    public boolean isWithdrawalUser() {
        return Constants.Code.WITHDRAWAL_USER.equals(code);
    }

    public boolean isReLogin() {
        return Constants.Code.RE_LOGIN.equals(code);
    }

    public boolean isEmpty() {
        return Constants.Code.EMPTY.equals(code);
    }

    public boolean isUnauthenticated() {
        return Constants.Code.UNAUTHENTICATED.equals(code);
    }
}
