/*
 * Reads and writes Realm RentInfo rows keyed by userId, and converts the model.RentInfo objects
 * used by older screens to and from that entry class through a Gson JSON round trip. The model
 * overloads delegate to the entry methods, while setPhoneNum and setRentInfo patch the row of
 * BaseActivity.userId in place.
 */
package com.pelvano.rentme.db;

import android.content.Context;

import com.google.gson.Gson;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.rentme.entry.RentInfo;

import io.realm.Realm;

public class RentInfoDb extends BaseDao {

    public RentInfoDb(Realm realm) {
        super(realm);
    }

    // 旧版界面用：默认 Realm 上的实例
    public static RentInfoDb getInstance(Context context) {
        // The context is not used; each call builds a new DAO on Realm.getDefaultInstance().
        return new RentInfoDb(Realm.getDefaultInstance());
    }

    // 旧版界面的出租信息（model.RentInfo，字段与本表同名）
    public void saveRentInfo(com.pelvano.rentme.model.RentInfo rentInfo) {
        // Serialises the model to JSON and parses it as the entry class, so only fields whose
        // names match on both classes carry over; the others keep the entry's defaults.
        saveRentInfo(new Gson().fromJson(new Gson().toJson(rentInfo), RentInfo.class));
    }

    public void updateRentInfo(com.pelvano.rentme.model.RentInfo rentInfo) {
        // Overload resolution on model.RentInfo picks the Gson overload above, so an update is the
        // same insertOrUpdate as a save.
        saveRentInfo(rentInfo);
    }

    // 旧版界面的出租信息，没有时为 null
    public com.pelvano.rentme.model.RentInfo getRentInfoItem(long userId) {
        RentInfo rentInfo = getRentInfo(userId);
        // Returns a new model object built by the same JSON round trip, so changing it does not
        // touch the stored row.
        return rentInfo == null ? null : new Gson().fromJson(new Gson().toJson(rentInfo),
                com.pelvano.rentme.model.RentInfo.class);
    }

    // 保存出租信息
    public void saveRentInfo(RentInfo rentInfo){
        beginTransaction();
        realm.insertOrUpdate(rentInfo);
        commitTransaction();
    }

    // 获取出租信息
    public RentInfo getRentInfo(long userId){
        beginTransaction();
        RentInfo rentInfo = realm.where(RentInfo.class).equalTo("userId", userId).findFirst();
        commitTransaction();
        return rentInfo;
    }

    // 修改联系方式（手机号码）
    public void setPhoneNum(String phoneNum){
        beginTransaction();
        RentInfo rentInfo = realm.where(RentInfo.class).equalTo("userId", BaseActivity.userId).findFirst();
        if(rentInfo != null){
            rentInfo.setPhoneNum(phoneNum);
        }
        commitTransaction();
    }

    // 修改出租资料
    public void setRentInfo(String price, String timeScope, String serviceTags, String serviceScope, String weixinNum, String phoneNum){
        beginTransaction();
        RentInfo rentInfo = realm.where(RentInfo.class).equalTo("userId", BaseActivity.userId).findFirst();
        // All six fields are overwritten together, and nothing happens when the current user has
        // no rent row.
        if(rentInfo != null){
            rentInfo.setPrice(price);
            rentInfo.setTimeScope(timeScope);
            rentInfo.setServiceTags(serviceTags);
            rentInfo.setServiceScope(serviceScope);
            rentInfo.setWeixinNum(weixinNum);
            rentInfo.setPhoneNum(phoneNum);
        }
        commitTransaction();
    }
}
