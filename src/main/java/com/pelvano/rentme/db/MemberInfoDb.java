/*
 * Stores user profiles in Realm keyed by userId and treats an rstatus of 1 as the friend flag.
 * isFriend, getFriendList and updateRemark only see rows with rstatus 1; clearRStatus moves every
 * row off 1 and updateRStatus sets it per user, so the friend set is rebuilt by calling
 * updateRStatus after clearRStatus. updateOnlineStatus and updateMemberInfo change the row whose
 * userId equals BaseActivity.userId, and each method keeps its work between the inherited
 * beginTransaction and commitTransaction.
 */
package com.pelvano.rentme.db;

import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.rentme.entry.MemberInfo;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

// 用户信息表
public class MemberInfoDb extends BaseDao {

    public MemberInfoDb(Realm realm) {
        super(realm);
    }

    // 保存好友
    public void saveMember(MemberInfo memberInfo) {
        beginTransaction();
        realm.insertOrUpdate(memberInfo);
        commitTransaction();
    }

    // 获取成员
    public MemberInfo getMemberInfo(long userId) {
        beginTransaction();
        // Looks up any row by userId regardless of rstatus; null when the user was never saved.
        MemberInfo memberInfo = realm.where(MemberInfo.class).equalTo("userId", userId).findFirst();
        commitTransaction();
        return memberInfo;
    }

    // 有无此好友
    public boolean isFriend(long userId) {
        beginTransaction();
        // A stored profile with any rstatus other than 1 returns false, so a saved non-friend is
        // not reported as a friend.
        MemberInfo memberInfo = realm.where(MemberInfo.class)
                .equalTo("rstatus", 1)
                .equalTo("userId", userId)
                .findFirst();

        boolean result = false;
        if (memberInfo != null) {
            result = true;
        }
        commitTransaction();
        return result;
    }

    // 设置备注
    public void updateRemark(long userId, String remark) {
        beginTransaction();
        MemberInfo memberInfo = realm.where(MemberInfo.class)
                .equalTo("rstatus", 1)
                .equalTo("userId", userId)
                .findFirst();
        // Remarks are only set on friends; for a missing user or one whose rstatus is not 1 the
        // call silently does nothing.
        if (memberInfo != null) {
            memberInfo.setRemark(remark);
        }
        commitTransaction();
    }

    // 清空对应好友关系
    public void clearRStatus() {
        beginTransaction();
        RealmResults<MemberInfo> members = realm.where(MemberInfo.class).findAll();
        // Every MemberInfo row is set to 2, not only some, so afterwards isFriend is false for all
        // and getFriendList is empty until updateRStatus(id, 1) runs for each friend.
        for (MemberInfo memberInfo : members) {
            memberInfo.setRstatus(2);
        }
        commitTransaction();
    }

    // 获取好友列表
    public List<MemberInfo> getFriendList() {
        List<MemberInfo> friends = new ArrayList<>();
        beginTransaction();
        // Rows are copied into an ArrayList in query order with no sort; the elements remain
        // managed Realm objects.
        RealmResults<MemberInfo> memberInfoList = realm.where(MemberInfo.class)
                .equalTo("rstatus", 1)
                .findAll();
        friends.addAll(memberInfoList);
        commitTransaction();
        return friends;
    }

    // 更新成员的好友状态
    public void updateRStatus(long userId, int status) {
        beginTransaction();
        MemberInfo memberInfo = realm.where(MemberInfo.class).equalTo("userId", userId).findFirst();
        if (memberInfo != null) {
            // Passing 1 makes this user count as a friend for isFriend, getFriendList and
            // updateRemark.
            memberInfo.setRstatus(status);
        }
        commitTransaction();
    }

    // 更新登录用户的在线状态
    public void updateOnlineStatus(int onlineStatus) {
        beginTransaction();
        MemberInfo memberInfo = realm.where(MemberInfo.class).equalTo("userId", BaseActivity.userId).findFirst();
        if (memberInfo != null) {
            memberInfo.setOnlineStatus(onlineStatus);
        }
        commitTransaction();
    }

    // 更新登录用户的信息
    public void updateMemberInfo(String nick, String image, String personalitySign,
                                 int sex, int height, int constellation, int age, String job,
                                 long provinceId, String singleImage, long cityId) {
        beginTransaction();

        MemberInfo memberInfo = realm.where(MemberInfo.class).equalTo("userId", BaseActivity.userId).findFirst();
        // All eleven fields are overwritten, so callers must pass the current values for fields
        // they do not mean to change; nothing happens when the logged-in user's row is absent.
        if (memberInfo != null) {
            memberInfo.setNick(nick);
            memberInfo.setImage(image);
            memberInfo.setPersonalitySign(personalitySign);
            memberInfo.setSex(sex);
            memberInfo.setHeight(height);
            memberInfo.setConstellation(constellation);
            memberInfo.setAge(age);
            memberInfo.setJob(job);
            memberInfo.setProvinceId(provinceId);
            memberInfo.setSingleImage(singleImage);
            memberInfo.setCityId(cityId);

        }

        commitTransaction();
    }

    // 删除此成员
    public void deleteMemberInfo(long userId) {
        beginTransaction();
        MemberInfo memberInfo = realm.where(MemberInfo.class).equalTo("userId", userId).findFirst();
        // Deletes the profile whatever its rstatus; a later isFriend for this id returns false.
        if (memberInfo != null) {
            memberInfo.deleteFromRealm();
        }
        commitTransaction();
    }
}
