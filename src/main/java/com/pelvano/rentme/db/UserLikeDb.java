/*
 * Records the current BaseActivity.userId's likes on friend-circle posts as Realm UserLike rows,
 * so a post can be liked, tested and unliked; each method runs inside the inherited transaction
 * pair.
 */
package com.pelvano.rentme.db;

import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.rentme.entry.UserLike;

import io.realm.Realm;

// 用户喜欢表
public class UserLikeDb extends BaseDao {

    public UserLikeDb(Realm realm) {
        super(realm);
    }

    // 存储我的喜欢
    public void saveUserLike(UserLike userLike){
        beginTransaction();
        realm.insertOrUpdate(userLike);
        commitTransaction();
    }

    // 指定朋友圈是否已点过赞
    public boolean isHaveLiker(long friendDynId){
        beginTransaction();
        // Matches on friendDynId and BaseActivity.userId, so another user's like on the same post
        // still gives false.
        UserLike userLike = realm.where(UserLike.class).equalTo("friendDynId", friendDynId)
                .equalTo("userId", BaseActivity.userId).findFirst();
       boolean result = false;
       if(userLike != null){
           result = true;
       }
       commitTransaction();
       return result;
    }

    // 删除赞(取消点赞)
    public void deleteUserLike(long friendDynId){
        beginTransaction();
        UserLike userLike = realm.where(UserLike.class).equalTo("friendDynId", friendDynId)
                .equalTo("userId", BaseActivity.userId).findFirst();
        // Deletes only the first match; when none exists the commit makes no change.
        if(userLike != null){
            userLike.deleteFromRealm();
        }
        commitTransaction();
    }
}
