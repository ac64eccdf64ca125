/*
 * Shows each video entry as a thumbnail that plays the cached file when tapped. A video already
 * recorded in ResCacheDb with its file on disk is set up at once. Otherwise it is downloaded, and
 * the handler builds the thumbnail when the download reports success. Each row image carries two
 * tags: the keyed tag holds the URL the row shows now, and the plain tag holds the URL whose
 * thumbnail is already in place. centerSquareScaleBitmap crops the first-millisecond frame to 400
 * by 300.
 */
package com.pelvano.rentme.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.pelvano.rentme.R;
import com.pelvano.rentme.activity.BaseActivity;
import com.pelvano.rentme.activity.ShowVideoActivity;
import com.pelvano.rentme.dao.CollectionHelper;
import com.pelvano.rentme.db.ResCacheDb;
import com.pelvano.rentme.model.NewYearVideo;
import com.pelvano.httplib.utils.ViewHolder;

import java.io.File;
import java.io.IOException;

/**
 * 视频广告
 *
 */
public class VideoAdAdapter extends BaseListAdapter<NewYearVideo>{

	private Context context;
	
	public VideoAdAdapter(Context ctx) {
		context = ctx;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup viewGroup) {
		if(convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_video_ad, null);
		}
		
		final ImageView videoPlay = ViewHolder.get(convertView,R.id.msg_video);
		final ImageButton videoPlayBtn = ViewHolder.get(convertView, R.id.video_play_btn);
		
		final NewYearVideo item = getItem(position);
		ViewGroup.LayoutParams params = videoPlay.getLayoutParams();
		// The width is the screen width less 30 density-scaled units, and the height is three
		// quarters of that. For W 1080 and density 3 this gives 990 by 742.
		params.width = (int)(BaseActivity.W - 30*BaseActivity.density);
		params.height = (int)(params.width*0.75);
		videoPlay.setLayoutParams(params);
		// A plain tag equal to this URL means the thumbnail and play button are already in place,
		// so the row is left as it is.
		if(videoPlay.getTag() == null || !videoPlay.getTag().toString().equals(item.videoUrl)) {
			// A reused row drops the old video's thumbnail and play tap, and may still have its
			// download running; only the video it shows now sets it up.
			videoPlay.setTag(R.id.msg_video, item.videoUrl);
			videoPlay.setTag(null);
			videoPlay.setImageResource(R.drawable.ic_empty_ico);
			videoPlayBtn.setVisibility(View.GONE);
			videoPlayBtn.setOnClickListener(null);
			// A cache record alone is not enough. The file must also still exist, or the record is
			// removed and the video is fetched again.
			if(ResCacheDb.getInstance(context).isExists(item.videoUrl)) {
				File file = new File(ResCacheDb.getInstance(context).getFilePath(item.videoUrl));
				if(file.exists()) {
					videoPlay.setVisibility(View.VISIBLE);
					
					MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
					metadataRetriever.setDataSource(file.getAbsolutePath());
					// getFrameAtTime takes microseconds, so 1000 picks the frame near the first
					// millisecond. A null frame makes centerSquareScaleBitmap return null, which
					// leaves the image empty.
					videoPlay.setImageBitmap(centerSquareScaleBitmap(metadataRetriever.getFrameAtTime(1000), 400, 300));
					try {
						metadataRetriever.release();
					} catch (IOException e) {
						e.printStackTrace();
					}
					// Marks the row as loaded so later getView calls for the same URL skip all of
					// this work.
					videoPlay.setTag(item.videoUrl);
					videoPlayBtn.setVisibility(View.VISIBLE);
					videoPlayBtn.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View arg0) {
							// The path is read again at tap time, not captured now, so it follows
							// whatever ResCacheDb holds then.
							showLocalVideo(ResCacheDb.getInstance(context).getFilePath(item.videoUrl));
						}
					});
				}else {
					// Removes the stale record before downloading, so the cache no longer points
					// at the missing file.
					ResCacheDb.getInstance(context).delete(item.videoUrl);
					CollectionHelper.getInstance().getYmUploadDao()
						.downloadVideo(context, item.videoUrl, new Handler(){
						public void handleMessage(Message msg) {
							// Only what == 1 for the video the row still shows is handled, with
							// msg.obj as the local file path. Any other result leaves the view unchanged.
							if(msg.what == 1 && item.videoUrl.equals(videoPlay.getTag(R.id.msg_video))) {
								videoPlay.setVisibility(View.VISIBLE);
								
								MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
								metadataRetriever.setDataSource((String)msg.obj);
								videoPlay.setImageBitmap(centerSquareScaleBitmap(metadataRetriever.getFrameAtTime(1000), 400, 300));
								try {
									metadataRetriever.release();
								} catch (IOException e) {
									e.printStackTrace();
								}
								videoPlay.setTag(item.videoUrl);
								videoPlayBtn.setVisibility(View.VISIBLE);
								videoPlayBtn.setOnClickListener(new View.OnClickListener() {
									
									@Override
									public void onClick(View arg0) {
										showLocalVideo(ResCacheDb.getInstance(context).getFilePath(item.videoUrl));
									}
								});
							}
						};
					});
				}
			}else {
				CollectionHelper.getInstance().getYmUploadDao()
					.downloadVideo(context, item.videoUrl, new Handler(){
					public void handleMessage(Message msg) {
						// Same check as the other download handler: a row reused for another video
						// ignores this result.
						if(msg.what == 1 && item.videoUrl.equals(videoPlay.getTag(R.id.msg_video))) {
							videoPlay.setVisibility(View.VISIBLE);
							
							MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
							metadataRetriever.setDataSource((String)msg.obj);
							videoPlay.setImageBitmap(centerSquareScaleBitmap(metadataRetriever.getFrameAtTime(1000), 400, 300));
							try {
								metadataRetriever.release();
							} catch (IOException e) {
								e.printStackTrace();
							}
							videoPlay.setTag(item.videoUrl);
							videoPlayBtn.setVisibility(View.VISIBLE);
							videoPlayBtn.setOnClickListener(new View.OnClickListener() {
								
								@Override
								public void onClick(View arg0) {
									showLocalVideo(ResCacheDb.getInstance(context).getFilePath(item.videoUrl));
								}
							});
						}
					};
				});
			}
		}
		return convertView;
	}

	/**
	 * 播放本地视频
	 * @param localPath
	 */
	private void showLocalVideo(String localPath){
		// Hands the local path to ShowVideoActivity in the "videoPath" extra.
		Intent intent = new Intent(context, ShowVideoActivity.class);
		intent.putExtra("videoPath", localPath);
		context.startActivity(intent);
	}
	
	/**
	 * 对图片进行按比例缩放，之后再从中心裁剪出 edgeLength x edgeHeight 大小
	 *
	 */
	public static Bitmap centerSquareScaleBitmap(Bitmap bitmap, int edgeLength, int edgeHeight) {

		// Any of these cases yields null rather than a bitmap.
		if(null == bitmap || edgeLength <= 0 || edgeHeight <= 0) {

			return null;

		}

		Bitmap result = bitmap;

		int widthOrg = bitmap.getWidth();

		int heightOrg = bitmap.getHeight();

		// Unless both sides exceed the target, the frame is returned unscaled and uncropped. A
		// 320x240 frame comes back as 320x240, not 400x300.
		if(widthOrg > edgeLength && heightOrg > edgeHeight) {
			// Both sides are scaled by the larger of the two ratios, so the frame keeps its shape
			// and covers the target. For 1280x720 into 400x300 the scale is 300/720 and the
			// scaled size is 533x300; for 720x1280 it is 400/720, giving 400x711.
			float scale = Math.max((float) edgeLength / widthOrg, (float) edgeHeight / heightOrg);

			int scaledWidth = Math.round(widthOrg * scale);

			int scaledHeight = Math.round(heightOrg * scale);



			Bitmap scaledBitmap;



			try{
				scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);

			}

			catch(Exception e){
				// A failed scale returns null, not the original frame.
				return null;

			}



			// Centres the crop. The scaled size is never below the target, so the offsets are
			// never negative. For 533x300 the crop starts at x 66, y 0.
			int xTopLeft = (scaledWidth - edgeLength) / 2;

			int yTopLeft = (scaledHeight - edgeHeight) / 2;



			try{

				result = Bitmap.createBitmap(scaledBitmap, xTopLeft, yTopLeft, edgeLength, edgeHeight);

				// Only the scaled intermediate is recycled once the crop exists. The frame passed
				// in is left to the caller.
				scaledBitmap.recycle();

			} 

			catch(Exception e){


				return null;

			}									

		}

		return result;		

	}

}
