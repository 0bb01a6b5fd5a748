/*
 * Shows a learning report screen with two collapsible sections: a per-module summary table for a
 * date range, and a paged timeline of study records. Tapping a section header toggles its date
 * controls. Date fields are filled through a date picker, and a radio group sets timeSelect, which
 * getAll uses to derive the range when the date fields are empty. getAll and getCurrent call
 * UserService through the injected retrofit on an IO thread and hand results to loadAllList and
 * loadCurrentList on the main thread. currentPager is shared by the query button, onLoadMore and
 * the failure path of getCurrent.
 */
package com.example.yuwentianxia.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.CommonAdapter;
import com.example.yuwentianxia.apis.UserService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.my.DaggerLearningReportComponent;
import com.example.yuwentianxia.custemview.CustomDatePicker;
import com.example.yuwentianxia.custemview.ListViewNoScroll;
import com.example.yuwentianxia.data.ReportCurrentStructure;
import com.example.yuwentianxia.data.user.ReportCurrentBean;
import com.example.yuwentianxia.data.user.ReportDetailBean;
import com.example.yuwentianxia.data.user.ReportListStructure;
import com.example.yuwentianxia.viewholder.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Registers itself in initView as both the radio group's listener and the swipe layout's load-more
 * listener, so onCheckedChanged and onLoadMore are driven by those two views.
 */
public class LearningReportActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener,OnLoadMoreListener {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_back)
    public ImageView back;
    @BindView(R.id.rl_all_learning)
    public RelativeLayout rlAllLearning;
    @BindView(R.id.rl_all_select_time)
    public RelativeLayout rlAllSelectTime;
    @BindView(R.id.swipeToLoadLayout)
    public SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.learning_report_start)
    public TextView learningReportStart;
    @BindView(R.id.learning_report_end)
    public TextView learningReportEnd;
    @BindView(R.id.radiobtn_ji)
    public RadioButton radiobtnJi;
    @BindView(R.id.radiobtn_yue)
    public RadioButton radiobtnYue;
    @BindView(R.id.radiobtn_nian)
    public RadioButton radiobtnNian;
    @BindView(R.id.learning_report_start_c)
    public TextView learningReportStartC;
    @BindView(R.id.learning_report_end_c)
    public TextView learningReportEndC;
    @BindView(R.id.ll_time_select_c)
    public LinearLayout llTimeSelectC;
    /**
     * Rebuilt by loadAllList on every summary query. The item click listener reads rows back
     * through it.
     */
    public CommonAdapter<ReportDetailBean> commonAdapter;
    /**
     * Created once in initView with an empty list, so loadCurrentList can always setData or append
     * into it.
     */
    public CommonAdapter<ReportCurrentBean> commonAdapterC;
    @BindView(R.id.lv_all_learning)
    public ListViewNoScroll lvAllLearning;
    @BindView(R.id.lv_current)
    public ListViewNoScroll lvCurrent;
    @BindView(R.id.rg_select_time)
    public RadioGroup rgSelectTime;
    @BindView(R.id.tv_all_time)
    public TextView tvAllTime;
    @BindView(R.id.current_time)
    public ImageView currentTime;
    @BindView(R.id.iv_all)
    public ImageView ivAll;
    /**
     * Recreated on every tap of a start-date field, so its callback writes into whichever TextView
     * was tapped.
     */
    public CustomDatePicker customDatePicker1;
    public CustomDatePicker customDatePicker2;
    /**
     * Both flags start false, so the first tap on a header shows its section and the next tap
     * hides it.
     */
    public boolean isAllLearningShow;
    public boolean isCurrentLearningShow;
    /**
     * Quick range for the summary query: 0 means none, and 1, 2 and 3 step back 1, 3 and 6 months
     * in getAll.
     */
    public int timeSelect = 0;
    /**
     * Zero-based page index, sent as a string with a fixed page size of 10.
     */
    public int currentPager=0;

    /**
     * Builds the component from getAppComponent() rather than the parameter. inject(this) fills
     * retrofit and the other base fields that the requests below need.
     */
    @Override
    public void injectAppComponent(AppComponent appComponent) {
        DaggerLearningReportComponent.builder()
                .appComponent(getAppComponent())
                .build().inject(this);
    }

    /**
     * ButterKnife.bind must run before initView, which dereferences the bound views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learning_report);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * If the "name" extra is missing, getStringExtra returns null and the concatenation shows the
     * text "null" in the title.
     */
    private void initView() {
        Intent intent = getIntent();
        tvTitle.setText(intent.getStringExtra("name")+"的学情报告");
        rgSelectTime.setOnCheckedChangeListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setLoadMoreEnabled(true);
        // Only load-more is enabled, so onLoadMore is the only swipe path. A fresh timeline query
        // comes from the tv_get_c button.
        swipeToLoadLayout.setRefreshEnabled(false);
        List<ReportCurrentBean> reportCurrentBeans = new ArrayList<>();
        commonAdapterC = new CommonAdapter<ReportCurrentBean>(this,reportCurrentBeans, R.layout.list_item_learn_custem) {

            @Override
            public void convert(int position, BaseViewHolder viewHolder, final ReportCurrentBean item) {
                viewHolder.setText(R.id.tv_time,item.getStartDate());
                viewHolder.setText(R.id.tv_content,item.getModelName()+"——"+item.getProductName());
            }
        };
        lvCurrent.setAdapter(commonAdapterC);
    }


    /**
     * Limits the picker to the range from a fixed start date up to now. Before the picker is
     * shown, it overwrites the field with today's date, so show() opens on today.
     */
    private void initStartDatePicker(final TextView one) {
        String beginTime = "2010-01-01 00:00";
        SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        final String endTime = mFormatter.format(new Date());
        // Keeps only the date part before the space of the "yyyy-MM-dd HH:mm" value, giving
        // "yyyy-MM-dd".
        one.setText(endTime.split(" ")[0]);
        customDatePicker1 = new CustomDatePicker(this, "起始时间",
                new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // 回调接口，获得选中的时间
                one.setText(time.split(" ")[0]);
            }
        }, beginTime, endTime);
        // 不显示时和分
        customDatePicker1.showSpecificTime(false);
        // 不允许循环滚动
        customDatePicker1.setIsLoop(false);
    }


    /**
     * Mirrors initStartDatePicker but fills customDatePicker2, so a start picker and an end picker
     * can exist side by side.
     */
    private void initEndDatePicker(final TextView one) {
        String beginTime = "2010-01-01 00:00";
        SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        final String endTime = mFormatter.format(new Date());
        one.setText(endTime.split(" ")[0]);
        customDatePicker2 = new CustomDatePicker(this, "截止时间", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // 回调接口，获得选中的时间
                one.setText(time.split(" ")[0]);
            }
        }, beginTime, endTime);
        // 不显示时和分
        customDatePicker2.showSpecificTime(false);
        // 不允许循环滚动
        customDatePicker2.setIsLoop(false);
    }

    /**
     * One handler for every clickable view in the layout, dispatched by view id.
     */
    @OnClick({R.id.iv_back, R.id.learning_report_start, R.id.learning_report_end,
             R.id.tv_get, R.id.rl_all_learning,R.id.tv_get_c,
            R.id.learning_report_start_c,
            R.id.learning_report_end_c,
            R.id.rl_current_learning})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.learning_report_start:
                // Unchecks the quick range and resets timeSelect to 0, so a manually picked date
                // drives getAll instead of a derived range.
                clearAllSelect();
                initStartDatePicker(learningReportStart);
                customDatePicker1.show(learningReportStart.getText().toString());
                break;
            case R.id.learning_report_end:
                clearAllSelect();
                initEndDatePicker(learningReportEnd);
                customDatePicker2.show(learningReportEnd.getText().toString());
                break;
            case R.id.tv_get:
                getAll();
                break;
            case R.id.rl_all_learning:
                if(isAllLearningShow){
                    isAllLearningShow = false;
                    rlAllSelectTime.setVisibility(View.GONE);
                    ivAll.setImageResource(R.mipmap.course_tongbu_add);
                }
                else{
                    isAllLearningShow =true;
                    rlAllSelectTime.setVisibility(View.VISIBLE);
                    ivAll.setImageResource(R.mipmap.course_tongbu_minus);
                }
                break;
            case R.id.rl_current_learning:
                if(isCurrentLearningShow){
                    isCurrentLearningShow = false;
                    llTimeSelectC.setVisibility(View.GONE);
                    currentTime.setImageResource(R.mipmap.course_tongbu_add);
                }
                else{
                    isCurrentLearningShow =true;
                    llTimeSelectC.setVisibility(View.VISIBLE);
                    currentTime.setImageResource(R.mipmap.course_tongbu_minus);
                }
                break;
            case R.id.learning_report_start_c:
                // The timeline date fields do not clear the radio selection, because timeSelect is
                // read only by getAll.
                initStartDatePicker(learningReportStartC);
                customDatePicker1.show(learningReportStartC.getText().toString());
                break;
            case R.id.learning_report_end_c:
                initEndDatePicker(learningReportEndC);
                customDatePicker2.show(learningReportEndC.getText().toString());
                break;
            case R.id.tv_get_c:
                // 重新查询时从第一页开始
                currentPager = 0;
                // Passing true makes loadCurrentList replace the list instead of appending to it.
                getCurrent(true);
                break;
        }
    }

    /**
     * Reads the range from the two summary fields. If both are set, they are used as they are,
     * whatever timeSelect holds. If either is empty and timeSelect is 0, it shows a toast and
     * sends no request. Otherwise both ends are replaced: the end becomes today and the start
     * becomes today minus the quick range. For example, timeSelect 2 subtracts 3 months with
     * Calendar.add, which also rolls the year back when needed.
     */
    private void getAll(){
        String startTime = learningReportStart.getText().toString();
        String endTime = learningReportEnd.getText().toString();
        if(TextUtils.isEmpty(startTime)||TextUtils.isEmpty(endTime)){
            if(timeSelect==0){
                showToast("请选择查询的日期");
                return;
            }
            else{
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                Calendar c1 = Calendar.getInstance();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                endTime = simpleDateFormat.format(new Date());
                if(timeSelect==3){
                    c1.setTime(new Date());
                    c1.add(Calendar.MONTH, -6);
                    startTime = sdf1.format(c1.getTime());
                }
                else if(timeSelect==2){
                    c1.setTime(new Date());
                    c1.add(Calendar.MONTH, -3);
                    startTime = sdf1.format(c1.getTime());
                }
                else if(timeSelect==1){
                    c1.setTime(new Date());
                    c1.add(Calendar.MONTH, -1);
                    startTime = sdf1.format(c1.getTime());
                }
            }
        }
        // Final copies are captured by the subscriber so the same range reaches loadAllList and,
        // through it, the detail screen.
        final String finalStartTime = startTime;
        final String finalEndTime = endTime;
        retrofit.create(UserService.class)
                .getReportList(startTime, endTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ReportListStructure>(this,true) {
                    @Override
                    public void onSuccess(ReportListStructure reportListStructure) {
                        // A response can arrive but still report failure; in that case only its
                        // error text is shown and the table is left as it was.
                        if(reportListStructure.getSuccess()){
                            loadAllList(reportListStructure.getRows().getPlanList(), finalStartTime, finalEndTime);
                        }
                        else{
                            showToast(reportListStructure.getError());
                        }
                    }
                });
    }


    /**
     * Sends the timeline fields as they are, even when empty, together with currentPager and a
     * page size of "10". That size must match the modulus in onLoadMore.
     */
    private void getCurrent(final boolean isRefresh){
        String startTime = this.learningReportStartC.getText().toString();
        String endTime = this.learningReportEndC.getText().toString();
        retrofit.create(UserService.class)
                .getTimeLineList(startTime,endTime,String.valueOf(this.currentPager),"10")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ReportCurrentStructure>(this,true) {
            @Override
            public void onSuccess(ReportCurrentStructure s) {
                if(s.getSuccess()){
                    loadCurrentList(s.getRows(),isRefresh);
                }
                else{
                    // A failed load-more undoes the increment made in onLoadMore, so the next
                    // swipe asks for the same page again. A refresh is not rolled back, because
                    // tv_get_c has already set the page to 0.
                    if(!isRefresh){
                        currentPager-=1;
                    }
                    // Stops the load-more spinner here too; otherwise it would keep spinning after
                    // an error.
                    dismissLoadMoreOrRefresh();
                    showToast(s.getError());
                }
            }
        });
    }

    /**
     * Clears both summary date fields first, so getAll falls into the derived-range branch. An id
     * not listed in the switch still clears the dates but leaves timeSelect unchanged.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        this.learningReportStart.setText("");
        this.learningReportEnd.setText("");
        switch (checkedId){
            case R.id.radiobtn_ji:
                timeSelect = 2;
                break;
            case R.id.radiobtn_yue:
                timeSelect = 1;
                break;
            case R.id.radiobtn_nian:
                timeSelect = 3;
                break;
        }
    }

    /**
     * Unchecks each button directly, rather than through the group, and zeroes timeSelect.
     */
    private void clearAllSelect(){
        this.radiobtnJi.setChecked(false);
        this.radiobtnYue.setChecked(false);
        this.radiobtnNian.setChecked(false);
        this.timeSelect = 0;
    }

    /**
     * Inserts an empty bean at index 0 of the server's list to act as the header row, so data rows
     * start at position 1. The adapter is built anew for each result.
     */
    private void loadAllList(List<ReportDetailBean> reportDetailBeans, final String startTime, final String endTime) {
        // 第一行作为表头
        reportDetailBeans.add(0,new ReportDetailBean());
        commonAdapter = new CommonAdapter<ReportDetailBean>(this, reportDetailBeans, R.layout.list_item_learn_all) {
            @Override
            public void convert(int position, BaseViewHolder viewHolder, ReportDetailBean item) {

                // The placeholder at position 0 carries no data, so the header labels are set
                // here. Because rows are recycled, both branches set every column's background and
                // the fourth column's text colour, so a reused view never keeps the other branch's
                // styling.
                if (position == 0) {
                    viewHolder.setBackgroundColorRs(LearningReportActivity.this,R.id.tv_one, R.color.learn_bg);
                    viewHolder.setBackgroundColorRs(LearningReportActivity.this,R.id.tv_two, R.color.learn_bg);
                    viewHolder.setBackgroundColorRs(LearningReportActivity.this,R.id.tv_three, R.color.learn_bg);
                    viewHolder.setBackgroundColorRs(LearningReportActivity.this,R.id.tv_four, R.color.learn_bg);
                    viewHolder.setTextColorContext(R.id.tv_four, R.color.text_color_black,LearningReportActivity.this);
                    viewHolder.setText(R.id.tv_one, "模块");
                    viewHolder.setText(R.id.tv_two, "要求");
                    viewHolder.setText(R.id.tv_three, "实际");
                    viewHolder.setText(R.id.tv_four, "完成情况");
                } else {
                    viewHolder.setBackgroundColorRs(LearningReportActivity.this,R.id.tv_one, R.color.color_white);
                    viewHolder.setBackgroundColorRs(LearningReportActivity.this,R.id.tv_two, R.color.color_white);
                    viewHolder.setBackgroundColorRs(LearningReportActivity.this,R.id.tv_three, R.color.color_white);
                    viewHolder.setTextColorContext(R.id.tv_four, R.color.color_white,LearningReportActivity.this);
                    viewHolder.setText(R.id.tv_one, item.getModelName());
                    viewHolder.setText(R.id.tv_two, item.getRequiredCount());
                    viewHolder.setText(R.id.tv_three, item.getUserCount());
                    // Compares the required count with the user's count parsed as ints. For
                    // example, required 5 and actual 3 shows red "未完成", 5 and 5 shows green "已完成",
                    // and 5 and 7 shows orange "超额完成".
                    if(Integer.parseInt(item.getRequiredCount()) > Integer.parseInt(item.getUserCount())) {
                        viewHolder.setBackgroundColorRs(LearningReportActivity.this,R.id.tv_four, R.color.myred);
                        viewHolder.setText(R.id.tv_four, "未完成");
                    }
                    else if(Integer.parseInt(item.getRequiredCount()) == Integer.parseInt(item.getUserCount())) {
                        viewHolder.setBackgroundColorRs(LearningReportActivity.this,R.id.tv_four, R.color.color_green);
                        viewHolder.setText(R.id.tv_four, "已完成");
                    }
                    else{
                        viewHolder.setBackgroundColorRs(LearningReportActivity.this,R.id.tv_four, R.color.learn_orange);
                        viewHolder.setText(R.id.tv_four, "超额完成");
                    }
                }
            }
        };
        lvAllLearning.setAdapter(commonAdapter);
        lvAllLearning.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The header row is not a module, so tapping it does nothing.
                if(position==0){
                    return;
                }
                // The position can be used directly because the header is part of the adapter's
                // list.
                ReportDetailBean detailBean = ((ReportDetailBean)commonAdapter.getItem(position));
                Intent intent = new Intent(LearningReportActivity.this,LearningReportDetailActivity.class);
                // Passes the same range that produced this table, taken from the captured values
                // rather than the fields, which may have changed since.
                intent.putExtra("startTime",startTime);
                intent.putExtra("endTime",endTime);
                intent.putExtra("moduleId",detailBean.getModelId());
                intent.putExtra("moduleName",detailBean.getModelName());
                startActivity(intent);
                setActivityInAnim();
            }
        });
    }

    /**
     * Replaces the list on refresh and appends on load-more. A null page leaves the adapter
     * unchanged, but the spinner is still dismissed.
     */
    private void loadCurrentList(List<ReportCurrentBean> reportCurrentBeans, boolean isRefresh) {
        if(swipeToLoadLayout!=null){
            if(isRefresh){
                swipeToLoadLayout.bringToFront();
                if(reportCurrentBeans!=null&&commonAdapterC!=null){
                    commonAdapterC.setData(reportCurrentBeans);
                }
            }
            else{
                swipeToLoadLayout.bringToFront();
                if(reportCurrentBeans!=null&&commonAdapterC!=null){
                    commonAdapterC.append(reportCurrentBeans);
                }
            }
            dismissLoadMoreOrRefresh();
        }
    }

    /**
     * Requests the next page only when the current item count is a multiple of 10, which means the
     * last page was full. For example, 20 items loads page index 2, while 23 items shows "已无最新数据".
     * An empty list also passes the check, because 0 % 10 is 0.
     */
    @Override
    public void onLoadMore() {
        // 只有上一页是满页（10条）时才继续加载下一页
        int length = 0;
        if(currentPager>=0){
            int num = commonAdapterC.getCount()%10 ;
            if(num==0){
                length = 10;
            }
            else{
                length = 5;
            }
        }
        if(length>9){
            // The page is incremented before the request. getCurrent rolls it back if the server
            // reports failure.
            this.currentPager+=1;
            getCurrent(false);
        }
        else{
            dismissLoadMoreOrRefresh();
            showToast("已无最新数据");
        }
    }

    /**
     * Checks each state before clearing it, so it can be called from any success or failure path.
     * It does nothing once the layout is null.
     */
    private void dismissLoadMoreOrRefresh(){
        if(swipeToLoadLayout!=null){
            if(swipeToLoadLayout.isRefreshing()){
                swipeToLoadLayout.setRefreshing(false);
            }
            if(swipeToLoadLayout.isLoadingMore()){
                swipeToLoadLayout.setLoadingMore(false);
            }
        }
    }


    /**
     * The back key finishes with the same exit animation as the back icon. Every key returns
     * false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        return false;
    }
}
