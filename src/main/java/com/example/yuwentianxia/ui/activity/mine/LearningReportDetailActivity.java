package com.example.yuwentianxia.ui.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.CommonAdapter;
import com.example.yuwentianxia.apis.UserService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.data.ReportCurrentStructure;
import com.example.yuwentianxia.data.user.ReportCurrentBean;
import com.example.yuwentianxia.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * What the user studied in one module of the learning report, in the report's date range. The
 * caller (a row of LearningReportActivity's table) passes "startTime", "endTime" and "moduleName".
 * The timeline of that range is read page by page and its entries of this module are listed.
 */
public class LearningReportDetailActivity extends BaseActivity {

    /**
     * Timeline rows asked for per request.
     */
    public static final int PAGE_SIZE = 50;
    /**
     * Upper bound of pages read, so a very long range cannot loop without end.
     */
    public static final int MAX_PAGES = 40;

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_time_range)
    public TextView tvTimeRange;
    @BindView(R.id.lv_report_detail)
    public ListView lvReportDetail;
    @BindView(R.id.tv_no_data)
    public TextView tvNoData;

    public String startTime;
    public String endTime;
    public String moduleName;
    public CommonAdapter<ReportCurrentBean> adapter;
    /**
     * Entries of this module found so far.
     */
    public List<ReportCurrentBean> moduleRows = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learning_report_detail);
        ButterKnife.bind(this);
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        moduleName = getIntent().getStringExtra("moduleName");
        tvTitle.setText(TextUtils.isEmpty(moduleName) ? "学习详情" : moduleName + "学习详情");
        tvTimeRange.setText(nullToEmpty(startTime) + " 至 " + nullToEmpty(endTime));
        adapter = new CommonAdapter<ReportCurrentBean>(this, new ArrayList<>(), R.layout.list_item_learn_custem) {
            @Override
            public void convert(int position, BaseViewHolder viewHolder, ReportCurrentBean item) {
                viewHolder.setText(R.id.tv_time, item.getStartDate());
                viewHolder.setText(R.id.tv_content, item.getModelName() + "——" + item.getProductName());
            }
        };
        lvReportDetail.setAdapter(adapter);
        showProgressDialog("加载中");
        loadPage(0);
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    /**
     * Reads one timeline page; a full page leads to the next one.
     */
    private void loadPage(final int page) {
        retrofit.create(UserService.class)
                .getTimeLineList(startTime, endTime, String.valueOf(page), String.valueOf(PAGE_SIZE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ReportCurrentStructure>(this, false) {
                    @Override
                    public void onSuccess(ReportCurrentStructure structure) {
                        if (!structure.getSuccess()) {
                            showRows();
                            return;
                        }
                        List<ReportCurrentBean> rows = structure.getRows();
                        if (rows != null) {
                            for (ReportCurrentBean bean : rows) {
                                if (isOfModule(bean)) {
                                    moduleRows.add(bean);
                                }
                            }
                        }
                        if (rows != null && rows.size() >= PAGE_SIZE && page + 1 < MAX_PAGES) {
                            showProgressDialog("加载中");
                            loadPage(page + 1);
                        } else {
                            showRows();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("加载失败，请检查网络后重试");
                        showRows();
                    }
                });
    }

    /**
     * Timeline entries carry the module's name, the same name the report table shows.
     */
    private boolean isOfModule(ReportCurrentBean bean) {
        return TextUtils.isEmpty(moduleName) || moduleName.equals(bean.getModelName());
    }

    private void showRows() {
        adapter.setData(moduleRows);
        if (moduleRows.isEmpty()) {
            tvNoData.setVisibility(View.VISIBLE);
            lvReportDetail.setVisibility(View.GONE);
        } else {
            tvNoData.setVisibility(View.GONE);
            lvReportDetail.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        finish();
        setActivityOutAnim();
    }

    /**
     * No own component: BaseActivity's injection gives retrofit.
     */
    @Override
    public void injectAppComponent(AppComponent appComponent) {

    }
}
