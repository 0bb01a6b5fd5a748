/*
 * Shows one gift's detail page: a picture banner, price and stock figures, an HTML description in
 * a WebView and a list of buyer reviews with photos. onCreate binds the views, reads the gift id
 * from the intent and starts two Retrofit requests whose results arrive on the main thread and
 * fill the page through upDataView and loadShaiDan. A tab row (gift, details, reviews) scrolls the
 * page to a section when tapped, and onScrollChanged updates it from the scroll position. The same
 * scroll handler switches the title bar between transparent and white. The buy button passes the
 * loaded details to GiftOrderActivity and does nothing until the details have arrived.
 */
package com.example.yuwentianxia.ui.activity.gift;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yuwentianxia.BaseActivity;
import com.example.yuwentianxia.BaseSubscriber;
import com.example.yuwentianxia.R;
import com.example.yuwentianxia.adapter.CommonAdapter;
import com.example.yuwentianxia.adapter.RecyclerGiftShaiDanAdapter;
import com.example.yuwentianxia.apis.GiftShoppingApiService;
import com.example.yuwentianxia.component.AppComponent;
import com.example.yuwentianxia.component.gift.DaggerGiftMainComponent;
import com.example.yuwentianxia.custemview.GradationScrollView;
import com.example.yuwentianxia.custemview.ListViewNoScroll;
import com.example.yuwentianxia.custemview.ScaleYTransformer;
import com.example.yuwentianxia.data.BannerRows;
import com.example.yuwentianxia.data.gift.GiftShaiDan;
import com.example.yuwentianxia.data.gift.GiftShaiDanDataStructure;
import com.example.yuwentianxia.data.gift.GiftXiangQingDataStructure;
import com.example.yuwentianxia.data.gift.model.GiftXiangQing;
import com.example.yuwentianxia.utils.GlideUtils;
import com.example.yuwentianxia.viewholder.BaseViewHolder;
import com.example.yuwentianxia.viewholder.GiftBannerViewHolder;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the scroll listener so giftMainScroll can report scroll changes to onScrollChanged.
 */
public class GiftMainActivity extends BaseActivity implements GradationScrollView.ScrollViewListener{
    @BindView(R.id.gift_main_scroll)
    public GradationScrollView giftMainScroll;
    @BindView(R.id.divider_lipin)
    public View dividerLipin;
    @BindView(R.id.divider_xiangqing)
    public View dividerXiangqing;
    @BindView(R.id.divider_shaidan)
    public View dividerShaidan;
    @BindView(R.id.rlv_show)
    public ListViewNoScroll rlvShow;
    @BindView(R.id.rollviewpager)
    public MZBannerView rollviewpager;
    @BindView(R.id.description)
    public WebView description;
    @BindView(R.id.ll_title_menu)
    public LinearLayout llTitleMenu;
    @BindView(R.id.tv_xiangqing)
    public TextView tvXiangqing;
    @BindView(R.id.tv_shaidan)
    public TextView tvShaidan;
    @BindView(R.id.gift_price1)
    public TextView giftPrice1;
    @BindView(R.id.tv_gift_sales)
    public TextView tvGiftSales;
    @BindView(R.id.tv_gift_save)
    public TextView tvGiftSave;
    @BindView(R.id.tv_gift_sale)
    public TextView tvGiftSale;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.gift_name)
    public TextView giftName;
    @BindView(R.id.gift_price)
    public TextView giftPrice;
    @BindView(R.id.gift_sales)
    public TextView giftSales;
    @BindView(R.id.gift_save)
    public TextView giftSave;
    @BindView(R.id.tv_all_comment)
    public TextView tvAllComment;

    /**
     * Scroll offsets of the banner, review and detail sections; tab taps and every scroll event
     * recompute them from the current layout.
     */
    public int mTopSize1;
    public int mTopSize2;
    public int mTopSize3;

    public CommonAdapter<GiftShaiDan> commonAdapter;

    /**
     * Entry points the request subscribers use to hand response data back to this activity.
     */
    public static void bindXiangQing(GiftMainActivity obj,GiftXiangQing giftRows){
        obj.upDataView(giftRows);
    }

    public static void bindShaiDan(GiftMainActivity obj,List<GiftShaiDan> gift){
        obj.loadShaiDan(gift);
    }

    /**
     * Set in onCreate before initView, because the detail request in loadData reads it.
     */
    public String giftId;
    /**
     * Null until the detail response succeeds; the buy button checks it.
     */
    public GiftXiangQing giftXiangQing;

    private void initView(){
        // The gift tab is marked active before any data loads.
        setLipinDividerShow();
        loadData();
    }

    /**
     * 加载Banner
     * @param pictures
     */
    private void loadBanner(List<String> pictures) {
        // Builds one banner page per picture URL, in the list's order.
        List<BannerRows> data = new ArrayList<>();
        for (String s : pictures) {
            BannerRows banner = new BannerRows();
            banner.setPicture(s);
            data.add(banner);
        }
        // First drawable is the unselected indicator, second the selected one.
        rollviewpager.setIndicatorRes(R.drawable.shape_circle_banner_unselect, R.drawable.shape_circle_banner_select);
        rollviewpager.setPages(data, new MZHolderCreator<GiftBannerViewHolder>() {
            @Override
            public GiftBannerViewHolder createViewHolder() {
                return new GiftBannerViewHolder();
            }
        });
        // 自动翻页
        rollviewpager.setDelayedTime(6000);
        // false keeps the pager's normal child drawing order while the transformer scales the
        // pages.
        rollviewpager.getViewPager().setPageTransformer(false, new ScaleYTransformer());
        rollviewpager.start();
    }

    /**
     * Query for the review request; page 0 with limit 10 asks for only the first ten reviews.
     */
    public Map<String,Object> pageFiled = new HashMap<>();

    private void loadData(){
        pageFiled.put("page",0);
        pageFiled.put("limit",10);
        pageFiled.put("giftId",getIntent().getStringExtra("id"));
        GiftShoppingApiService shoppingApiService = retrofit.create(GiftShoppingApiService.class);
        // The two requests run in parallel on the IO scheduler and can finish in either order,
        // which works because they fill separate views. A response whose success flag is false is
        // ignored, and the matching part of the page stays empty.
        shoppingApiService.getGiftXiangQing(giftId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GiftXiangQingDataStructure>(GiftMainActivity.this,false) {
                    @Override
                    public void onSuccess(GiftXiangQingDataStructure giftXiangQingDataStructure) {
                        if(giftXiangQingDataStructure.getSuccess()){
                            GiftMainActivity.bindXiangQing(GiftMainActivity.this,giftXiangQingDataStructure.getRow());
                        }
                    }
                });
        shoppingApiService.getShaiDan(pageFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GiftShaiDanDataStructure>(GiftMainActivity.this,false) {
                    @Override
                    public void onSuccess(GiftShaiDanDataStructure giftShaiDanDataStructure) {
                        if(giftShaiDanDataStructure.getSuccess()){
                            GiftMainActivity.bindShaiDan(GiftMainActivity.this,giftShaiDanDataStructure.getCommentRows());
                        }
                    }
                });
    }

    private void loadShaiDan(List<GiftShaiDan> giftShaiDanList){
        // Each call builds a new adapter, so a later response replaces the whole review list.
        commonAdapter = new CommonAdapter<GiftShaiDan>(context,giftShaiDanList,R.layout.gift_recycle_showitem) {
            @Override
            public void convert(int position, BaseViewHolder holder, GiftShaiDan s) {
                holder.setText(R.id.tv_name,s.getCreator());
                ImageView ivRlvItemImage = holder.getView(R.id.iv_rlv_item_image);
                GlideUtils.loadCircleImage(GiftMainActivity.this.context,s.getCreatorPicture(),ivRlvItemImage);
                holder.setText(R.id.tv_context,s.getContent());

                // Each review row gets its own horizontal photo list, rebuilt whenever the row is
                // bound.
                RecyclerView recycleView = holder.getView(R.id.recycle_view_pic);
                LinearLayoutManager layoutManager = new LinearLayoutManager(GiftMainActivity.this.context,LinearLayoutManager.HORIZONTAL,false);
                recycleView.setLayoutManager(layoutManager);
                RecyclerGiftShaiDanAdapter commonRecyclerViewAdapter = new RecyclerGiftShaiDanAdapter(GiftMainActivity.this.context,s.getPictures());
                recycleView.setAdapter(commonRecyclerViewAdapter);
                commonRecyclerViewAdapter .setItemClickListener(new RecyclerGiftShaiDanAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {

                    }
                });
            }
        };
        rlvShow.setAdapter(commonAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, and the bound fields and giftId
        // must exist before initView starts loading.
        setContentView(R.layout.activity_gift_main);
        ButterKnife.bind(this);
        giftId = getIntent().getStringExtra("id");
        initView();
        setListener();
    }

    private void setListener(){
        giftMainScroll.setScrollViewListener(this);
    }

    /**
     * Exactly one of the three dividers is visible at a time; it marks the active tab, and the
     * next two methods follow the same rule.
     */
    private void setLipinDividerShow(){
        dividerLipin.setVisibility(View.VISIBLE);
        dividerXiangqing.setVisibility(View.GONE);
        dividerShaidan.setVisibility(View.GONE);
    }

    private void setXiangqingDividerShow(){
        dividerLipin.setVisibility(View.GONE);
        dividerXiangqing.setVisibility(View.VISIBLE);
        dividerShaidan.setVisibility(View.GONE);
    }

    private void setShaidanDividerShow(){
        dividerLipin.setVisibility(View.GONE);
        dividerXiangqing.setVisibility(View.GONE);
        dividerShaidan.setVisibility(View.VISIBLE);
    }

    @Override
    public void injectAppComponent(AppComponent appComponent) {
        // Builds the gift component on the app component and injects this activity, which fills
        // the retrofit used in loadData.
        DaggerGiftMainComponent.builder().appComponent(getAppComponent()).build().inject(GiftMainActivity.this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops banner auto-paging while the page is hidden; onResume starts it again.
        rollviewpager.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        rollviewpager.start();
    }

    public String dikou;
    public String picture;
    /**
     * 更新主界面数据
     * @param giftRows
     */
    private void upDataView(GiftXiangQing giftRows) {
        // For example, a price of 12.5 is shown as "12.50元".
        DecimalFormat decimalFormat=new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
        this.giftXiangQing = giftRows;
        giftName.setText(giftRows.getName());
        giftPrice1.setText(decimalFormat.format(new BigDecimal(giftRows.getPrice()))+"元");
        tvGiftSales.setText(giftRows.getOrdered());
        tvGiftSave.setText(giftRows.getStock());
        // The coin-deduction amount comes from the launching intent, not from the response.
        tvGiftSale.setText("金币可抵扣"+getIntent().getStringExtra("dikou"));
        // Stock is parsed as an int for the purchase limit.
        maxValue = Integer.valueOf(giftRows.getStock());
        //设置WebViewClient
        description.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时不继续加载
                handler.cancel();
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        //5.0以上开放了https中引入http资源的权限，如果需要加载的话，需要进行如下配置
            description.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // The description HTML is loaded as UTF-8 text with no base URL and no history URL.
        description.loadDataWithBaseURL(null,getHtmlData(giftRows.getDescription()), "text/html", "utf-8",null);
        loadBanner(giftRows.getPictures());
        // The first picture is kept to show on the order screen.
        picture = giftRows.getPictures().get(0);
        dikou = getIntent().getStringExtra("dikou");
    }

    /**
     * One handler for six views, chosen by view id.
     */
    @OnClick({R.id.back, R.id.tv_buy,R.id.tv_all_comment,R.id.rl_lipin, R.id.rl_xiangqing, R.id.rl_shaidan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                // The exit animation is applied after finish so the closing transition uses it.
                setActivityOutAnim();
                break;
            case R.id.tv_buy:
                // Tapping buy before the details arrive is ignored.
                if (giftXiangQing == null) {
                    break;
                }
                Intent intent = new Intent(GiftMainActivity.this, GiftOrderActivity.class);
                intent.putExtra("id",giftId);
                // The name comes from the displayed TextView, so it is whatever upDataView last
                // set.
                intent.putExtra("name",giftName.getText());
                intent.putExtra("picture",picture);
                intent.putExtra("price",giftXiangQing.getPrice());
                // Stock is passed as the largest quantity allowed, and the quantity starts at "1".
                intent.putExtra("maxValue",giftXiangQing.getStock());
                intent.putExtra("number","1");
                intent.putExtra("dikou",dikou);
                intent.putExtra("pass","pass");
                startActivity(intent);
                setActivityInAnim();
                break;
            case R.id.tv_all_comment:
                Intent intentAllScan = new Intent(GiftMainActivity.this, GiftShaiDanDetailActivity.class);
                intentAllScan.putExtra("id",giftId);
                intentAllScan.putExtra("pass","pass");
                startActivity(intentAllScan);
                setActivityInAnim();
                break;
            case R.id.rl_lipin:
                mTopSize1 = rollviewpager.getTop();
                giftMainScroll.scrollTo(0,mTopSize1);
                setLipinDividerShow();
                break;
            case R.id.rl_xiangqing:
                // Subtracting the title bar's bottom makes the section stop just below the title
                // bar. For example, a detail heading at 2000 with a title bottom of 150 scrolls to
                // 1850.
                mTopSize3 = tvXiangqing.getTop()-rlTitle.getBottom();
                giftMainScroll.scrollTo(0, mTopSize3);
                setXiangqingDividerShow();
                break;
            case R.id.rl_shaidan:
                mTopSize2 = tvShaidan.getTop()-rlTitle.getBottom();
                giftMainScroll.scrollTo(0, mTopSize2);
                setShaidanDividerShow();
                break;
        }
    }

    @Override
    public void onScrollChanged(GradationScrollView scrollView, int x, int scrollY, int oldx, int oldy) {
        // Recomputed on every event because the layout grows as the async content arrives.
        mTopSize1 = rollviewpager.getTop();
        mTopSize2 = tvShaidan.getTop()-rlTitle.getBottom();
        mTopSize3 = tvXiangqing.getTop()-rlTitle.getBottom();
        // Example: with a review offset of 1050 and a detail offset of 1850, scrollY 500 marks the
        // gift tab, 1300 marks reviews and 1900 marks details.
        if(scrollY<mTopSize2){
            setLipinDividerShow();
        }else if(scrollY>mTopSize2 && scrollY<mTopSize3){
            setShaidanDividerShow();
        }else{
            setXiangqingDividerShow();
        }
        Log.e("SCROOL","mTopSize1    "+mTopSize1);
        Log.e("SCROOL","mTopSize2    "+mTopSize2);
        Log.e("SCROOL","mTopSize3    "+mTopSize3);
        Log.e("SCROOL","y    "+scrollY);
        // With a title bar top of 0, only a scroll of 0 or less keeps the bar transparent and the
        // tab menu hidden.
        int mTopSize4 = rlTitle.getTop();
        Log.e("SCROOL","mTopSize4    "+mTopSize4);
        if(scrollY <= mTopSize4){
            rlTitle.setBackgroundColor(getResources().getColor(R.color.transparent));
            llTitleMenu.setVisibility(View.INVISIBLE);
        }else {
            rlTitle.setBackgroundColor(getResources().getColor(R.color.color_white));
            llTitleMenu.setVisibility(View.VISIBLE);
        }
    }

    public int currentValue = 1;
    /**
     * Set from the gift's stock in upDataView.
     */
    public int maxValue;
    public String picId;
    public int titleType;
}
