/*
 * Keeps an ordered list of PhotoFile entries and uploads them one at a time. addFile inserts an
 * entry at once, then scales the image down on a single background thread and posts the result to
 * the main thread, where compressCount falls and the entry gets its upload file.
 * reUploadByUnSuccess finds the first entry without an address, uploads it, and calls itself again
 * from the success callback. Uploads therefore run serially in list order until onSuccess or the
 * first onError. jointWebUrl joins the addresses in that same order.
 */
package com.pelvano.rentme.utils.uploadImage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.rentme.entry.ResourceUrl;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 图片上传管理：addFile 加入图片并在子线程压缩；reUploadByUnSuccess 依次上传还没有网络地址的图片，
 * 全部成功回调 onSuccess，某张失败回调 onError(该图片)；jointWebUrl 拼接各图片的网络地址。
 */
public class PhotoManager {
    private static final int MAX_SIZE = 1280;// 压缩后长边最大像素
    private static final int QUALITY = 80;

    private Context context;
    private OnUpLoadImageListener listener;
    private PhotoPresenter presenter;
    private List<PhotoFile> photoFiles = new ArrayList<>();
    /**
     * One worker thread, so compressions run one after another in the order they were queued.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Raised in addFile and lowered in the task posted to the main thread; isCompress reports
     * whether any compression is still running.
     */
    private int compressCount = 0;// 正在压缩的张数
    private boolean isChat = false;// 聊天图片走聊天上传

    public PhotoManager(Context context, OnUpLoadImageListener listener) {
        this.context = context;
        this.listener = listener;
        presenter = new PhotoPresenter(context);
    }

    public void setChat(boolean chat) {
        isChat = chat;
    }

    public void addFile(File file) {
        addFile(-1, file, true, null);
    }

    /**
     * @param position     插入位置，-1 加在最后
     * @param compress     是否压缩
     * @param compressOver 压缩完成回调，可为 null
     */
    public void addFile(int position, final File file, boolean compress, final CompressOver compressOver) {
        final PhotoFile photoFile = new PhotoFile(file.getAbsolutePath());
        // Any out-of-range position, not only -1, appends the entry.
        if (position < 0 || position > photoFiles.size()) photoFiles.add(photoFile);
        else photoFiles.add(position, photoFile);
        if (!compress) {
            // An uncompressed entry uploads the given file itself and reports success at once,
            // synchronously.
            photoFile.setUploadFile(file);
            if (compressOver != null) compressOver.success();
            return;
        }
        // Counted before the task is queued, so isCompress is already true when addFile returns.
        compressCount++;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final File out = compress(file);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        compressCount--;
                        // The file is set even on a removed entry, so deleteCompressFile below can
                        // find it and delete it.
                        photoFile.setUploadFile(out);
                        // 压缩期间已被删除的图片不再回调
                        if (!photoFiles.contains(photoFile)) photoFile.deleteCompressFile();
                        else if (compressOver != null) compressOver.success();
                    }
                });
            }
        });
    }

    // 缩到长边不超过 MAX_SIZE 并存为 jpg；不是可解码的图片时原样上传
    private File compress(File src) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Reads only the dimensions and decodes no pixels; a file that is not an image leaves them
        // not positive and is returned unchanged.
        BitmapFactory.decodeFile(src.getAbsolutePath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) return src;
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIZE) sample *= 2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(src.getAbsolutePath(), options);
        if (bitmap == null) return src;
        File out = new File(context.getCacheDir(), "compress_" + System.nanoTime() + ".jpg");
        try {
            FileOutputStream fos = new FileOutputStream(out);
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, fos);
            fos.close();
            return out;
        } catch (Exception e) {
            // On a write failure the partial file is removed and the original is uploaded instead.
            out.delete();
            return src;
        } finally {
            // Recycled on both paths, whether the bitmap was written or abandoned.
            bitmap.recycle();
        }
    }

    /**
     * Callers can check this before uploading, since an entry that is still compressing would
     * upload its original file.
     */
    public boolean isCompress() {
        return compressCount > 0;
    }

    // 上传下一张没有网络地址的图片，全部上传完回调 onSuccess
    public void reUploadByUnSuccess() {
        // Entries that are already uploaded are skipped, so calling this again after onError
        // resumes at the failed picture.
        for (PhotoFile photoFile : photoFiles) {
            if (TextUtils.isEmpty(photoFile.getWebUrl())) {
                upload(photoFile);
                return;
            }
        }
        // Also reached at once when the list is empty.
        listener.onSuccess();
    }

    private void upload(final PhotoFile photoFile) {
        HttpOnNextListener<ResourceUrl> onNext = new HttpOnNextListener<ResourceUrl>() {
            @Override
            public void onNext(ResourceUrl resourceUrl) {
                // A null reply or an empty address counts as a failure and stops the chain.
                if (resourceUrl == null || TextUtils.isEmpty(resourceUrl.getUrl())) {
                    listener.onError(photoFile);
                    return;
                }
                photoFile.setWebUrl(resourceUrl.getUrl());
                // Continues with the next entry that still lacks an address.
                reUploadByUnSuccess();
            }

            @Override
            public void onError(Throwable e) {
                listener.onError(photoFile);
            }
        };
        // isChat only picks which presenter upload call is used.
        if (isChat) presenter.uploadChatImages(photoFile.getUploadFile(), 1, 1, onNext);
        else presenter.uploadImages(photoFile.getUploadFile(), 1, 1, onNext);
    }

    // 按加入顺序拼接网络地址
    public String jointWebUrl(String separator) {
        StringBuilder sb = new StringBuilder();
        for (PhotoFile photoFile : photoFiles) {
            // A separator goes before each address once the text is non-empty: "a", "", "c" with
            // "," gives "a,,c", while "", "b" gives "b".
            if (sb.length() > 0) sb.append(separator);
            sb.append(photoFile.getWebUrl());
        }
        return sb.toString();
    }

    public List<PhotoFile> getPhotoFiles() {
        // Returns the live list, so changes made by the caller alter the upload order.
        return photoFiles;
    }

    public int getImageSize() {
        return photoFiles.size();
    }

    // 移除原图为 srcFilePath 的图片
    public void deleteSrcFile(String srcFilePath) {
        // Walks backward so that removing an entry does not skip the next one; every entry with
        // that source path is removed.
        for (int i = photoFiles.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(photoFiles.get(i).getSrcFilePath(), srcFilePath)) {
                photoFiles.remove(i).deleteCompressFile();
            }
        }
    }

    public void deleteAllFile() {
        for (PhotoFile photoFile : photoFiles) photoFile.deleteCompressFile();
        photoFiles.clear();
    }

    // 界面销毁：取消上传和压缩，删除压缩文件
    public void onStop() {
        presenter.onStop();
        // shutdownNow drops queued compressions. A compression already running still posts its
        // result, finds its entry gone after deleteAllFile, and deletes its file.
        executor.shutdownNow();
        deleteAllFile();
    }

    public interface OnUpLoadImageListener {
        void onSuccess();

        void onError(PhotoFile photoFile);
    }

    public interface CompressOver {
        void success();
    }
}
