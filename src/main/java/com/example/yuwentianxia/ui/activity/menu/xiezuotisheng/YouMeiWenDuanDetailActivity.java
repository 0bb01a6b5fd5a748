/*
 * Shows one piece of writing material, fetched by the id passed in the launching Intent, split
 * into up to three texts (haoci, haoju, haoduan) that the user switches between with radio
 * buttons. onCreate binds the views, starts the network request, wires the button listeners and
 * then records the underline height. The request result fills the three strings and calls
 * setPosition, which each of the three radio buttons also calls. setPosition picks which row is
 * visible and which text goes into the rich-text view, and marks the selected tab by giving its
 * underline the full recorded height and the other underline half of it.
 */
package com.example.yuwentianxia.ui.activity.menu.xiezuotisheng;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.apis.XieZuoService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.mine.xiezuo.DaggerYouMeiWenDuanDetailComponent;
import com.example.yuwentianxia.custemview.richtext.RichText;
import com.example.yuwentianxia.data.BaseBean;
import com.example.yuwentianxia.data.course.write.YouMeiWenDuanBean;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @描述 优美文段详情界面
 */
public class YouMeiWenDuanDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rb_haoci)
    RadioButton rbHaoci;
    @BindView(R.id.rb_haoju)
    RadioButton rbHaoju;
    @BindView(R.id.rg_type_select)
    RadioGroup rgTypeSelect;
    @BindView(R.id.tv_content)
    RichText tvContent;
    @BindView(R.id.linear_haoci)
    LinearLayout haociLinear;
    @BindView(R.id.linear_haoju)
    LinearLayout haojuLinear;
    @BindView(R.id.linear_haoduan)
    LinearLayout haoduanLiner;
    @BindView(R.id.rb_haoduan)
    RadioButton rbHaoDuan;

    /**
     * Filled from the response and null until the request succeeds; a null or empty value means
     * that section is absent.
     */
    private String haoci;
    private String haoju;
    private String haoduan;

    @BindView(R.id.haoci_line)
    ImageView haociLine;
    @BindView(R.id.haoju_line)
    ImageView haojuLine;
    @BindView(R.id.haoduan_line)
    ImageView haoduanLine;
    /**
     * Full underline height in pixels as set in the layout, read once in onCreate; the selected
     * tab's line gets this value and the other gets height / 2 by integer division, e.g. 6 gives 3
     * and 7 also gives 3.
     */
    int height;

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        // Builds this screen's component on top of the application component and injects the
        // fields set by the members injector, including the retrofit used by getData; the
        // component comes from getAppComponent() rather than from the parameter.
        DaggerYouMeiWenDuanDetailComponent.builder().appComponent(this.getAppComponent()).build().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_you_mei_wen_duan_detail);
        ButterKnife.bind(this);
        initView();
        setListener();
        // Read after getData has started, which is still in time: the response is delivered
        // through the main-thread scheduler, so onSuccess cannot run until onCreate has returned.
        height = haociLine.getLayoutParams().height;
    }

    private void initView() {
        getData();
    }

    private void getData() {
        showProgressDialog("加载中");
        // getStringExtra returns null when the launcher put no "id" extra; the value is passed on
        // unchanged.
        String id = getIntent().getStringExtra("id");
        // The request runs on the io scheduler and its callback on the main thread, since
        // onSuccess touches views.
        retrofit.create(XieZuoService.class).findYouMeiContent(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<YouMeiWenDuanBean>>(YouMeiWenDuanDetailActivity.this, false) {
                    @Override
                    public void onSuccess(BaseBean<YouMeiWenDuanBean> youMeiWenDuanBeanBaseBean) {
                        // The dialog opened at the start of getData is hidden here, on success.
                        hideProgressDialog();
                        haoci=youMeiWenDuanBeanBaseBean.getRows().getHaoci();
                        haoju=youMeiWenDuanBeanBaseBean.getRows().getHaoju();
                        haoduan=youMeiWenDuanBeanBaseBean.getRows().getHaoduan();
                        //判定有哪个内容，然后设置显示哪个
                        if(haoci!=null&&!haoci.equals("")){
                            haociLinear.setVisibility(View.VISIBLE);
                            // With only haoci present, position 1 takes the no-haoduan branch of
                            // setPosition, so haoci is shown and its underline gets full height.
                            setPosition(1);
                        }
                        if(haoju!=null&&!haoju.equals("")){
                            haojuLinear.setVisibility(View.VISIBLE);
                            // Position 1 again, so with haoci and haoju both set and haoduan empty
                            // the screen ends on the haoci tab.
                            setPosition(1);
                        }
                        // Checked last, so when haoduan has text its setPosition call overrides the
                        // call above, and haoju ends up shown if it has text.
                        if(haoduan!=null&&!haoduan.equals("")){
                            haoduanLiner.setVisibility(View.VISIBLE);
                            setPosition(haoju!=null&&!haoju.equals("")?0:1);
                        }

                    }
                });
        
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
        setActivityOutAnim();
    }

    private void setListener() {
        rbHaoci.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position 1 means the non-haoju tab: haoduan when it has text, otherwise haoci.
                setPosition(1);
            }
        });

        rbHaoju.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position 0 selects haoju in both branches of setPosition.
                setPosition(0);
            }
        });

        rbHaoDuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPosition(1);
            }
        });

    }

    /**
     * Position 0 selects haoju; any other value selects haoduan if it has text, else haoci. Only
     * one of the haoci and haoduan rows is visible at a time, decided by whether haoduan has text,
     * and the haoju row's visibility is left as onSuccess set it.
     */
    private void setPosition(int position) {
             if(haoduan!=null&&!haoduan.equals("")){
                 haociLinear.setVisibility(View.GONE);
                 haoduanLiner.setVisibility(View.VISIBLE);
                 if(position==0){
                     // The unselected tab's underline shrinks to half height while the selected
                     // one is restored to full.
                     LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) haoduanLine.getLayoutParams();
                     params.height = height / 2;
                     haoduanLine.setLayoutParams(params);

                     params = (LinearLayout.LayoutParams) haojuLine.getLayoutParams();
                     params.height = height;
                     haojuLine.setLayoutParams(params);
                     // The content view shows the text of whichever tab is now selected.
                     tvContent.setRichText(haoju);
                 }else {
                     LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) haoduanLine.getLayoutParams();
                     params.height = height;
                     haoduanLine.setLayoutParams(params);

                     params = (LinearLayout.LayoutParams) haojuLine.getLayoutParams();
                     params.height = height / 2;
                     haojuLine.setLayoutParams(params);
                     tvContent.setRichText(haoduan);
                 }
                 
             }else {
                 haociLinear.setVisibility(View.VISIBLE);
                 haoduanLiner.setVisibility(View.GONE);
                 if(position==0){
                     LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) haociLine.getLayoutParams();
                     params.height = height / 2;
                     haociLine.setLayoutParams(params);

                     params = (LinearLayout.LayoutParams) haojuLine.getLayoutParams();
                     params.height = height;
                     haojuLine.setLayoutParams(params);
                     tvContent.setRichText(haoju);
                 }else {
                     // Reverse of the position 0 case: haoci's underline goes back to full and
                     // haoju's drops to half.
                     LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) haociLine.getLayoutParams();
                     params.height = height;
                     haociLine.setLayoutParams(params);

                     params = (LinearLayout.LayoutParams) haojuLine.getLayoutParams();
                     params.height = height / 2;
                     haojuLine.setLayoutParams(params);
                     tvContent.setRichText(haoci);
                 }
             }
    }
}
