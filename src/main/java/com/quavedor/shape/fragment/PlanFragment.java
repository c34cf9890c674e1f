/*
 * Shows the plan screen: a pull-to-refresh list of programs, an auto-scrolling banner pager, and a
 * popup for recording and replaying a voice clip. onCreateView binds the views, wires the
 * listeners and requests banners from HttpApi. Replies arrive in callback objects that are given
 * this fragment, and postToUi moves their results onto the UI thread. A tapped banner has its url
 * parsed with parseQuery to pick the endpoint name that executeApi calls. The recording fields
 * (recordButton, playLayout, the two animations, recordPath) are filled only after onClick opens
 * the popup, so the play, cancel and recording paths depend on that happening first.
 */
package com.quavedor.shape.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.R;
import com.quavedor.shape.activity.university.WatchVideoActivity;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.util.ImageLoader;
import com.quavedor.shape.util.LoadingDialogUtil;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.PlanBannerEntity;
import com.quavedor.shape.http.entity.PlanEntity;
import com.quavedor.shape.view.RecordImageview;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlanFragment extends Fragment implements View.OnClickListener {
    boolean isLoading = false;
    /**
     * AutoScrollTask schedules itself through this handler and sends its page messages (what 1) to
     * it.
     */
    private Handler handler = new PlanHandler(this);

    public RecordImageview recordButton;

    //播放动画
    AnimationDrawable recordAnimation;
    //录音动画
    AnimationDrawable voiceAnimation;
    private PopupWindow popupWindow;
    private Button cancelButton;
    Button sendButton;
    public RelativeLayout playLayout;
    //录音时间
    public TextView timeText;
    //录音
    private MediaRecorder mediaRecorder;
    boolean isPlaying;
    private String recordDir;
    /**
     * Absolute path of the latest recording; set in startRecording and played back by the play
     * case in onClick.
     */
    String recordPath;
    //取消Image
    public ImageView cancelImage;
    //取消Text
    public TextView cancelText;
    ImageView voiceAnimationImage;
    public ImageView animationImage;
    private MediaPlayer mediaPlayer;
    /**
     * Starts false and is flipped by each tap on the popup's cancel image.
     */
    boolean recordCancelled = false;
    public View anchorView = null;
    public ViewPager bannerPager;
    /**
     * Only one banner is shown without looping. More than one reports Integer.MAX_VALUE pages,
     * and an empty list reports no pages.
     */
    PlanFragment.BannerPagerAdapter bannerAdapter;
    /**
     * Every use in this class checks it for null first.
     */
    AutoScrollTask autoScrollTask;
    List<PlanBannerEntity.BannersBean> banners;
    View view;
    int currentIndex = 0;

    @BindView(R.id.iv_fragment_plan_zw)
    ImageView ivFragmentPlanZw;

    @BindView(R.id.iv_fragment_plan_new)
    ImageView ivFragmentPlanNew;
    @BindView(R.id.pull_refresh_list_plan_fragment)
    PullToRefreshListView mPullRefreshListView;
    String pendingApi;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_plan, container, false);
        // This must run before setupListeners, which reads the views this call fills through
        // PlanFragment$$ViewBinder.
        ButterKnife.bind(this, view);
        setupListeners();
        loadBanners();

        LoadingDialogUtil.show(getActivity(), "加载中");
        return view;
    }
    /**
     * Opens WatchVideoActivity with no extras.
     */
    final void openWatchVideo(){
        Intent intent = new Intent(getActivity(), WatchVideoActivity.class);
        getActivity().startActivity(intent);
    }


    /**
     * Requests page 0 of programs with the stored token, or "0" when none is saved.
     * ProgramsCallback receives the inner ListView so that it can fill it.
     */
    private void loadPrograms() {
        ListView actualListView = mPullRefreshListView.getRefreshableView();

        // The inner list view is registered for context menus, not the pull-to-refresh wrapper.
        registerForContextMenu(actualListView);
        String token = PreferenceUtil.getString("user_token", "0");
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("page", "0");
        HttpApi.newInstance().execute(getActivity(), getContext(), "programs", token, params,
                new ProgramsCallback(this, actualListView));
    }

    /**
     * Requests banners for the stored user id, which defaults to "0", and hands the reply to
     * BannersCallback.
     */
    private void loadBanners() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("user_id", PreferenceUtil.getString("user_id", "0"));
        HttpApi.newInstance().execute(getActivity(), getContext(), "index_banners",
                PreferenceUtil.getString("user_token", "0"), params, new BannersCallback(this));

    }
    /**
     * Callbacks report a result through this method. isAdded is checked first because getActivity
     * returns null once the fragment is detached; when it passes, the runnable executes on the UI
     * thread.
     */
    final void postToUi(String responseMsg, String responseStatus, String description) {
        if (isAdded())
            getActivity().runOnUiThread(new PostToUiRunnable(this, responseMsg, responseStatus, description));
    }

    private void setupListeners() {
        // Only a pull down from the top of the list triggers a refresh, which PlanRefreshListener
        // handles.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        setupRefreshLabels();
        mPullRefreshListView.setOnRefreshListener(new PlanRefreshListener(this));
        ivFragmentPlanZw.setOnClickListener(new PlanZwClickListener(this));
        ivFragmentPlanNew.setOnClickListener(new PlanNewClickListener(this));
        // A View keeps only one click listener, so this replaces PlanZwClickListener. Taps on that
        // image therefore go to onClick, which opens the recording popup.
        ivFragmentPlanZw.setOnClickListener(this);

    }
    /**
     * Sends the same request as loadBanners; only the callback that receives the reply differs.
     */
    final void reloadBanners() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("user_id", PreferenceUtil.getString("user_id", "0"));
        HttpApi.newInstance().execute(getActivity(), getContext(), "index_banners",
                PreferenceUtil.getString("user_token", "0"), params, new ReloadBannersCallback(this));
    }

    /**
     * Formats the current date and time as the last-updated text and sets the pull, release and
     * refreshing texts on two proxies. getLoadingLayoutProxy(true, false) selects the start
     * (header) layout and (false, true) selects the end (footer) layout.
     */
    private void setupRefreshLabels() {
        String label = DateUtils.formatDateTime(ShapeApplication.getAppContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        // 设置拉动刷新的label
        ILoadingLayout startLabels = mPullRefreshListView.getLoadingLayoutProxy(true, false);
        // ====Label Start
        startLabels.setLastUpdatedLabel(label);
        // 下拉时显示的字
        startLabels.setPullLabel("下拉刷新...");
        // 下拉到可以进行刷新放开时显示的字
        startLabels.setReleaseLabel("放开立即刷新...");
        // 刷新时显示的字
        startLabels.setRefreshingLabel("正在刷新...");
        // ====Label End
        ILoadingLayout endLabels = mPullRefreshListView.getLoadingLayoutProxy(false, true);
        // ====Label Start
        endLabels.setLastUpdatedLabel(label);
        // 上拉时显示的字
        endLabels.setPullLabel("上拉加载更多...");
        // 上拉到可以加载放开时显示的字
        endLabels.setReleaseLabel("放开加载更多...");
        // 加载时显示的字
        endLabels.setRefreshingLabel("正在加载...");
    }

    /**
     * Resets the last-updated text to the current time on whichever list is passed in.
     */
    private void updateRefreshTime(PullToRefreshBase base) {
        String label = DateUtils.formatDateTime(ShapeApplication.getAppContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        base.getLoadingLayoutProxy().setLastUpdatedLabel(label);

    }


    @Override

    public void onClick(View v) {
        switch (v.getId()) {
            // A new focusable popup is built on every tap. The view fields assigned here are
            // overwritten each time, so the later cases act on the most recently opened popup.
            case R.id.iv_fragment_plan_zw:
                View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popupwindows_plan_record_layout, null);
                popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, true);
                anchorView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_plan, null);
                recordButton = (RecordImageview) contentView.findViewById(R.id.iv_plan_record_start);
                playLayout = (RelativeLayout) contentView.findViewById(R.id.rl_plan_record_play);
                timeText = (TextView) contentView.findViewById(R.id.tv_plan_record_time);
                cancelImage = (ImageView) contentView.findViewById(R.id.iv_plan_record_cancel);
                animationImage = (ImageView) contentView.findViewById(R.id.iv_plan_record_animation);
                voiceAnimationImage = (ImageView) contentView.findViewById(R.id.iv_plan_record_voice_animation);
                cancelText = (TextView) contentView.findViewById(R.id.tv_plan_record_cancel);
                // The casts to AnimationDrawable further down require these drawables to be
                // animation lists. Each drawable is read back after setImageResource so that the
                // animation belongs to its image view.
                animationImage.setImageResource(R.drawable.plan_record_animation);
                voiceAnimationImage.setImageResource(R.drawable.plan_record_voice_animation);
                cancelButton = (Button) contentView.findViewById(R.id.bt_plan_record_cancel);
                sendButton = (Button) contentView.findViewById(R.id.bt_plan_record_send);
                contentView.findViewById(R.id.iv_plan_record_cancel).setOnClickListener(this);
                playLayout.setOnClickListener(this);
                cancelButton.setOnClickListener(this);
                sendButton.setOnClickListener(this);
                popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
                recordAnimation = (AnimationDrawable) animationImage.getDrawable();
                voiceAnimation = (AnimationDrawable) voiceAnimationImage.getDrawable();
                recordButton.setRecordImageViewListener(new RecordListener(this));
                break;
            // Starts the replay animation and plays recordPath. isPlaying is false on entry, so
            // the toggle sets it true, and later taps do nothing while it stays true. When
            // recordPath is empty, the player is created but nothing is loaded or started.
            case R.id.rl_plan_record_play:
                if (!isPlaying) {
                    recordAnimation.start();
                    isPlaying = isPlaying ? false : true;
                    mediaPlayer = new MediaPlayer();
                    try {
                        if (!TextUtils.isEmpty(recordPath)){
                        mediaPlayer.setDataSource(recordPath);
                        mediaPlayer.prepare();
                        mediaPlayer.start();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    mediaPlayer.setOnCompletionListener(new PlayCompletionListener(this));
                }
                break;
            // Puts the popup back to its look before recording: the record button is shown with
            // its start icon, the playback row is hidden and send is disabled. recordCancelled
            // flips on each tap, from false to true on the first tap and back to false on the
            // second.
            case R.id.iv_plan_record_cancel:
                recordButton.setVisibility(View.VISIBLE);
                recordButton.setBackground(getResources().getDrawable(R.drawable.icon_plan_record_start));
                playLayout.setVisibility(View.INVISIBLE);
                sendButton.setEnabled(false);
                recordCancelled = recordCancelled ? false : true;
                break;
            case R.id.bt_plan_record_cancel:
                popupWindow.dismiss();
                break;
            // Other clicks, including the send button, reach this branch and take no action in
            // this method.
            default:
                break;
        }
    }

    /**
     * Needs voiceAnimation, which is set only when onClick opens the popup. The recorder is
     * configured in the order MediaRecorder requires: audio source, then output format, then
     * encoder and output file, then prepare and start. Each clip goes into Shape_Record under
     * external storage and is named from System.currentTimeMillis() plus ".amr".
     */
    final void startRecording() {
        recordDir = Environment.getExternalStorageDirectory().getPath() + File.separator + "Shape_Record" + File.separator;
        mediaPlayer = new MediaPlayer();
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);
        recordPath = createRecordFile(recordDir, System.currentTimeMillis() + ".amr").getAbsolutePath();
        mediaRecorder.setOutputFile(recordPath);
        voiceAnimation.start();

        // A failure in prepare or start is only printed; recordPath still holds the new path.
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns at once when no recorder is active. Because the field is set to null afterward, a
     * second call does nothing. Before stopping, it blocks the calling thread for 300 ms.
     */
    final void stopRecording() {

        if (mediaRecorder == null) {
            return;
        }
        try {
            Thread.sleep(300);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mediaRecorder.stop();
        mediaRecorder.release();
        mediaRecorder = null;
    }

    /**
     * Supplies bannerPager with one ImageView per page from banners. When there is more than one
     * banner, each page index is wrapped with position % banners.size(); for example, 3 banners
     * and position 7 give banner 1, so swiping keeps cycling through them.
     */
    class BannerPagerAdapter extends PagerAdapter {
        private Context context;

        public BannerPagerAdapter(Context context) {
            this.context = context;
        }


        // 多于一张时无限循环
        @Override
        public int getCount() {
            return banners.size() > 1 ? Integer.MAX_VALUE : banners.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page loads its image with Glide. On click it passes the "api" value from the
            // query of the banner's url to BannerClickListener, and a url without that key gives
            // null.
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(context).load(banners.get(position % banners.size()).getImageUrl()).into(imageView);
            LogUtil.e("STRING", parseQuery(banners.get(position % banners.size()).getUrl()).toString());
            LogUtil.e("STRING", banners.get(position % banners.size()).getUrl());
            String api = parseQuery(banners.get(position % banners.size()).getUrl()).get("api");
            LogUtil.e("STRING_API", api);
            imageView.setOnClickListener(new BannerClickListener(this, position, api));
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // instantiateItem returns the ImageView itself as the page object, so that view is
            // removed directly.
            container.removeView((View) object);
        }
    }

    /**
     * Calls the endpoint named by the map's "api" entry and sends the stored user id, which
     * defaults to an empty string here rather than "0".
     */
    private void executeApi(Map<String, String> stringStringMap) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("user_id", PreferenceUtil.getString("user_id", ""));
        HttpApi.newInstance().execute(getActivity(), ShapeApplication.getAppContext(), stringStringMap.get("api"),
                PreferenceUtil.getString("user_token", "0"), params, new ExecuteApiCallback(this));
    }

    // 取出url中?后面的参数部分
    private static String getQueryPart(String messageBody) {
        // Lowercases the whole input, so keys and values both come back in lowercase. Only the
        // text between the first and second '?' is returned, and the result is null when there is
        // no '?' or nothing follows it. For example, "Page?API=Foo&id=2" gives "api=foo&id=2".
        String url = messageBody.trim().toLowerCase();
        String result = null;
        String[] splitStr = url.split("[?]");
        if (url.length() > 1 && splitStr.length > 1 && splitStr[1] != null) {
            result = splitStr[1];
        }
        return result;
    }

    /**
     * Splits the query on '&' and then each part on '='. For example, "x?api=run&flag" gives
     * {api=run, flag=""}. A part such as "k=" also maps k to "", an empty part is skipped, and
     * when a key repeats the later value wins. With no query the map is empty.
     */
    public Map<String, String> parseQuery(String messageBody) {
        String query = getQueryPart(messageBody);
        Map<String, String> result = new HashMap<String, String>();
        if (query != null) {
            String[] args = query.split("[&]");
            for (String arg : args) {
                String[] pair = arg.split("[=]");
                if (pair.length > 1) {
                    result.put(pair[0], pair[1]);
                } else {
                    if (!pair[0].isEmpty()) {
                        result.put(pair[0], "");
                    }
                }
            }
        }
        return result;
    }

    /**
     * Stops banner auto-scroll while the fragment is hidden and restarts it when the fragment is
     * shown again; nothing happens while autoScrollTask is null.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (autoScrollTask != null)
                autoScrollTask.stop();
        } else {
            if (autoScrollTask != null)
                autoScrollTask.start();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (autoScrollTask != null)
            autoScrollTask.start();
    }

    /**
     * Releases the media player, and releases the recorder only when a player also exists.
     * Auto-scroll is then stopped so that no scroll callback stays queued on the handler.
     */
    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
            mediaPlayer.release();
            if (mediaRecorder != null)
                mediaRecorder.release();
        }
        if (autoScrollTask != null)
            autoScrollTask.stop();
        super.onDestroy();
    }

    /**
     * Moves the banner forward every 2000 ms through handler. start and stop are both guarded by
     * isRunning, so repeated starts don't queue a second copy of the task.
     */
    class AutoScrollTask implements Runnable {
        private int delayMillis = 2000;
        private boolean isRunning = false;

        public void start() {
            if (!isRunning) {
                // Clears any copy still queued, so only one post is pending after start.
                handler.removeCallbacks(this);
                isRunning = true;
                handler.postDelayed(this, delayMillis);
            }
        }

        public void stop() {
            if (isRunning) {
                isRunning = false;
                handler.removeCallbacks(this);
            }
        }

        @Override
        public void run() {
            // Sends message what 1 with arg1 set to the next page index (current item 4 gives 5),
            // then reschedules itself. The cycle ends when stop removes the pending post.
            int currentItem = bannerPager.getCurrentItem();
            Message msg = Message.obtain();
            msg.what = 1;
            msg.arg1 = currentItem + 1;
            handler.sendMessage(msg);
            handler.postDelayed(this, delayMillis);
        }
    }

    /**
     * Joins the two strings with nothing between them, so videoDir must end with a separator, as
     * recordDir does. Only the directory is created here; the file is left for MediaRecorder to
     * write.
     */
    public static File createRecordFile(String videoDir, String fileName) {
        ensureDirectory(videoDir);
        File file;
        try {
            file = new File(videoDir + fileName);
        } catch (Exception e) {
            file = null;
            e.printStackTrace();
        }
        return file;
    }

    /**
     * mkdir creates only the last directory, so its parent must already exist. A false result or
     * any exception is ignored.
     */
    public static void ensureDirectory(String dirPath) {
        try {
            File dirs = new File(dirPath);
            if (!dirs.exists()) {
                dirs.mkdir();
            }
        } catch (Exception e) {
        }
    }


    /**
     * Fills the program list. Each row shows the program's name, slogan and cover image, a join
     * badge when enrolled is "1", and a free or paid flag.
     */
    class ProgramAdapter extends BaseAdapter {

        List<PlanEntity.ProgramsBean> programs;
        private Context c;
        private ViewHolder holder;

        public ProgramAdapter(Context context, List<PlanEntity.ProgramsBean> programs) {
            this.c = context;
            this.programs = programs;
        }

        @Override
        public int getCount() {
            return programs.size();
        }

        /**
         * getItem and getItemId return fixed values, so row data has to be read from programs by
         * position.
         */
        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            holder = new ViewHolder();
            // New rows are inflated and their child views are cached in a ViewHolder stored as the
            // tag; recycled rows reuse that holder.
            if (convertView == null) {
                convertView = View.inflate(c, R.layout.item_fragment_plan, null);
                holder = new ViewHolder();
                //获得控件对象
                holder.backgroundImage = (ImageView) convertView.findViewById(R.id.iv_item_fragment_plan_back);
                holder.flagImage = (ImageView) convertView.findViewById(R.id.iv_item_fragment_plan_flag);
                holder.joinImage = (ImageView) convertView.findViewById(R.id.iv_item_fragment_plan_join);
                holder.sloganText = (TextView) convertView.findViewById(R.id.tv_item_fragment_plan_text);
                holder.titleText = (TextView) convertView.findViewById(R.id.tv_item_fragment_plan_title);
                //绑定ViewHolder对象
                convertView.setTag(holder);
            } else {
                //取出ViewHolder对象
                holder = (ViewHolder) convertView.getTag();
            }

            holder.titleText.setText(programs.get(position).getName());
            holder.sloganText.setText(programs.get(position).getSlogan());
            ImageLoader.loadImage(c, programs.get(position).getCover_url(), holder.backgroundImage);

            if (programs.get(position).getEnrolled().equals("1")) {
                holder.joinImage.setVisibility(View.VISIBLE);
            } else {
                holder.joinImage.setVisibility(View.GONE);
            }
            // A price of "0", an empty string or null counts as free; any other value shows the
            // paid icon.
            if (TextUtils.equals(programs.get(position).getEnroll_price_in_coin(), "0") || TextUtils.isEmpty(programs.get(position).getEnroll_price_in_coin())) {
                holder.flagImage.setImageResource(R.drawable.icon_free_of_charge_plan);
            } else {
                holder.flagImage.setImageResource(R.drawable.icon_pay_price_plan);
            }

            // A new listener is set on every bind so that it carries the row's current position.
            holder.backgroundImage.setOnClickListener(new ProgramClickListener(this, position));
            return convertView;
        }

        public final class ViewHolder {
            public ImageView backgroundImage;
            public ImageView flagImage;
            public TextView sloganText;
            public ImageView joinImage;
            public TextView titleText;
        }
    }
}
