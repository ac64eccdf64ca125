/*
 * Renders one chat conversation as a list of message rows, placing a message on the right when its
 * sender matches the logged-in user and on the left otherwise. getView inflates a new row for the
 * message type, looks its widgets up into a Holder, fills them, and attaches click handlers that
 * open other screens. Voice playback goes through the owning PrivateChatActivity's stopPlayer and
 * soundPlayer. The adapter keeps the running animation and the last animated icon, so starting one
 * clip first resets the previous one through onVoicePlayEnd. Links in text messages are found by a
 * shared regex and turned into clickable spans by formatURL and doGetUrl.
 */
package com.pelvano.rentme.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.pelvano.rentme.R;
import com.pelvano.rentme.activity.BaiduMapActivity;
import com.pelvano.rentme.activity.BaseActivity;
import com.pelvano.rentme.activity.FriendDetailsActivity;
import com.pelvano.rentme.activity.OrderDetailsActivity;
import com.pelvano.rentme.activity.PhotoPreviewActivity;
import com.pelvano.rentme.activity.PrivateChatActivity;
import com.pelvano.rentme.activity.VideoActivity;
import com.pelvano.rentme.activity.WebActivity;
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.rentme.dao.CollectionHelper;
import com.pelvano.rentme.db.ChatDateDb;
import com.pelvano.rentme.db.ResCacheDb;
import com.pelvano.rentme.emojj.EmojiTextView;
import com.pelvano.rentme.model.ChatMsg;
import com.pelvano.rentme.model.SystemNews;
import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.httplib.views.MyListView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PrivateChatAdapter extends BaseAdapter {

	/**
	 * Type codes compared against ChatMsg.msgType to pick both the layout and the binding branch.
	 * The value 100 is also handled, as a literal rather than a constant.
	 */
	public static final int TEXT = 1;
	public static final int IMAGE = 2;
	public static final int VOICE = 3;
	public static final int VIDEO = 4;
	public static final int LOCATION = 5;
	public static final int RED = 11;
	public static final int NEWS = 21;
	/**
	 * The owning activity: it inflates layouts, starts every launched screen and runs voice
	 * playback.
	 */
	private PrivateChatActivity context;
	private List<ChatMsg> listData;
	/**
	 * These three fields are kept only for callers through the accessors below.
	 */
	private int currentIndex = -1;
	private int playPosition = -1;
	private boolean isPaused = false;
	public boolean isPlaying = false;
	/**
	 * Animation of the voice clip started most recently. It is shared across rows so that
	 * onVoicePlayEnd can stop it from any row.
	 */
	private AnimationDrawable drawable;
	/**
	 * Speech icon of the clip started most recently; it is set back to its still icon before
	 * another clip animates.
	 */
	private ImageView lastPlayingView;

	public int getCurrentIndex() {
		return currentIndex;
	}

	public void setCurrentIndex(int currentIndex) {
		this.currentIndex = currentIndex;
	}

	public int getPlayPosition() {
		return playPosition;
	}

	public void setPlayPosition(int playPosition) {
		this.playPosition = playPosition;
	}

	public boolean isPaused() {
		return isPaused;
	}

	public void setPaused(boolean isPaused) {
		this.isPaused = isPaused;
	}

	public boolean isPlaying() {
		return isPlaying;
	}

	public void setPlaying(boolean isPlaying) {
		this.isPlaying = isPlaying;
	}

	public PrivateChatAdapter(PrivateChatActivity privateChatActivity) {
		context = privateChatActivity;
	}

	/**
	 * Returns the received (left) or sent (right) layout for a type. NEWS uses the same layout on
	 * both sides. Any other code, including 100, gets the text layout, which is why type 100 can
	 * reuse the TEXT widget lookups in getView.
	 */
	private View createViewByMessage(int type, boolean left) {

		View view;
		switch (type) {
		case TEXT:
			view = left ? LayoutInflater.from(context).inflate(
					R.layout.text_message_left, null) : LayoutInflater.from(
					context).inflate(R.layout.text_message_right, null);
			break;
		case IMAGE:
			view = left ? LayoutInflater.from(context).inflate(
					R.layout.image_message_left, null) : LayoutInflater.from(
					context).inflate(R.layout.image_message_right, null);
			break;
		case VOICE:
			view = left ? LayoutInflater.from(context).inflate(
					R.layout.auido_message_left, null) : LayoutInflater.from(
					context).inflate(R.layout.auido_message_right, null);
			break;
		case VIDEO:
			view = left ? LayoutInflater.from(context).inflate(
					R.layout.video_message_left, null) : LayoutInflater.from(
					context).inflate(R.layout.video_message_right, null);
			break;
		case LOCATION:
			view = left ? LayoutInflater.from(context).inflate(
					R.layout.location_message_left, null) : LayoutInflater.from(
					context).inflate(R.layout.location_message_right, null);
			break;
		case RED:
			view = left ? LayoutInflater.from(context).inflate(
					R.layout.red_message_left, null) : LayoutInflater.from(
					context).inflate(R.layout.red_message_right, null);
			break;
		case NEWS:
			view = left ? LayoutInflater.from(context).inflate(
					R.layout.item_system_news, null) : LayoutInflater.from(
					context).inflate(R.layout.item_system_news, null);
			break;
		default:
			view = left ? LayoutInflater.from(context).inflate(
					R.layout.text_message_left, null) : LayoutInflater.from(
					context).inflate(R.layout.text_message_right, null);
			break;
		}
		return view;

	}

	/**
	 * No recycling happens here: convertView is replaced by a freshly inflated row and a new
	 * Holder on every call, so no state carries over from earlier rows.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		final ChatMsg item = getItem(position);
		boolean left;
		// The numeric sender id is compared as a string with the user name taken from userJid. A
		// match means the current user sent it, so the row goes on the right.
		if (String.valueOf(item.fromId).equals(
				BaseActivity.getUserName(BaseActivity.userJid))) {
			left = false;
		} else {
			left = true;
		}
		// Final copy used by the RED click handler, where a received message gives orderTag 2 and
		// a sent one gives 1.
		final boolean received = left;
		Holder holder = new Holder();
		convertView = createViewByMessage(item.msgType, left);
		holder.chatDate = (TextView) ViewHolder
				.get(convertView, R.id.chat_date);
		// Only widgets present in this type's layout are looked up; the rest stay null. The
		// binding branches below must therefore touch only fields filled here. Type 100 shares the
		// TEXT lookups.
		switch (item.msgType) {
		case TEXT:
		case 100:
			holder.logo = (ImageView) ViewHolder.get(convertView,
					R.id.chat_friend_logo);
			holder.layout = (RelativeLayout) ViewHolder.get(convertView,
					R.id.layout);
			holder.contentLayout = (RelativeLayout) ViewHolder.get(convertView,
					R.id.layout_content);
			holder.msgText = (EmojiTextView) ViewHolder.get(convertView, R.id.msg_text);
			break;
		case IMAGE:
			holder.logo = (ImageView) ViewHolder.get(convertView,
					R.id.chat_friend_logo);
			holder.layout = (RelativeLayout) ViewHolder.get(convertView,
					R.id.layout);
			holder.contentLayout = (RelativeLayout) ViewHolder.get(convertView,
					R.id.layout_content);
			holder.msgImage = (ImageView) ViewHolder.get(convertView,
					R.id.msg_image);
			holder.progressbar = (ProgressBar) ViewHolder.get(convertView,
					R.id.progressbar);
			break;
		case VOICE:
			holder.logo = (ImageView) ViewHolder.get(convertView,
					R.id.chat_friend_logo);
			holder.layout = (RelativeLayout) ViewHolder.get(convertView,
					R.id.layout);
			holder.contentLayout = (RelativeLayout) ViewHolder.get(convertView,
					R.id.layout_content);
			holder.msgSpeech = (ImageView) ViewHolder.get(convertView,
					R.id.msg_speech);
			holder.resTime = (TextView) ViewHolder.get(convertView,
					R.id.tv_res_time);
			// Tags the icon with its message so onVoicePlayEnd can read the sender from the view
			// and choose the matching still icon.
			holder.msgSpeech.setTag(item);
			break;
		case VIDEO:
			holder.logo = (ImageView) ViewHolder.get(convertView,
					R.id.chat_friend_logo);
			holder.layout = (RelativeLayout) ViewHolder.get(convertView,
					R.id.layout);
			holder.contentLayout = (RelativeLayout) ViewHolder.get(convertView,
					R.id.layout_content);
			holder.progressbar = (ProgressBar) ViewHolder.get(convertView,
					R.id.progressbar);
			holder.videoPlay = (ImageView) ViewHolder.get(convertView,
					R.id.msg_video);
			holder.videoPlayBtn = (ImageButton) ViewHolder.get(convertView,
					R.id.video_play_btn);
			break;
		case LOCATION:
			holder.logo = (ImageView) ViewHolder.get(convertView,
					R.id.chat_friend_logo);
			holder.msgLocation = (TextView) ViewHolder.get(convertView,
					R.id.msg_location);
			holder.layout = (RelativeLayout) ViewHolder.get(convertView,
					R.id.layout);
			break;
		case RED:
			holder.logo = (ImageView) ViewHolder.get(convertView,
					R.id.chat_friend_logo);
			holder.layout = (RelativeLayout) ViewHolder.get(convertView,
					R.id.layout);
			holder.contentLayout = (RelativeLayout) ViewHolder.get(convertView,
					R.id.layout_content);
			holder.redStanza = (TextView) ViewHolder.get(convertView,
					R.id.red_stanza);
			break;
		case NEWS:
			holder.newsTitle = (TextView) ViewHolder.get(convertView,
					R.id.news_title);
			holder.newsImage = (ImageView) ViewHolder.get(convertView,
					R.id.news_image);
			holder.newsContent = (TextView) ViewHolder.get(convertView,
					R.id.news_content);
			holder.topLinear = (LinearLayout) ViewHolder.get(convertView,
					R.id.top_linear);
			holder.noChildRelative = (RelativeLayout) ViewHolder.get(
					convertView, R.id.no_child_relative);
			holder.childList = (MyListView) ViewHolder.get(convertView,
					R.id.child_list);
			break;
		default:
			break;
		}

		// Type 100 shows its stanza text in the date bar with its own background and hides the
		// content area. No avatar or content binding runs for it.
		if (item.msgType == 100) {
			holder.chatDate.setVisibility(View.VISIBLE);
			holder.chatDate.setText(item.stanza);
			holder.contentLayout.setVisibility(View.GONE);
			holder.chatDate.setBackgroundColor(context.getResources().getColor(
					R.color.black_e));
		} else {

			// The date label is looked up per message by record type, main id and history id. An
			// empty result hides the bar, so only rows that have a stored label show one.
			String chatdate = ChatDateDb.getInstance(context)
					.getChatDateByMessageId(item.recordType,
							String.valueOf(item.mainId),
							String.valueOf(item.historyId));
			holder.chatDate.setBackgroundColor(context.getResources().getColor(
					R.color.bg_f0));
			if (!chatdate.equals("")) {
				holder.chatDate.setVisibility(View.VISIBLE);
				holder.chatDate.setText(chatdate);
			} else {
				holder.chatDate.setVisibility(View.GONE);
			}

			// Only received, non-news rows get an avatar click. Inside the handler, sender id 10
			// opens nothing.
			if (left && item.msgType != NEWS) {

				holder.logo.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						if (item.fromId != 10L) {
							Intent intent = new Intent(context,
									FriendDetailsActivity.class);
							intent.putExtra("otherUserId", item.fromId);
							intent.putExtra("canBack", true);
							context.startActivity(intent);
						}

					}
				});
			}

			if (item.msgType == NEWS) {
				// NEWS rows have no avatar view.
			} else if (item.fromId == 10000L) {

				// Sender id 10000 gets a bundled icon rounded with radius 11 in place of a network
				// load.
				holder.logo.setImageBitmap(BaseActivity.toRoundCorner(
						BitmapFactory.decodeResource(context.getResources(),
								R.drawable.system_smg_ico), 11));
			} else {
				// The "YM0000" token in the avatar URL is swapped for "240X240" before loading. If
				// loading fails, the bundled default logo is shown with the same rounding.
				RMApplication.bitmapUtils.display(holder.logo,
						item.chatMemImage.replace("YM0000", "240X240"),
						new BitmapLoadCallBack<View>() {

							@Override
							public void onLoadCompleted(View container,
									String uri, Bitmap bitmap,
									BitmapDisplayConfig config,
									BitmapLoadFrom from) {
								((ImageView) container)
										.setImageBitmap(BaseActivity
												.toRoundCorner(bitmap, 11));

							}

							@Override
							public void onLoadFailed(View container,
									String uri, Drawable drawable) {

								((ImageView) container)
										.setImageBitmap(BaseActivity
												.toRoundCorner(
														BitmapFactory
																.decodeResource(
																		context.getResources(),
																		R.drawable.mine_logo),
														11));

							}
						});
			}
			// The bubble is capped at 80% of the screen width W; for example, W=1080 gives 864 px.
			// LinkMovementMethod is required for the ClickableSpans added by formatURL to receive
			// taps.
			if (item.msgType == TEXT) {
				holder.msgText.setVisibility(View.VISIBLE);
				holder.msgText
						.setMaxWidth((int) (BaseActivity.W * 0.8));
				holder.msgText.setMovementMethod(LinkMovementMethod
						.getInstance());
				formatURL(holder.msgText, item.stanza);
			} else if (item.msgType == IMAGE) {
				holder.msgImage.setVisibility(View.VISIBLE);
				ViewGroup.LayoutParams para = holder.msgImage.getLayoutParams();
				// The thumbnail is fixed at 240 by 240 pixels whatever the image's own size.
				para.height = 240;
				para.width = 240;
				holder.msgImage.setLayoutParams(para);
				holder.msgImage.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						Intent intent = new Intent(context,
								PhotoPreviewActivity.class);
						// The preview receives the full resLink, not the resized URL used for the
						// thumbnail.
						intent.putExtra("images", item.resLink);
						context.startActivity(intent);

					}
				});
				// The progress bar stays up while loading. onLoading maps total and current bytes
				// onto its max and progress, and onLoadCompleted hides it.
				holder.progressbar.setVisibility(View.VISIBLE);
				RMApplication.bitmapUtils.display(holder.msgImage,
						item.resLink.replace("YM0000", "240X240"),
						new BitmapLoadCallBack<View>() {

							@Override
							public void onLoadCompleted(View container,
									String uri, Bitmap bitmap,
									BitmapDisplayConfig config,
									BitmapLoadFrom from) {

								holder.msgImage.setImageBitmap(bitmap);
								holder.progressbar.setVisibility(View.GONE);
							}

							@Override
							public void onLoadFailed(View container,
									String uri, Drawable drawable) {
							}

							@Override
							public void onLoading(View container, String uri,
									BitmapDisplayConfig config, long total,
									long current) {
								super.onLoading(container, uri, config, total,
										current);
								holder.progressbar.setMax((int) total);
								holder.progressbar.setProgress((int) current);

							}
						});

			} else if (item.msgType == VOICE) {
				holder.msgSpeech.setVisibility(View.VISIBLE);
				holder.resTime.setVisibility(View.VISIBLE);
				// Duration is shown in whole units followed by two single quotes.
				holder.resTime.setText(item.resTime + " ''");
				ViewGroup.LayoutParams convertViewParams = holder.layout
						.getLayoutParams();

				// Bubble width grows with duration. Under 3 it is W/5, from 3 to 15 it is W/5 +
				// (2W/5)*t/15, and above 15 it is 3W/5. For example, with W=1080 and t=9:
				// 432*0.6=259.2, plus 216, gives 475. At t=15 the formula gives 648 = 3W/5, so
				// there is no jump.
				if (item.resTime < 3) {
					convertViewParams.width = BaseActivity.W / 5;
				}

				if (item.resTime > 2 && item.resTime <= 15) {
					convertViewParams.width = (int) (BaseActivity.W * 2 / 5
							* ((float) item.resTime / 15) + BaseActivity.W / 5);
				}

				if (item.resTime > 15) {
					convertViewParams.width = BaseActivity.W * 3 / 5;
				}

				holder.layout.setLayoutParams(convertViewParams);

				// The click handler reads the message back from this tag, not from the captured
				// item.
				holder.layout.setTag(item);

				holder.layout.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						final ChatMsg chatMsg = (ChatMsg) v.getTag();

						String url = chatMsg.resLink;

						// A cached clip plays straight from its local path. Otherwise it is
						// downloaded first, and the same start sequence runs when the handler
						// receives what 1 with the file path in obj.
						if (ResCacheDb.getInstance(context).isExists(url)) {

							url = ResCacheDb.getInstance(context)
									.getFilePath(url);
							// The player is stopped before the new clip starts, so only one clip
							// plays. onVoicePlayEnd then stops the previous animation while
							// drawable still refers to it, which is why it runs before drawable is
							// reassigned.
							context.stopPlayer();
							context.soundPlayer(url, holder.msgSpeech);

							if (lastPlayingView != null) {
								onVoicePlayEnd(lastPlayingView);
							}

							if (String.valueOf(item.fromId).equals(
									BaseActivity.getUserName(BaseActivity.userJid))) {
								holder.msgSpeech
										.setImageResource(R.drawable.voice_chat_right_anim);
							} else {
								holder.msgSpeech
										.setImageResource(R.drawable.voice_chat_left_anim);
							}

							// The animated resource just set is read back and cast to
							// AnimationDrawable, so that resource must be an animation drawable.
							drawable = (AnimationDrawable) holder.msgSpeech
									.getDrawable();

							drawable.start();

							lastPlayingView = holder.msgSpeech;

						} else {
							// The Handler is created inside a click on the UI thread, so
							// handleMessage runs there. Message codes other than 1 are ignored.
							CollectionHelper.getInstance().getYmUploadDao()
									.downloadAuido(context, url, new Handler() {

										@Override
										public void handleMessage(Message msg) {
											switch (msg.what) {
											case 1:
												String path = (String) msg.obj;
												context.stopPlayer();
												context.soundPlayer(path,
														holder.msgSpeech);
												if (lastPlayingView != null) {
													onVoicePlayEnd(lastPlayingView);
												}
												if (String.valueOf(item.fromId)
														.equals(BaseActivity
																.getUserName(BaseActivity.userJid))) {
													holder.msgSpeech
															.setImageResource(R.drawable.voice_chat_right_anim);
												} else {
													holder.msgSpeech
															.setImageResource(R.drawable.voice_chat_left_anim);
												}

												drawable = (AnimationDrawable) holder.msgSpeech
														.getDrawable();

												drawable.start();

												lastPlayingView = holder.msgSpeech;

												break;
											}
										}

									});
						}

					}
				});

			} else if (item.msgType == VIDEO) {
				// A video needs both a cache entry and the file on disk. When both exist, the
				// first frame at 1000 microseconds becomes the thumbnail and the play button is
				// shown at once.
				if (ResCacheDb.getInstance(context).isExists(item.resLink)) {
					File file = new File(ResCacheDb.getInstance(context)
							.getFilePath(item.resLink));
					if (file.exists()) {
						holder.videoPlay.setVisibility(View.VISIBLE);

						MediaMetadataRetriever media = new MediaMetadataRetriever();
						media.setDataSource(file.getAbsolutePath());
						holder.videoPlay.setImageBitmap(media
								.getFrameAtTime(1000));
						try {
							media.release();
						} catch (IOException e) {
							e.printStackTrace();
						}
						// The play button looks the cached path up again when tapped and opens it
						// in VideoActivity.
						holder.videoPlayBtn.setVisibility(View.VISIBLE);
						holder.videoPlayBtn
								.setOnClickListener(new View.OnClickListener() {

									@Override
									public void onClick(View v) {
										showLocalVideo(ResCacheDb
												.getInstance(context)
												.getFilePath(item.resLink));
									}
								});
					} else {
						// A cache entry whose file is gone is deleted, and the video is downloaded
						// again exactly as if it had never been cached.
						ResCacheDb.getInstance(context).delete(item.resLink);
						holder.progressbar.setVisibility(View.VISIBLE);
						CollectionHelper.getInstance().getYmUploadDao()
								.downloadVideo(context, item.resLink, new Handler() {

									@Override
									public void handleMessage(Message msg) {

										// Only what 1, carrying the downloaded path in obj, hides
										// the progress bar and builds the thumbnail and play
										// button.
										if (msg.what == 1) {
											holder.progressbar.setVisibility(View.GONE);
											holder.videoPlay.setVisibility(View.VISIBLE);
											MediaMetadataRetriever media = new MediaMetadataRetriever();
											media.setDataSource((String) msg.obj);
											holder.videoPlay.setImageBitmap(media
													.getFrameAtTime(1000));
											try {
												media.release();
											} catch (IOException e) {
												e.printStackTrace();
											}
											holder.videoPlayBtn
													.setVisibility(View.VISIBLE);
											holder.videoPlayBtn
													.setOnClickListener(new View.OnClickListener() {

														@Override
														public void onClick(
																View v) {
															showLocalVideo(ResCacheDb
																	.getInstance(
																			context)
																	.getFilePath(
																			item.resLink));
														}
													});

										}

									}
								});
					}
				} else {
					// Videos with no cache entry are downloaded, then get the same thumbnail and
					// play-button setup.
					holder.progressbar.setVisibility(View.VISIBLE);

					CollectionHelper.getInstance().getYmUploadDao()
							.downloadVideo(context, item.resLink, new Handler() {

								@Override
								public void handleMessage(Message msg) {

									if (msg.what == 1) {
										holder.progressbar.setVisibility(View.GONE);
										holder.videoPlay.setVisibility(View.VISIBLE);
										MediaMetadataRetriever media = new MediaMetadataRetriever();
										media.setDataSource((String) msg.obj);
										holder.videoPlay.setImageBitmap(media
												.getFrameAtTime(1000));
										try {
											media.release();
										} catch (IOException e) {
											e.printStackTrace();
										}
										holder.videoPlayBtn
												.setVisibility(View.VISIBLE);
										holder.videoPlayBtn
												.setOnClickListener(new View.OnClickListener() {

													@Override
													public void onClick(View v) {
														showLocalVideo(ResCacheDb
																.getInstance(
																		context)
																.getFilePath(
																		item.resLink));
													}
												});
									}

								}
							});

				}
			} else if (item.msgType == LOCATION) {
				// The stanza is JSON with latitude, longitude and locationAddress. A missing
				// number reads as NaN and a missing address as an empty string. On a parse error
				// no text or click handler is set.
				final double latitude;
				final double longitude;
				final String locationAddress;
				try {
					JSONObject object = new JSONObject(item.stanza);
					latitude = object.optDouble("latitude");
					longitude = object.optDouble("longitude");
					locationAddress = object.optString("locationAddress");
					holder.msgLocation.setText(locationAddress);

					holder.layout.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							Intent intent = new Intent(context,
									BaiduMapActivity.class);
							// Mode 0 is passed to the map screen together with the coordinates and
							// address.
							intent.putExtra("mode", 0);
							intent.putExtra("latitude", latitude);
							intent.putExtra("longitude", longitude);
							intent.putExtra("locationAddress", locationAddress);
							context.startActivity(intent);
						}
					});

				} catch (JSONException e) {
					e.printStackTrace();
				}

			} else if (item.msgType == NEWS) {

				try {
					// The news stanza is JSON carrying title, image, content, link, hasChild and
					// child, a JSON array encoded as a string.
					final JSONObject stanzaJson = new JSONObject(item.stanza);
					holder.newsTitle.setText(stanzaJson.optString("title"));
					RMApplication.bitmapUtils.display(holder.newsImage,
							stanzaJson.optString("image"),
							new BitmapLoadCallBack<View>() {

								@Override
								public void onLoadCompleted(View container,
										String uri, Bitmap bitmap,
										BitmapDisplayConfig config,
										BitmapLoadFrom from) {
									ViewGroup.LayoutParams para = holder.newsImage
											.getLayoutParams();
									
						            // The image is scaled to width W-20, and its height keeps the
						            // bitmap's aspect ratio. For example, W=1080 with a 600x300
						            // bitmap gives 1060 by 530.
						            int height = (int) ((BaseActivity.W - 20)*(Double.valueOf(bitmap.getHeight())/Double.valueOf(bitmap.getWidth())));
						            
									para.height = height;
									para.width = BaseActivity.W - 20;
									holder.newsImage.setLayoutParams(para);
									holder.newsImage.setImageBitmap(bitmap);
								}

								@Override
								public void onLoadFailed(View container,
										String uri, Drawable drawable) {
								}

							});
					holder.newsContent.setText(stanzaJson
							.optString("content"));

					// Both child areas start hidden, and hasChild then reveals exactly one of
					// them.
					holder.noChildRelative.setVisibility(View.GONE);
					holder.childList.setVisibility(View.GONE);
					holder.topLinear.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							Intent webIntent = new Intent(context,
									WebActivity.class);
							// The web screen opens with a fixed title and the stanza's link.
							webIntent.putExtra("webTitle", "系统消息");
							webIntent.putExtra("webUrl", stanzaJson
									.optString("link"));
							context.startActivity(webIntent);
						}
					});

					// A missing hasChild reads as 0. A nonzero value parses each child entry into
					// a SystemNews shown in a nested list, where tapping an entry opens that
					// entry's own link.
					if (stanzaJson.optInt("hasChild") != 0) {
						holder.childList.setVisibility(View.VISIBLE);

						List<SystemNews> systemNews = new ArrayList<SystemNews>();

						String childString = stanzaJson.optString("child");
						JSONArray childArray = new JSONArray(childString);
						for (int i = 0; i < childArray.length(); i++) {
							SystemNews news = new SystemNews();
							JSONObject childJson = childArray.getJSONObject(i);
							news.initFromJson(childJson);
							systemNews.add(news);
						}

						final SystemNewsAdapter adapter = new SystemNewsAdapter(
								context);
						holder.childList.setAdapter(adapter);
						adapter.setListData(systemNews);
						holder.childList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

							@Override
							public void onItemClick(AdapterView<?> parent,
									View view, int position, long id) {

								Intent webIntent = new Intent(context,
										WebActivity.class);
								webIntent.putExtra("webTitle", "系统消息");
								webIntent.putExtra("webUrl", adapter
										.getItem(position).link);
								context.startActivity(webIntent);

							}
						});
					} else {
						// With no children, the plain area is shown instead, and tapping it opens
						// the top-level link.
						holder.noChildRelative.setVisibility(View.VISIBLE);
						holder.noChildRelative
								.setOnClickListener(new View.OnClickListener() {

									@Override
									public void onClick(View v) {

										Intent webIntent = new Intent(context,
												WebActivity.class);
										webIntent.putExtra("webTitle", "系统消息");
										webIntent.putExtra("webUrl",
												stanzaJson.optString("link"));
										context.startActivity(webIntent);
									}
								});
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}

			} else if (item.msgType == RED) {
				// Shows the stanza text; a tap opens order details with resLink passed as the
				// order number.
				holder.redStanza.setVisibility(View.VISIBLE);
				holder.redStanza.setText(item.stanza);
				holder.layout.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(context,
								OrderDetailsActivity.class);
						intent.putExtra("number", item.resLink);
						intent.putExtra("orderTag", received ? 2 : 1);
						context.startActivity(intent);
					}
				});
			}

		}

		return convertView;
	}

	private void showLocalVideo(String filePath) {
		Intent intent = new Intent(context, VideoActivity.class);
		intent.putExtra("videoPath", filePath);
		context.startActivity(intent);

	}

	public class ShuoMClickableSpan extends ClickableSpan {
		private Context con;

		private String url;

		public ShuoMClickableSpan(Context context, String URL) {
			con = context;
			url = URL;
		}

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(con, WebActivity.class);
			intent.putExtra("webUrl", url.contains("http://")
					|| url.contains("https://") ? url
					: "http://" + url);
			intent.putExtra("webTitle", "网页");
			con.startActivity(intent);
		}

		@Override
		public void updateDrawState(TextPaint tp) {
			tp.setColor(con.getResources().getColor(R.color.blue_008cef)); // 设置超链接显示的颜色
		}
	}

	/*
	 * 获取URL地址
	 */
	public String doGetUrl(List<String> rootList, String content) {
		// Handles the first regex match by splitting on the literal match text. With one piece,
		// that piece and then the URL are added and nothing is left. With more pieces, the text
		// before the URL and the URL are added and both are removed from content. With no pieces,
		// content was exactly the URL: "a.com".split on "a.com" gives an empty array. "a.com rest"
		// yields "", "a.com" and returns " rest".
		Pattern p = null;
		Matcher m = null;
		// Matches an optional http or https prefix, 2 to 256 host-like characters, a dot, 2 to 4
		// lowercase letters and an optional path. It must stay identical to the regex in
		// isContainURL, since formatURL's loop relies on this method consuming what that one
		// finds.
		String regex = "(http(s)?://)?[-a-zA-Z0-9@:%_\\+.~#?&//=]{2,256}\\."
				+ "[a-z]{2,4}\\b(\\/[-a-zA-Z0-9@:%_\\+.~#?&//=]*)?";
		p = Pattern.compile(regex);
		m = p.matcher(content);
		if (m.find()) {
			String[] temp = content.split(Pattern.quote(m.group())); // 分割URL前的内容
			if (temp != null && temp.length > 0) {
				if (temp.length == 1) {
					rootList.add(temp[0]); // 第一步，添加URL前内容
					rootList.add(m.group()); // 第二步，添加URL内容（URL位于末尾）
					content = ""; // 所有内容处理完毕
				} else {
					rootList.add(temp[0]); // 第一步，添加URL前内容
					rootList.add(m.group()); // 第二步，添加URL内容
					content = content.replaceFirst(Pattern.quote(temp[0]), ""); // 除去URL前内容
					content = content.replaceFirst(Pattern.quote(m.group()), ""); // 除去URL
				}

			} else {
				rootList.add(m.group());// 第一步，添加URL内容
				content = ""; // 所有内容处理完毕
			}
		}
		return content;
	}

	/**
	 * Text with no link is set as is. Otherwise doGetUrl is applied until no link remains, the
	 * remainder is added last, and each piece is appended, with pieces that still match the regex
	 * wrapped in a clickable span.
	 */
	public void formatURL(EmojiTextView tv, String content) {
		List<String> rootList = new ArrayList<String>();
		if (isContainURL(content)) {
			while (isContainURL(content)) {
				content = doGetUrl(rootList, content);
				if (!isContainURL(content)) {
					rootList.add(content);
					break;
				}
			}
		} else {
			tv.setText(content);
			return;
		}

		for (String str : rootList) {
			if (isContainURL(str)) {
				SpannableString spanableInfo = new SpannableString(str);
				ShuoMClickableSpan span = new ShuoMClickableSpan(context, str);
				// The span covers the whole piece, so every character of the URL is clickable.
				spanableInfo.setSpan(span, 0, str.length(),
						Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				tv.append(spanableInfo);
			} else {
				tv.append(str);
			}
		}
	}

	/**
	 * Returns true when any substring matches the link regex, not only when the whole string is a
	 * link.
	 */
	public static boolean isContainURL(String str) {
		boolean flag = true;
		Pattern p = null;
		Matcher m = null;
		String regex = "(http(s)?://)?[-a-zA-Z0-9@:%_\\+.~#?&//=]{2,256}\\."
				+ "[a-z]{2,4}\\b(\\/[-a-zA-Z0-9@:%_\\+.~#?&//=]*)?";
		p = Pattern.compile(regex);
		m = p.matcher(str);
		flag = m.find();
		return flag;
	}

	/**
	 * Built fresh for each row; only the fields for that row's type are filled.
	 */
	private class Holder {
		public ImageView logo;
		public RelativeLayout layout;
		public EmojiTextView msgText;
		public ImageView msgImage;
		public RelativeLayout contentLayout;
		public ImageView msgSpeech;
		public ProgressBar progressbar;
		public TextView chatDate;
		public ImageView videoPlay;
		public TextView msgLocation;
		public TextView redStanza;
		public TextView resTime;
		public TextView newsTitle;
		public ImageView newsImage;
		public TextView newsContent;
		public LinearLayout topLinear;
		public RelativeLayout noChildRelative;
		public MyListView childList;
		public ImageButton videoPlayBtn;
	}

	/**
	 * Stops the shared animation and shows the still icon for the sender stored in v's tag. v must
	 * be an ImageView tagged with a ChatMsg, as set in getView. Nothing happens before any clip
	 * has been started.
	 */
	public void onVoicePlayEnd(View v) {
		if (drawable != null) {
			drawable.stop();

			ChatMsg chatMsg = (ChatMsg) v.getTag();
			if (String.valueOf(chatMsg.fromId).equals(
					BaseActivity.getUserName(BaseActivity.userJid))) {
				((ImageView) v)
						.setImageResource(R.drawable.icon_voice_right_3);
			} else {
				((ImageView) v).setImageResource(R.drawable.icon_voice_left_3);
			}
		}
	}

	/**
	 * The list is stored by reference, not copied.
	 */
	public void setListData(List<ChatMsg> listData) {
		this.listData = listData;
	}

	public List<ChatMsg> getListData() {
		return this.listData;
	}

	@Override
	public int getCount() {
		// A list that was never set counts as empty.
		return listData == null ? 0 : listData.size();
	}

	@Override
	public ChatMsg getItem(int position) {
		return listData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

}
