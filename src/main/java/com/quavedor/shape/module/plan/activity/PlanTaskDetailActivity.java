/*
 * Shows one plan task and manages its sign-in window. onCreate pauses background audio through
 * MediaAudioService and holds a bright wake lock. It then builds a TaskDetailPresenter for the
 * task id from the intent. The loaded task arrives in showTaskDetail, which either opens the
 * task's about page in the WebView or shows its name and text. In the second case it plays a video
 * through VideoController, or shows an image with an optional MediaPlayer audio track.
 * updateSignState and startSignCountDown turn the task's start time, duration and deadline into
 * sign-bar states. dialogStage records which dialog is open, so onConfirm and onCancel2 can tell
 * which question the user answered.
 */
package com.quavedor.shape.module.plan.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.common.LocalMediaServer;
import com.quavedor.shape.api.entity.TaskDetailEntity;
import com.quavedor.shape.ijkvideo.OnActionListener;
import com.quavedor.shape.ijkvideo.OnImageViewListener;
import com.quavedor.shape.ijkvideo.VideoController;
import com.quavedor.shape.module.base.BaseVideoActivity;
import com.quavedor.shape.module.plan.mvp.TaskDetailContract;
import com.quavedor.shape.module.plan.mvp.TaskDetailPresenter;
import com.quavedor.shape.service.MediaAudioService;
import com.quavedor.shape.util.DateUtils;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.util.LoginUtils;
import com.quavedor.shape.util.MaterialDialogUtils;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.util.TimeUtils;
import com.quavedor.shape.widget.media.ImageGalleryActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PlanTaskDetailActivity extends BaseVideoActivity implements
		MediaPlayer.OnCompletionListener,
		MaterialDialogUtils.ActionCallback,
		TaskDetailContract.View2 {

	@BindView(R.id.plan_app_video_box)
	RelativeLayout planAppVideoBox;
	@BindView(R.id.tv_plan_task_name)
	TextView tvPlanTaskName;
	@BindView(R.id.iv_plan_task_audio_player)
	ImageView ivPlanTaskAudioPlayer;
	@BindView(R.id.ll_plan_task_audio_player)
	LinearLayout llPlanTaskAudioPlayer;
	@BindView(R.id.ll_plan_task_sign_fail)
	ImageView llPlanTaskSignFail;
	@BindView(R.id.ll_plan_task_sign_success)
	ImageView llPlanTaskSignSuccess;


	/**
	 * Only one media path is set up per task: videoController when the task has a video, or
	 * audioPlayer when there is no video but an audio URL. onDestroy nulls both.
	 */
	private VideoController videoController;
	private MediaPlayer audioPlayer;
	/**
	 * Both timers are created together in startSignCountDown. signCountDown ends at the task's end
	 * time, and its onFinish starts signOpenCountDown.
	 */
	private CountDownTimer signOpenCountDown;
	private CountDownTimer signCountDown;
	@BindView(R.id.ll_plan_task_sign)
	LinearLayout llPlanTaskSign;
	private TaskDetailPresenter planPresenter;
	private MaterialDialogUtils tipDialog;
	private View rootView;
	private PowerManager.WakeLock wakeLock;
	private final int initialMode = 0;
	private final int defaultMode = 1;
	/**
	 * Task id from the intent. It goes to the presenter and is forwarded to PlanSignInActivity.
	 */
	private String planTaskId;
	/**
	 * tweetDeadline and programId are filled by updateSignState and passed on when the sign bar is
	 * tapped.
	 */
	private String tweetDeadline;
	private String programId;
	private WebSettings webSettings;
	private String planId;
	@BindView(R.id.rl_plan_web)
	RelativeLayout rlPlanWeb;
	@BindView(R.id.wv_plan_web)
	WebView wvPlanWeb;
	@BindView(R.id.nsv_content)
	NestedScrollView nsvContent;
	/**
	 * Intent flag compared against "1" and "0". A value of "1" shows the sign bar; any other value
	 * opens the join-plan dialog instead.
	 */
	private String planIsAdd;
	@BindView(R.id.iv_plan_web_back)
	ImageView ivPlanWebBack;
	@BindView(R.id.tv_plan_task_content)
	TextView tvPlanTaskContent;
	@BindView(R.id.ll_plan_task_content)
	LinearLayout llPlanTaskContent;
	@BindView(R.id.rl_plan_task_no_video)
	RelativeLayout rlPlanTaskNoVideo;
	@BindView(R.id.iv_plan_task_background)
	ImageView ivPlanTaskBackground;
	private String audioUrl;
	@BindView(R.id.tv_plan_task_count_down_time)
	TextView tvPlanTaskCountDownTime;
	@BindView(R.id.player_plan_task_audio_seek_bar)
	SeekBar playerPlanTaskAudioSeekBar;
	@BindView(R.id.tv_plan_task_audio_player_current)
	TextView tvPlanTaskAudioPlayerCurrent;
	@BindView(R.id.tv_plan_task_audio_player_end_time)
	TextView tvPlanTaskAudioPlayerEndTime;

	//记录音频播放时长
	private int audioTime = Integer.parseInt(SpUtils.getString("audio_time", "0"));
	/**
	 * Two self-rescheduling loops share this handler. Message 0 refreshes the elapsed-time label
	 * every 500 ms. Message 1 adds one second to audioTime each second while audio plays. Each
	 * loop stops when its condition fails or onDestroy removes its messages.
	 */
	private Handler progressHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 0:
					if (audioPlayer != null) {
						// The resend sits inside the try, so an IllegalStateException from the
						// player ends the message-0 loop instead of repeating it.
						try {
							if (audioPlayer.isPlaying()) {
								tvPlanTaskAudioPlayerCurrent.setText(TimeUtils.formatDuration(audioPlayer.getCurrentPosition()));
							}
							progressHandler.sendEmptyMessageDelayed(0, 500);
						} catch (IllegalStateException e) {

						}

					}
					break;
				case 1:
					// Logging out or releasing the player stops the resend, which ends the
					// counting loop.
					if (audioPlayer != null && LoginUtils.isLogin()) {
						if (audioPlayer.isPlaying()) {
							// Counting only while isPlaying holds means paused time is not added.
							// For example, 30 s of playback adds 30 even if the screen stays open
							// longer.
							audioTime++;
							SpUtils.putString("audio_time", String.valueOf(audioTime));
						}
						progressHandler.sendEmptyMessageDelayed(1, 1000);
					}
					break;
			}
		}
	};
	/**
	 * 1 means the join-plan dialog, 2 the not-yet-started dialog, and 3 the gesture tip dialog.
	 * The dialog callbacks switch on this value.
	 */
	private int dialogStage;
	/**
	 * Set only when a video resource is played. onCancel2 checks it before offering the gesture
	 * tip.
	 */
	private boolean hasVideo=false;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLayoutInflater();
		// The inflated root is kept in rootView because the layout listener in initViews and
		// VideoController both need it.
		rootView = LayoutInflater.from(this).inflate(R.layout.activity_plan_free_task, null);
		setContentView(rootView);
		ButterKnife.bind(this);
		initStatusBarCompat();
		//获取音频服务对象，停掉音频，音频播放视频界面出现需要暂停
		Intent musicIntent = new Intent(this, MediaAudioService.class);
		musicIntent.putExtra("course_audio_status", 104);
		startService(musicIntent);
		// initViews must run first: it reads the intent and creates the presenter that delivers
		// the task.
		initViews();
		initData();
	}

	@Override
	protected void onPause() {
		if (wvPlanWeb != null) {
			wvPlanWeb.reload();
		}
		super.onPause();
		if (videoController != null) {
			videoController.onPause();
		}
		if (wvPlanWeb != null) {
			wvPlanWeb.onPause();
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		if (videoController != null) {
			videoController.onResume();
		}
		if (wvPlanWeb != null) {
			wvPlanWeb.onResume();
		}
	}

	@Override
	protected void onDestroy() {
		// Removing both message kinds stops the handler loops before the audio player is released.
		// Cancelling the timers stops later view updates.
		super.onDestroy();
		progressHandler.removeMessages(0);
		progressHandler.removeMessages(1);
		LocalMediaServer.release();
		if (videoController != null) {
			videoController.onDestroy();
			videoController = null;
		}
		if (audioPlayer != null) {
			audioPlayer.stop();
			audioPlayer.release();
			audioPlayer = null;
		}
		if (signCountDown != null) {
			signCountDown.cancel();
		}
		if (signOpenCountDown != null) {
			signOpenCountDown.cancel();
		}
		if (wvPlanWeb != null){
			wvPlanWeb.destroy();
		}
		if (webSettings != null) {
			webSettings.setJavaScriptEnabled(false);
		}
		// Releases the wake lock taken in initViews, if it is still held.
		if (wakeLock != null && wakeLock.isHeld()) {
			wakeLock.release();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (videoController != null) {
			videoController.onConfigurationChanged(newConfig);
		}
	}

	@Override
	public void onBackPressed() {
		// The video controller gets the back press first. The activity closes only when there is
		// no controller or the controller does not consume the press.
		if (videoController == null || !videoController.onBackPressed()) {
			super.onBackPressed();
		}
	}

	@Override
	protected void initViews() {

		rootView.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						// Compares the window root's height with the content root's height. If the
						// window root is 1920 px and the content 1800 px, the difference is 120,
						// above 100, so the UI flags become VISIBLE. A difference of 100 or less
						// hides the navigation bar.
						int heightDiff = rootView.getRootView().getHeight() - rootView.getHeight();
						int statusBarHeight = heightDiff;
						if (statusBarHeight > 100) {
							rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
						}else{
							rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
						}
					}
				});
		PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
		// The screen stays bright from here until onDestroy releases the lock.
		wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "liveTAG");
		wakeLock.acquire();
		planId = getIntent().getStringExtra("planId");
		planTaskId = getIntent().getStringExtra("intent_plan_task_id");
		planIsAdd = getIntent().getStringExtra("intent_plan_is_add");
		planPresenter = new TaskDetailPresenter(this, planTaskId);
		planPresenter.initViews();
	}

	@Override
	protected void initData() {
		// Progress is in milliseconds, because showTaskDetail sets the bar's max to the audio
		// duration. Every change seeks the player, including setProgress(0) from onCompletion.
		playerPlanTaskAudioSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				tvPlanTaskAudioPlayerCurrent.setText(TimeUtils.formatDuration(seekBar.getProgress()));
				audioPlayer.seekTo(seekBar.getProgress());

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}
		});
	}


	@Override
	public void showTaskDetail(TaskDetailEntity model) {
		// A fresh dialog helper is made per task. Its answers come back to onConfirm and onCancel2
		// through this activity.
		tipDialog = new MaterialDialogUtils();
		tipDialog.setCallback(this);
		// A joined plan (flag "1") shows the sign bar and evaluates its state. Any other flag
		// locks the task and asks the user to join, with dialogStage 1.
		if (TextUtils.equals(planIsAdd, "1")) {
			llPlanTaskSign.setVisibility(View.VISIBLE);
			updateSignState(model);
		} else {
			llPlanTaskSign.setVisibility(View.GONE);
			dialogStage = 1;
			tipDialog.showConfirmDialog(this,"任务锁定","加入计划解锁任务?","我要加入","看看再说");
		}
		// An empty about URL selects the native layout; otherwise the WebView branch below is
		// used.
		if (TextUtils.isEmpty(model.getData().getTask().getAboutUrl())) {
			rlPlanWeb.setVisibility(View.GONE);
			tvPlanTaskName.setText(model.getData().getTask().getName());
			tvPlanTaskContent.setText(model.getData().getTask().getAbout());
			String image = null;
			String video = null;
			audioUrl = null;
			// Resources are sorted by media type: "1" is video, "2" is audio and "3" is image. A
			// later resource of the same type overwrites an earlier one, so the last one wins.
			for (TaskDetailEntity.DataBean.TaskBean.ResourcesBean entity : model.getData().getTask().getResources()) {
				switch (entity.getMediaTpye()) {
					case "1":
						video = entity.getUrl();
						break;
					case "2":
						audioUrl = entity.getUrl();
						break;
					case "3":
						image = entity.getUrl();
						break;
				}
			}
			//有视频则播放视频，否则显示图片和音频
			{
				// A video takes precedence. Image and audio are used only when no video URL is
				// present.
				if (!TextUtils.isEmpty(video)) {

					hasVideo=true;
					planAppVideoBox.setVisibility(View.VISIBLE);
					rlPlanTaskNoVideo.setVisibility(View.GONE);
					initVideo(video);
				} else  {
					try {
						planAppVideoBox.setVisibility(View.GONE);
						rlPlanTaskNoVideo.setVisibility(View.VISIBLE);
						Glide.with(this).load(image).placeholder(R.drawable.icon_account_bitmap).into(ivPlanTaskBackground);
						if (!TextUtils.isEmpty(audioUrl)) {
							llPlanTaskAudioPlayer.setVisibility(View.VISIBLE);
							audioPlayer = new MediaPlayer();
							audioPlayer.setDataSource(audioUrl);
							// prepare() is synchronous, so the duration is known right away for
							// the seek bar max and the end-time label. The counter loop starts
							// immediately; the label loop starts after 500 ms.
							audioPlayer.prepare();
							progressHandler.sendEmptyMessageDelayed(0, 500);
							progressHandler.sendEmptyMessage(1);
							playerPlanTaskAudioSeekBar.setMax(audioPlayer.getDuration());
							tvPlanTaskAudioPlayerEndTime.setText(TimeUtils.formatDuration(audioPlayer.getDuration()));
							audioPlayer.setOnCompletionListener(this);
						} else {
							llPlanTaskAudioPlayer.setVisibility(View.GONE);
						}
					}catch (Exception e){
						e.printStackTrace();
						if (audioPlayer != null) {
							audioPlayer.release();
							audioPlayer = null;
						}
						llPlanTaskAudioPlayer.setVisibility(View.GONE);
					}
				}
			}
			// The image URL is copied to a final local so the click listener can capture it.
			final String backgroundImage = image;
			ivPlanTaskBackground.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					List<String> images = new ArrayList<String>();
					images.add(backgroundImage);
					// The tag is always 0, so the clamping keeps pos at 0 for the one-item list.
					// The gallery opens only when that URL is non-empty; a task with no image
					// resource opens nothing.
					v.setTag(0);
					String url = null;
					if (images != null && images.size() > 0) {
						Object obj = v.getTag();
						if (obj != null && obj instanceof Integer) {
							int pos = (Integer) obj;
							if (pos < 0) {
								pos = 0;
							}
							if (pos >= images.size()) {
								pos = images.size() - 1;
							}

							url = images.get(pos);
							if (!TextUtils.isEmpty(url)) {
								ImageGalleryActivity.show(PlanTaskDetailActivity.this, images, pos);
							}
						}
					}
				}
			});
		} else {
			// Web mode hides all native content. JavaScript enabled here is turned off again in
			// onDestroy.
			wvPlanWeb.loadUrl(model.getData().getTask().getAboutUrl());
			webSettings = wvPlanWeb.getSettings();
			webSettings.setBuiltInZoomControls(true);
			webSettings.setJavaScriptEnabled(true);
			llPlanTaskContent.setVisibility(View.GONE);
			nsvContent.setVisibility(View.GONE);
			planAppVideoBox.setVisibility(View.GONE);
			rlPlanTaskNoVideo.setVisibility(View.GONE);
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(llPlanTaskSignSuccess.getLayoutParams());
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
			RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(llPlanTaskSignFail.getLayoutParams());
			layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			layoutParams2.addRule(RelativeLayout.CENTER_VERTICAL);
			// Only the fail badge receives new params: aligned to the parent's right edge and
			// centred vertically.
			llPlanTaskSignFail.setLayoutParams(layoutParams2);
		}
	}

	/**
	 * Computes the task start (longTime) from performTime in local time, and the end as start plus
	 * durationInSecond × 1000. For example, a start of 10:00 with "600" gives an end of 10:10.
	 */
	private void updateSignState(TaskDetailEntity model) {
		String isFinishTask = model.getData().getTask().getFinished();
		String taskTime = model.getData().getTask().getPerformTime();
		tweetDeadline = model.getData().getTask().getTweetDeadline();
		programId = model.getData().getTask().getProgramId();
		String countdown = model.getData().getTask().getDurationInSecond();
		String taskDate = DateUtils.toLocalDateTime(taskTime);
		long localEndTimeLong = TimeUtils.dateToMillis(taskDate) +
				(Integer.parseInt(countdown)) * 1000;
		long longTime = TimeUtils.dateToMillis(taskDate);
		long systemTime = System.currentTimeMillis();
		//判断任务开不开始
		if (longTime > systemTime){
			SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String startDate = formatter1.format(new Date(Long.parseLong(String.valueOf(longTime))));
			SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String endDate = formatter2.format(new Date(Long.parseLong(String.valueOf(systemTime))));
			String content = TimeUtils.getTimeDifference(startDate,endDate);
			llPlanTaskSign.setVisibility(View.GONE);
			dialogStage = 2;
			tipDialog.showConfirmDialog(this,"本次任务还未开始","距离开始任务还有"+content,"预览任务","耐心等待");
		}
		// A finished task ("1") shows only the success badge.
		if (TextUtils.equals(isFinishTask, "1")) {
			llPlanTaskSignSuccess.setVisibility(View.VISIBLE);
			llPlanTaskSign.setVisibility(View.GONE);
			llPlanTaskSignFail.setVisibility(View.GONE);
		} else {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			try {
				// If the deadline cannot be parsed, the ParseException is logged and the badges
				// and bar stay as they are.
				long localDeadTimeLong = sdf.parse(DateUtils.toLocalDateTime(tweetDeadline)).getTime();
				LogUtils.e("PLAN_TIME", "localDeadTimeLong==" + localDeadTimeLong + "longTime==" + longTime + "systemTime" + System.currentTimeMillis());
				if (localDeadTimeLong < System.currentTimeMillis()) {
					llPlanTaskSignFail.setVisibility(View.VISIBLE);
					llPlanTaskSign.setVisibility(View.GONE);
					llPlanTaskSignSuccess.setVisibility(View.GONE);
				} else {
					// Timers start only between the start time and the deadline. Before the start,
					// the bar stays hidden as set above.
					if (longTime < System.currentTimeMillis() && System.currentTimeMillis() < localDeadTimeLong) {
						startSignCountDown(localDeadTimeLong, longTime, localEndTimeLong);
					}
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}

		}
	}


	/**
	 * Two-phase countdown. signCountDown shows "time until sign-in" until the task end time. Its
	 * onFinish starts signOpenCountDown, which turns the bar green with the sign-in label and
	 * hides the bar when that timer finishes.
	 */
	private void startSignCountDown(long localDeadTimeLong, long longTime, long localEndTimeLong) {
		//判断是否能够打卡
		signOpenCountDown = new CountDownTimer(localDeadTimeLong - System.currentTimeMillis(), 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				llPlanTaskSign.setBackgroundColor(Color.parseColor("#24bf8b"));
				tvPlanTaskCountDownTime.setText("我要打卡");
			}

			@Override
			public void onFinish() {
				signOpenCountDown.cancel();
				llPlanTaskSign.setVisibility(View.GONE);
			}
		};

		// An end time already in the past gives a non-positive length, and CountDownTimer then
		// calls onFinish at once. For example, with an end at 10:10 and now 10:20, the sign-in
		// phase opens immediately.
		signCountDown = new CountDownTimer(localEndTimeLong - System.currentTimeMillis(), 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				tvPlanTaskCountDownTime.setText(TimeUtils.formatCountDown(millisUntilFinished) + " 后开始打卡");
			}

			@Override
			public void onFinish() {
				signOpenCountDown.start();
				signCountDown.cancel();
			}
		};
		signCountDown.start();

	}

	private void initVideo(String video) {
		// The player starts as soon as the chain completes. Its action callback closes this
		// activity.
		videoController = new VideoController(this, rootView)
				.setScaleType(0)
				.hideMenu(false)
				.hideCenterPlayer(true)
				.setPlayLimit(false, 999999)
				.setOnImageViewListener(new OnImageViewListener() {
					@Override
					public void onImageView(ImageView view) {
						view.setImageResource(R.drawable.icon_account_bitmap);
					}
				})

				.setPlaySource(video)
				.setOnActionListener(new OnActionListener() {
					@Override
					public void onAction() {
						PlanTaskDetailActivity.this.finish();
					}
				})
				.startPlay();

		videoController.setScreenChangeListener(new VideoController.ScreenChangeListener() {

			@Override
			public void onScreenChanged(boolean isLandscape) {
			}
		});
		videoController.setScreenChangeListener(new VideoController.ScreenChangeListener() {
			@Override
			public void onScreenChanged(boolean isLandscape) {
			}
		});
	}


	@OnClick({2131691784, R.id.iv_plan_task_audio_player,
			R.id.plan_app_no_video_finish})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.plan_app_no_video_finish:
				finish();
				break;
			case R.id.iv_plan_task_audio_player:
				// Toggles play and pause and swaps the icon to match. This does nothing when no
				// audio player was created.
				if (audioPlayer != null) {
					if (audioPlayer.isPlaying()) {
						audioPlayer.pause();
						ivPlanTaskAudioPlayer.setImageResource(R.drawable.simple_player_arrow_white_24dp2);
					} else {
						audioPlayer.start();
						ivPlanTaskAudioPlayer.setImageResource(R.drawable.simple_player_icon_media_pause2);
					}

				}

				break;
		}
	}

	/**
	 * Resetting the bar to 0 also seeks the player back to the start through the seek bar
	 * listener. The play icon is restored.
	 */
	@Override
	public void onCompletion(MediaPlayer mp) {
		playerPlanTaskAudioSeekBar.setProgress(0);
		ivPlanTaskAudioPlayer.setImageResource(R.drawable.simple_player_arrow_white_24dp2);
	}

	@OnClick({R.id.iv_plan_web_back, R.id.ll_plan_task_sign})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_plan_web_back:
				this.finish();
				break;

			// Opens the sign-in screen with the deadline, the task id and programId (sent under
			// the key "planId"), then closes this screen.
			case R.id.ll_plan_task_sign:
				Intent intent = new Intent(this, PlanSignInActivity.class);
				intent.putExtra("intent_tweet_deadline", tweetDeadline);
				intent.putExtra("intent_plan_task_id", planTaskId);
				intent.putExtra("planId", programId);
				startActivity(intent);
				this.finish();
				break;
		}

	}

	/**
	 * In stage 1 with flag "0", accepting the join prompt closes the screen and stores the
	 * "task_plan_join" flag. In stage 2, "preview" shows the gesture tip (stage 3) unless it was
	 * turned off.
	 */
	@Override
	public void onConfirm() {
		switch (dialogStage){
			case 1:
				//加入计划
				if (TextUtils.equals(planIsAdd,"0")){
					this.finish();
					SpUtils.putBoolean("task_plan_join", true);
				}
				break;
			case 2:
				//预览任务
				if (TextUtils.equals(planIsAdd,"1")&&SpUtils.getBoolean("is_video_show",true)){
					dialogStage = 3;
					tipDialog.showDialogWithoutTitle(this,"滑动视频左侧区域可调节亮度,滑动视频右侧区域可调节声音","我知道了","不再提示");
				}
				break;
		}

	}

	/**
	 * In stage 1, "look first" shows the gesture tip only for video tasks with the tip enabled. In
	 * stage 2, "wait" closes the screen. In stage 3, "don't show again" turns the tip off for
	 * later tasks.
	 */
	@Override
	public void onCancel2() {
		switch (dialogStage){
			case 1:
				//看看再说
				if (SpUtils.getBoolean("is_video_show",true) && hasVideo){
					dialogStage = 3;
					tipDialog.showDialogWithoutTitle(this,"滑动视频左侧区域可调节亮度,滑动视频右侧区域可调节声音","我知道了","不再提示");
				}
				break;
			case 2:
				//耐心等待
				if (TextUtils.equals(planIsAdd,"1")){
					this.finish();
				}
				break;
			case 3:
				//不再提示
				SpUtils.putBoolean("is_video_show", false);
				break;
		}
	}

	@Override
	public void finish() {

		// Empties the decor view, detaching the video and web views from the window, before the
		// activity closes.
		ViewGroup view = (ViewGroup) getWindow().getDecorView();
		view.removeAllViews();
		super.finish();
	}
}
