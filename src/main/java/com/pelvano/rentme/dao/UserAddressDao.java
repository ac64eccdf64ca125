/*
 * Declares address-book calls for the logged-in user: add, list, delete, edit and fetch one
 * address, each keyed by user id and token.
 */
package com.pelvano.rentme.dao;

import com.pelvano.rentme.dao.callback.CallBackHandler;

public interface UserAddressDao {

    void newAddress(long userId, String token, String name, String mobile, String street, long provinceId, CallBackHandler callBackHandler);
    void addressList(long userId, String token, CallBackHandler callBackHandler);
    void deleteAddress(long userId, String token, long addressId,CallBackHandler callBackHandler);
    /**
     * Repeats newAddress's fields after addressId, so an edit sends the whole address.
     */
    void modifyAddress(long userId, String token, long addressId,String name, String mobile, String street, long provinceId,CallBackHandler callBackHandler);
    void singleAddress(long userId, String token, long addressId,CallBackHandler callBackHandler);
}
