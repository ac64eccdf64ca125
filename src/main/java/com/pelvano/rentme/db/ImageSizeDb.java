/*
 * Caches image sizes in Realm by image name, saving with insertOrUpdate and looking up the first
 * row with that imageName, or null; neither method filters by user.
 */
package com.pelvano.rentme.db;

import com.pelvano.rentme.entry.ImageSize;

import io.realm.Realm;

// 图片尺寸数据表
public class ImageSizeDb extends BaseDao {

    public ImageSizeDb(Realm realm) {
        super(realm);
    }

    // 保存图片尺寸
    public void saveImageSize(ImageSize imageSize){
        beginTransaction();
        realm.insertOrUpdate(imageSize);
        commitTransaction();
    }

    // 获取指定图片尺寸
    public ImageSize getSize(String imageName){
        beginTransaction();
        ImageSize imageSize = realm.where(ImageSize.class).equalTo("imageName", imageName).findFirst();
        commitTransaction();
        return imageSize;
    }
}
