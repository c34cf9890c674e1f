/*
 * Screen for creating a punch-card plan. The user enters a name, a description, a date range,
 * alarm days and time, a coin bet and optional photo or location requirements, then submits them
 * through CreatePunchCardPresenter. Values come from three places: intent extras that prefill the
 * form in initView, the CoinPicker callback, and SpUtils entries that onActivityResult reads after
 * the date and clock screens return. initView also asks the presenter for the purse, and
 * onPurseLoaded stores its balance, which gates submission. The submit button checks each field in
 * order, checks the balance, then builds a new presenter from the form, and onPunchCardCreated
 * closes the screen when the returned code is "1".
 */
package com.quavedor.shape.module.punchcard.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.CreatPunchCardEntity;
import com.quavedor.shape.api.entity.PurseEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.punchcard.mvp.CreatePunchCardPresenter;
import com.quavedor.shape.module.punchcard.mvp.PunchCardContract;
import com.quavedor.shape.module.ship.activity.ShipActivity;
import com.quavedor.shape.util.MaterialDialogUtils;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.widget.CoinPicker;
import com.quavedor.shape.widget.DialogHelp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class CreatPunchCardActivity extends BaseActivity implements MaterialDialogUtils.ActionCallback,PunchCardContract.View2{

    @BindView(R.id.iv_punchcard_back)
    ImageView ivPunchCardBack;
    @BindView(R.id.ll_punchcard_creat_addtime)
    LinearLayout llPunchcardCreatAddTime;
    @BindView(R.id.ll_punchcard_creat_addcolock)
    LinearLayout llPunchcardCreatAddColock;
    @BindView(R.id.tv_punchcard_time)
    TextView tvPunchCardTime;
    @BindView(R.id.ll_punchcard_coin)
    LinearLayout llPunchCardCoin;
    @BindView(R.id.tv_punchcard_coin)
    TextView tvPunchCardCoin;
    @BindView(R.id.tv_punchcard_colock)
    TextView tvPunchCardColock;
    @BindView(R.id.cb_pc_ask_photo)
    CheckBox cbPunchCardPhoto;
    @BindView(R.id.cb_pc_ask_location)
    CheckBox cbPunchCardLOcation;
    @BindView(R.id.bt_punchcard_add)
    Button btPunchCardAdd;
    @BindView(R.id.et_punchcard_name)
    TextView etPunchCardName;
    @BindView(R.id.et_punchcard_content)
    TextView etPunchCardContent;

    /**
     * Created in initView only to load the purse, then replaced on each submit that passes the
     * checks by one built from the form values.
     */
    private CreatePunchCardPresenter punchCardTask;

    private String planName;
    /**
     * Bet as text: a bare number when it comes from the intent, or whatever text the CoinPicker
     * reports, which is why submit strips the coin suffix before parsing.
     */
    private String planBet;
    /**
     * Start and end dates are held as yyyy.MM.dd, the pattern validateDateRange parses; an empty
     * value means not chosen, and dots become dashes only when the dates are passed to the
     * presenter.
     */
    private String startDate;
    private String endDate;
    private String alarmTime;
    private String planDescription;
    /**
     * Comma-separated day codes read from the SpUtils key "mWeekList".
     */
    private String weekListRaw;

    /**
     * Requirement codes, "1" for photo and "2" for location; updateTaskNeed keeps them free of
     * duplicates, and initView may replace the list with the one passed in the intent.
     */
    private List<String> taskNeeds = new ArrayList<String>();
    /**
     * Day codes split from weekListRaw; formatWeekDays reads 0 as Sunday and 1 to 6 as Monday to
     * Saturday.
     */
    private List<String> weekDays = new ArrayList<>();
    private CoinPicker coinPicker;
    private MaterialDialogUtils coinPresenter;

    private String coinCount;
    /**
     * Stays 0 until onPurseLoaded parses the purse count, so a submit before the purse loads fails
     * the balance check for any positive bet.
     */
    private int coinBalance;


    @Override
    protected void initView() {
        applyGrayStatusBar();

        // This presenter instance is used only to fetch the purse balance.
        punchCardTask = new CreatePunchCardPresenter(this);
        if(punchCardTask!=null) {
            punchCardTask.loadPurse();
        }

        // Resets the week keys that the alarm result is read from, so a value stored on an earlier
        // visit is not picked up.
        SpUtils.put("mWeekTime","");
        SpUtils.put("mWeekList","");
        SpUtils.put("mWeekListData","");

        coinPresenter=new MaterialDialogUtils();
        coinPresenter.setCallback(this);

        //选择趁早币的对话框
        coinPicker=CoinPicker.create(this);
        // The picker's text becomes both the bet and its label, unchanged.
        coinPicker.setOnCoinSelectedListener(new CoinPicker.OnCoinSelectedListener() {
            @Override
            public void onCoinSelected(String text) {
                planBet=text;
                tvPunchCardCoin.setText(text);
            }
        });

        //获取传进来的数据 填充
        try{
            // getExtras() returns null when the intent has no extras; the NullPointerException is
            // caught, every plan field stays null, and the prefill block below is skipped because
            // TextUtils.isEmpty treats null as empty.
            planName=getIntent().getExtras().getString("plan_name","");
            startDate=getIntent().getExtras().getString("plan_start_time","");
            endDate=getIntent().getExtras().getString("plan_end_time","");
            planDescription=getIntent().getExtras().getString("plan_about","");
            planBet=getIntent().getExtras().getString("plan_bet","");
            taskNeeds=getIntent().getExtras().getStringArrayList("plan_task_needs");
            // A missing list is replaced with an empty one so updateTaskNeed can add to it.
            if(taskNeeds==null){
                taskNeeds=new ArrayList<String>();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Prefill runs only when the name, both dates and the description are all present.
        if(!TextUtils.isEmpty(planName)&&!TextUtils.isEmpty(startDate)&&!TextUtils.isEmpty(endDate)
                &&!TextUtils.isEmpty(planDescription)&&!TextUtils.isEmpty(planName)){
            // Runs before the labels are filled because it may move the start date to today or
            // clear both dates, which the date label check below depends on.
            validateDateRange(startDate,endDate);
            etPunchCardName.setText(planName);
            etPunchCardContent.setText(planDescription);
            // The intent's bet is a bare number, so the coin suffix is added only for display.
            tvPunchCardCoin.setText(planBet+"趁早币");

            if(taskNeeds!=null){
                // A single "1" ticks photo, any other single code ticks location, and two or more
                // codes tick both.
                if(taskNeeds.size()==1){
                    if(taskNeeds.get(0).equals("1")){
                        cbPunchCardPhoto.setChecked(true);
                    }else {
                        cbPunchCardLOcation.setChecked(true);
                    }
                }else if(taskNeeds.size()>1){
                    cbPunchCardPhoto.setChecked(true);
                    cbPunchCardLOcation.setChecked(true);
                }
            }

            if(!TextUtils.isEmpty(startDate)&&!TextUtils.isEmpty(endDate)){
                tvPunchCardTime.setText(startDate+"-"+endDate);
            }

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_punchcard_creat_layout;
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_punchcard_back,R.id.ll_punchcard_creat_addtime,R.id.ll_punchcard_creat_addcolock,R.id.cb_pc_ask_photo,
            R.id.cb_pc_ask_location,R.id.ll_punchcard_coin,R.id.bt_punchcard_add})
    public void onClick(View view){
        // All seven bound views route their clicks here.
        switch (view.getId()){
            case R.id.iv_punchcard_back:
                this.finish();
                break;
            case R.id.ll_punchcard_creat_addtime:
                // onActivityResult tells the two child screens apart by result code, reading the
                // dates for 100 and the alarm for 101, both from SpUtils.
                Intent intent_addTime=new Intent(this, SelectPlanTimeAtivity.class);
                startActivityForResult(intent_addTime,100);
                break;
            case R.id.ll_punchcard_creat_addcolock:
                Intent  intent_addcolock=new Intent(this,SelectClockTimeActivity.class);
                startActivityForResult(intent_addcolock,101);
                break;
            case R.id.cb_pc_ask_photo:
                // A CheckBox toggles before its click listener runs, so isChecked already gives
                // the new state.
                if(cbPunchCardPhoto.isChecked()){
                    updateTaskNeed("1",true);
                }else {
                    updateTaskNeed("1",false);
                }
                break;
            case R.id.cb_pc_ask_location:
                if(cbPunchCardLOcation.isChecked()){
                    updateTaskNeed("2",true);
                }else {
                    updateTaskNeed("2",false);
                }
                break;
            case R.id.ll_punchcard_coin:
                //弹出对话框
                if(!SpUtils.get("mSaleRule",false)){
                    DialogHelp.showSaleRuleDialog(this).show();
                    SpUtils.put("mSaleRule",true);
                }

                coinPicker.show();
                break;
            case R.id.bt_punchcard_add:
                // 先检测计划是否为空
                if(etPunchCardName.getText()==null||etPunchCardName.length()==0){
                    showToast("计划名称为空");
                    return;
                }
                if(etPunchCardContent.getText()==null||etPunchCardContent.length()==0){
                    showToast("计划描述为空");
                    return;
                }
                if(startDate==null||startDate.length()==0){
                    showToast("开始时间为空");
                    return;
                }
                if(endDate==null||endDate.length()==0){
                    showToast("结束时间为空");
                    return;
                }
                if(alarmTime==null||alarmTime.length()==0){
                    showToast("闹铃时间为空");
                    return;
                }
                if(this.weekDays==null||weekDays.size()==0){
                    showToast("打卡周期为空");
                    return;
                }
                if(TextUtils.isEmpty(planBet)){
                    showToast("打卡赌注为空");
                    return;
                }

                //检测趁早币是否足够
                if(coinBalance<Integer.parseInt(planBet.replace("趁早币","").toString().trim())){
                    coinPresenter.showDialogWithoutTitle(this,"您剩余趁早币不足以支付此次打卡赌注","前去充值","取消");
                    return;
                }

                //计划开启
                String userId=SpUtils.get("user_id","0");
                // Dates go out as yyyy-MM-dd and the bet without its suffix, together with the
                // current week codes and requirement list.
                punchCardTask=new CreatePunchCardPresenter(this,etPunchCardName.getText().toString(),
                        etPunchCardContent.getText().toString(),startDate.replace(".","-"),endDate.replace(".","-"),
                        alarmTime,weekDays,taskNeeds,planBet.replace("趁早币",""),userId);
                punchCardTask.initViews();
                break;
        }
    }

    /**
     * 回调拿到数据
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on the result code the child screen set, not on the request code.
        if(resultCode==100){
            startDate=SpUtils.get("mFirstTime","");
            endDate=SpUtils.get("mLastTime","");
            tvPunchCardTime.setText(startDate+"-"+endDate);
        }else if(resultCode==101){
            weekListRaw=SpUtils.get("mWeekList","");
            // For example, "1,3,5" becomes [1, 3, 5]; the Arrays.asList result is fixed-size,
            // which is fine here because weekDays is only read.
            weekDays= Arrays.asList(weekListRaw.split(","));
            alarmTime=SpUtils.get("mWeekTime","");

            try{
                // If formatting throws, the label falls back to a fixed every-day prefix for seven
                // entries, or otherwise to the stored "mWeekListData" text with its brackets
                // removed.
                tvPunchCardColock.setText(formatWeekDays(weekDays)+alarmTime);
            }catch (Exception e){
                e.printStackTrace();
                if(weekDays.size()==7){
                    tvPunchCardColock.setText("周一至周日，"+alarmTime);
                }else {
                    tvPunchCardColock.setText(SpUtils.get("mWeekListData","").replace("[","").replace("]","")+", "+alarmTime);
                }

            }
        }
    }

    /**
     * 对闹钟周期进行处理
     * @return
     */
    public String formatWeekDays(List<String> weekDays){
        // Returns the label prefix. Seven entries give the full week. A run that starts at code 1
        // and ends at the code matching its size, from two to six entries, gives "Monday to that
        // day"; only the first and last entries are checked. Any other list names each day in
        // order with a trailing comma. For example, [1, 2, 3] gives 周一至周三， and [1, 3, 5] gives
        // 周一,周三,周五,.
        String weekDaysString="";

        if(weekDays==null||weekDays.size()<1){
            return weekDaysString;
        }
        if(weekDays.size()==7){
            weekDaysString="周一至周日，";
        }else if(weekDays.size()==5&&weekDays.get(0).toString().trim().equals("1")&&weekDays.get(4).toString().trim().equals("5")){
            weekDaysString="周一至周五，";
        }else if(weekDays.size()==6&&weekDays.get(0).toString().trim().equals("1")&&weekDays.get(5).toString().trim().equals("6")){
            weekDaysString="周一至周六，";
        }else if(weekDays.size()==4&&weekDays.get(0).toString().trim().equals("1")&&weekDays.get(3).toString().trim().equals("4")){
            weekDaysString="周一至周四，";
        }else if(weekDays.size()==3&&weekDays.get(0).toString().trim().equals("1")&&weekDays.get(2).toString().trim().equals("3")){
            weekDaysString="周一至周三，";
        }else if(weekDays.size()==2&&weekDays.get(0).toString().trim().equals("1")&&weekDays.get(1).toString().trim().equals("2")){
            weekDaysString="周一至周二，";
        }else {
            for (int i=0;i<weekDays.size();i++){
                // Uses contains in order, testing 0 first, so each entry matches at most one day
                // name.
                if(weekDays.get(i).contains("0")) weekDaysString+="周日,";
                else if(weekDays.get(i).contains("1")) weekDaysString+="周一,";
                else if(weekDays.get(i).contains("2")) weekDaysString+="周二,";
                else if(weekDays.get(i).contains("3")) weekDaysString+="周三,";
                else if(weekDays.get(i).contains("4")) weekDaysString+="周四,";
                else if(weekDays.get(i).contains("5")) weekDaysString+="周五,";
                else if(weekDays.get(i).contains("6")) weekDaysString+="周六,";
            }
        }
        return weekDaysString;
    }

    /**
     * 更新添加或者删掉数组的数据
     * @param updateValue
     */
    public void updateTaskNeed(String updateValue,boolean isAdd){
        // remove is given a String, so it removes the matching value and never treats it as an
        // index.
        if(isAdd){
            if(!taskNeeds.contains(updateValue)){
                taskNeeds.add(updateValue);
            }
        }else {
            if(taskNeeds.contains(updateValue)){
                taskNeeds.remove(updateValue);
            }
        }

    }

    @Override
    public void onPunchCardCreated(CreatPunchCardEntity entity) {
        // Only code "1" sets result 100 for the caller and closes the screen; any other code
        // leaves the form open.
        if(entity.getCode().equals("1")){
             setResult(100);
             CreatPunchCardActivity.this.finish();
        }
    }

    @Override
    public void onPurseLoaded(PurseEntity purseEntity) {
        coinCount=purseEntity.getData().getCoinCount();
        // An empty count leaves the previous balance in place.
        if(!TextUtils.isEmpty(coinCount)){
            coinBalance=Integer.parseInt(coinCount);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * 验证日期是否合格
     * @param startAt
     * @param endAt
     */
    public void validateDateRange(String startAt,String endAt){
        // Compares the chosen range with now and writes the startDate and endDate fields, not the
        // parameters. A start equal to today's formatted date, or one still in the future, is left
        // as it is. A past start whose end has already passed clears both dates. A past start with
        // at least four days left moves the start to today. Any other past start clears both
        // dates.
        SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy.MM.dd");
        Date date=new Date(System.currentTimeMillis());//当前时间
        Date startTime = null,endTime=null;

        try {
            startTime=dateFormat.parse(startAt);
            endTime=dateFormat.parse(endAt);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Whole days from now to the end date's midnight, plus one. For example, at 10:00 with the
        // end four calendar days away, 3 days 14 hours gives 3, plus 1 is 4, so the start moves to
        // today; with the end three days away the value is 3 and both dates are cleared.
        int days=Integer.valueOf(String.valueOf((endTime.getTime() - date.getTime()) / (1000*3600*24)))+1;

        if (startAt.equals(dateFormat.format(date))) {

        }else if(date.getTime() > startTime.getTime()){
            if(date.getTime()>endTime.getTime()){
                startDate="";
                endDate="";
                showLongToast("开始结束日期已过时，请重新选择开始跟结束日期");
            }else if(days>=4){
                startDate=dateFormat.format(date);
                showLongToast("开始日期已经过时，已经自动更新到今天开始");
            }else {
                showLongToast("离计划结束少于3天，请重新选择开始跟结束日期");
                startDate="";
                endDate="";
            }
        }
    }

    @Override
    public void onConfirm() {//前去充值
        // Confirm in the low-balance dialog opens ShipActivity to top up.
        openActivity(ShipActivity.class);
    }

    @Override
    public void onCancel2() {

    }
}
