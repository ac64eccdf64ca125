/*
 * Declares skill-service calls: templates, the caller's own paged list, publishing, editing and
 * deleting a service, switching it on or off sale, and single or per-user views for visitors. Each
 * call takes the caller's id and token and answers through its CallBackHandler.
 */
package com.pelvano.rentme.dao;

import com.pelvano.rentme.dao.callback.CallBackHandler;

public interface SkillServeDao {

    void templateList(long userId, String token, CallBackHandler callBackHandler);

    void mySkillServeList(long userId, String token, int page, CallBackHandler callBackHandler);

    void publishSkillServe(long userId, String token, long tagId, String title, String content, String images, String price, String timeUnit, int consumerOrRenter, String address, long provice, long city, CallBackHandler callBackHandler);

    void deleteSkillServe(long userId, String token, long skillId, CallBackHandler callBackHandler);

    void singleTemplate(long userId, String token, long tagId, CallBackHandler callBackHandler);

    void singleSkillServe(long userId, String token, long skillId, CallBackHandler callBackHandler);

    /**
     * Takes the same fields as publishSkillServe plus skillId, so the two parameter lists need to
     * stay in step when a field is added.
     */
    void modifySkillServe(long userId, String token, long skillId, long tagId, String title, String content, String images, String price, String timeUnit, int consumerOrRenter, String address, long provice, long city, CallBackHandler callBackHandler);

    /**
     * modifySkillServeForNoSale and modifySkillServeForSale take only the skill id; the target
     * state is chosen by which method is called.
     */
    void modifySkillServeForNoSale(long userId, String token, long skillId,  CallBackHandler callBackHandler);
    void modifySkillServeForSale(long userId, String token, long skillId,  CallBackHandler callBackHandler);

    void singleSkillServeVisit(long userId, String token, long skillId,CallBackHandler callBackHandler);

    void personSkillServeList(long userId, String token, long targetUserId,int page,CallBackHandler callBackHandler);

    void mySingleSkillServe(long userId, String token, long skillId,CallBackHandler callBackHandler);
}
