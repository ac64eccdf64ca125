/*
 * Declares app-level calls: coordinate upload, home-page and start-image data, paged nearby
 * search, the comType and comsub pair, and shared configuration lookups. User-bound calls here
 * pass pollNo where the other interfaces pass a token.
 */
package com.pelvano.rentme.dao;

import com.pelvano.rentme.dao.callback.CallBackHandler;

public interface ManagerDao {

    void upCoordinate(long userId, String pollNo, String propertyNo, String imNo, CallBackHandler callBackHandler);

    void appIndex(CallBackHandler callBackHandler);

    void startImageOfBestNew(CallBackHandler callBackHandler);

    void findNearby(long userId, String pollNo, String propertyNo, int type, int page, CallBackHandler callBackHandler);

    void comType(long userId, String pollNo, CallBackHandler callBackHandler);

    void comsub(long userId, long parentId, String pollNo, long index, String fileNo, CallBackHandler callBackHandler);

    void memberInfoConf(CallBackHandler callBackHandler);

    void staticCommonInfo(CallBackHandler callBackHandler);
}
