package com.pelvano.rentme.db;

import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.rentme.entry.RentInfo;

import io.realm.Realm;

/**
 * Rental profile rows keyed by userId; the setters below touch only the logged-in user's row.
 */
public class RentInfoDb extends BaseDao {

    public RentInfoDb(Realm realm) {
        super(realm);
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
