/*
 * Sends service-address requests through the inherited request helper: create, list, delete, edit
 * and fetch one address. Each call starts with userId and sessionId, and calls on one address send
 * its id as addressId. Creating and editing send the same name, mobile, street and provinceId
 * fields, and editing sends addressId ahead of them.
 */
package com.pelvano.rentme.dao.impl;

import com.pelvano.rentme.dao.UserAddressDao;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.response.UserAddrListResponse;
import com.pelvano.rentme.response.UserAddrResponse;
import com.pelvano.rentme.response.base.CommonResponse;


/**
 * Description：服务地址model层实现（旧版独有的接口，新版没有对应）
 */
public class UserAddressDaoImpl extends BaseDaoImpl implements UserAddressDao {

    private static String API_USERADDRESS_NEW = "api/UserAddress_newAddress";//新增地址
    private static String API_USERADDRESS_LIST = "api/UserAddress_addressList";//地址列表
    private static String API_USERADDRESS_DELETE = "api/UserAddress_deleteAddress";//删除地址
    private static String API_USERADDRESS_MODIFY = "api/UserAddress_modifyAddress";//修改地址
    private static String API_USERADDRESS_SINGLE = "api/UserAddress_singleAddress";//单个地址

    @Override
    public void newAddress(long userId, String token, String name, String mobile, String street, long provinceId, CallBackHandler callBackHandler) {
        // Only a province id is sent along with the street text; there is no city parameter here.
        request(API_USERADDRESS_NEW, CommonResponse.class, callBackHandler, "userId", userId, "sessionId", token,
                "name", name, "mobile", mobile, "street", street, "provinceId", provinceId);
    }

    @Override
    public void addressList(long userId, String token, CallBackHandler callBackHandler) {
        // The whole list is requested with no page parameter.
        request(API_USERADDRESS_LIST, UserAddrListResponse.class, callBackHandler, "userId", userId, "sessionId", token);
    }

    @Override
    public void deleteAddress(long userId, String token, long addressId, CallBackHandler callBackHandler) {
        request(API_USERADDRESS_DELETE, CommonResponse.class, callBackHandler, "userId", userId, "sessionId", token, "addressId", addressId);
    }

    @Override
    public void modifyAddress(long userId, String token, long addressId, String name, String mobile, String street, long provinceId,
                              CallBackHandler callBackHandler) {
        // addressId comes first, then the same four fields in the same order as newAddress.
        request(API_USERADDRESS_MODIFY, CommonResponse.class, callBackHandler, "userId", userId, "sessionId", token, "addressId", addressId,
                "name", name, "mobile", mobile, "street", street, "provinceId", provinceId);
    }

    @Override
    public void singleAddress(long userId, String token, long addressId, CallBackHandler callBackHandler) {
        // The reply type is UserAddrResponse for one address, as against UserAddrListResponse for
        // the list.
        request(API_USERADDRESS_SINGLE, UserAddrResponse.class, callBackHandler, "userId", userId, "sessionId", token, "addressId", addressId);
    }
}
