/*
 * Sends skill-service requests through the inherited request helper: templates, the user's own and
 * another user's service lists, single services, publishing, editing, deleting, taking off sale,
 * putting on sale, and recording a view. Every call starts with userId and sessionId. Calls about
 * one existing service send its id as skillServeId, and list calls send the page as pageNo.
 * Publishing and editing send the same field set, and editing adds skillServeId first, so a new
 * field must be added to both methods to reach the server in either case.
 */
package com.pelvano.rentme.dao.impl;

import com.pelvano.rentme.dao.SkillServeDao;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.response.SkillServiceListResponse;
import com.pelvano.rentme.response.SkillServiceResponse;
import com.pelvano.rentme.response.SkillTemplateListResponse;
import com.pelvano.rentme.response.TemplateContentResponse;
import com.pelvano.rentme.response.base.CommonResponse;


/**
 * Description：技能服务model层实现（旧版独有的接口，新版没有对应）
 */
public class SkillServeDaoImpl extends BaseDaoImpl implements SkillServeDao {

    private static String API_SKILLSERVE_TEMPLATELIST = "api/SkillServe_templateList";//服务模板列表
    private static String API_SKILLSERVE_MYLIST = "api/SkillServe_mySkillServeList";//我的技能服务
    private static String API_SKILLSERVE_PUBLISH = "api/SkillServe_publishSkillServe";//发布技能服务
    private static String API_SKILLSERVE_DELETE = "api/SkillServe_deleteSkillServe";//删除
    private static String API_SKILLSERVE_SINGLETEMPLATE = "api/SkillServe_singleTemplate";//单个模板
    private static String API_SKILLSERVE_SINGLE = "api/SkillServe_singleSkillServe";//单个技能服务
    private static String API_SKILLSERVE_MODIFY = "api/SkillServe_modifySkillServe";//修改
    private static String API_SKILLSERVE_NOSALE = "api/SkillServe_modifySkillServeForNoSale";//下架
    private static String API_SKILLSERVE_SALE = "api/SkillServe_modifySkillServeForSale";//上架
    private static String API_SKILLSERVE_VISIT = "api/SkillServe_singleSkillServeVisit";//浏览记录
    private static String API_SKILLSERVE_PERSONLIST = "api/SkillServe_personSkillServeList";//某人的技能服务
    private static String API_SKILLSERVE_MYSINGLE = "api/SkillServe_mySingleSkillServe";//我的单个技能服务

    @Override
    public void templateList(long userId, String token, CallBackHandler callBackHandler) {
        // Only the login pair is sent, with no page parameter.
        request(API_SKILLSERVE_TEMPLATELIST, SkillTemplateListResponse.class, callBackHandler, "userId", userId, "sessionId", token);
    }

    @Override
    public void mySkillServeList(long userId, String token, int page, CallBackHandler callBackHandler) {
        // page is sent as pageNo, the same paging key personSkillServeList uses.
        request(API_SKILLSERVE_MYLIST, SkillServiceListResponse.class, callBackHandler, "userId", userId, "sessionId", token, "pageNo", page);
    }

    @Override
    public void publishSkillServe(long userId, String token, long tagId, String title, String content, String images, String price,
                                  String timeUnit, int consumerOrRenter, String address, long provice, long city, CallBackHandler callBackHandler) {
        // provice and city go out as provinceId and cityId. price and timeUnit are passed through
        // as strings and consumerOrRenter as an int, with no checks here.
        request(API_SKILLSERVE_PUBLISH, CommonResponse.class, callBackHandler, "userId", userId, "sessionId", token,
                "tagId", tagId, "title", title, "content", content, "images", images, "price", price, "timeUnit", timeUnit,
                "consumerOrRenter", consumerOrRenter, "address", address, "provinceId", provice, "cityId", city);
    }

    @Override
    public void deleteSkillServe(long userId, String token, long skillId, CallBackHandler callBackHandler) {
        // Deletion is keyed by skillServeId alone, besides the login pair.
        request(API_SKILLSERVE_DELETE, CommonResponse.class, callBackHandler, "userId", userId, "sessionId", token, "skillServeId", skillId);
    }

    @Override
    public void singleTemplate(long userId, String token, long tagId, CallBackHandler callBackHandler) {
        // tagId selects the template and is the same key publishSkillServe uses for the chosen
        // tag.
        request(API_SKILLSERVE_SINGLETEMPLATE, TemplateContentResponse.class, callBackHandler, "userId", userId, "sessionId", token, "tagId", tagId);
    }

    @Override
    public void singleSkillServe(long userId, String token, long skillId, CallBackHandler callBackHandler) {
        // Same parameters as mySingleSkillServe; only the path differs.
        request(API_SKILLSERVE_SINGLE, SkillServiceResponse.class, callBackHandler, "userId", userId, "sessionId", token, "skillServeId", skillId);
    }

    @Override
    public void modifySkillServe(long userId, String token, long skillId, long tagId, String title, String content, String images,
                                 String price, String timeUnit, int consumerOrRenter, String address, long provice, long city,
                                 CallBackHandler callBackHandler) {
        // After skillServeId, the keys and their order match publishSkillServe, including provice
        // sent as provinceId.
        request(API_SKILLSERVE_MODIFY, CommonResponse.class, callBackHandler, "userId", userId, "sessionId", token, "skillServeId", skillId,
                "tagId", tagId, "title", title, "content", content, "images", images, "price", price, "timeUnit", timeUnit,
                "consumerOrRenter", consumerOrRenter, "address", address, "provinceId", provice, "cityId", city);
    }

    @Override
    public void modifySkillServeForNoSale(long userId, String token, long skillId, CallBackHandler callBackHandler) {
        // The off-sale call and the on-sale call below differ only in path; neither one sends the
        // target state.
        request(API_SKILLSERVE_NOSALE, CommonResponse.class, callBackHandler, "userId", userId, "sessionId", token, "skillServeId", skillId);
    }

    @Override
    public void modifySkillServeForSale(long userId, String token, long skillId, CallBackHandler callBackHandler) {
        // Like the off-sale call, this sends just skillServeId and gets a CommonResponse back.
        request(API_SKILLSERVE_SALE, CommonResponse.class, callBackHandler, "userId", userId, "sessionId", token, "skillServeId", skillId);
    }

    @Override
    public void singleSkillServeVisit(long userId, String token, long skillId, CallBackHandler callBackHandler) {
        // Records a view of skillId, and the reply is the generic CommonResponse.
        request(API_SKILLSERVE_VISIT, CommonResponse.class, callBackHandler, "userId", userId, "sessionId", token, "skillServeId", skillId);
    }

    @Override
    public void personSkillServeList(long userId, String token, long targetUserId, int page, CallBackHandler callBackHandler) {
        // targetUserId is sent as otherUserId, which selects whose services are listed.
        request(API_SKILLSERVE_PERSONLIST, SkillServiceListResponse.class, callBackHandler, "userId", userId, "sessionId", token,
                "otherUserId", targetUserId, "pageNo", page);
    }

    @Override
    public void mySingleSkillServe(long userId, String token, long skillId, CallBackHandler callBackHandler) {
        // Returns the same SkillServiceResponse type as singleSkillServe.
        request(API_SKILLSERVE_MYSINGLE, SkillServiceResponse.class, callBackHandler, "userId", userId, "sessionId", token, "skillServeId", skillId);
    }
}
